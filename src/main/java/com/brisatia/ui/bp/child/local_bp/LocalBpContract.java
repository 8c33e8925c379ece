/*
 * Defines the presenter and view pair for the local document list: the view exposes the list,
 * refresh control and adapter slot, and the presenter reloads the data on demand.
 */
package com.brisatia.ui.bp.child.local_bp;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface LocalBpContract {
    interface Presenter extends BasePresenter{
        void getFirstData();
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(LocalBpAdapter adapter);

        String getFilesDir();
    }
}
