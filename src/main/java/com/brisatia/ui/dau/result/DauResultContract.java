/*
 * Pairs the results screen with its presenter: the view switches between list and empty state,
 * holds the adapter and a header, and the presenter starts searches.
 */
package com.brisatia.ui.dau.result;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface DauResultContract {
    interface View extends BaseView<Presenter> {

        void showNoValueView();

        void showRecyclerView();

        void updateAdapter(DauResultAdapter adapter);

        android.view.View getHeaderView();

        /**
         * Fills the header returned by getHeaderView, so that must be called first.
         */
        void updateHeaderView(String total);
    }

    interface Presenter extends BasePresenter {
        /**
         * 搜索App
         */
        void searchApp(String text);
    }
}
