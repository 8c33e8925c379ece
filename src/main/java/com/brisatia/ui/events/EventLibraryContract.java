/*
 * MVP contract for the event library: the presenter fetches industry tags when asked, and the view
 * receives them through updateFilterData.
 */
package com.brisatia.ui.events;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface EventLibraryContract {


    interface Presenter extends BasePresenter {
        void showUserHangye();
    }

    interface View extends BaseView<Presenter> {
        void updateFilterData(List<ShowUserHangyeResponseBean> data);
    }
}
