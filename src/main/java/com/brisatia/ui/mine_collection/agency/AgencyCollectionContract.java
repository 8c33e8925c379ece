/*
 * Declares the calls between the agency collection list screen and its presenter: the view exposes
 * refresh control and the list, and the presenter loads pages and toggles collection.
 */
package com.brisatia.ui.mine_collection.agency;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AgencyCollectionContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();
        void startRefresh();
        void stopRefresh(boolean isSuccess);

        void updateAdapter(AgencyCollectionAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData();
        void getMoreData();

        void commonFocus();
    }

}
