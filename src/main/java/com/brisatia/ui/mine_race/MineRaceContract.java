/*
 * Declares both sides of the subscribed-race screen: the presenter loads the list for a given
 * source and toggles manage mode, while the view supplies its list, empty view, navigation, result
 * marking and loading indicator.
 */
package com.brisatia.ui.mine_race;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineRaceContract {

    interface Presenter extends BasePresenter {

        void getFirstData(String from);

        void setIsShowClear(boolean isShowClear);
    }

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void updateAdapter(MineRaceAdapter adapter);

        android.view.View getEmptyView();

        void toAddRace();

        void updateResultData();

        void showLoadingView();

        void dismissLoadingView();
    }
}
