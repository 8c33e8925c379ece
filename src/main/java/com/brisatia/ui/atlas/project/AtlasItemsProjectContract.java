/*
 * Pairs the project list screen with its presenter. The view exposes refresh control, the list and
 * its header. The presenter loads pages and holds the region, round and sort values that the next
 * getFirstData call uses.
 */
package com.brisatia.ui.atlas.project;

import android.text.SpannableString;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AtlasItemsProjectContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();
        void stopRefresh(boolean success);
        RecyclerView getRecyclerView();
        void updateAdapter(AtlasItemsProjectAdapter adapter);
        android.view.View getHeaderView();
        void updateHeaderTitleView(SpannableString spannableString);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String tag);
        void getMoreData();
        void setRegion(String region);
        void setLunci(String lunci);
        void setSort(int sort);
    }
}
