/*
 * Contract between the fans list screen and its presenter. The view exposes its RecyclerView,
 * refresh control and adapter installation; the presenter needs only a first-page load.
 */
package com.brisatia.ui.mine_fans;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineFansContract {

    /**
     * The presenter installs the adapter through updateAdapter and reports refresh results through
     * stopRefresh.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 获取列表
         * @return  列表
         */
        RecyclerView getRecyclerView();

        /**
         * 开始刷新
         */
        void startRefresh();

        /**
         * 停止刷新
         * @param success   刷新结果
         */
        void stopRefresh(boolean success);

        /**
         * 显示列表
         * @param adapter   适配器
         */
        void updateAdapter(MineFansAdapter adapter);
    }

    /**
     * Later pages come from the adapter's load-more callback, not through this interface.
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取第一页
         */
        void getFirstData();
    }
}
