/*
 * Loads the first page of three items for each of three lists, filtered by the tag, through the
 * data source. Responses come back to the OnApiSuccess methods for the matching event type. Each
 * of those builds an adapter whose item click opens the item's detail, stores its ticket as a
 * ProductSourceEntity and rebinds the list. Each also passes the view a listener that opens that
 * list's full screen with the tag. setTag must be called before the three get methods.
 */
package com.brisatia.ui.product_sourcing.child;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.HotProductRequestBean;
import com.brisatia.common.bean.request.InFinancingProductRequestBean;
import com.brisatia.common.bean.request.ShowSelectedProductRequestBean;
import com.brisatia.common.bean.response.HotProductResponseBean;
import com.brisatia.common.bean.response.InFinancingProductResponseBean;
import com.brisatia.common.bean.response.ShowSelectedProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.db.ProductSourceEntity;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.financing_product.FinancingProductActivity;
import com.brisatia.ui.financing_product.InFinancingAdapter;
import com.brisatia.ui.hot_product.HotDataAdapter;
import com.brisatia.ui.hot_product.HotProductActivity;
import com.brisatia.ui.selected_product.SelectedProductActivity;
import com.brisatia.ui.selected_product.ShowSelectedProductAdapter;

public class ProductSourceChildPresenterImpl extends BasePresenterImpl implements ProductSourceChildContract.Presenter {

    private ProductSourceChildContract.View mView;
    /**
     * Read when each request is built and again when an "all" click starts an activity, so a later
     * setTag also changes the target of later clicks.
     */
    private String mTag;

    public ProductSourceChildPresenterImpl(DataSource dataSource, ProductSourceChildContract.View view) {
        super(dataSource);
        mView = view;
        // Registering with the view here lets the fragment reach this presenter without keeping
        // the value returned by the constructor.
        mView.setPresenter(this);
    }

    @Override
    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public void getFinancingData() {
        InFinancingProductRequestBean requestBean = new InFinancingProductRequestBean();
        requestBean.setPage(1);
        // Page 1 with three items fills the section preview; the fragment's "all" entry covers the
        // rest.
        requestBean.setNum(3);
        requestBean.setTag(mTag);
        mDataSource.inFinancingProduct(this, requestBean);
    }

    /**
     * Receives the financing list. The total from getCount, not the list size, drives the view:
     * three items with a count of 12 show three rows and 全部(12).
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_IN_FINANCING_PRODUCT)
    void onFinancingSuccess(InFinancingProductResponseBean responseBean) {
        InFinancingAdapter inFinancingAdapter = new InFinancingAdapter();
        inFinancingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, so the cast matches the items that
                // setNewData loaded below.
                InFinancingProductResponseBean.ListBean listBean = (InFinancingProductResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
                // A ticket taken from the item's detail is stored after navigation starts.
                // insertOrReplace overwrites a row with the same key instead of failing, so repeat
                // clicks do not error.
                ProductSourceEntity productSourceEntity = new ProductSourceEntity();
                productSourceEntity.setTicket(DetailUtils.getDetailUtils().getTicket(listBean.getDetail()));
                BaseApplication.getApplication().getDaoSession().insertOrReplace(productSourceEntity);
                // Rebinds every row after the record is stored.
                adapter.notifyDataSetChanged();
            }
        });
        inFinancingAdapter.setNewData(responseBean.getList());
        // Integer.valueOf converts the response count. The listener is a SingleClickListener, so
        // it responds through onSingleClick.
        mView.updateFinancingView(Integer.valueOf(responseBean.getCount()), inFinancingAdapter, new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mView.getContext(), FinancingProductActivity.class);
                // Each list screen reads the tag under its own extra key; here it is
                // financing_product_tag.
                intent.putExtra("financing_product_tag", mTag);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void getChooseData() {
        ShowSelectedProductRequestBean requestBean = new ShowSelectedProductRequestBean();
        requestBean.setPage(1);
        requestBean.setNum(3);
        requestBean.setTag(mTag);
        mDataSource.showSelectedProduct(this, requestBean);
    }

    /**
     * Same flow as onFinancingSuccess for the selected list: item clicks open the detail and store
     * the ticket, and "all" opens SelectedProductActivity.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_SELECTED_PRODUCT)
    void showSelectedProduct(ShowSelectedProductResponseBean responseBean) {
        ShowSelectedProductAdapter showSelectedProductAdapter = new ShowSelectedProductAdapter();
        showSelectedProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShowSelectedProductResponseBean.ListBean listBean = (ShowSelectedProductResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
                ProductSourceEntity productSourceEntity = new ProductSourceEntity();
                productSourceEntity.setTicket(DetailUtils.getDetailUtils().getTicket(listBean.getDetail()));
                BaseApplication.getApplication().getDaoSession().insertOrReplace(productSourceEntity);
                adapter.notifyDataSetChanged();
            }
        });
        showSelectedProductAdapter.setNewData(responseBean.getList());
        mView.updateShowSelectedProductView(Integer.valueOf(responseBean.getCount()), showSelectedProductAdapter, new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mView.getContext(), SelectedProductActivity.class);
                // The key differs from the other two screens: choose_product_tag.
                intent.putExtra("choose_product_tag", mTag);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void getHotData() {
        HotProductRequestBean requestBean = new HotProductRequestBean();
        requestBean.setPage(1);
        requestBean.setNum(3);
        requestBean.setTag(mTag);
        mDataSource.hotProduct(this, requestBean);
    }

    /**
     * Same flow as onFinancingSuccess for the hot list, ending in updateHotDataView.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_HOT_PRODUCT)
    void onHotProductSuccess(HotProductResponseBean responseBean) {
        HotDataAdapter hotDataAdapter = new HotDataAdapter();
        hotDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotProductResponseBean.ListBean listBean = (HotProductResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
                ProductSourceEntity productSourceEntity = new ProductSourceEntity();
                productSourceEntity.setTicket(DetailUtils.getDetailUtils().getTicket(listBean.getDetail()));
                BaseApplication.getApplication().getDaoSession().insertOrReplace(productSourceEntity);
                adapter.notifyDataSetChanged();
            }
        });
        hotDataAdapter.setNewData(responseBean.getList());
        mView.updateHotDataView(Integer.valueOf(responseBean.getCount()), hotDataAdapter, new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mView.getContext(), HotProductActivity.class);
                // Passed under hot_product_tag, so HotProductActivity receives the same tag this
                // section was loaded with.
                intent.putExtra("hot_product_tag", mTag);
                mView.getContext().startActivity(intent);
            }
        });
    }
}
