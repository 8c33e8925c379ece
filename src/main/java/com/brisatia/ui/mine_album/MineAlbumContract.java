/*
 * Declares both sides of the album screen. The view exposes its list, refresh control, header and
 * empty views, popup and navigation; the presenter loads, adds, renames and deletes albums.
 */
package com.brisatia.ui.mine_album;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineAlbumContract {

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        android.view.View getHeaderView();

        android.view.View getEmptyView();

        void updateAdapter(MineAlbumAdapter adapter);

        void showPopWindow(int position, String tag);

        void toAlbumDetail(String tag, String tagId, String num, String tagUuid);
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String searchValue);

        void addPersonalAlbum(String albumName);

        /**
         * Rename and delete take no album argument; the implementation acts on whichever row was
         * last clicked or long-pressed.
         */
        void renamePersonAlbum(String newTag);

        void deletePersonalAlbum();
    }
}
