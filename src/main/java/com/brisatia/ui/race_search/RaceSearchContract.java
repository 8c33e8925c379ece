/*
 * Pairs the search view, which exposes its list and accepts the adapter to show, with a presenter
 * that runs keyword searches and toggles tag subscriptions.
 */
package com.brisatia.ui.race_search;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface RaceSearchContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();
        void updateAdapter(RaceSearchAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void searchSubscribeTag(String keywords, String from);
        void subscribeTag(String tag, String flag);
    }
}
