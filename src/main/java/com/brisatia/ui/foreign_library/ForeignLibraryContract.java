/*
 * Pairs the view and presenter interfaces of the foreign library screen; the fragment implements
 * View. The fragment's updateFilterView calls showFocusLingyu2, and updateFocusLingyuView finishes
 * the filter setup.
 */
package com.brisatia.ui.foreign_library;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface ForeignLibraryContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        /**
         * isSuccess is passed straight to the refresh layout to end the pull-to-refresh animation.
         */
        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        void updateAdapter(ForeignLibraryAdapter adapter);

        android.view.View getHeaderView();

        void updateFilterView(List<ShowUserHangyeResponseBean> list);

        void updateFocusLingyuView(String result);
    }

    interface Presenter extends BasePresenter {
        /**
         * The arguments come in the order round, field, region, and the fragment calls it that
         * way. A field value may hold several '|'-separated entries.
         */
        void getFirstProduct(String lunci, String lingyu, String diqu);

        void getMoreProduct();

        void showUserHangye();

        void showFocusLingyu2();
    }
}
