/*
 * Drives a paged list of tracked content and, when a response's isTrack is "0", a paged list of
 * recommendations the user can select and then track. setArgs must run before any loading: the
 * from value chooses which data source request each step sends, and ticket and timeInterval go
 * into every content request. getFirstData resets paging and asks for page 1, and the adapter's
 * load-more callback asks for later pages. The annotated handlers fill the adapters, and on
 * failure they step the page back. The selected recommendation tickets feed trackData.
 */
package com.brisatia.ui.track_all;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetMyTrackContentRequestBean;
import com.brisatia.common.bean.request.RecommendRequestBean;
import com.brisatia.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.common.bean.response.GetMyTrackAgencyContentResponseBean;
import com.brisatia.common.bean.response.GetMyTrackProductContentResponseBean;
import com.brisatia.common.bean.response.GetTrackAgencyContentResponseBean;
import com.brisatia.common.bean.response.GetTrackProductContentResponseBean;
import com.brisatia.common.bean.response.RecommendResponseBean;
import com.brisatia.common.bean.response.TrackAgencyResponseBean;
import com.brisatia.common.bean.response.TrackProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class TrackAllPresenterImpl extends BasePresenterImpl implements TrackAllContract.Presenter {
    private TrackAllContract.View mView;
    private GetMyTrackContentRequestBean mRequestBean;
    private RecommendRequestBean mRecommendRequestBean;
    private TrackAllAdapter mAdapter;
    /**
     * Last content page number requested. It is pre-incremented before each request, so after a
     * reset to 0 the next request asks for page 1, and the handlers test page == 1 to tell a first
     * load from a load-more.
     */
    private int page;
    /**
     * Last recommendation page requested, advanced the same way as page.
     */
    private int recommendPage;
    /**
     * getMoreData switches on four from values, while recommendation and tracking handle only the
     * two non-detail ones; any other value sends no request. A null value throws
     * NullPointerException in the string switch.
     */
    private String from;
    private String type;
    private String timeInterval;
    private String ticket;
    private TrackAllEmptyAdapter mEmptyAdapter;
    /**
     * Ticket of each recommended item the user has selected. It outlives recommendation page
     * changes and is cleared only in showEmptyView.
     */
    private List<String> trackTickets = new ArrayList<>();
    /**
     * Set once recommendation paging has wrapped back to page 1. From then on, loaded items get
     * their selected flag rebuilt from trackTickets.
     */
    private boolean isRecommendOver = false;

    public TrackAllPresenterImpl(DataSource dataSource, TrackAllContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setArgs(String from, String timeInterval, String ticket) {
        // Must be called before getFirstData, getRecommendFirstData or trackData, since all of
        // them read from.
        this.from = from;
        this.timeInterval = timeInterval;
        this.ticket = ticket;
    }

    @Override
    public void getFirstData(String type) {
        // Reset to 0 so the pre-increment in getMoreData requests page 1.
        page = 0;
        mRequestBean = new GetMyTrackContentRequestBean();
        mRequestBean.setType(type);
        this.type = type;
        // The own-track success handlers treat a list shorter than 20 as the last page, so this
        // size and that check must stay equal.
        mRequestBean.setNum(20);
        mRequestBean.setTicket(ticket);
        mRequestBean.setTimeInterval(timeInterval);
        // The adapter is built once and reused; later first loads replace its data through
        // setNewData.
        if (mAdapter == null) {
            initAdapter();
        }
        // Passes true when type is null or empty.
        mView.updateEmptyView(TextUtils.isEmpty(type));
        getMoreData();
    }

    @Override
    public void getRecommendFirstData() {
        // A fresh bean each time, so no page or size carries over from an earlier round.
        mRecommendRequestBean = new RecommendRequestBean();
        if (mEmptyAdapter == null) {
            initEmptyAdapter();
        }
        // The recommendation handlers compare list size with 9, so the two values must match.
        mRecommendRequestBean.setNum(9);
        recommendPage = 0;
        getRecommendMoreData();
    }

    private void initEmptyAdapter() {
        mEmptyAdapter = new TrackAllEmptyAdapter();
        mEmptyAdapter.setHeaderView(mView.getEmptyHeaderView());
        mEmptyAdapter.setFooterView(mView.getEmptyFooterView());
        // Tapping toggles the item's selected flag and adds or removes its ticket, which keeps
        // trackTickets in step with the visible checks; remove drops only the first matching
        // entry.
        mEmptyAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendResponseBean.ListBean bean = (RecommendResponseBean.ListBean) adapter.getItem(position);
            bean.setSelected(!bean.isSelected());
            if (bean.isSelected()) {
                trackTickets.add(bean.getTicket());
            } else {
                trackTickets.remove(bean.getTicket());
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void getRecommendMoreData() {
        // The first call after getRecommendFirstData requests page 1. The detail from values match
        // no case here, so no request is sent for them.
        mRecommendRequestBean.setPage(++recommendPage);
        switch (from) {
            case "track_all_from_agency":
                mDataSource.recommendAgency(this, mRecommendRequestBean);
                break;
            case "track_all_from_product":
                mDataSource.recommendProduct(this, mRecommendRequestBean);
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new TrackAllAdapter();
        mAdapter.setEmptyView(mView.getEmptyView());
        mAdapter.setFromDetail(false);
        // Each load-more event calls getMoreData, which advances page before sending.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        // Title and image taps open the detail. A tap on the content view goes through the same
        // type table as a row click, and other child ids do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TrackAllBean item = ((TrackAllBean) adapter.getItem(position));
            switch (view.getId()) {
                case R.id.track_all_title:
                case R.id.track_all_img:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    break;
                case R.id.track_all_content:
                    // Item types not listed here fall through without any action.
                    switch (item.getType()) {
                        case "媒体报道":
                            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                            intent.putExtra("url", item.getUrl());
                            intent.putExtra("title", item.getContent());
                            mView.getContext().startActivity(intent);
                            break;
                        case "已投项目启动新一轮融资":
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                            break;
                        case "已投项目完成新一轮融资":
                        case "投资事件":
                            Intent intent2 = new Intent(mView.getContext(), WebViewActivity.class);
                            intent2.putExtra("url", item.getUrl());
                            intent2.putExtra("title", item.getContent());
                            mView.getContext().startActivity(intent2);
                            break;
                        case "退出事件":
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                            break;
                        case "工商变更":
                            Intent intent3 = new Intent(mView.getContext(), BusinessDetailActivity.class);
                            // BusinessDetailActivity receives only the ticket that DetailUtils
                            // extracts from the item's detail.
                            intent3.putExtra("ticket", DetailUtils.getDetailUtils().getTicket(item.getDetail()));
                            mView.getContext().startActivity(intent3);
                            break;
                        case "知识产权":
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                            break;
                    }
                    break;
            }
        });
        // A whole-row click maps item types exactly as the content-view branch above does.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrackAllBean item = ((TrackAllBean) adapter.getItem(position));
            switch (item.getType()) {
                case "媒体报道":
                    Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("title", item.getContent());
                    mView.getContext().startActivity(intent);
                    break;
                case "已投项目启动新一轮融资":
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    break;
                case "已投项目完成新一轮融资":
                case "投资事件":
                    Intent intent2 = new Intent(mView.getContext(), WebViewActivity.class);
                    intent2.putExtra("url", item.getUrl());
                    intent2.putExtra("title", item.getContent());
                    mView.getContext().startActivity(intent2);
                    break;
                case "退出事件":
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    break;
                case "工商变更":
                    Intent intent3 = new Intent(mView.getContext(), BusinessDetailActivity.class);
                    intent3.putExtra("ticket", DetailUtils.getDetailUtils().getTicket(item.getDetail()));
                    mView.getContext().startActivity(intent3);
                    break;
                case "知识产权":
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    break;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        int vipTypeId;
        switch (from) {
            case "track_all_from_product":
                mDataSource.getMyTrackProductContent(this, mRequestBean);
                break;
            case "track_all_from_agency":
                mDataSource.getMyTrackAgencyContent(this, mRequestBean);
                break;
            case "track_all_from_product_detail":
                // Users without vip type 2 or 3 only get a short preview
                vipTypeId = SPrefUtils.loadVipTypeId(mView.getContext());
                // setNum(3) stays in mRequestBean for every later page until getFirstData builds a
                // new bean with 20, and the footer is set again on each call.
                if (vipTypeId != 2 && vipTypeId != 3) {
                    mRequestBean.setNum(3);
                    mAdapter.setFooterView(mView.getNoSvipFooterView());
                }
                mDataSource.getTrackProductContent(this, mRequestBean);
                break;
            case "track_all_from_agency_detail":
                vipTypeId = SPrefUtils.loadVipTypeId(mView.getContext());
                if (vipTypeId != 2 && vipTypeId != 3) {
                    mRequestBean.setNum(3);
                    mAdapter.setFooterView(mView.getNoSvipFooterView());
                }
                mDataSource.getTrackAgencyContent(this, mRequestBean);
                break;
        }
    }

    @Override
    public void trackData() {
        // Nothing is selected, so a prompt is shown for the two list sources; any other from value
        // gets no feedback.
        if (trackTickets.size() == 0) {
            switch (from) {
                case "track_all_from_product":
                    Toast.makeText(mView.getContext(), "请选择感兴趣的项目", Toast.LENGTH_SHORT).show();
                    break;
                case "track_all_from_agency":
                    Toast.makeText(mView.getContext(), "请选择感兴趣的机构", Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            TrackAgencyRequestBean trackAgencyRequestBean = new TrackAgencyRequestBean();
            StringBuilder stringBuilder = new StringBuilder();
            // Every ticket gets a trailing separator, so tickets A and B are sent as "A|B|".
            for (String ticket : trackTickets) {
                stringBuilder.append(ticket).append("|");
            }
            trackAgencyRequestBean.setTicket(stringBuilder.toString());
            trackAgencyRequestBean.setFlag(1);
            switch (from) {
                case "track_all_from_product":
                    // Products and agencies are both sent with a TrackAgencyRequestBean; only the
                    // data source call differs.
                    mDataSource.trackProduct(this, trackAgencyRequestBean);
                    break;
                case "track_all_from_agency":
                    mDataSource.trackAgency(this, trackAgencyRequestBean);
                    break;
            }
        }
    }

    @Override
    public void showEmptyView() {
        // Stops refresh, drops old selections, loads recommendation page 1 and disables
        // pull-to-refresh. Refresh is turned back on by a page-1 product or agency content
        // success, or after a track call succeeds.
        mView.stopRefresh(true);
        trackTickets.clear();
        getRecommendFirstData();
        mView.enableRefresh(false);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_MY_TRACK_PRODUCT_CONTENT)
    void onProductContentSuccess(GetMyTrackProductContentResponseBean bean) {
        // With isTrack "0" the content list is left untouched and the recommendation view takes
        // over.
        if (TextUtils.equals(bean.getIsTrack(), "0")) {
            showEmptyView();
            return;
        }
        // A first page replaces the data and turns refresh back on; a later page is appended.
        if (page == 1) {
            mView.enableRefresh(true);
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
            mView.updateAdapter(mAdapter);
        } else {
            mAdapter.addData(bean.getList());
        }
        // A short page marks the end. For 45 items, pages of 20, 20 and 5 arrive, and the 5-item
        // page ends paging. When timeInterval is set, the end is passed as loadMoreEnd(true) and
        // the view's footer is added; otherwise the plain loadMoreEnd is used.
        if (bean.getList().size() < 20) {
            if (!TextUtils.isEmpty(timeInterval)) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setFooterView(mView.getFooterView());
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_MY_TRACK_PRODUCT_CONTENT)
    void onProductContentFailed() {
        // A failed first load only stops the refresh indicator. A failed later page decrements
        // page so the retry asks for the same page again: if page 3 fails, page returns to 2 and
        // the next load-more requests 3.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_MY_TRACK_AGENCY_CONTENT)
    void onAgencyContentSuccess(GetMyTrackAgencyContentResponseBean bean) {
        // Unlike the product handler, this one stops refresh before the isTrack check, so every
        // response ends the refresh indicator.
        mView.stopRefresh(true);
        if (TextUtils.equals(bean.getIsTrack(), "0")) {
            showEmptyView();
            return;
        }
        if (page == 1) {
            mView.enableRefresh(true);
            mAdapter.setNewData(bean.getList());
            mView.updateAdapter(mAdapter);
        } else {
            mAdapter.addData(bean.getList());
        }
        if (bean.getList().size() < 20) {
            if (!TextUtils.isEmpty(timeInterval)) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setFooterView(mView.getFooterView());
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_MY_TRACK_AGENCY_CONTENT)
    void onAgencyContentFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TRACK_PRODUCT_CONTENT)
    void getTrackProductSuccess(GetTrackProductContentResponseBean bean) {
        // Paging here ends by comparing the item total with the reported count, not by page size.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        mView.stopRefresh(true);
        mAdapter.loadMoreComplete();
        // Paging stops once the items shown reach the reported count. count arrives as a string,
        // and a non-numeric value makes parseInt throw NumberFormatException.
        if (Integer.parseInt(bean.getCount()) <= mAdapter.getData().size()) {
            // For example, with count "25" and pages of 20, the adapter holds 25 items after page
            // 2, so paging ends and load-more is disabled.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TRACK_PRODUCT_CONTENT)
    void getTrackProductFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TRACK_AGENCY_CONTENT)
    void getTrackAgencySuccess(GetTrackAgencyContentResponseBean bean) {
        // Only the first page stops refresh here, while the product detail handler stops it on
        // every page.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        mAdapter.loadMoreComplete();
        // Same end test as the product detail handler, parsing the count string the same way.
        if (Integer.parseInt(bean.getCount()) <= mAdapter.getData().size()) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TRACK_AGENCY_CONTENT)
    void getTrackAgencyFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_PRODUCT)
    void onRecommendProductSuccess(RecommendResponseBean bean) {
        // A short page after the first means the list has run out. getRecommendFirstData resets
        // recommendPage and requests page 1, and the short page is not shown. With 20
        // recommendations, pages of 9, 9 and 2 arrive, and the 2-item page triggers the wrap. A
        // short page 1 is still displayed.
        if (bean.getList().size() < 9 && recommendPage != 1) {
            getRecommendFirstData();
            isRecommendOver = true;
        } else {
            // The wrapped pages are new item objects, so their checks are rebuilt from
            // trackTickets. Before the first wrap, flags are shown as received.
            if (isRecommendOver) {
                for (RecommendResponseBean.ListBean listBean : bean.getList()) {
                    listBean.setSelected(trackTickets.contains(listBean.getTicket()));
                }
            }
            // Each page replaces the shown set rather than adding to it.
            mEmptyAdapter.setNewData(bean.getList());
            mView.updateEmptyAdapter(mEmptyAdapter);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_PRODUCT)
    void onRecommendProductFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_AGENCY)
    void onRecommendAgencySuccess(RecommendResponseBean bean) {
        // Same wrap rule as the product recommendation handler, using the same page size of 9.
        if (bean.getList().size() < 9 && recommendPage != 1) {
            getRecommendFirstData();
            isRecommendOver = true;
        } else {
            if (isRecommendOver) {
                for (RecommendResponseBean.ListBean listBean : bean.getList()) {
                    listBean.setSelected(trackTickets.contains(listBean.getTicket()));
                }
            }
            mEmptyAdapter.setNewData(bean.getList());
            mView.updateEmptyAdapter(mEmptyAdapter);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_AGENCY)
    void onRecommendAgencyFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY)
    void onTrackAgencySuccess(TrackAgencyResponseBean bean) {
        // After tracking succeeds, refresh is re-enabled and started, because showEmptyView had
        // disabled it.
        mView.enableRefresh(true);
        mView.startRefresh();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY)
    void onTrackAgencyFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT)
    void onTrackProductSuccess(TrackProductResponseBean bean) {
        // Same follow-up as for agencies: re-enable refresh and start it.
        mView.enableRefresh(true);
        mView.startRefresh();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT)
    void onTrackProductFailed() {

    }
}
