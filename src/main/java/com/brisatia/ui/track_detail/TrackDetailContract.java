/*
 * Defines the two sides of the track detail screen. The view shows or hides loading, exposes its
 * list and accepts an adapter. The presenter takes the screen's four arguments and then loads the
 * data.
 */
package com.brisatia.ui.track_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.track_detail.adapter.TrackDetailAdapter;

public interface TrackDetailContract {

    interface View extends BaseView<Presenter> {
        void startRefresh();
        void stopRefresh();
        RecyclerView getRecyclerView();
        void updateAdapter(TrackDetailAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void setArgs(String from, String detail, String date, String name);
        void getTrackDetail();
    }
}
