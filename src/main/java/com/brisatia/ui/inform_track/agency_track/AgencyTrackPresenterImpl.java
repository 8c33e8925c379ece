/*
 * Drives the agency tracking screen through two flows that share one RecyclerView. The feed flow
 * loads dated agency updates into AgencyTrackAdapter five per request and fetches later pages
 * through load-more; if the response says nothing is tracked, it switches to the recommendation
 * flow and disables pull-to-refresh. The recommendation flow pages through nine agencies per
 * request into a selectable grid and keeps the chosen tickets in trackTickets across pages.
 * trackData submits those tickets, and success re-enables refresh and reloads the feed. Results
 * arrive in the annotated success and failure handlers, matched by API event type, which also
 * adjust the page counters.
 */
package com.brisatia.ui.inform_track.agency_track;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AgencyTractListRequestBean;
import com.brisatia.common.bean.request.ReadAgencyTrackRequestBean;
import com.brisatia.common.bean.request.RecommendAgencyRequestBean;
import com.brisatia.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.common.bean.response.AgencyTractListResponseBean;
import com.brisatia.common.bean.response.RecommendResponseBean;
import com.brisatia.common.bean.response.TrackAgencyResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.track_all.TrackAllActivity;

import java.util.ArrayList;
import java.util.List;

public class AgencyTrackPresenterImpl extends BasePresenterImpl implements AgencyTrackContract.Presenter {
    private AgencyTrackContract.View mView;
    private AgencyTractListRequestBean mRequestBean;
    private AgencyTrackAdapter mAdapter;
    /**
     * The last requested feed page; getMoreData increments it before sending, so the first request
     * carries 1, and the handlers treat page 1 as a refresh.
     */
    private int page;
    private RecommendAgencyRequestBean mAgencyRequestBean;
    private AgencyTrackEmptyAdapter mEmptyAdapter;
    private int recommendPage;
    /**
     * Tickets chosen in the grid, kept across recommendation pages and cleared only when the feed
     * reports nothing tracked.
     */
    private List<String> trackTickets = new ArrayList<>();
    /**
     * Set to true once recommendations wrap back to page 1 and never reset afterwards; while true,
     * each shown page restores selections from trackTickets.
     */
    private boolean isRecommendOver = false;

    public AgencyTrackPresenterImpl(DataSource dataSource, AgencyTrackContract.View view) {
        super(dataSource);
        this.mView = view;
        // Registers itself with the view so the fragment's refresh and click callbacks reach this
        // presenter.
        view.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // Each refresh uses a new request bean and sets page to 0, so getMoreData sends page 1.
        mRequestBean = new AgencyTractListRequestBean();
        page = 0;
        if (mAdapter == null) {
            // The adapter is built once and reused across refreshes, keeping its header, empty
            // view and listeners.
            initAdapter();
        }
        mRequestBean.setNum(5);
        getMoreData();
    }

    @Override
    public void setShowMenu() {
        // The menu shows only when the feed has at least one date card; before the first load the
        // adapter is null, so it stays hidden.
        if (mAdapter != null && mAdapter.getData().size() != 0) {
            mView.showMenuImage();
        } else {
            mView.hideMenuImage();
        }
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.agencyTrackList(this, mRequestBean);
    }

