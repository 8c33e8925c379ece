/*
 * Declares both sides of the person detail screen's presenter pattern. View lists the UI updates
 * and navigation the presenter drives, and Presenter lists the loads, edits and navigation the
 * view triggers. BaseView is parameterised with this Presenter, tying the view to this presenter
 * type. Click listeners and list adapters are handed to the view ready-made, so it receives
 * behaviour and row data rather than building them.
 */
package com.brisatia.ui.detail.myperson;

import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;

public interface MyPersonDetailContract {
    interface View extends BaseView<Presenter> {
        void initNavBarView();

        void dismissLoadingView();

        void showLoadingView();

        void updateShortUrl(String str);

        /**
         * The view only attaches the given listener; what a click does is decided by the caller
         * that passes it.
         */
        void updateHeaderCompanyAndroidPosition(String company, String position, android.view.View.OnClickListener onClickListener);

        void updateShareUrl(String url);

        void updateIntroduceView(String introduce);

        /**
         * The names arrive as one string, and showAdd decides whether the section's add control is
         * shown.
         */
        void updateFieldView(String names, boolean showAdd);

        void updateStageView(String names, boolean showAdd);

        /**
         * The row count is passed separately from the adapter that holds the rows.
         */
        void updateServiceCaseView(int count, DetailChildVerticalAdapter detailChildVerticalAdapter, android.view.View.OnClickListener addClickListener);

        void updateExpWorkView(int count, DetailChildVerticalAdapter detailChildVerticalAdapter);

        void updateExpEduView(int count, DetailChildVerticalAdapter detailChildVerticalAdapter);

        void updateExpWinView(int count, DetailChildVerticalAdapter detailChildVerticalAdapter);

        /**
         * companyId and addPermission are passed next to the list adapter, so the view needs no
         * data of its own to draw the section.
         */
        void updateTzCaseView(int count, DetailChildVerticalAdapter detailChildVerticalAdapter, android.view.View.OnClickListener addClickListener, String companyId, boolean addPermission);

        /**
         * The view answers permission checks, taking an int code and returning whether it is
         * granted.
         */
        boolean checkPermission(int permission);

        void showMySelfContactView(String wechat, String phone, String email, String card);

        void showHeadView(String personIcon, String personName, StringBuffer companyNames);

        void showEditBottomView();

        void dismissImage(int position);

        void startPublishDynamics(Intent intent);

        /**
         * A request code is passed along with the Intent, the same kind of value that the
         * presenter's toInformActivity takes.
         */
        void toEditInform(Intent intent, int requestCodeInform);
    }

    interface Presenter extends BasePresenter {
        /**
         * The id comes in as a String, and none of the presenter's other calls takes an id
         * parameter.
         */
        void setDetailId(String id);

        void setBarView();

        void getFirstData();

        void personDetail();

        void updateBottomView();

        void updateExp();

        void refreshIntroduceView(String introduce);

        void showMoreField(String industry);

        void addTzCase(String detail);

        void modifyInvestCase();

        void toInformActivity(int requestCodeInform);

        void readyEditInform(String title, String type, String value, int requestCode, boolean canDel);

        /**
         * The input form has no delete switch like the canDel that readyEditInform takes.
         */
        void readyEditInput(String title, String type, String input, int requestCode);
    }
}
