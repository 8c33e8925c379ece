/*
 * Pairs the agency tracking screen's view with its presenter. The view side offers refresh
 * control, menu-icon toggles passed to a parent, and factories for header, footer and empty views.
 * It can also swap the one RecyclerView between the dated feed and the recommendation grid. The
 * presenter side loads the feed, pages through recommendations and submits selected agencies for
 * tracking.
 */
package com.brisatia.ui.inform_track.agency_track;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AgencyTrackContract {
    interface View extends BaseView<AgencyTrackContract.Presenter> {
        void startRefresh();

        void stopRefresh(boolean refreshSuccess);

        void enableRefresh(boolean enable);

        RecyclerView getRecyclerView();

        void updateAgencyAdapter(AgencyTrackAdapter adapter);

        void showMenuImage();

        void hideMenuImage();

        android.view.View getHeaderView();

        android.view.View getEmptyHeaderView();

        android.view.View getEmptyFooterView();

        android.view.View getEmptyView();

        void updateEmptyAdapter(AgencyTrackEmptyAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData();

        void setShowMenu();

        void getRecommendFirstData();

        void getRecommendMoreData();

        void trackData();
    }
}
