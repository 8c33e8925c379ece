/*
 * Loads the tag's project list page by page from the data source into the adapter it owns.
 * getFirstData resets paging and builds the adapter and header on first use. It then creates a
 * request from the stored round, region and sort. getMoreData asks for the next page, both on
 * refresh and on load-more. The annotated success and failure handlers use the page counter to
 * tell the first page from later ones.
 */
package com.brisatia.ui.atlas.project;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetProByTagRequestBean;
import com.brisatia.common.bean.response.GetProByTagResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.project.ProjectDetailActivity;

public class AtlasItemsProjectPresenterImpl extends BasePresenterImpl implements AtlasItemsProjectContract.Presenter {
    private AtlasItemsProjectContract.View mView;
    private GetProByTagRequestBean mRequestBean;
    /**
     * Number of the last page requested; it is 0 before the first request, so the first page sent
     * is 1.
     */
    private int page;
    private AtlasItemsProjectAdapter mAdapter;
    private String region = "";
    private String lunci = "";
    private int sort = 0;

    public AtlasItemsProjectPresenterImpl(DataSource mDataSource, AtlasItemsProjectContract.View view) {
        super(mDataSource);
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setSort(int s) {
        this.sort = s;
    }

    @Override
    public void getFirstData(String tag) {
        page = 0;
        if(mAdapter == null)initAdapter();
        mRequestBean = new GetProByTagRequestBean();
        mRequestBean.setLunci(lunci);
        mRequestBean.setRegion(region);
        mRequestBean.setSort(sort);
        // This page size of 20 matches the threshold in getDataSuccess that decides whether more
        // pages exist.
        mRequestBean.setNum(20);
        mRequestBean.setTag(tag);
        // getMoreData needs mRequestBean, so it must not run before this method has created one.
        getMoreData();
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void setLunci(String lunci) {
        this.lunci = lunci;
    }

    private void initAdapter() {
        mAdapter = new AtlasItemsProjectAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mView.getContext(),ProjectDetailActivity.class);
            intent.putExtra("detail", ((GetProByTagResponseBean.ListBean) adapter.getItem(position)).getDetail());
            mView.getContext().startActivity(intent);
        });
        // Keeps the header visible even while the empty view is showing.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(mView.getHeaderView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.getProByTag(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_PRO_BY_TAG)
    void getDataSuccess(GetProByTagResponseBean bean) {
        if(page == 1){
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
            SpannableString span;
            // With no round or region filter, both strings are "" and a fixed default text is
            // shown. Otherwise only the count is coloured: for a count of "125", the span runs
            // from index 1 to 4, just after the leading character.
            if (TextUtils.isEmpty(region + lunci)) {
                span = new SpannableString("企业热度按默认排序");
            } else {
                span = new SpannableString("共" + bean.getCount() + "个企业信息");
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mView.getContext(), R.color.text_color)), 1, 1 + bean.getCount().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            mView.updateHeaderTitleView(span);

        }else{
            mAdapter.addData(bean.getList());
        }
        // A page shorter than 20 ends loading. A full page leaves load-more open, so an exact
        // multiple of 20 costs one extra request that comes back short.
        if(bean.getList().size() < 20){
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_PRO_BY_TAG)
    void getDataFailed() {
        if(page == 1){
            mView.stopRefresh(false);
        }else{
            // Rolling the page back makes the next load-more retry the same page rather than skip
            // it.
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
