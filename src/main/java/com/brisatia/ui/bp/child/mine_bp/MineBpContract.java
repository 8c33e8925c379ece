/*
 * Defines the presenter and view pair for the searchable remote BP list; the view also supplies
 * the search header, and the presenter reloads from the first page with a keyword.
 */
package com.brisatia.ui.bp.child.mine_bp;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineBpContract {
    interface Presenter extends BasePresenter{
        void getFirstData(String keywords);
    }

    interface View extends BaseView<Presenter>{
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(MineBpAdapter adapter);

        android.view.View getHeaderView();
    }
}
