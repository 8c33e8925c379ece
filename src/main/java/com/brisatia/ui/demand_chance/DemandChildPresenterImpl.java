/*
 * Loads trading demands page by page and feeds them to the list fragment. getFirstData builds a
 * fresh request with 3 items from home or 20 otherwise and an empty time cursor. getMoreData sends
 * the request through the data source. The annotated success and failure handlers then fill the
 * adapter and move mTimeInterval to the oldest creation time received. The mLoadingMore and
 * mRefreshPending flags keep a refresh from overlapping a later-page request that is still
 * outstanding. The adapter is built once, and its item and child clicks open detail, share, chat
 * or profile screens.
 */
package com.brisatia.ui.demand_chance;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.DemandSquareRequestBean;
import com.brisatia.common.bean.response.DemandSquareResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.ui.demand_detail.DemandDetailActivity;
import com.brisatia.ui.demand_share.DemandShareActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.message.MessageActivity;

public class DemandChildPresenterImpl extends BasePresenterImpl implements DemandChildContract.Presenter {

    private DemandChildContract.View mView;
    private DemandChildAdapter mAdapter;
    private DemandSquareRequestBean mRequestBean;

    /**
     * This is the paging cursor. Empty means the next response is treated as the first page.
     * Otherwise it holds the previous page's minimum creation time and is sent as timeInterval.
     */
    private String mTimeInterval;
    private boolean isFromHome;
    /**
     * True while a request with a non-empty cursor is outstanding. Each response, whether success
     * or failure, clears it in startPendingRefresh.
     */
    private boolean mLoadingMore;
    /**
     * Set when a refresh arrives during a later-page load. The next response consumes it and
     * issues the first-page request.
     */
    private boolean mRefreshPending;

    public DemandChildPresenterImpl(DataSource dataSource, DemandChildContract.View view) {
        super(dataSource);
        mView = view;
        // Registering with the view here is the only link between the two objects, so constructing
        // the presenter is enough.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type, boolean isFromHome) {
        this.isFromHome = isFromHome;
        // The adapter is created once, on the first refresh, because initAdapter needs the view's
        // recycler, which exists only after the view is created.
        if (mAdapter == null) {
            initAdapter();
        }
        // Resetting the cursor and replacing the request bean makes the next request start from
        // the newest items with no stale type or count.
        mTimeInterval = "";
        mRequestBean = new DemandSquareRequestBean();
        if (isFromHome) {
            mRequestBean.setNum("3");
        } else {
            mRequestBean.setNum("20");
        }
        mRequestBean.setType(type);
        // A pending later page is answered first; the first page is requested once it arrives.
        if (mLoadingMore) {
            // Example: page 2 was sent with cursor T, so mLoadingMore is true, and then the user
            // pulls to refresh. No request is sent now. When page 2 answers, startPendingRefresh
            // sends the first-page request and page 2's data is ignored.
            mRefreshPending = true;
        } else {
            getMoreData();
        }
    }

    /**
     * Both response handlers call this first. It returns true when the current response must be
     * discarded because a deferred refresh has just been sent.
     */
    private boolean startPendingRefresh() {
        mLoadingMore = false;
        if (!mRefreshPending) {
            return false;
        }
        mRefreshPending = false;
        getMoreData();
        return true;
    }

