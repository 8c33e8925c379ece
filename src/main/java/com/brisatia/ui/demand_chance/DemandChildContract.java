/*
 * Splits the demand list between a presenter, which loads the first and later pages, and a view.
 * The view exposes its recycler, adapter slot, refresh state, a footer and whether more may be
 * shown, and the presenter drives it through these methods.
 */
package com.brisatia.ui.demand_chance;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface DemandChildContract {

    interface Presenter extends BasePresenter {

        /**
         * 获取初始化数据
         */
        void getFirstData(String type, boolean isFromHome);

        void getMoreData();
    }

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void updateAdapter(DemandChildAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        android.view.View getFooterView();

        boolean isShowMore();
    }
}
