/*
 * Pairs a presenter, which loads the contact list by type and keyword, with a view that owns the
 * refresh header, the RecyclerView, the adapter slot and the empty-state view. The presenter
 * adjusts that empty-state view after the first page arrives.
 */
package com.brisatia.ui.work_place.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface WorkChildContract {
    interface Presenter extends BasePresenter {
        void getFirstData(int type, String keywords);
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();
        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();
        void updateAdapter(WorkChildAdapter adapter);

        android.view.View getEmptyView();
        void updateEmptyHasDataView();
        void updateEmptyNoDataView();

        /**
         * 跳转至用户聊天界面
         *
         * @param phone
         */
        void toUserChat(String phone);
    }
}
