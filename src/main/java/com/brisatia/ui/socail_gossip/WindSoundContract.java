/*
 * Links the feed screen to its presenter. The presenter loads data, sets the anonymity used for
 * posting and adds comments. The view exposes its list, footer and adapter slot, controls the
 * refresh indicator, and shows or dismisses a comment view.
 */
package com.brisatia.ui.socail_gossip;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface WindSoundContract {
    interface Presenter extends BasePresenter {
        void getFirstData(boolean fromFresh);
        void setAnonymous(int anonymous);
        void addComment(String content);
    }
    interface View extends BaseView<WindSoundContract.Presenter> {
        android.view.View getFooterView();
        RecyclerView getRecyclerView();
        void updateAdapter(WindSoundAdapter adapter);
        void startRefresh();
        void stopRefresh(boolean status);
        void refreshAddView();
        void showCommentView(android.view.View view);
        void dismissCommentView();
    }
}
