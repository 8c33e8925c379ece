/*
 * Pairs the received-results presenter, which loads the first page, with the view calls it uses to
 * drive the pull-to-refresh indicator and install its adapter on the list.
 */
package com.brisatia.ui.give_result;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface GiveResultContract {

    interface Presenter extends BasePresenter {
        void getFirstData();
    }

    interface View extends BaseView<GiveResultContract.Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(GiveResultAdapter adapter);
    }
}
