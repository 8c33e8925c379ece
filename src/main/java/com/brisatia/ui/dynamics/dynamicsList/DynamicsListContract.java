/*
 * Declares the view and presenter roles of the dynamics list screen. The presenter takes the
 * screen's extras and loads the first page. The view shows the refresh state, receives the adapter
 * the presenter builds, and exposes its RecyclerView to the presenter.
 */
package com.brisatia.ui.dynamics.dynamicsList;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public class DynamicsListContract {

    interface DynamicsListView extends BaseView<DynamicsListPresenter> {

        void startRefresh();

        void updateAdapter(DynamicsListAdapter adapter);

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();
    }

    interface DynamicsListPresenter extends BasePresenter {

        void setExtras(Bundle bundle);

        void getFirstData();

    }
}
