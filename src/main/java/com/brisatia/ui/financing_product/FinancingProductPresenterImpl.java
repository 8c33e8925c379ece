/*
 * Loads the in-financing list page by page and binds it through InFinancingAdapter. getFirstData
 * resets the page counter and builds a new request, and getMoreData increments the counter and
 * sends it. The success and failure callbacks use that same counter to decide between the first
 * page (replace the rows and stop the pull indicator) and a later page (append the rows or report
 * a load-more state). The adapter is built only once and reused on every refresh.
 */
package com.brisatia.ui.financing_product;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.InFinancingProductRequestBean;
import com.brisatia.common.bean.response.InFinancingProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.db.ProductSourceEntity;
import com.brisatia.ui.detail.DetailUtils;

/**
 * 在融项目
 */
public class FinancingProductPresenterImpl extends BasePresenterImpl implements FinancingProductContract.Presenter {

    private InFinancingProductRequestBean mRequestBean;

    private FinancingProductContract.View mView;

    private InFinancingAdapter mAdapter;

    /**
     * Holds the number of the last page requested; it is 0 before the first request, because
     * getMoreData increments it before sending.
     */
    private int page;

    public FinancingProductPresenterImpl(DataSource dataSource, FinancingProductContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag) {
        mRequestBean = new InFinancingProductRequestBean();
        page = 0;
        // The page size of 20 has to match the threshold in onFinancingSuccess that marks the end
        // of the list.
        mRequestBean.setNum(20);
        mRequestBean.setTag(tag);
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new InFinancingAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening an item also records its ticket as a ProductSourceEntity, and
                // notifyDataSetChanged makes the adapter look up that history again so the row is
                // drawn as visited.
                InFinancingProductResponseBean.ListBean item = (InFinancingProductResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                ProductSourceEntity entity = new ProductSourceEntity();
                entity.setTicket(DetailUtils.getDetailUtils().getTicket(item.getDetail()));
                BaseApplication.getApplication().getDaoSession().insertOrReplace(entity);
                adapter.notifyDataSetChanged();
            }
        });
        // When the list is scrolled to the end, the adapter calls getMoreData to fetch the next
        // page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    /**
     * 获取更多数据
     */
    private void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.inFinancingProduct(this, mRequestBean);
    }

    /**
     * Receives the response for the request sent by getMoreData, which is matched by event type.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_IN_FINANCING_PRODUCT)
    void onFinancingSuccess(InFinancingProductResponseBean bean) {
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }
        // A short page, for example 13 rows when 20 were asked for, means there is nothing
        // further, so loading more is switched off; a full page of 20 allows one more request.
        if (bean.getList().size() < 20)
            mAdapter.loadMoreEnd();
        else
            mAdapter.loadMoreComplete();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_IN_FINANCING_PRODUCT)
    void onFinancingFailed() {
        if (page == 1)
            mView.stopRefresh(false);
        else {
            // The page number is rolled back so that a retry asks for the same page, for example a
            // failed page 3 leaves the counter at 2 and the retry requests 3 again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

}
