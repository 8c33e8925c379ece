/*
 * Loads investor pages and filter tags through the DataSource. Results come back to the methods
 * annotated with the matching API event type. getFirstData rebuilds the request, resets page,
 * creates the adapter the first time and fetches page 1. Load-more fetches later pages with the
 * same request. page holds the last requested page number and decides whether a result replaces
 * the list or is appended to it.
 */
package com.brisatia.ui.invest_person;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowTzrPersonsRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.List;

public class InvestPersonPresenterImpl extends BasePresenterImpl implements InvestPersonContract.Presenter {
    private InvestPersonContract.View mView;
    private InvestPersonAdapter mAdapter;
    private ShowTzrPersonsRequestBean mRequestBean;
    /**
     * Set to 0 on reset and raised before each request, so during a request it equals the page
     * number in flight.
     */
    private int page;

    public InvestPersonPresenterImpl(DataSource dataSource, InvestPersonContract.View view) {
        super(dataSource);
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData(String keywords, String role, String city, String lingyu) {
        mRequestBean = new ShowTzrPersonsRequestBean();
        page = 0;
        // Page size 20 must match the size check in showTzrPersonsSuccess that detects the last
        // page.
        mRequestBean.setNum(20);
        mRequestBean.setLingyu(TextUtils.isEmpty(lingyu) ? "" : lingyu);
        mRequestBean.setKeywords(TextUtils.isEmpty(keywords) ? "" : keywords);
        // City and role pass through unchanged and may be null, while field and keywords are
        // turned into "" when empty.
        mRequestBean.setCity(city);
        mRequestBean.setRole(role);
        // The adapter and its header are built only once; later refreshes reuse them and replace
        // the data.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new InvestPersonAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // Keeps the search header visible while the empty view shows, so the user can still change
        // or clear a search that found nothing.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowTzrPersonsResponseBean.ListBean bean = (ShowTzrPersonsResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getPersonDetail());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowTzrPersonsResponseBean.ListBean bean = (ShowTzrPersonsResponseBean.ListBean) adapter.getItem(position);
            // Chat opens only when the person has a usercode; the phone value is what is passed on
            // as the chat id.
            if (!TextUtils.isEmpty(bean.getUsercode())) {
                mView.toUserChat(bean.getPhone());
            } else {
                Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
            }
        });
        // Load-more calls getMoreData, which reuses the request built by the latest getFirstData
        // with its filters.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData page is 0, so page 1 is requested; the next load-more
        // asks for page 2.
        mRequestBean.setPage(++page);
        mDataSource.showTzrPersons(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TZR_PERSONS)
    public void showTzrPersonsSuccess(ShowTzrPersonsResponseBean bean) {
        // A result for page 1 replaces the list and ends the refresh header; later pages are
        // appended.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }
        // A full page of 20 marks load-more complete so the next page can be fetched. For example,
        // 7 items marks the end and stops further loading.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TZR_PERSONS)
    public void showTzrPersonsFailed() {
        // A failed first page only ends the refresh as failed, leaving page at 1 and the old rows
        // in place.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolls the counter back so the retry asks for the same page. For example, page 3
            // fails, page drops to 2, and the retry raises it to 3 again.
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        bean.setFilterType("1");
        mDataSource.getOneLevelTag(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> list) {
        // The fragment builds its filter popup from these tags; if the request fails nothing is
        // built and the filter icon stays inactive.
        mView.updateFilterData(list);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {

    }
}
