/*
 * Declares the two sides of the album detail screen. The View side covers refresh state, header
 * and empty views, the adapter, titles, checks and results. The Presenter side holds the calls the
 * fragment makes to load by tag and order, read checked rows and delete them.
 */
package com.brisatia.ui.mine_album_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineAlbumDetailContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        android.view.View getHeaderView();

        void updateAdapter(MineAlbumDetailAdapter adapter);

        void updateTitle(String title);

        void updateResult();

        void updateAllCheckBox(boolean check);

        android.view.View getEmptyView();

        void deleteSuccess();

        void updateShareUrl(String url);
    }

    interface Presenter extends BasePresenter {
        /**
         * From the fragment, order is always "time" or "lunci".
         */
        void getFirstData(String tagId, String order);

        int getCheckPosition();

        String getCheckTickets();

        String getTicketList();

        void updateCheck(boolean check);

        void deleteAlbumProduct();

        void updateShowCheck(boolean show);
    }
}
