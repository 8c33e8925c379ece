/*
 * Declares the view and presenter pair for the subscription list. The view gives the presenter its
 * list, refresh control, header and reload views and accepts an adapter. The presenter loads
 * themes by name, loads list data for a time interval, and reports a news item by id.
 */
package com.brisatia.ui.subscribe;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ClassifyThemeResponseBean;

import java.util.List;

public interface SubscribeContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        /**
         * success tells the view whether the load that ended the refresh worked.
         */
        void stopRefresh(boolean success);

        void updateHeader(boolean isShow);

        android.view.View getReloadView();

        android.view.View getHeaderView(List<ClassifyThemeResponseBean.ListBean> list);

        void updateAdapter(SubscribeAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getClassifyTheme(String name);

        /**
         * Loads the list for the given time interval; from is the screen's opener, as the fragment
         * holds it.
         */
        void getData(String time, String from);

        void readActivityNews(String id);
    }
}
