/*
 * Declares the presenter-view pair: the presenter loads the first page on request, and the view
 * runs the refresh indicator and hosts the list adapter.
 */
package com.brisatia.ui.voice.voice_ceo.ceo;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface VoiceCeoContract {

    interface Presenter extends BasePresenter {

        void getFirstData();
    }

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(VoiceCeoAdapter adapter);

        RecyclerView getRecyclerView();
    }
}
