/*
 * Declares the industry screen's contract. The presenter handles the getData, getTagRecentTrendPic
 * and getHotRacetrack requests, the last two for a given tag. The view takes each result through
 * its update methods, reports a failed load and supplies its RecyclerView.
 */
package com.brisatia.ui.atlas.industry;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetTagRecentTrendPicResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;

import java.util.List;

public interface IndustryContract {

    interface Presenter extends BasePresenter {
        void getData();
        void getTagRecentTrendPic(String tag);
        void getHotRacetrack(String tag);
    }

    interface View extends BaseView<Presenter> {
        void updateData(List<GetTupuTagRankByField1ResponseBean> list);
        void updateChart(List<GetTagRecentTrendPicResponseBean.ListBean> list);
        void updateAdapter(IndustryRaceAdapter adapter);
        void getDataFailed();
        RecyclerView getRecyclerView();
        void updateChartHeader(String type, String name);
    }
}
