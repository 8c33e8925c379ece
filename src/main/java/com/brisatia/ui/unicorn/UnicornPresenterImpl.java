/*
 * Loads a paged list for one hangye value and feeds it into a UnicornAdapter with header, loading,
 * end and failed footers. getFirstData builds the adapter once and requests the one-level tags for
 * the header. On later calls it resets the adapter instead. It then restarts paging and requests
 * 20 items. Results arrive asynchronously through the annotated success and failure handlers,
 * which share the page counter to tell a first load from a load-more. The adapter's load-more
 * listener calls getMoreList, which advances that counter before each request.
 */
package com.brisatia.ui.unicorn;

import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.request.UnicornListRequestBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.bean.response.UnicornListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.List;

public class UnicornPresenterImpl extends BasePresenterImpl implements UnicornContract.Presenter {

    private UnicornContract.View mView;
    private UnicornAdapter mAdapter;
    private UnicornListRequestBean mRequestBean;
    /**
     * Zero before any request; getMoreList pre-increments it, so the first request sends page "1".
     */
    private int page;//页码

    public UnicornPresenterImpl(DataSource dataSource, UnicornContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String hangye) {
        // The adapter and the header tag request are created only on the first call; later calls
        // keep the same adapter and clear it with reset.
        if (mAdapter == null) {
            initAdapter();

            showUserHangye();
        } else {
            mAdapter.reset();
        }
        // Resetting page to 0 and building a fresh request bean makes getMoreList send page "1"
        // with num "20"; the bean keeps hangye for every later load-more call.
        page = 0;
        mRequestBean = new UnicornListRequestBean();
        mRequestBean.setHangye(hangye);
        mRequestBean.setNum("20");
        getMoreList();
    }

    private void getMoreList() {
        mRequestBean.setPage(String.valueOf(++page));
        mDataSource.unicornList(this, mRequestBean);
    }


    private void initAdapter() {
        mAdapter = new UnicornAdapter(mView.getContext(), null, true);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.addHeaderView(mView.getHeaderView());
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mAdapter.setOnItemClickListener((holder, bean, position) -> DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail()));
        mAdapter.setOnLoadMoreListener(holder -> getMoreList());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        mDataSource.getOneLevelTag(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UNICORN_LIST)
    void unicornListSuccess(UnicornListResponseBean responseBean) {
        mView.updateCount(responseBean.getCount());
        mView.stopRefresh(true);

        // A count of "0" switches to the empty view and leaves the adapter's contents as they
        // were.
        if (TextUtils.equals("0", responseBean.getCount())) {
            mView.showNovalueView();
        } else {
            mView.showRecyclerView();
            // page 1 replaces the adapter's data; any later page is appended.
            if (page == 1) mAdapter.setNewData(responseBean.getList());
            else mAdapter.setLoadMoreData(responseBean.getList());
            // A page shorter than the 20 requested ends paging, e.g. 13 items stops further
            // load-more.
            if (responseBean.getList().size() < 20) mAdapter.loadEnd();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UNICORN_LIST)
    void unicornListFailed() {
        // A failed first page shows the empty state with a count of "0".
        if (page == 1) {
            mView.updateCount("0");
            mView.stopRefresh(false);
            mView.showNovalueView();
        } else {
            // Stepping page back makes the next load-more ask for the same page again: if page 3
            // fails, page becomes 2 and getMoreList sends 3 again.
            page--;
            mAdapter.loadFailed();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> data) {
        mView.updateHeader(data);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {
    }
}
