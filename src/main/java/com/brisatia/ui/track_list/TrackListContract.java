/*
 * Pairs the presenter and the view of the track list: the presenter loads pages by type and
 * toggles tracking, and the view exposes refresh control, the RecyclerView and a hook for each
 * successful track.
 */
package com.brisatia.ui.track_list;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface TrackListContract {

    interface Presenter extends BasePresenter {
        void getFirstData(String type);
        void getMoreData();
        void trackData();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();
        void stopRefresh(boolean isSuccess);
        RecyclerView getRecyclerView();
        void updateAdapter(TrackListAdapter adapter);
        void trackSuccess();
    }
}
