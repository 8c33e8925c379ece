/*
 * Pairs the export screen's view with its presenter. The presenter loads and creates albums and
 * submits the add. The view supplies the header and empty rows, shows the adapter and reports
 * success.
 */
package com.brisatia.ui.export_album_project;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ExportAlbumProductContract {


    interface View extends BaseView<Presenter> {

        android.view.View getHeaderView();

        android.view.View getEmptyView();

        void updateAdapter(ExportAlbumProductAdapter adapter);

        void addAlbumProductSuccess();

    }

    interface Presenter extends BasePresenter{

        void getAlbum();

        void setTickets(String tickets);

        void setTagId(String tagId);

        void addPersonalAlbum(String tag);

        void addAlbumProduct();
    }

}
