/*
 * Pairs the FA list screen's view with its presenter. The presenter loads the filtered FA list and
 * the industry options, and it reports back through refresh control, adapter replacement and
 * filter-option updates.
 */
package com.brisatia.ui.fa_library;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface FALibraryContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isRefreshSuccess);

        void updateAdapter(FaLibraryAdapter adapter);

        RecyclerView getRecyclerView();

        void updateFilterView(List<ShowUserHangyeResponseBean> responseBeans);
    }

    interface Presenter extends BasePresenter {
        void getFaList(String area, String investStage, String time, String primaryRealm);

        void showUserHangye();
    }
}
