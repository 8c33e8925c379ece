/*
 * Loads the user's collected agencies 20 at a time and lets each row's button collect or uncollect
 * the agency. A tap sets mListBean and calls commonFocus, which queues the row with the state it
 * asks for and sends the request. The focus callbacks then apply or drop the oldest queued entry.
 * Page 1 replaces the rows, later pages append, and a page with fewer than 20 rows ends load-more.
 */
package com.brisatia.ui.mine_collection.agency;

import android.util.Pair;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.ShowFollowAgencyRequestBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.ShowFollowAgencyResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.ArrayDeque;
import java.util.Deque;

public class AgencyCollectionPresenterImpl extends BasePresenterImpl implements AgencyCollectionContract.Presenter {

    private AgencyCollectionContract.View mView;
    private ShowFollowAgencyRequestBean mRequestBean;
    private AgencyCollectionAdapter mAdapter;
    /**
     * Row whose button was tapped last. commonFocus reads it, so it must be set before that call.
     */
    private ShowFollowAgencyResponseBean.ListBean mListBean;
    // The rows whose collect requests are in flight, oldest first, each with the state it asked for.
    private final Deque<Pair<ShowFollowAgencyResponseBean.ListBean, String>> mFocusBeans = new ArrayDeque<>();

    private int page;

    public AgencyCollectionPresenterImpl(DataSource dataSource, AgencyCollectionContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // A new request bean is built on every refresh. Its page size of 20 matches the short-page
        // check in showAgencySuccess.
        mRequestBean = new ShowFollowAgencyRequestBean();
        mRequestBean.setNum(20);
        if(mAdapter == null){
            initAdapter();
        }
        // Set to 0 so that getMoreData's pre-increment requests page 1.
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AgencyCollectionAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped row is remembered. commonFocus queues the row it sends, and each reply
            // acts on the oldest queued row.
            mListBean = ((AgencyCollectionAdapter)adapter).getItem(position);
            if (view.getId() == R.id.discover_child_item_focus) {
                commonFocus();
            }
        });
        // Taps elsewhere on the row open its detail page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowFollowAgencyResponseBean.ListBean bean = ((AgencyCollectionAdapter)adapter).getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.showFollowAgency(this,mRequestBean);
    }

    @Override
    public void commonFocus() {
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        requestBean.setType("jigou");
        requestBean.setProject(mListBean.getName());
        requestBean.setTicket(DetailUtils.getDetailUtils().getTicket(mListBean.getDetail()));
        // Requests the opposite of the current state: an isFocus of "1" sends workFlow 0, and any
        // other number sends 1. A non-numeric isFocus throws here, before anything is queued or
        // sent.
        int workFlow = Integer.valueOf(mListBean.getIsFocus()) == 1 ? 0 : 1;
        requestBean.setWorkFlow(workFlow);
        // Queued before sending so the entry already exists when the reply arrives.
        mFocusBeans.add(new Pair<>(mListBean, String.valueOf(workFlow)));
        mDataSource.commonFocus(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusSuccess(CommonFocusResponseBean responseBean) {
        // The row takes the state its request asked for only after the server confirms. A failure
        // leaves it unchanged.
        Pair<ShowFollowAgencyResponseBean.ListBean, String> sent = mFocusBeans.poll();
        if (sent != null) {
            sent.first.setIsFocus(sent.second);
        }
        // Redraws the list so the button's label and style follow the new isFocus.
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusFailed() {
        // Drops the oldest entry so later replies still pair with their own rows.
        mFocusBeans.poll();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_AGENCY)
    void showAgencySuccess(ShowFollowAgencyResponseBean responseBean) {
        if(page == 1){
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getList());
        }else {
            mAdapter.addData(responseBean.getList());
        }
        // Fewer than 20 rows means there are no more pages. A full page of 20 re-arms load-more
        // for the next page.
        if(responseBean.getList().size() < 20){
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_AGENCY)
    void showAgencyFailed() {
        if(page == 1)
            mView.stopRefresh(false);
        else {
            // Steps back so the retried load-more requests the same page again.
            page --;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

}
