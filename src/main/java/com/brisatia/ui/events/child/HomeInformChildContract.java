/*
 * Groups the presenter and view interfaces for three event list screens: merger, financing and all
 * events. Each view receives its presenter through BaseView's setPresenter and is handed list
 * adapters by that presenter. The merger and financing screens also take a tag adapter and a
 * description. The all-events screen uses only its list adapter, refresh control, footer and
 * RecyclerView.
 */
package com.brisatia.ui.events.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.events.NewsRongziAdapter;
import com.brisatia.ui.events.child.merge.MergerAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;

public class HomeInformChildContract {

    public interface MergePresenter extends BasePresenter {

        void setFrom(String from);

        void updateFilter();

        void getFirstData();

        void getMoreData();

        void getTag();
    }

    public interface MergeView extends BaseView<MergePresenter> {

        void updateAdapter(MergerAdapter adapter);

        void updateTagAdapter(HomeCommonTagAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean success);

        View getDisCoverFooterView();

        void setDescript(String description);

        RecyclerView getRecyclerView();
    }

    /** 融资 **/
    public interface FinancePresenter extends BasePresenter {

        void setFrom(String from);

        void updateFilter(boolean isHome);

        void getFirstData(boolean isHome);

        void getMoreData();

        void getTag();
    }

    public interface FinanceView extends BaseView<FinancePresenter> {

        void updateAdapter(NewsRongziAdapter adapter);

        void updateTagAdapter(HomeCommonTagAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean success);

        /**
         * Unlike the other footer methods, this one takes a type argument.
         */
        View getDisCoverFooterView(int type);

        void setDescript(String description);

        RecyclerView getRecyclerView();
    }

    /**
     * Implemented by AllPresenterImpl: getFirstData restarts at page 1, and getMoreData requests
     * the following page.
     */
    public interface AllPresenter extends BasePresenter {

        void setFrom(String from);

        void getFirstData(String type);

        void getMoreData();
    }

    /**
     * Implemented by AllFragment. getRecyclerView must return the list before the presenter builds
     * its adapter, because that adapter is attached to it for load-more and the empty view.
     */
    public interface AllView extends BaseView<AllPresenter> {

        void updateAdapter(AllAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean success);

        View getDisCoverFooterView();

        RecyclerView getRecyclerView();
    }
}
