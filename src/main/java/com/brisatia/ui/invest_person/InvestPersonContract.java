/*
 * Defines the two sides of the investor list. The presenter fetches pages and the filter tags. The
 * view controls the pull-to-refresh state, receives the adapter and the filter data, and supplies
 * the header view and recycler the presenter attaches to.
 */
package com.brisatia.ui.invest_person;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public class InvestPersonContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        void toUserChat(String id);

        void updateAdapter(InvestPersonAdapter adapter);

        void updateFilterData(List<ShowUserHangyeResponseBean> list);

        /**
         * The presenter calls this once, while building its adapter, and keeps the view it gets
         * back as the list header.
         */
        android.view.View getHeaderView();

        /**
         * Used both as the parent of the adapter's empty view and as the target of load-more.
         */
        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取第一页数据
         *
         * @param keywords 关键字
         * @param role     角色
         * @param city     所在城市
         * @param lingyu   活跃领域
         */
        void getFirstData(String keywords, String role, String city, String lingyu);

        /**
         * 获取投资领域
         */
        void showUserHangye();
    }
}
