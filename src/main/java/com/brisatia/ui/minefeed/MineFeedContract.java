/*
 * Pairs the feedback list screen with its presenter. The presenter only needs a trigger to reload
 * from the first page, while the view supplies its RecyclerView for the adapter and toggles the
 * refresh spinner.
 */
package com.brisatia.ui.minefeed;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineFeedContract {
    interface Presenter extends BasePresenter {
        void getFirstData();
    }
    interface View extends BaseView<Presenter> {
        void updateAdapter(MineFeedAdapter myFeedDetailAdapter);

        RecyclerView getRecyclerView();
        void showRefresh();

        void hideRefresh();
    }
}
