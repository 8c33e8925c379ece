/*
 * Pairs the contact-list screen with its presenter. The View receives list data, spinner calls and
 * empty-state calls, while the Presenter loads the first page for a search keyword and then
 * further pages.
 */
package com.brisatia.ui.minecard.contact;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetEntrustListResponseBean;

import java.util.List;

public interface CardContactContract {

    interface View extends BaseView<Presenter> {

        void onContactSuccess(List<GetEntrustListResponseBean.ListBean> deals);

        void onRefreshClose();

        void onRefreshShow();

        void showNoValueView();

        void showNoAllValueView();

        void loadEnd();
    }

    interface Presenter extends BasePresenter {

        void getContactList(String search);

        void getMoreContactList();
    }
}
