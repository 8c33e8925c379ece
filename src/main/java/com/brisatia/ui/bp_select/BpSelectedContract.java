/*
 * Pairs the BP selection view and presenter. The view gives the presenter refresh control, its
 * RecyclerView and a search header, and the presenter loads data by keyword and builds the result
 * Intent.
 */
package com.brisatia.ui.bp_select;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface BpSelectedContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isMore);

        RecyclerView getRecyclerView();

        void updateAdapter(BpSelectedAdapter adapter);

        android.view.View getHeaderView();
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String keywords);

        Intent getIntent();
    }
}
