/*
 * Declares the two sides of the add-project search screen. The presenter takes search keys, add
 * requests, the album tag id and the already-added tickets, while the view supplies the list, the
 * header and an adapter slot and reports results.
 */
package com.brisatia.ui.add_album_project;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AddAlbumProjectContract {
    interface Presenter extends BasePresenter {
        void searchData(String key);

        void addAlbumProduct(String ticket);

        void setTagId(String id);

        void setTickets(String tickets);
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void updateTitle(String title);

        android.view.View getHeaderView();

        void updateAdapter(AddAlbumProjectAdapter adapter);

        void updateResult();
    }

}
