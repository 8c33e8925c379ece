/*
 * Declares the presenter and view sides of the announcement list. The presenter needs
 * setDataSource before getFirstData, because the ticket set there decides which list request runs.
 * It uses the view to install the adapter, control the refresh spinner, and open the PDF screen
 * for a result.
 */
package com.brisatia.ui.detail_secondary.notice;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface CompanyNoticeContract {
    interface CompanyNoticeFragmentPresenter extends BasePresenter {
        void setDataSource(String ticket, String shangshididian);
        void getFirstData(String keyword, String group);
        void startResult(int requestCode);
    }

    interface CompanyNoticeFragmentView extends BaseView<CompanyNoticeFragmentPresenter> {
        void updateAdapter(CompanyNoticeAdapter mCompanyNoticeAdapter);
        void startRefresh();
        void stopRefresh(boolean result);
        void startPdfView(Intent intent, int requestCode);
        View getHeaderView();
        RecyclerView getRecyclerView();
    }
}
