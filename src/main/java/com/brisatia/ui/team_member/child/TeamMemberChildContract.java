/*
 * Contract between the member list fragment and its presenter: the presenter drives the refresh
 * indicator, installs its own adapter on the view's RecyclerView, and asks the view to open
 * per-member feedback dialogs with a prefilled request.
 */
package com.brisatia.ui.team_member.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;

public interface TeamMemberChildContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();
        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();
        void updateAdapter(TeamMemberAdapter adapter);

        void showItemFeedView(String feedType, String[] items, EditFeedBackRequestBean editFeedBackRequestBean);
    }

    interface Presenter extends BasePresenter {

        /**
         * Restarts paging from the first page for the given source, ticket and type.
         */
        void getFirstData(String from, String ticket, String type);

        void editFeedBack(EditFeedBackRequestBean editFeedBackRequestBean);

        /**
         * Needs to be called before feedback requests are built, since the company goes into each
         * per-member request.
         */
        void setCompany(String company);
    }
}
