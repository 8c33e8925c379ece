/*
 * Pairs the view and presenter interfaces for the social feed screen. The view exposes its list,
 * fragment, adapter slot, marquee and refresh and comment-panel hooks. The presenter loads the
 * first and further pages, posts comments, and handles anonymous mode and comment intent data.
 */
package com.brisatia.ui.social.child.social_hot;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

import java.util.List;

public interface SocialDynamicsContract {

    interface SocialDynamicsView extends BaseView<SocialDynamicsPresenter> {

        RecyclerView getRecyclerView();

        Fragment getFragment();

        void setAdapter(SocialDynamicsAdapter adapter);

        void refreshAddView();

        void showCommentView(View view);

        void dismissCommentView();

        void startRefresh();

        void updateMarquee(List<String> list);

        /**
         * `success` reports whether the load that ended the refresh worked.
         */
        void stopRefresh(boolean success);
    }

    interface SocialDynamicsPresenter extends BasePresenter {

        void getFirstData(boolean requestSocialMarquee);

        void getMoreData();

        void addComment(String commentContent);

        void rotationAnonymousActivity();

        void setAnonymous(int position);

        void setCommentIntentData(Intent intent);
    }

}
