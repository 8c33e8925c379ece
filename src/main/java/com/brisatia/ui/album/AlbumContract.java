/*
 * Pairs the album list view and its presenter. The view exposes pull-to-refresh control, its
 * RecyclerView and adapter installation, and the presenter loads data for an album type string.
 */
package com.brisatia.ui.album;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AlbumContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isSuccess);

        void updateAdapter(AlbumAdapter albumAdapter);

        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {
        void getData(String type);
    }
}
