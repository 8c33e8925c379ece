/*
 * Defines the view and presenter sides of the card export screen: the presenter loads, pages,
 * exports and deletes cards, and reports back through the view's callbacks.
 */
package com.brisatia.ui.cardexport;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

import java.util.List;

public interface CardExportContract {

    interface View extends BaseView<Presenter> {
        void showNoValueView();

        void getUploadSuccess(List<CardExportBean> mData);

        void onRefreshClose();

        void showDeleteSuccess();

        void loadEnd();
    }

    interface Presenter extends BasePresenter {
        /**
         * Keywords may be empty for the unfiltered list, as the fragment's first load passes "".
         */
        void getCardList(String keywords);

        void getCardListMore();

        /**
         * 导出联系人
         */
        void exportContact(List<CardExportBean> contactList);

        void deleteComImg(List<String> ids);
    }
}
