/*
 * Declares the two sides of the voice list screen. The view exposes refresh control, adapter
 * attachment and its RecyclerView, and the presenter loads the first page and marks a signed-up
 * item.
 */
package com.brisatia.ui.voice.voice_list;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface VoiceListContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        /**
         * The flag reports whether the refresh succeeded.
         */
        void stopRefresh(boolean b);

        void updateAdapter(VoiceListAdapter adapter);

        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();

        void updateItem();
    }
}
