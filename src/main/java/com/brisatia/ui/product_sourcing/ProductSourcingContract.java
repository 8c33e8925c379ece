/*
 * Pairs the presenter and view of the sourcing screen: the presenter loads subscription tags, and
 * the view either shows them as tabs or shows an empty state.
 */
package com.brisatia.ui.product_sourcing;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;

import java.util.List;

public interface ProductSourcingContract {

    interface Presenter extends BasePresenter {
        void showSubscribeTag();
    }

    interface View extends BaseView<Presenter> {
        void updateTag(List<ShowSubscribeTagResponseBean.ListBean> tagList);
        /**
         * Used both when the tag list is empty and when the request fails.
         */
        void showNoValueView();
    }
}
