/*
 * Pairs the subscribe list presenter, which loads pages and marks news read, with the view it
 * drives through refresh, adapter, empty-view and header calls.
 */
package com.brisatia.ui.main.homenews.child.subscribe;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface SubscribeContract {

    interface Presenter extends BasePresenter {
        void getFirstData();

        void readActivityNews(String ticket);
    }

    interface View extends BaseView<Presenter> {
        android.view.View getReloadView();

        void updateAdapter(SubscribeAdapter adapter);

        void startRefresh();

        /**
         * The flag tells the refresh layout whether loading succeeded.
         */
        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        void updateHeader(boolean show);
    }
}
