/*
 * Pairs the track list presenter with its view: the presenter loads first pages, recommendations
 * and tracking state, and the view exposes the list, refresh control, adapters and empty, header
 * and footer views.
 */
package com.brisatia.ui.track_all;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface TrackAllContract {
    interface Presenter extends BasePresenter {
        void getFirstData(String filterString);

        void getRecommendFirstData();

        void getRecommendMoreData();

        void showEmptyView();

        void trackData();

        /**
         * Supplies the source, time interval and ticket values the presenter uses when loading.
         */
        void setArgs(String from, String timeInterval, String ticket);
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        /**
         * Hands the main list adapter to the view; updateEmptyAdapter does the same for the
         * recommendation list.
         */
        void updateAdapter(TrackAllAdapter allAdapter);

        void updateEmptyView(boolean isShow);

        android.view.View getEmptyView();

        android.view.View getEmptyFooterView();

        android.view.View getEmptyHeaderView();

        android.view.View getFooterView();

        android.view.View getNoSvipFooterView();

        void enableRefresh(boolean enable);

        void updateEmptyAdapter(TrackAllEmptyAdapter emptyAdapter);
    }
}
