/*
 * Sets the contract between the detail-more list screen and its presenter. The View side exposes
 * the RecyclerView, builds header views, runs the refresh indicator and starts navigation. The
 * Presenter side receives the launch extras, loads the first page and accepts filter choices and
 * feedback submissions. The fragment turns its user's actions into Presenter calls, and the
 * presenter answers through View methods.
 */
package com.brisatia.ui.detail_secondary.detaildatamore;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.interfaces.SingleClickListener;

import java.util.List;

public interface DetailMoreContact {
    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void updateAdapter(DetailMoreAdapter mAdapter);

        void toUserChat(String tuan_org_uuid);

        /**
         * android.view.View is written out in full because the nested interface named View hides
         * the platform class inside this contract.
         */
        android.view.View getInvestHeaderView();

        void updateInvestHeader(List<ShowUserHangyeResponseBean> investHangye, List<ShowUserHangyeResponseBean> investLunci);

        android.view.View getExitHeaderView();

        void updateExitFilterView(String text);

        android.view.View getTogetherHeaderView(String leftText, String rightText, SingleClickListener listener, String headerText);

        void showBubbleView(boolean isShow);

        void startRefresh();

        /**
         * isSus reports whether the load succeeded, and the refresh header shows that outcome.
         */
        void stopRefresh(boolean isSus);

        void updateFeedView(String title, String[] beans, EditFeedBackRequestBean bean);

        void toBusinessDetail(String ticket, String userName);

        void showTagHeader();

        void updateInvestHeaderData(String filterText);
    }


    interface Presenter extends BasePresenter {

        void setExtras(Bundle extras);

        void getFirstData();

        void setInvestHangye(String hangye);

        void setInvestLunci(String lunci);

        void setExitWay(String way);

        void setExitTime(String time);

        void editFeedBack(EditFeedBackRequestBean bean);
    }

}
