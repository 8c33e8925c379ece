/*
 * Drives a TrackListFragment through TrackListContract. getFirstData resets paging and builds the
 * adapter once, getMoreData asks the DataSource for the next page, and the results arrive in the
 * methods marked OnApiSuccess or OnApiFailed for each event type. A tap on a row opens its detail
 * page, and a tap on its track button flips isTrack through the agency or product API, chosen by
 * type. The request bean, page counter, type, adapter, last tapped row and the queue of rows
 * awaiting a track response are shared across these calls.
 */
package com.brisatia.ui.track_list;

import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetTrackListRequestBean;
import com.brisatia.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.common.bean.request.TrackProductRequestBean;
import com.brisatia.common.bean.response.GetTrackListResponseBean;
import com.brisatia.common.bean.response.TrackAgencyResponseBean;
import com.brisatia.common.bean.response.TrackProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the track list page by page, 20 rows at a time, and toggles tracking for one row at a
 * time. Each track response acts on the row its request was sent for, in request order.
 */
public class TrackListPresenterImpl extends BasePresenterImpl implements TrackListContract.Presenter {

    private TrackListContract.View mView;

    /**
     * Reused for every page of one load and recreated on each getFirstData.
     */
    private GetTrackListRequestBean mRequestBean;

    private TrackListAdapter mAdapter;
    /**
     * The page last requested; getMoreData increments it before sending, so the first request
     * carries 1.
     */
    private int page;

    /**
     * Set by getFirstData; rows appear only after that call, so trackData finds it set.
     */
    private String type;

    /**
     * The row last tapped: trackData reads it, and each track success handler reassigns it from
     * the queue for showToast.
     */
    private GetTrackListResponseBean.ListBean mListBean;
    /**
     * First-in, first-out queue of rows with a track request in flight; each track success or
     * failure removes the head.
     */
    private final List<GetTrackListResponseBean.ListBean> pendingTracks = new ArrayList<>();

    public TrackListPresenterImpl(DataSource dataSource, TrackListContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type) {
        this.type = type;
        mRequestBean = new GetTrackListRequestBean();

        // The adapter and its listeners are created once and survive later refreshes, which only
        // replace its data.
        if (mAdapter == null) {
            initAdapter();
        }

        mRequestBean.setType(type);
        mRequestBean.setNum(20);
        // page 0 plus the increment in getMoreData sends page 1, which onTrackListSuccess treats
        // as a full replace.
        page = 0;
        this.getMoreData();
    }

    private void initAdapter() {
        mAdapter = new TrackListAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // Load-more calls getMoreData, which requests the next page with the same bean.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListBean = (GetTrackListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), mListBean.getDetail());
        });

        // Only views registered with addOnClickListener in TrackListAdapter, here the focus
        // button, reach this listener.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListBean = (GetTrackListResponseBean.ListBean) adapter.getItem(position);
            trackData();
        });

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        ++page;
        mRequestBean.setPage(page);
        mDataSource.getTrackList(this, mRequestBean);
    }

    @Override
    public void trackData() {
        switch (type) {
            case "agency": {
                TrackAgencyRequestBean trackAgency = new TrackAgencyRequestBean();
                // Flag 2 is sent for a tracked row (isTrack 1) and 1 otherwise; for example,
                // isTrack 0 sends 1.
                trackAgency.setFlag(mListBean.getIsTrack() == 1 ? 2 : 1);
                trackAgency.setTicket(mListBean.getTicket());
                // The row is queued before sending, so it is already in the queue when its
                // response is handled.
                pendingTracks.add(mListBean);
                mDataSource.trackAgency(this, trackAgency);
                break;
            }
            case "product": {
                TrackProductRequestBean trackProduct = new TrackProductRequestBean();
                trackProduct.setFlag(mListBean.getIsTrack() == 1 ? 2 : 1);
                trackProduct.setTicket(mListBean.getTicket());
                pendingTracks.add(mListBean);
                mDataSource.trackProduct(this, trackProduct);
                break;
            }
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TRACK_LIST)
    void onTrackListSuccess(GetTrackListResponseBean getTrackListResponseBean) {
        // Page 1 replaces the list and closes the refresh header, while later pages are appended.
        if (page == 1) {
            mAdapter.setNewData(getTrackListResponseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(getTrackListResponseBean.getList());
        }
        // A short page marks the end. With num 20, a page of 12 rows calls loadMoreEnd, while
        // exactly 20 keeps load-more on, so a total that is a multiple of 20 needs one more
        // request that returns 0 rows.
        if (getTrackListResponseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY)
    void onTrackAgencySuccess(TrackAgencyResponseBean trackAgencyResponseBean) {
        mListBean = pendingTracks.remove(0);
        // Flips 1 to 0 and any other value to 1, matching the flag sent in trackData.
        mListBean.setIsTrack(mListBean.getIsTrack() == 1 ? 0 : 1);
        // The whole list is refreshed because the row's position is not stored.
        mAdapter.notifyDataSetChanged();
        mView.trackSuccess();
        showToast();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT)
    void onTrackProductSuccess(TrackProductResponseBean trackProductResponseBean) {
        mListBean = pendingTracks.remove(0);
        mListBean.setIsTrack(mListBean.getIsTrack() == 1 ? 0 : 1);
        mAdapter.notifyDataSetChanged();
        mView.trackSuccess();
        showToast();
    }

    private void showToast() {
        // Reads the row just flipped, so isTrack 1 now means tracking was turned on.
        if (mListBean.getIsTrack() == 1) {
            Toast.makeText(mView.getContext(), "追踪成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mView.getContext(), "取消追踪", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TRACK_LIST)
    void onTrackListFailed() {
        // A failed first page closes the refresh header; a failed later page steps page back, so
        // the tap on the failed footer asks for that page again.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            --page;
            mAdapter.loadMoreFail();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY)
    void onTrackAgencyFailed() {
        // Drops the failed row from the queue without touching its isTrack, so its button keeps
        // its old state.
        pendingTracks.remove(0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT)
    void onTrackProductFailed() {
        // Same as the agency case, for product track requests.
        pendingTracks.remove(0);
    }
}
