/*
 * Declares the two roles of the project search screen: the presenter loads paged search results,
 * and the view hosts the list, drives the refresh indicator and returns the picked item.
 */
package com.brisatia.ui.choose_project;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ChooseProjectContract {

    interface Presenter extends BasePresenter {

        void getFirstData(String text);

        void getMoreData();

        void setType(String type);
    }

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(ChooseProjectAdapter adapter);

        void selectedItem(String type, String ticket);

    }
}
