/*
 * Defines the two sides of the comment-list screen. The view exposes the list, its pull-to-refresh
 * control and a delete confirmation, while the presenter loads the first page and deletes the
 * selected comment.
 */
package com.brisatia.ui.mine_comment;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineCommentContract {
    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(MineCommentAdapter mAdapter);

        void delDialog();
    }

    interface Presenter extends BasePresenter {

        void getFirstData();

        void delComment();

    }

}
