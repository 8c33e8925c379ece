/*
 * Declares both sides of the tag-group screen: the presenter starts a query for a tag and can
 * re-send it, and the view drives the refresh indicator and hosts the list adapter.
 */
package com.brisatia.ui.atlas.group;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AtlasGroupContract {

    interface Presenter extends BasePresenter {
        void getFirstData(String tag);
        void getMoreData();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();
        void stopRefresh(boolean b);
        RecyclerView getRecyclerView();
        void updateAdapter(AtlasGroupAdapter mAdapter);
    }



}
