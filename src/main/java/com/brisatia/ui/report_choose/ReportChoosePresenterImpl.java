/*
 * Loads the industry list, drops two named entries, shows the rest on the left and selects the
 * first automatically. Each selection builds a new request for that industry, resets paging and
 * fetches 20 reports per page into the right list. Scrolling to the end asks for the next page
 * with the same request. The shared state is mRequestBean and page: results from page 1 replace
 * the list, later pages are appended, and a failed later page steps page back so a retry asks for
 * it again.
 */
package com.brisatia.ui.report_choose;

import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.Industry1ListRequestBean;
import com.brisatia.common.bean.request.ReportList520RequestBean;
import com.brisatia.common.bean.response.Industry1ListResponseBean;
import com.brisatia.common.bean.response.ReportList520ResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.report.adapter.ReportAdapter;

import java.util.Iterator;

public class ReportChoosePresenterImpl extends BasePresenterImpl implements ReportChooseContract.Presenter {
    private ReportChooseContract.View mView;

    private ReportChooseLeftAdapter mLeftAdapter;

    private ReportAdapter mAdapter;
    private ReportList520RequestBean mRequestBean;
    /**
     * The number of the last page requested. It is 0 only between a reset and the first request,
     * because getMoreData increments it before sending.
     */
    private int page;

    public ReportChoosePresenterImpl(DataSource dataSource, ReportChooseContract.View view) {
        super(dataSource);
        this.mView = view;
        // Registers with the view, which is what lets the fragment call industry1List once its
        // view exists.
        this.mView.setPresenter(this);
    }

    @Override
    public void industry1List() {
        Industry1ListRequestBean requestBean = new Industry1ListRequestBean();
        // The adapter is created before the request is sent, so the success callback always has it
        // to fill. Repeated calls reuse it and only fetch again.
        if (mLeftAdapter == null) {
            initLeftAdapter();
        }
        mDataSource.industry1List(this, requestBean);
    }

    private void initLeftAdapter() {
        mLeftAdapter = new ReportChooseLeftAdapter();
        mLeftAdapter.setEmptyView(R.layout.layout_no_value, mView.getLeftRecyclerView());
        // Stores the tapped position, reloads reports for that industry, then redraws so the
        // highlight moves.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            mLeftAdapter.setSelectedPosition(position);
            getFirstData(mLeftAdapter.getItem(position));
            mLeftAdapter.notifyDataSetChanged();
        });
        mView.updateLeftAdapter(mLeftAdapter);
    }

    private void getFirstData(String hangYe) {
        // A fresh request bean per selection means later load-more calls carry the new industry,
        // not the old one.
        mRequestBean = new ReportList520RequestBean();
        mRequestBean.setHangye(hangYe);
        mRequestBean.setChoiceFlag(1);
        // Resetting to 0 makes getMoreData send page 1, so reportListSuccess replaces the list
        // instead of appending to the previous industry's results.
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        // The size of 20 matches the threshold in reportListSuccess that decides whether more
        // pages exist.
        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> mView.toDetail(mAdapter.getItem(position)));
        // Load-more fires getMoreData, which reads the current mRequestBean and page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: from 0 it sends page 1, and from 3 it sends page 4.
        mRequestBean.setPage(++page);
        mDataSource.reportList520(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_INDUSTRY1_LIST)
    void industry1ListSuccess(Industry1ListResponseBean responseBean) {
        // Entries are removed through the iterator so the list can change while it is being
        // walked. The two names in the test below are left out of the list.
        for (Iterator<String> it = responseBean.getList().iterator(); it.hasNext(); ) {
            String value = it.next();
            if (TextUtils.equals(value, "政务及公共服务") || TextUtils.equals(value, "科研及技术服务")) {
                it.remove();
            }
        }
        mLeftAdapter.setNewData(responseBean.getList());
        // The industry list is not paged, so load-more ends here, and true hides the end-of-list
        // footer.
        mLeftAdapter.loadMoreEnd(true);
        // An empty list selects nothing and leaves the right list as it is.
        if (!responseBean.getList().isEmpty()) {
            getFirstData(responseBean.getList().get(0));
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_REPORT_LIST_520)
    void reportListSuccess(ReportList520ResponseBean responseBean) {
        // Page 1 replaces the right list, and any later page is appended to it.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
        } else {
            mAdapter.addData(responseBean.getList());
        }
        // A full page of 20 marks loading complete so another page can be requested, while 7 items
        // means the last page and ends load-more.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_INDUSTRY1_LIST)
    void industry1ListFailed() {

    }

    /**
     * A failed page 1 leaves page at 1 and shows no retry footer.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_REPORT_LIST_520)
    void reportListFailed() {
        // A failed later page steps back and shows 加载失败，点击重试, whose tap asks for the same
        // page again.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

}
