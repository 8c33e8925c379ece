/*
 * Pairs the PDF screen's view, which reports upload success and favorite state, with a presenter
 * that uploads files, takes item extras and queries or toggles favorites.
 */
package com.brisatia.ui.pdf;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface PdfContract {
    interface View extends BaseView<Presenter> {
        void uploadSuccess();
        void updateFavorite(boolean isFavorite);
    }

    interface Presenter extends BasePresenter {
        void uploadBp(String path);
        void setExtra(String id, String bpType);

        void collectPdf();
        void showIsCollect();
    }
}
