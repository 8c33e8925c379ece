/*
 * Declares the followed-feed contract. The presenter loads the focus and recommendation lists,
 * takes comment input and an anonymity choice, and posts comments. The view exposes its
 * RecyclerView, refresh state, adapter swaps and a comment panel it can show or dismiss.
 */
package com.brisatia.ui.social.child.social_focus;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface SocialFocusContract {
    interface Presenter extends BasePresenter {
        void getFocusList();

        void getRecommendList();

        void setCommentIntentData(Intent data);

        void setAnonymous(int checkedId);

        void addComment(String comment);
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void stopRefresh(boolean success);

        void startRefresh();

        void updateAdapter(SocialFocusAdapter adapter);

        void refreshAddView();

        void showCommentView(android.view.View commentView);

        void dismissCommentView();
    }

}