    private void initAdapter() {
        mAdapter = new DemandChildAdapter();
        // Scrolling to the end of the list calls getMoreData, which continues from the stored
        // cursor.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @CheckLogin
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DemandSquareResponseBean.ListBean item = (DemandSquareResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), DemandDetailActivity.class);
                // getItem can yield null for a position outside the data. In that case nothing is
                // opened.
                if (item != null) {
                    intent.putExtra("demand_square_demand_id", item.getDemandId());
                    mView.getContext().startActivity(intent);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @CheckLogin
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the ids registered in the adapter's convert, the "more" and name views,
                // reach this listener.
                DemandSquareResponseBean.ListBean item = (DemandSquareResponseBean.ListBean) adapter.getItem(i);
                switch (view.getId()) {
                    case R.id.demand_child_more:
                        final BottomSheetDialog dialog = new BottomSheetDialog(mView.getContext(), R.style.CustomBottomSheet);
                        View trackAllBottomSheet = LayoutInflater.from(mView.getContext()).inflate(R.layout.track_all_bottom_sheet, null);
                        TextView message = trackAllBottomSheet.findViewById(R.id.track_bottom_inform);
                        message.setText("立即联系发布者");
                        TextView share = trackAllBottomSheet.findViewById(R.id.track_bottom_un_track);
                        share.setText("分享卡片");
                        TextView cancel = trackAllBottomSheet.findViewById(R.id.track_bottom_cancel);
                        //分享
                        share.setOnClickListener(v -> {
                            Intent intent = new Intent(mView.getContext(), DemandShareActivity.class);
                            intent.putExtra("demand_share_title", "【交易需求】");
                            intent.putExtra("demand_share_content", item.getContent());
                            intent.putExtra("demand_share_time", item.getNickname() + "·" + DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()) + "发布");
                            mView.getContext().startActivity(intent);
                            dialog.dismiss();
                        });
                        //私信发布者
                        message.setOnClickListener(v -> {
                            Intent intent = new Intent(mView.getContext(), MessageActivity.class);
                            intent.putExtra("showView", "message_chat");
                            intent.putExtra("chatType", 1);
                            intent.putExtra("userId", item.getUsercode());
                            // The flag is true only for "1". Any other value, including null, is
                            // sent as false.
                            intent.putExtra("is_anonymous", TextUtils.equals(item.getAnonymous(), "1"));
                            mView.getContext().startActivity(intent);
                            dialog.dismiss();
                        });
                        cancel.setOnClickListener(v -> {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(trackAllBottomSheet);
                        dialog.show();
                        break;
                    case R.id.demand_child_name:
                        // The profile opens only for "0", the same case in which the adapter shows
                        // the nickname in normal colour.
                        if (TextUtils.equals(item.getAnonymous(), "0")) {
                            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
                            intent.putExtra("detail", item.getPersonId());
                            mView.getContext().startActivity(intent);
                        }
                        break;
                }
            }
        });
        mView.updateAdapter(mAdapter);
    }


    @Override
    public void getMoreData() {
        mRequestBean.setTimeInterval(mTimeInterval);
        // An empty cursor marks a first-page request, so mLoadingMore stays false and a later
        // refresh is sent at once instead of being deferred.
        mLoadingMore = !TextUtils.isEmpty(mTimeInterval);
        mDataSource.demandSquare(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DEMAND_SQUARE)
    void onDemandSquareSuccess(DemandSquareResponseBean responseBean) {
        // If a deferred refresh was just sent, this response belongs to the abandoned page and is
        // dropped.
        if (startPendingRefresh()) {
            return;
        }
        // An empty cursor means this response is the first page: it replaces the data and ends the
        // pull-to-refresh animation.
        if (TextUtils.isEmpty(mTimeInterval)) {
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getList());
            if (responseBean.getList().size() == 0) {
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
            // On the full list without the show-more right, the "view more" footer replaces scroll
            // paging. loadMoreEnd(true) stops paging with its end view hidden. The early return
            // also leaves mTimeInterval empty.
            if (!isFromHome && !mView.isShowMore()) {
                mAdapter.setFooterView(mView.getFooterView());
                mAdapter.loadMoreEnd(true);
                return;
            }
        } else {
            // Later pages are appended, and the footer is removed because paging now continues by
            // scrolling.
            mAdapter.addData(responseBean.getList());
            mAdapter.removeAllFooterView();
        }
        // A full page of 20 calls loadMoreComplete, so more can load, while 7 items ends paging.
        // From home, pages of at most 3 always end here, with the end view hidden by passing true.
        // Elsewhere false keeps the end view shown.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd(isFromHome);
        } else {
            mAdapter.loadMoreComplete();
        }
        // The next request asks for items older than the oldest one just received.
        mTimeInterval = responseBean.getMinCreateTime();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DEMAND_SQUARE)
    void onDemandSquareFailed() {
        if (startPendingRefresh()) {
            return;
        }
        // A failed first page ends the refresh as unsuccessful and shows the empty-value layout.
        if (TextUtils.isEmpty(mTimeInterval)) {
            if (TextUtils.isEmpty(mTimeInterval)) {
                mView.stopRefresh(false);
            } else {
                mAdapter.loadMoreFail();
                mAdapter.setEnableLoadMore(true);
            }
            mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            return;
        }
        // A failed later page marks paging as failed and re-enables it, so the same cursor, which
        // is unchanged, can be requested again.
        mAdapter.loadMoreFail();
        mAdapter.setEnableLoadMore(true);
    }
}
