/*
 * Fetches project list pages, first- and second-level tags, and areas for the fragment through
 * DataSource. Replies arrive in methods marked OnApiSuccess or OnApiFailed for each API event
 * type. getFirstProduct resets paging and builds the request from the filters, and getMoreProduct
 * sends each page, either directly or from the adapter's load-more. page and mRequestBean are
 * shared state: page is the last page requested, so the reply handlers treat page 1 as a refresh
 * and later pages as appends.
 */
package com.brisatia.ui.project_librrary;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.ProductListRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.ProductListResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.project.ProjectDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProjectLibraryPresenterImpl extends BasePresenterImpl implements ProjectLibraryContract.Presenter {

    private ProjectLibraryContract.View mView;
    private ProjectLibraryAdapter mAdapter;

    private ProductListRequestBean mRequestBean;
    /**
     * Starts at 0 and is raised before each send, so the first page requested is 1. A failed later
     * page lowers it again.
     */
    private int page = 0;

    public ProjectLibraryPresenterImpl(ProjectLibraryContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // Registers with the view, so the fragment's mPresenter is set as soon as this constructor
        // returns.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstProduct(String turn, String field, String area) {
        page = 0;

        if (mAdapter == null) {
            initAdapter();
        }

        // A fresh bean per reload, so no field from the previous filters carries over to the new
        // query.
        mRequestBean = new ProductListRequestBean();

//        turn
        mRequestBean.setLunci(turn);

//        limit number
        mRequestBean.setNum("20");

//        field
        mRequestBean.setTag(field);

//        area
        if (!TextUtils.isEmpty(area)) {
            String[] real_arrays = area.split("[|]");
            List<String> arrays = new ArrayList<>(Arrays.asList(real_arrays));
            // When both regions are present, 国内 is dropped, and if exactly two entries then
            // remain, 国外 is dropped too. For example "国内|国外|X" becomes ["国外","X"] and then "X",
            // while "国内|国外|X|Y" becomes "国外|X|Y".
            if (area.contains("国外") && area.contains("国内")) {
                arrays.remove("国内");
                if (arrays.size() == 2) {
                    arrays.remove("国外");
                }
            }
            StringBuilder builder = new StringBuilder();
            for (String temp : arrays) {
                if (builder.length() > 0) {
                    builder.append("|");
                }
                builder.append(temp);
            }
            area = builder.toString();
            mRequestBean.setRegion(area);
        } else {
            mRequestBean.setRegion(area);
        }

//        sort
        if (TextUtils.isEmpty(turn + field + area)) {
            // The sort value "13" is sent only when turn, field and the rewritten area are all
            // empty. Any filter sends an empty sort.
            mRequestBean.setSort("13");
        } else {
            mRequestBean.setSort("");
        }

//        filter mode
        mRequestBean.setTagType("or");

        // Raises page from 0 to 1 and sends the first request.
        getMoreProduct();
    }

    private void initAdapter() {
        mAdapter = new ProjectLibraryAdapter();
        // Load-more reuses mRequestBean, so later pages keep the filters of the latest
        // getFirstProduct.
        mAdapter.setOnLoadMoreListener(this::getMoreProduct, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductListResponseBean.ListBean listBean = (ProductListResponseBean.ListBean) adapter.getItem(position);

                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);

                // Hands the tapped item's detail value to ProjectDetailActivity.
                intent.putExtra("detail", listBean.getDetail());

                mView.getContext().startActivity(intent);
            }
        });
        mAdapter.setHeaderView(mView.getHeaderView());
        // The header comes from the view, and layout_no_value is shown whenever the adapter has no
        // rows.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreProduct() {
        // The pre-increment means the page in the request and the page the reply handlers compare
        // against are the same number.
        mRequestBean.setPage(++page);
        mDataSource.productList(this, mRequestBean);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        bean.setFilterType("1");
        mDataSource.getOneLevelTag(this, bean);
    }

    @Override
    public void showFocusLingyu2() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        mDataSource.getTwoLevelTag(this, bean);
    }

    //    callback below
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG)
    void onShowFocusLingyu2Success(String focusLingyu) {
        // This second-level reply leads the fragment to build its filter panel.
        mView.updateFocusLingyuView(focusLingyu);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG)
    void onShowFocusLingyu2Failed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_HOME_ALL)
    void onHomeAllSuccess(ProductListResponseBean bean) {
        // Page 1 replaces the list and ends the refresh, and later pages are appended. Fewer than
        // 20 rows, the size set by setNum, marks the end: pages of 20 and then 7 rows stop loading
        // after the second reply.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_HOME_ALL)
    void onHomeAllFailed() {
        // A failed page 1 ends the refresh as failed. A failed later page rolls page back so the
        // next load-more asks for the same page again.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> responseBean) {
        mView.updateFilterView(responseBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {

    }

    @Override
    public void getArea() {
        // The area request carries only a plain BaseRequestBean.
        mDataSource.getArea(this, new BaseRequestBean());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AREA)
    void getAreaSuccess(List<String> responseBean) {
        mView.updateArea(responseBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AREA)
    void getAreaFailed(ErrorData errorData) {

    }
}
