/*
 * Pairs the album search screen with its presenter. The view forwards the search text and album
 * type to getData, and the presenter drives the list adapter and the pull-to-refresh indicator
 * through the view.
 */
package com.brisatia.ui.album.search;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.album.AlbumAdapter;

public interface AlbumSearchContract {

    interface View extends BaseView<Presenter> {

        void setAdapter(AlbumAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {

        void getData(String searchText, String mType);

    }

}
