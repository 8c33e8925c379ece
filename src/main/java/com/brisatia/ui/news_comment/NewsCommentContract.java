/*
 * Defines both sides of the news comment screen's model-view-presenter link. The presenter takes
 * the arguments bundle and user actions such as like, collect, subscribe, comment, forward,
 * feedback and delete, and it supplies the list adapters. The view exposes update hooks for
 * counts, the media header, subscription state, loading, the similar-news list, scroll and empty
 * states. View extends BaseView<Presenter>, which ties each view to this Presenter type.
 */
package com.brisatia.ui.news_comment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.DynamicsDetailResponseBean;

public interface NewsCommentContract {
    interface Presenter extends BasePresenter{

        /**
         * Receives the bundle the view was created with, so it is expected before the other calls
         * that rely on it.
         */
        void setArg(Bundle bundle);

        void touchLikeView();

        void similarNews(String type, String ticket);

        void channelDetail(String channelCode, LinearLayout mMediaRoot);

        void collection(String title);

        NewsCommentAdapter getCommentAdapter();

        NewsForwardAdapter getForwardAdapter();

        void delComment();

        void feedBack(String c1, String c2, String desc, String type);

        void subscribe();

        void toForward();

        void setAnonymous(int anonymous);

        void addComment(String comment);
    }

    interface View extends BaseView<Presenter>{
        RecyclerView getRecyclerView();

        void setCommentAdapter(NewsCommentAdapter adapter);

        void updateFlashView(DynamicsDetailResponseBean dynamicsDetailResponseBean);

        void updateCollection(boolean isCollection);

        void updateCommentNumber(String commentNumber);

        void updateTransmitNumber(String transmitNumber);

        void updateMediaView(boolean isSubscribe, String companyName, String companyLogo, String time);

        void updateSubscribeView(boolean isSubscribe);

        void updateMediaSourceId(String sourceId);

        void showCommandView();

        void hideCommandView();

        /**
         * android.view.View is written out in full because the nested interface named View hides
         * it inside this contract.
         */
        android.view.View getCommentEmptyView();

        android.view.View getForwardEmptyView();

        void showScrollView();

        void hideScrollView();

        void showLoadingView();

        void dismissLoadingView();

        void delDialog();

        void editCommentView(String hint);

        boolean checkPermission(int objectId);

        /**
         * Hands the view the adapter for the similar-news rows that NewsCommandAdapter renders.
         */
        void updateCommandAdapter(NewsCommandAdapter adapter);

        void updateLikeNum(int isLike, String number);
    }
}
