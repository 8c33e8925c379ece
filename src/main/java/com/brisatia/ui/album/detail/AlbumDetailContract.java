/*
 * Pairs the album detail view and presenter. The presenter loads pages and sends feedback, and
 * calls back into the view to control refresh, the header text, the adapter and the share link.
 * The view exposes its RecyclerView so the presenter can set up the adapter.
 */
package com.brisatia.ui.album.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AlbumDetailContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean refreshSuccess);

        void updateHeader(String count);

        android.view.View createHeaderView();

        void updateAdapter(AlbumDetailAdapter adapter);

        RecyclerView getRecyclerView();

        void updateShareUrl(String shareUrl);

    }

    interface Presenter extends BasePresenter {

        void getFirstData(String tag);

        void getMoreData();

        void feedBack(String tag, String content);

    }

}
