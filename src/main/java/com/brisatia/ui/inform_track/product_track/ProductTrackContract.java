/*
 * Links the product-tracking screen's view and presenter. The view offers refresh control, the
 * shared RecyclerView, builders for the header, footer and empty views, and two ways to install an
 * adapter. The presenter offers loading of the tracked list, recommendation paging, menu
 * visibility and submitting the chosen products.
 */
package com.brisatia.ui.inform_track.product_track;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ProductTrackContract {
    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        void enableRefresh(boolean enable);

        RecyclerView getRecyclerView();

        /**
         * This and updateEmptyAdapter both swap the adapter of the same RecyclerView, so the
         * tracked list and the recommendation grid never show together.
         */
        void updateTrackAdapter(ProductTrackAdapter adapter);

        void showMenuImage();

        void hideMenuImage();

        android.view.View getEmptyHeaderView();

        android.view.View getEmptyFooterView();

        void updateEmptyAdapter(ProductTrackEmptyAdapter adapter);

        android.view.View getEmptyView();

        android.view.View getHeaderView();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();

        void setShowMenu();

        void getRecommendFirstData();

        void getRecommendMoreData();

        void trackData();
    }
}
