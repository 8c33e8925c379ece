/*
 * Loads followed products 20 per page and toggles their collected state. getFirstData resets
 * paging and builds the adapter once; getMoreData, also the load-more callback, increments page
 * and queries the data source, whose replies land in the annotated handlers. A tap on a row's
 * collect button stores that row in mListBean and calls commonFocus, which queues the item with
 * its requested state in mFocusBeans before sending. Each focus reply polls that queue, so replies
 * are matched to requests in the order they were sent, and only a success writes the new state
 * into the item.
 */
package com.brisatia.ui.mine_collection.product;

import android.util.Pair;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.ShowFollowProductRequestBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.ShowFollowProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.ArrayDeque;
import java.util.Deque;

public class ProductCollectionPresenterImpl extends BasePresenterImpl implements ProductCollectionContract.Presenter {

    private ProductCollectionContract.View mView;

    /**
     * Rebuilt on every refresh; getMoreData sets its page before each request.
     */
    private ShowFollowProductRequestBean mRequestBean;

    private ProductCollectionAdapter mAdapter;

    /**
     * Set on every child tap and read by commonFocus. Only one item is
     * tracked at a time.
     */
    private ShowFollowProductResponseBean.ListBean mListBean;

    /**
     * Items whose focus requests are in flight, oldest first, each with the workFlow sent for it.
     */
    private final Deque<Pair<ShowFollowProductResponseBean.ListBean, Integer>> mFocusBeans = new ArrayDeque<>();

    /**
     * Last page number requested; getMoreData pre-increments it, so the first request after a
     * refresh sends page 1.
     */
    private int page;

    public ProductCollectionPresenterImpl(DataSource dataSource, ProductCollectionContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        mRequestBean = new ShowFollowProductRequestBean();
        // Page size 20, matched by the below-20 check in onShowFollowSuccess.
        mRequestBean.setNum(20);
        if (mAdapter == null) {
            initAdapter();
        }
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProductCollectionAdapter();
        // The empty-view layout is inflated against the list as its parent.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowFollowProductResponseBean.ListBean bean = (ShowFollowProductResponseBean.ListBean) adapter.getItem(position);
            // A row tap opens the product detail through DetailUtils using the row's detail value.
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // mListBean is set for a tap on any child view, but only the collect button goes on to
            // commonFocus.
            mListBean = (ShowFollowProductResponseBean.ListBean) adapter.getItem(position);
            if (view.getId() == R.id.discover_child_item_focus) {
                commonFocus();
            }
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.showFollowProduct(this, mRequestBean);
    }

    @Override
    public void commonFocus() {
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setType("product");
        bean.setProject(mListBean.getProduct());
        // The ticket is taken by DetailUtils from the item's detail value.
        bean.setTicket(DetailUtils.getDetailUtils().getTicket(mListBean.getDetail()));
        // Requests the opposite state: isFocus "1" sends workFlow 0, any other number sends 1; the
        // item itself is not changed until the success reply.
        int workFlow = Integer.valueOf(mListBean.getIsFocus()) == 1 ? 0 : 1;
        bean.setWorkFlow(workFlow);
        // Queued before sending, so the reply's handler finds this entry at the head once earlier
        // requests are answered.
        mFocusBeans.add(new Pair<>(mListBean, workFlow));
        mDataSource.commonFocus(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusSuccess(CommonFocusResponseBean bean) {
        // The item takes the state its request asked for only after the server accepts. The full
        // redraw then updates the button text and colors.
        Pair<ShowFollowProductResponseBean.ListBean, Integer> sent = mFocusBeans.poll();
        // With an empty queue the reply only redraws; otherwise, e.g. a sent workFlow of 0,
        // isFocus becomes "0" and the row redraws in the uncollected style.
        if (sent != null) {
            sent.first.setIsFocus(String.valueOf(sent.second));
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusFailed() {
        // Drops the oldest pending entry so later replies stay matched; the item keeps its old
        // state, so no redraw is needed.
        mFocusBeans.poll();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_PRODUCT)
    void onShowFollowSuccess(ShowFollowProductResponseBean bean) {
        // A page 1 reply answers a refresh: it closes the header and replaces the list.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        // Fewer than 20 items, e.g. 7, marks the last page through loadMoreEnd; 20 keeps load-more
        // enabled.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_PRODUCT)
    void onShowFollowFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Steps page back so the next load-more asks for the same page: failing page 4 leaves
            // page at 3, and the retry sends 4.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
