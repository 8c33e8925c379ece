/*
 * Defines how the hot-product presenter, which loads data for a tag, and its view share the
 * refresh indicator and the list the presenter fills.
 */
package com.brisatia.ui.hot_product;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface HotProductContract {

    interface Presenter extends BasePresenter {
        void getFirstData(String tag);
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(HotDataAdapter adapter);
    }
}
