/*
 * Defines the two sides of the in-financing list: the view shows the refresh indicator and hosts
 * the list, and the presenter fetches pages for a tag and gives the view an adapter.
 */
package com.brisatia.ui.financing_product;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

/**
 * 在融项目
 */
public interface FinancingProductContract {

    interface View extends BaseView<Presenter> {

        /**
         * 开始刷新
         */
        void startRefresh();

        /**
         * 结束刷新
         *
         * @param success 加载结果
         */
        void stopRefresh(boolean success);

        /**
         * 滚动视图
         *
         * @return RecyclerView
         */
        RecyclerView getRecyclerView();

        /**
         * 更新适配器
         *
         * @param adapter 适配器
         */
        void updateAdapter(InFinancingAdapter adapter);

    }

    interface Presenter extends BasePresenter {
        /**
         * @param tag 标签
         */
        void getFirstData(String tag);

    }

}
