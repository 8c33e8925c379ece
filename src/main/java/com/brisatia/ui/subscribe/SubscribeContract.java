package com.brisatia.ui.subscribe;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ClassifyThemeResponseBean;

import java.util.List;

/**
 * Pairs the subscribe screen's view with its presenter.
 */
public interface SubscribeContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        void updateHeader(boolean isShow);

        android.view.View getReloadView();

        /**
         * Builds the list header from the classified theme entries.
         */
        android.view.View getHeaderView(List<ClassifyThemeResponseBean.ListBean> list);

        void updateAdapter(SubscribeAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getClassifyTheme(String categoryId);

        /**
         * Loads the list for one tag, given by id and name.
         */
        void getData(String tagId, String tagName);

        void readActivityNews(String id);
    }
}
