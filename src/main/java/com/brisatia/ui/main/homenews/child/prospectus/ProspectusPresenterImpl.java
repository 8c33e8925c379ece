/*
 * Loads the prospectus list page by page from the DataSource, with results delivered to the
 * annotated success and failure methods matched by API event type. getFirstData resets to page one
 * and builds the adapter once, on first use. Both the first load and the adapter's load-more
 * callback go through getMoreData, which advances the page and marks a request in flight. A
 * refresh asked for during a request is deferred and restarted when that request answers. A row's
 * feedback icon opens a dialog for logged-in users, and the chosen reason is sent as an
 * edit-feedback request under a progress indicator.
 */
package com.brisatia.ui.main.homenews.child.prospectus;

import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.ProspectusInfoRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ProspectusInfoResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.ui.detail.DetailUtils;

public class ProspectusPresenterImpl extends BasePresenterImpl implements ProspectusContract.Presenter {
    /**
     * Number of the last page requested: 0 before the first request, so the first getMoreData
     * sends page 1.
     */
    private int page;
    private boolean mLoading;
    /**
     * Set when getFirstData is called while mLoading is true; startPendingRefresh clears it.
     */
    private boolean mRefreshPending;
    private ProspectusInfoRequestBean mRequestBean;
    private ProspectusContract.View mView;
    private ProspectusAdapter mAdapter;

    public ProspectusPresenterImpl(DataSource dataSource, ProspectusContract.View view) {
        super(dataSource);
        mView = view;
        // Registers with the view during construction, so the view holds this presenter as soon as
        // it exists.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // While a request is in flight, the refresh starts once its response arrives.
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        page = 0;
        // A fresh request bean per refresh drops anything left over from earlier pages.
        mRequestBean = new ProspectusInfoRequestBean();
        if (mAdapter == null) {
            initAdapter();
        }
        // The page size of 20 is also the threshold prospectusInfoSuccess uses to decide the list
        // has ended.
        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProspectusAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            ProspectusInfoResponseBean.ListBean bean = (ProspectusInfoResponseBean.ListBean) adapter.getItem(position);
            if (v.getId() == R.id.prospectus_top) {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
            }
        });
        // Load-more calls getMoreData directly, skipping the page reset, so it continues from the
        // current page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnFeedBackClick(this::feedBackItem);
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after a refresh the page goes from 0 to 1, so the first response replaces
        // the list; later calls request 2, 3 and so on.
        mRequestBean.setPage(++page);
        mLoading = true;
        mDataSource.prospectusInfo(this, mRequestBean);
    }

    /**
     * Called first by each list response: a refresh asked for while it was in flight starts now,
     * and the response, of the list before the refresh, is dropped.
     */
    private boolean startPendingRefresh() {
        mLoading = false;
        if (!mRefreshPending) return false;
        mRefreshPending = false;
        getFirstData();
        return true;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PROSPECTUS_INFO)
    void prospectusInfoSuccess(ProspectusInfoResponseBean bean) {
        if (startPendingRefresh()) return;
        mView.stopRefresh(true);
        // Page 1 replaces the data and later pages append. For example, 20 items on page 1
        // completes the load-more, while 7 items on page 2 ends it.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PROSPECTUS_INFO)
    void prospectusInfoFailed() {
        if (startPendingRefresh()) return;
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolls the page back so the next load-more retries the same page: a failure on page 3
            // leaves page at 2, and getMoreData requests 3 again.
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void feedBackItem(String title, String url) {
        if (LoginUtils.isLogin(mView.getContext())) {
            // The reason the user picks is passed to editFeedback as s.
            String[] array = new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
            FeedDialog feedDialog = new FeedDialog.Builder(mView.getContext())
                    .setTitle("资讯反馈")
                    .setFeedData(array)
                    .setOnBottomClick(s -> editFeedback(title, url, s))
                    .create();
            feedDialog.show();
        }
    }

    public void editFeedback(String title, String url, String s) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(title);
        bean.setC2(url);
        bean.setDesc(s);
        // The row's content and url go in C1 and C2, the product is sent empty, and the type is
        // fixed.
        bean.setProduct("");
        bean.setType("招股书");
        mDataSource.editFeedBack(this, bean);
        // Shown after the request is sent; both feedback handlers hide it again.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean bean) {
        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }
}
