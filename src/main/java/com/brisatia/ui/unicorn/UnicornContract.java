/*
 * Pairs the unicorn list screen's view with its presenter: the presenter loads data for a field
 * filter and loads the user's field list, while the view exposes calls for the adapter, refresh
 * state, count, header and empty state.
 */
package com.brisatia.ui.unicorn;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface UnicornContract {

    interface View extends BaseView<Presenter> {
        void updateAdapter(UnicornAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean success);

        void updateCount(String count);

        android.view.View getHeaderView();

        void updateHeader(List<ShowUserHangyeResponseBean> data);

        void showNovalueView();

        void showRecyclerView();

    }

    interface Presenter extends BasePresenter {
        void getFirstData(String hangye1);

        void showUserHangye();
    }
}
