/*
 * Pairs the view and presenter of the race subscription screen. The view exposes the checked and
 * unchecked grids, takes their adapters and signals a result. The presenter loads tags for a
 * source and toggles one tag.
 */
package com.brisatia.ui.add_race;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AddRaceContract {
    interface View extends BaseView<Presenter> {

        RecyclerView getCheckRecyclerView();

        RecyclerView getUnCheckRecyclerView();

        void updateCheckAdapter(AddRaceAdapter addRaceAdapter);

        void updateUnCheckAdapter(AddRaceAdapter addRaceAdapter);

        void updateResultData();
    }

    interface Presenter extends BasePresenter {

        void getTagListByIndustry1(String from);

        void subscribeTag(String tag, String flag);
    }
}