    private void initAdapter() {
        mAdapter = new AgencyTrackAdapter();
        mAdapter.setHeaderView(mView.getHeaderView());
        // Load-more calls getMoreData, which reuses the last refresh's request bean and asks for
        // the next page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnReadListener((ticket, trackDate) -> {
            ReadAgencyTrackRequestBean readAgencyTrackRequestBean = new ReadAgencyTrackRequestBean();
            readAgencyTrackRequestBean.setTicket(ticket);
            readAgencyTrackRequestBean.setTrackDate(trackDate);
            mDataSource.readAgencyTrack(this, readAgencyTrackRequestBean);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AgencyTractListResponseBean.ListBeanX item = (AgencyTractListResponseBean.ListBeanX) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.track_item_all:
                    Intent intent = new Intent(mView.getContext(), TrackAllActivity.class);
                    intent.putExtra("track_all_from", "track_all_from_agency");
                    intent.putExtra("track_all_date", item.getTrackDate());
                    mView.getContext().startActivity(intent);
                    break;
                default:
                    break;
            }
        });

        // Shown when the feed is empty; tapping its text starts the recommendation flow.
        mAdapter.setEmptyView(mView.getEmptyView());
    }

    @Override
    public void getRecommendFirstData() {
        mAgencyRequestBean = new RecommendAgencyRequestBean();
        if (mEmptyAdapter == null) {
            initEmptyAdapter();
        }
        // Nine per page fill the three-column grid with three rows.
        mAgencyRequestBean.setNum(9);
        recommendPage = 0;
        getRecommendMoreData();
    }

    private void initEmptyAdapter() {
        mEmptyAdapter = new AgencyTrackEmptyAdapter();
        mEmptyAdapter.setHeaderView(mView.getEmptyHeaderView());
        mEmptyAdapter.setFooterView(mView.getEmptyFooterView());
        mEmptyAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendResponseBean.ListBean item = (RecommendResponseBean.ListBean) adapter.getItem(position);
            // Flipping the flag adds or removes the ticket, keeping trackTickets in step with what
            // the grid shows as selected.
            item.setSelected(!item.isSelected());
            if (item.isSelected()) {
                trackTickets.add(item.getTicket());
            } else {
                trackTickets.remove(item.getTicket());
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void getRecommendMoreData() {
        // Pre-increment, so the first call after getRecommendFirstData requests page 1.
        mAgencyRequestBean.setPage(++recommendPage);
        mDataSource.recommendAgency(this, mAgencyRequestBean);
    }

    @Override
    public void trackData() {
        if (trackTickets.size() != 0) {
            TrackAgencyRequestBean trackAgencyRequestBean = new TrackAgencyRequestBean();
            StringBuilder trackBuilder = new StringBuilder();
            for (String string : trackTickets) {
                // Each ticket is followed by "|", so tickets a and b are sent as "a|b|".
                trackBuilder.append(string).append("|");
            }
            trackAgencyRequestBean.setTicket(trackBuilder.toString());
            trackAgencyRequestBean.setFlag(1);
            mDataSource.trackAgency(this, trackAgencyRequestBean);
        } else {
            Toast.makeText(mView.getContext(), "请选择感兴趣的机构", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_TRACK_LIST)
    void onAgencyTrackSuccess(AgencyTractListResponseBean bean) {
        // When isTrack is "0", the feed is dropped: the spinner stops, old selections are cleared,
        // the recommendation grid loads, and pull-to-refresh stays off until tracking succeeds or
        // the first recommendation page fails.
        if (TextUtils.equals(bean.getIsTrack(), "0")) {
            mView.stopRefresh(true);
            trackTickets.clear();
            getRecommendFirstData();
            mView.enableRefresh(false);
            return;
        }
        // Page 1 replaces the data and switches the RecyclerView back to the feed layout; later
        // pages append.
        if (this.page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
            if (mAdapter.getData().size() == 0) {
                mView.hideMenuImage();
            } else {
                mView.showMenuImage();
            }
            mView.updateAgencyAdapter(mAdapter);
        } else {
            mAdapter.addData(bean.getList());
        }

        // A page shorter than the five requested ends load-more: three cards stop further paging,
        // while five leave it open.
        if (bean.getList().size() < 5) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_TRACK_LIST)
    void onAgencyTrackFailed() {
        // A failed refresh only stops the spinner with a failure state; a failed load-more rolls
        // the counter back so the retry requests the same page again.
        if (this.page == 1) {
            mView.stopRefresh(false);
        } else {
            this.page -= 1;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_AGENCY)
    void onRecommendAgencySuccess(RecommendResponseBean bean) {
        // A short page after page 1 means the list has run out, so paging restarts at page 1 and
        // the short page is not shown. For example, pages 1 and 2 return nine each and page 3
        // returns four, so page 1 is requested again. A short first page is shown as it is.
        if (bean.getList().size() < 9 && recommendPage != 1) {
            getRecommendFirstData();
            isRecommendOver = true;
        } else {
            if (isRecommendOver) {
                // Tiles whose tickets were chosen on earlier pages are marked selected again.
                for (RecommendResponseBean.ListBean listBean : bean.getList()) {
                    listBean.setSelected(trackTickets.contains(listBean.getTicket()));
                }
            }
            // Each page replaces the grid contents, and updateEmptyAdapter reapplies the grid
            // layout and adapter every time.
            mEmptyAdapter.setNewData(bean.getList());
            mView.updateEmptyAdapter(mEmptyAdapter);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_AGENCY)
    void onRecommendAgencyFailed() {
        // A retry asks for the same page; with no grid loaded, pull-to-refresh tries again.
        recommendPage--;
        if (recommendPage == 0) {
            mView.enableRefresh(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY)
    void onTrackAgencySuccess(TrackAgencyResponseBean bean) {
        // Refresh was disabled when the flow switched to recommendations, so it is enabled again
        // before the feed reloads from page 1 through the refresh listener.
        mView.enableRefresh(true);
        mView.startRefresh();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY)
    void onTrackAgencyFailed() {

    }
}
