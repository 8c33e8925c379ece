/*
 * Declares the two sides of the comment screen. The View side supplies the list, header and empty
 * views, shows loading, comment editing and like and comment counts, and asks for delete
 * confirmation. The Presenter side receives arguments and handles likes, anonymity, posting,
 * deleting, listing, sharing and the result intent.
 */
package com.brisatia.ui.dynamics_comment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ActivityDetailInfoResponseBean;

public interface DynamicsCommentContract {
    /**
     * Because this nested interface is named View, the methods that return Android views spell out
     * android.view.View in full.
     */
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void showLoadingView();

        void dismissLoadingView();

        void setCommentAdapter(DynamicsCommentAdapter mAdapter);

        void dismissCommentView();

        android.view.View getMachineHeaderView(ActivityDetailInfoResponseBean mDetailBean);

        android.view.View getNickDynamicView(ActivityDetailInfoResponseBean mDetailBean);

        android.view.View getFlowerHeaderView(ActivityDetailInfoResponseBean mDetailBean);

        android.view.View getEmptyView();

        void editCommentView(String text);

        void refreshAddView();

        void updateLikeNum(int like, String num);

        void updateCommentNumber(String count);

        void delDialog();

    }

    /**
     * Extends BasePresenter, so the screen's lifecycle hooks come from that base.
     */
    interface Presenter extends BasePresenter {

        void setArgs(Bundle arguments);

        void touchLikeView();

        void setAnonymous(int anonymous);

        void refreshComment();

        void addComment(String content);

        void toShare();

        void delComment();

        void commentList();

        Intent getIntentData(Intent intent);
    }

}
