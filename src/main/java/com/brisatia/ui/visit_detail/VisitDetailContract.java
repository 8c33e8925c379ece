package com.brisatia.ui.visit_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

/**
 * Pairs one visitor-list tab with its presenter, which owns the adapter and drives the refresh
 * state.
 */
public interface VisitDetailContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        /**
         * The flag is handed through as the refresh result.
         */
        void stopRefresh(boolean flag);

        void updateAdapter(VisitDetailAdapter adapter);

        RecyclerView getRecyclerView();

        void toUserChat(String phone);

    }

    interface Presenter extends BasePresenter {

        void setTicket(String ticket);

        void getFirstData(String title);
    }
}
