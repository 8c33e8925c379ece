/*
 * Declares the two sides of the contacts screen: the view shows results, empty states and the
 * refresh spinner, while the presenter loads the first page for a search text and then further
 * pages.
 */
package com.brisatia.ui.minecard.address;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.minecard.CardItemBean;

import java.util.List;

public interface AddressContract {
    interface View extends BaseView<Presenter> {
        void onExchangeSuccess(List<CardItemBean> cardItemBeans);

        void onRefreshClose();

        void onRefreshShow();

        void showNoValueView();

        void showNoAllValueView();

        void loadEnd();
    }

    interface Presenter extends BasePresenter {
        void getExchangeCardList(String searchText);

        void getMoreExchangeList();
    }
}
