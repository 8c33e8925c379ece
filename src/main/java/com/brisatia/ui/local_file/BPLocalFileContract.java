/*
 * Pairs the view and presenter of the local file picker: the presenter fills a RecyclerView with
 * an adapter handed back through the view, and reports through refresh, upload success and the
 * files directory.
 */
package com.brisatia.ui.local_file;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface BPLocalFileContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(BpLocalFileAdapter adapter);

        void uploadSuccess();

        String getFilesDir();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();
        void setType(String type);
        void uploadFile();
    }
}
