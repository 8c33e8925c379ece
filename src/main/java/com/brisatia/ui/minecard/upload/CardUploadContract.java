/*
 * Defines the contract between the uploaded-card list and its presenter. The view shows results,
 * the empty states, the refresh spinner and the end of paging; the presenter loads a list filtered
 * by text, loads the next page, and uploads image paths.
 */
package com.brisatia.ui.minecard.upload;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.minecard.CardItemBean;

import java.util.List;

public interface CardUploadContract {
    interface View extends BaseView<Presenter> {
        void getUploadSuccess(List<CardItemBean> list);

        void onRefreshClose();

        void onRefreshShow();

        void loadEnd();

        void showNoValueView();

        void showNoAllValueView();

        void uploadSuccess();
    }

    interface Presenter extends BasePresenter {
        void getUploadCardList(String after);

        void uploadCard(List<String> list);

        void getMoreUploadList();
    }
}
