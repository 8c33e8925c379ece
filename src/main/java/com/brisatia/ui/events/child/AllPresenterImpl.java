/*
 * Loads listing events page by page and feeds them to an AllAdapter that the presenter creates on
 * the first load and hands to the view. getFirstData resets paging, and getMoreData sends a
 * request for the next page. The data source calls back the annotated success or failure handler
 * for this API event. Those handlers replace or append rows, end the refresh, and set the
 * load-more state according to the source string set through setFrom.
 */
package com.brisatia.ui.events.child;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SmarketFinancingRequestBean;
import com.brisatia.common.bean.response.SmarketFinancingResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class AllPresenterImpl extends BasePresenterImpl implements HomeInformChildContract.AllPresenter {

    private HomeInformChildContract.AllView mView;

    /**
     * Number of the last page requested. It is 0 before any request and is incremented before each
     * send, so it equals the page whose reply is awaited.
     */
    private int page = 0;

    private AllAdapter mAdapter;

    private String from;

    public AllPresenterImpl(DataSource dataSource, HomeInformChildContract.AllView view) {
        super(dataSource);
        mView = view;
        // Registers itself with the view, so constructing the presenter completes the wiring.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type) {
        // Resetting to 0 makes the following getMoreData request page 1.
        page = 0;

        if (mAdapter == null) {
            initAdapter();
        }

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AllAdapter();
        // Scrolling to the list end calls getMoreData for the next page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmarketFinancingResponseBean.ListBean bean = (SmarketFinancingResponseBean.ListBean) adapter.getItem(position);
                // The item's detail value is handed to DetailUtils to open the detail screen,
                // behind @CheckLogin.
                DetailUtils.getDetailUtils().toDetail(mView.getContext(),bean.getDetail());
            }
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void getMoreData() {
        SmarketFinancingRequestBean requestBean = new SmarketFinancingRequestBean();
        // The success handler treats fewer than 10 items as the last page, matching this value.
        requestBean.setPageNum(10);
        requestBean.setEvent("上市事件");
        requestBean.setPage(++page);
        mDataSource.smarketFinancing(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SMARKET_FINANCING)
    void onMergerSuccess(SmarketFinancingResponseBean bean) {
        // A reply for page 1 replaces all rows and ends the pull refresh. Later pages are
        // appended.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }

        // A null source is treated as "" and goes to the default branch.
        switch (from == null ? "" : from) {
            case "finance_from_library":
                // For example, 7 items means no more pages, so load-more ends; 10 items completes
                // this load, and scrolling can fetch the next page.
                if (bean.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                break;
            case "finance_from_discover":
                // the discover page shows only the first page plus a footer link
                mAdapter.loadMoreEnd(true);
                mAdapter.setFooterView(mView.getDisCoverFooterView());
                break;
            default:
                if (bean.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                break;
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SMARKET_FINANCING)
    void onMergerFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolling back the page makes a retry request the same page again. For example, if
            // page 3 fails, page drops to 2 and the next getMoreData sends 3 again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
