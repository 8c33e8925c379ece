/*
 * Loads orders page by page from the data source into a PurchaseHistoryAdapter that is created
 * once and handed to the view. getList resets paging and requests page 1, the adapter's load-more
 * callback requests the next page, and results arrive through the annotated success and failure
 * handlers. Tapping an invoice label whose status is 0 remembers that order and opens
 * InvoiceActivity; updateAdapter later sets the remembered order to status 2.
 */
package com.brisatia.ui.purchase_history;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowOrderRequestBean;
import com.brisatia.common.bean.response.ShowOrderResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.invoice.InvoiceActivity;

public class PurchaseHistoryPresenterImpl extends BasePresenterImpl implements PurchaseHistoryContract.Presenter {
    private PurchaseHistoryContract.View mView;
    private ShowOrderRequestBean mRequestBean;
    private PurchaseHistoryAdapter mAdapter;
    private ShowOrderResponseBean.ListBean mListBean;
    private int page;

    public PurchaseHistoryPresenterImpl(DataSource mDataSource, PurchaseHistoryContract.View view) {
        super(mDataSource);
        mView = view;
        // Registering itself on the view is why the activity can discard the constructed
        // presenter.
        view.setPresenter(this);
    }

    @Override
    public void getList() {
        if (mAdapter == null){
            initAdapter();
        }else {
            mAdapter.reset();
        }

        // A fresh request each time, with a page size of 20 that onShowOrderSuccess also uses to
        // detect the last page.
        mRequestBean = new ShowOrderRequestBean();
        mRequestBean.setNum("20");

        page = 0;
        getMoreList();
    }

    @Override
    public void updateAdapter() {
        // Relies on mListBean from the last invoice-label tap; status 2 switches that row to the
        // muted, unselected label on redraw.
        mListBean.setIsReceipt("2");
        mAdapter.notifyDataSetChanged();
    }

    private void getMoreList() {
        // Pre-increments, so the first call after getList sends page 1 and the next sends page 2,
        // leaving page equal to the number just requested.
        mRequestBean.setPage((++page)+"");
        mDataSource.showOrder(this,mRequestBean);
    }

    private void initAdapter() {
        mAdapter = new PurchaseHistoryAdapter(mView.getContext(), null, true);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mAdapter.setOnLoadMoreListener((baseAdapter) -> {
            getMoreList();
        });
        mAdapter.setOnItemChildClickListener(R.id.purchase_invoice, (viewHolder, shopOrderBean, item) -> {
            mListBean = shopOrderBean;
            int invoiceState = Integer.valueOf(shopOrderBean.getIsReceipt());
            if (invoiceState == 0){
                Intent intent = new Intent(mView.getContext(), InvoiceActivity.class);
                intent.putExtra("invoice_order_id",shopOrderBean.getOutTradeNo());
                intent.putExtra("invoice_money",shopOrderBean.getMoney());
                mView.moveToInvoice(intent);
            }
        });

        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_INVOICE_SHOW_ORDER)
    void onShowOrderSuccess(ShowOrderResponseBean bean){
        // On page 1, a null or empty list shows the reload view instead of rows.
        if (page == 1){
            if (bean.getList() == null || bean.getList().size() <= 0){
                mAdapter.setReloadView(mView.getReloadView());
            }else {
                mAdapter.setNewData(bean.getList());
            }
        }else {
            mAdapter.setLoadMoreData(bean.getList());
        }

        // Fewer than 20 rows, say 7, means there is no further page, so loading stops with the end
        // footer.
        if (bean.getList() == null || bean.getList().size() < 20){
            mAdapter.loadEnd();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_INVOICE_SHOW_ORDER)
    void onShowOrderFailed(){
        // A failure with no rows shown shows the empty view. A failed next page shows the failed
        // footer, and the page steps back so that a retry asks for the same page again.
        if (mAdapter.getDataCount() == 0) {
            mAdapter.setReloadView(mView.getReloadView());
        } else {
            page--;
            mAdapter.loadFailed();
        }
    }
}
