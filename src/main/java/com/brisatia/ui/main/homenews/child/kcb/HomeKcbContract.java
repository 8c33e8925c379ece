/*
 * Pairs the list fragment with its presenter. The view exposes refresh control, its RecyclerView
 * and adapter installation, and the presenter loads the first page of the list picked by a tab
 * title.
 */
package com.brisatia.ui.main.homenews.child.kcb;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface HomeKcbContract {
  interface View extends BaseView<Presenter> {
    /**
     * 刷新
     */
    void startRefresh();

    /**
     * 加载完成
     */
    void stopRefresh(boolean success);

    /**
     * 获取列表
     */
    RecyclerView getRecyclerView();

    /**
     * 更新适配器
     */
    void updateKcbAdapter(HomeKcbAdapter adapter);

    void updateAStockAdapter(HomeAStockAdapter adapter);
  }

  interface Presenter extends BasePresenter {

    /**
     * 获取第一页数据
     */
    void getFirstData(String title);
  }
}
