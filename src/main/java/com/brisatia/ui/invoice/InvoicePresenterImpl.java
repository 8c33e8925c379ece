/*
 * Drives the invoice form. searchDuty sends the typed keywords to the data source and shows the
 * matching indicator. The annotated callbacks receive the results: on success they hide the
 * indicator, make the view open its list with the shared adapter, and replace its rows. Clicking a
 * row sends that company and credit code back to the view. submit builds a make-invoice request.
 * Only a success response with status 0 triggers showInvoiceSuccess, and a failed call shows a
 * retry toast.
 */
package com.brisatia.ui.invoice;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.MakeInvoiceRequestBean;
import com.brisatia.common.bean.request.SearchDutyRequestBean;
import com.brisatia.common.bean.response.MakeInvoiceResponseBean;
import com.brisatia.common.bean.response.SearchDutyResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class InvoicePresenterImpl extends BasePresenterImpl implements InvoiceContract.Presenter {
    /**
     * Created on the first search and reused by every later result, so the item-click listener is
     * set once.
     */
    private InvoiceAdapter mAdapter;
    private InvoiceContract.View mView;
    public InvoicePresenterImpl(DataSource dataSource, InvoiceContract.View view) {
        super(dataSource);
        mView = view;
        // Registering here links view and presenter in both directions as soon as the activity
        // constructs it.
        mView.setPresenter(this);
    }

    @Override
    public void submit(String mType, String orderId, String head, String tax, String email) {
        MakeInvoiceRequestBean bean = new MakeInvoiceRequestBean();
        bean.setType(mType);
        // The tax number goes into the code field; for a personal header the fragment passes an
        // empty string.
        bean.setCode(tax);
        bean.setEmail(email);
        bean.setOutTradeNo(orderId);
        bean.setInvoiceHead(head);
        mDataSource.makeInvoice(this, bean);
    }

    @Override
    public void searchDuty(String company) {
        SearchDutyRequestBean bean = new SearchDutyRequestBean();
        bean.setKeywords(company);
        if (mAdapter == null) {
            // The adapter must exist before any result arrives, since onSearchDutySuccess uses it
            // without a check.
            initAdapter();
        }
        mDataSource.searchDutyParagraph(this, bean);
        // Shown after the request is issued and hidden by both search callbacks.
        mView.showCompanyMatch();
    }

    private void initAdapter() {
        mAdapter = new InvoiceAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's bean supplies both values, which the view writes into its title and tax
            // fields.
            SearchDutyResponseBean.ListBean bean = (SearchDutyResponseBean.ListBean) adapter.getItem(position);
            mView.updateCompanyAndTax(bean.getCompany(), bean.getCreditCode());
        });
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_DUTY)
    void onSearchDutySuccess(SearchDutyResponseBean bean) {
        mView.hideCompanyMatch();
        // The list is opened and attached first, then filled with the new rows, which replace any
        // earlier result.
        mView.updateAdapter(mAdapter);
        mAdapter.setNewData(bean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_DUTY)
    void onSearchDutyFailed() {
        mView.hideCompanyMatch();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MAKE_INVOICE)
    void onMakeInvoiceSuccess(MakeInvoiceResponseBean bean) {
        // Only status 0 reaches showInvoiceSuccess; any other status leaves the screen as it is.
        if (bean.getStatus() == 0) {
            mView.showInvoiceSuccess();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MAKE_INVOICE)
    void onMakeInvoiceFailed() {
        // The toast uses the view's context, so it assumes the view is still attached when the
        // failure arrives.
        Toast.makeText(mView.getContext(), "提交失败, 请重新提交", Toast.LENGTH_SHORT).show();
    }
}
