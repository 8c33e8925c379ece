/*
 * Contract for the project library screen. The presenter loads areas, a first page filtered by
 * turn, field and area, further pages, focus fields and the user's industries. The view receives
 * the adapter, refresh start and stop calls, filter and area data, and its RecyclerView and
 * header.
 */
package com.brisatia.ui.project_librrary;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface ProjectLibraryContract {
    interface Presenter extends BasePresenter {
        void getArea();
        void getFirstProduct(String turn, String field, String area);
        void getMoreProduct();
        void showFocusLingyu2();
        void showUserHangye();
    }

    interface View extends BaseView<Presenter> {
        void updateAdapter(ProjectLibraryAdapter adapter);
        void startRefresh();
        void stopRefresh(boolean t);
        void updateFilterView(List<ShowUserHangyeResponseBean> data);
        void updateFocusLingyuView(String data);
        RecyclerView getRecyclerView();
        /**
         * Fully qualified because the nested interface named View hides android.view.View here.
         */
        android.view.View getHeaderView();
        void updateArea(List<String> data);
    }
}
