/*
 * Presenter for the industry atlas screen: it sends requests through DataSource and hands each
 * result to IndustryContract.View. Responses come back through the methods annotated with the
 * matching ApiEventType, one for success and one for failure. The race-track list adapter is
 * created by the first getHotRacetrack call and kept, so its success handler relies on that call
 * having come first.
 */
package com.brisatia.ui.atlas.industry;

import android.content.Intent;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.GetHotRaceTrackRequestBean;
import com.brisatia.common.bean.request.GetTagTrendPicRequestBean;
import com.brisatia.common.bean.response.GetHotRacetrackListResponseBean;
import com.brisatia.common.bean.response.GetTagRecentTrendPicResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.atlas.detail.AtlasDetailActivity;

import java.util.List;

/**
 * 行业图谱：一级行业排行；选中行业后取该行业近期的融资趋势和热门赛道，点赛道进入赛道详情
 */
public class IndustryPresenterImpl extends BasePresenterImpl implements IndustryContract.Presenter {

    private final IndustryContract.View mView;
    /**
     * Null until the first getHotRacetrack; from then on the same adapter serves every tag and
     * only its data is replaced.
     */
    private IndustryRaceAdapter mRaceAdapter;

    public IndustryPresenterImpl(DataSource dataSource, IndustryContract.View view) {
        super(dataSource);
        mView = view;
        // The view is given its presenter during construction, so the pairing is in place once
        // this constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void getData() {
        mDataSource.getTupuTagRankByField1(this, new BaseRequestBean());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ATLAS_1)
    void getDataSuccess(List<GetTupuTagRankByField1ResponseBean> list) {
        mView.updateData(list);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ATLAS_1)
    void getDataFailed() {
        mView.getDataFailed();
    }

    @Override
    public void getTagRecentTrendPic(String tag) {
        // The header is set before the request goes out, so it names the new tag even when the
        // trend request fails and the chart keeps older data.
        mView.updateChartHeader("融资趋势", tag);
        GetTagTrendPicRequestBean requestBean = new GetTagTrendPicRequestBean();
        requestBean.setTag(tag);
        mDataSource.getTagRecentTrendPic(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TAG_RECENT_TREND_PIC)
    void getTagRecentTrendPicSuccess(GetTagRecentTrendPicResponseBean responseBean) {
        // A response without a list leaves the chart as it was.
        if (responseBean.getList() != null) {
            mView.updateChart(responseBean.getList());
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TAG_RECENT_TREND_PIC)
    void getTagRecentTrendPicFailed() {
    }

    @Override
    public void getHotRacetrack(String tag) {
        // updateAdapter runs only on this first pass; later tags reuse the adapter already
        // attached.
        if (mRaceAdapter == null) {
            mRaceAdapter = new IndustryRaceAdapter();
            mRaceAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The clicked item's tag and a fixed level of "3" are passed as extras to
                // AtlasDetailActivity, which is started from the view's context.
                GetHotRacetrackListResponseBean.ListBean bean = (GetHotRacetrackListResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), AtlasDetailActivity.class);
                intent.putExtra("atlas_detail_tag", bean.getTag());
                intent.putExtra("atlas_detail_level", "3");
                mView.getContext().startActivity(intent);
            });
            mView.updateAdapter(mRaceAdapter);
        }
        GetHotRaceTrackRequestBean requestBean = new GetHotRaceTrackRequestBean();
        requestBean.setTag(tag);
        mDataSource.getHotRacetrack(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_HOT_RACE_TRACK)
    void getHotRacetrackSuccess(GetHotRacetrackListResponseBean responseBean) {
        // Replaces the items of the previous tag instead of appending to them.
        mRaceAdapter.setNewData(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_HOT_RACE_TRACK)
    void getHotRacetrackFailed() {
    }
}
