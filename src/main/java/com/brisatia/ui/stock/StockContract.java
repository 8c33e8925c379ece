/*
 * Pairs the stock list view with its presenter. The presenter starts a sorted query for a type and
 * then pages onward. It hands the view a table adapter and load-more end or complete signals.
 */
package com.brisatia.ui.stock;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface StockContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getBottomRecyclerView();

        void updateBottomAdapter(StockBottomAdapter adapter);

        void loadMoreEnd();

        void loadMoreComplete();
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String type, String orderRule, String orderColumn);

        void getMoreData();

    }
}
