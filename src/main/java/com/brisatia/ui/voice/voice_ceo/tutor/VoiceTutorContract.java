/*
 * Pairs the tutor list screen with its presenter: the view drives the refresh indicator, hosts the
 * RecyclerView and adapter and opens chats, while getFirstData restarts paged loading.
 */
package com.brisatia.ui.voice.voice_ceo.tutor;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface VoiceTutorContract {

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(VoiceTutorAdapter mAdapter);

        void toUserChat(String phone);
    }

    interface Presenter extends BasePresenter {

        void getFirstData();
    }
}
