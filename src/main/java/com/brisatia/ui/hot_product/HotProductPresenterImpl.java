/*
 * Drives a paged list of hot products for one tag. getFirstData resets the request and page
 * counter, builds the adapter once, and asks for page 1. Each load-more asks for the next page.
 * Results come back through the two methods annotated with API_HOT_PRODUCT, which either replace
 * or append rows and tell the adapter whether more pages exist. The shared page field is what lets
 * these callbacks tell a first load from a later one.
 */
package com.brisatia.ui.hot_product;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.HotProductRequestBean;
import com.brisatia.common.bean.response.HotProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.db.ProductSourceEntity;
import com.brisatia.ui.detail.DetailUtils;

public class HotProductPresenterImpl extends BasePresenterImpl implements HotProductContract.Presenter {
    private HotProductContract.View mView;
    /**
     * Number of the page last requested; 0 only between a reset and the first request.
     */
    private int page;
    private HotProductRequestBean mRequestBean;
    private HotDataAdapter mAdapter;

    public HotProductPresenterImpl(DataSource dataSource, HotProductContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag) {
        mRequestBean = new HotProductRequestBean();
        page = 0;
        // Page size. The size check in onHotProductSuccess also uses 20, so change both together.
        mRequestBean.setNum(20);
        mRequestBean.setTag(tag);
        // The adapter and its listeners are built once and reused on later resets; only the
        // request bean is recreated.
        if(mAdapter == null){
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter(){
        mAdapter = new HotDataAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @CheckLogin
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotProductResponseBean.ListBean item = (HotProductResponseBean.ListBean) adapter.getItem(position);
                // Opens the detail screen for the tapped row, then stores its ticket through the
                // DAO session, and finally redraws every row.
                DetailUtils.getDetailUtils().toDetail(mView.getContext(),item.getDetail());
                ProductSourceEntity entity = new ProductSourceEntity();
                entity.setTicket(DetailUtils.getDetailUtils().getTicket(item.getDetail()));
                BaseApplication.getApplication().getDaoSession().insertOrReplace(entity);
                adapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData,mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment, so the first call after a reset sends page 1.
        mRequestBean.setPage(++page);
        mDataSource.hotProduct(this,mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_HOT_PRODUCT)
    void onHotProductSuccess(HotProductResponseBean bean){
        // Page 1 means a fresh load: its rows replace the old list and the pull-to-refresh
        // indicator is stopped.
        if(page == 1){
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        }else{
            mAdapter.addData(bean.getList());
        }
        // A short page ends paging. For example, 13 rows on page 3 calls loadMoreEnd, while
        // exactly 20 rows leaves load-more active for page 4.
        if(bean.getList().size() < 20){
            mAdapter.loadMoreEnd();
        }else{
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_HOT_PRODUCT)
    void onHotProductFailed(){
        if(page == 1){
            mView.stopRefresh(false);
        }else{
            // Rolls the counter back so the next load-more asks for the same page again instead of
            // skipping it.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }

    }



}
