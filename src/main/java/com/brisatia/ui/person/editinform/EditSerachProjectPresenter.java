/*
 * Runs a paged keyword search for products or investment institutions and turns the user's pick,
 * or the lack of any match, into a result for the edit screen. setExtras must run first: it reads
 * the mode from the "type" extra and builds the adapter that searchData, getData and the result
 * handlers rely on. searchData resets paging and asks for page 1; getData picks search type "1" or
 * "2" by mode, and each response lands in getDataSuccess or getDataCompanyFailed, which append to
 * datas or roll the page counter back. mLoading and mSearchPending keep one page request in flight
 * at a time and replay the newest keyword afterwards.
 */
package com.brisatia.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ModifyInvestCaseRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.person.Constants;
import com.brisatia.ui.search.beans.CompanyResult;
import com.brisatia.ui.search.beans.JigouResult;
import com.brisatia.ui.search.beans.SearchResult;
import com.brisatia.ui.search.details.SearchRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditSerachProjectPresenter extends BasePresenterImpl implements EditInformContract.EditSearchProjectPresenter {

    private EditInformContract.EditSearchProjectView mView;
    private Intent mResultIntent;
    private SearchRecycleAdapter adapter;
    /**
     * Every result shown so far for the current keyword; each page is appended here and the whole
     * list is handed to the adapter again.
     */
    private List<SearchResult> datas = new ArrayList<>();
    /**
     * Number of the next page to request; getData sends it and then increments it, so after asking
     * for page 1 it holds 2, and a failed request steps it back.
     */
    private int indexPage = 1;
    private String keyword;
    private String ticket;
    private Bundle extras;
    private String editInformType;
    /**
     * Investment case returned in "tzcase" mode; touchNoResult clears it so that setTzcaseResult
     * builds a new one from the keyword.
     */
    private PersonInvestInfoResponseBean.ListBean.TzanliBean tempTz;
    /**
     * When true, a picked case is returned straight to the caller instead of first being sent to
     * the server.
     */
    private boolean notSubmit = false;
    /**
     * True from getData until that request's success or failure handler runs.
     */
    private boolean mLoading;
    /**
     * Set when searchData is called during a request; startPendingSearch then reruns the search
     * with the latest keyword.
     */
    private boolean mSearchPending;

    public EditSerachProjectPresenter(DataSource remoteData, EditInformContract.EditSearchProjectView view) {
        super(remoteData);
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
        if(extras.containsKey("eidt_inform_no_submit")){
            notSubmit = extras.getBoolean("eidt_inform_no_submit");
        }
        if(extras.containsKey("ticket")){
            ticket = extras.getString("ticket");
        }
        editInformType = extras.getString("type");
        initAdapter();
        mView.setNoResultSubmit();
    }

    @Override
    public void searchData(String keyword) {
        this.keyword = keyword;
        // While a page is in flight, the search starts once its response arrives.
        if (mLoading) {
            mSearchPending = true;
            return;
        }
        // A new keyword restarts from page 1 with an empty list, so results of the previous
        // keyword are not mixed in.
        indexPage = 1;
        datas.clear();
        adapter.reset();
        getData();
        AppEventBus.showProgress();
    }

    /**
     * In the "2" modes the typed keyword itself becomes the result; in "tzcase" the
     * investment-round editor is opened with the keyword as product, and its answer comes back
     * through setTzcaseResult. Other modes do nothing.
     */
    @Override
    public void touchNoResult() {
        switch (editInformType){
            case "jigou2":
            case "company2":
                mView.setResultData(new Intent()
                        .putExtra("value", keyword)
                        .putExtra("type", editInformType));
                return;
            case "tzcase":
                tempTz = null;
                Intent intent = new Intent(mView.getContext(), EditInformActivity.class);
                intent.putExtra("title", "投资轮次");
                intent.putExtra("type", "tztype");
                intent.putExtra("value", "");
                intent.putExtra("person_id",extras.getString("person_id"));
                intent.putExtra("cases",extras.getString("value"));
                intent.putExtra("data_product", keyword);
                intent.putExtra("data_hangye", "");
                intent.putExtra("eidt_inform_no_submit", notSubmit);
                tempTz = null;
                mView.newStartActivityForResult(intent, Constants.EDIT_INFORM_TZTYPE_CODE);
                return;
        }
    }

    /**
     * Returns the investment case to the caller; when tempTz is null a placeholder is built with a
     * default icon, the keyword as product and empty industry, business and detail fields.
     */
    @Override
    public void setTzcaseResult(String modify) {
        if(tempTz == null){
            tempTz = new PersonInvestInfoResponseBean.ListBean.TzanliBean();
            tempTz.setIcon("http://img.product-cdn.example//product//upload//product_default.png");
            tempTz.setProduct(keyword);
            tempTz.setHangye1("");
            tempTz.setYewu("");
            tempTz.setDetail("");
        }
        mView.setResultData(new Intent().putExtra("value", tempTz).putExtra("type", editInformType));
    }

    /**
     * Asks for the next page of 10 for the current keyword, e.g. indexPage 1 sends page "1" and
     * leaves 2. Product modes ("company", "tzcase", "company2") search type "1", institution modes
     * ("jigou", "jigou2") type "2".
     */
    private void getData() {
        SearchRequestBean searchRequestBean = new SearchRequestBean();
        searchRequestBean.setPage(String.valueOf(indexPage++));
        searchRequestBean.setNum(String.valueOf(10));
        searchRequestBean.setKeywords(keyword);
        // Set before the request so that a searchData call arriving meanwhile is deferred instead
        // of starting a second request.
        mLoading = true;
        switch (editInformType){
            case "company":
                //这里只要是产品，不管在哪里都没问题
            case "tzcase":
                //投资案例也要搜索产品
            case "company2":
                searchRequestBean.setType("1");
                mDataSource.searchResult(this, searchRequestBean);
                break;
            case "jigou":
                //这里只要是投资机构，不管在哪里都没问题
            case "jigou2":
                searchRequestBean.setType("2");
                mDataSource.searchResult(this, searchRequestBean);
        }
    }

    /**
     * Builds the result list and wires taps and load-more; the load-more callback calls getData
     * for the next page of the same keyword.
     */
    private void initAdapter() {
        adapter = new SearchRecycleAdapter(mView.getContext(), null, true);
        adapter.setOnItemClickListener((holder, item, position) -> {
            switch (editInformType){
                // With notSubmit the picked product becomes the returned case; otherwise the
                // server is asked to add the case, and the screen's result is sent only from
                // modifyInvestCaseSuccess.
                case "tzcase":
                    CompanyResult companyResult = (CompanyResult) item;
                    mResultIntent = new Intent();
                    if (notSubmit) {
                        if(tempTz == null){
                            tempTz = new PersonInvestInfoResponseBean.ListBean.TzanliBean();
                            tempTz.setIcon(companyResult.getIcon());
                            tempTz.setProduct(companyResult.getName());
                            tempTz.setHangye1("");
                            tempTz.setYewu("");
                            tempTz.setDetail("");
                        }
                        mView.setResultData(new Intent().putExtra("value", tempTz).putExtra("type", editInformType));
                        return;
                    }
                    ModifyInvestCaseRequestBean requestBean = new ModifyInvestCaseRequestBean();
                    requestBean.setOpFlag(1);
                    requestBean.setTicket(ticket);
                    requestBean.setProduct(companyResult.getName());
                    mDataSource.operatePersonCase(this, requestBean);
                    return;
                // Returns the picked product's icon and company, using the company name as the
                // value, together with the ticket and mode.
                case "company2":
                    CompanyResult companyResult1 = (CompanyResult) item;
                    mView.setResultData(new Intent()
                            .putExtra("icon", companyResult1.getIcon())
                            .putExtra("company", companyResult1.getCompany())
                            .putExtra("value", companyResult1.getCompany())
                            .putExtra("ticket", ticket)
                            .putExtra("type", editInformType)
                    );
                    return;
                // Returns the picked institution's icon and name, the name serving as both company
                // and value.
                case "jigou2":
                    JigouResult jigouResult1 = (JigouResult) item;
                    mView.setResultData(new Intent()
                            .putExtra("icon", jigouResult1.getIcon())
                            .putExtra("company", jigouResult1.getName())
                            .putExtra("ticket", ticket)
                            .putExtra("value", jigouResult1.getName())
                            .putExtra("type", editInformType)
                    );
                    return;
            }
        });
        adapter.setOnLoadMoreListener(isReload -> getData());
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        mView.setAdapter(adapter);
    }

    /**
     * Sends mResultIntent, which the "tzcase" tap set to an empty Intent just before asking the
     * server.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MODIFY_INVEST_CASE)
    public void modifyInvestCaseSuccess(JustSuccessResponseBean responseBean) {
        mView.setResultData(mResultIntent);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MODIFY_INVEST_CASE)
    public void modifyInvestCaseFail() {
    }

    /**
     * Called first by each page response: a search asked for while it was in flight starts now,
     * and the response, of the keyword before, is dropped.
     */
    private boolean startPendingSearch() {
        // Cleared before the pending check so that the searchData call below starts a request
        // instead of being deferred again.
        mLoading = false;
        if (!mSearchPending) {
            return false;
        }
        mSearchPending = false;
        searchData(keyword);
        return true;
    }

    /**
     * A response holds either a product list or an institution list, checked in that order, and
     * each entry becomes a CompanyResult or JigouResult. A page shorter than 10, e.g. 7 items,
     * ends load-more; an empty page shows the no-result view only when nothing was loaded before,
     * otherwise it ends load-more.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    void getDataSuccess(SearchResponseBean searchResponseBean) {
        AppEventBus.hideProgress();
        if (startPendingSearch()) {
            return;
        }
        if (null != searchResponseBean.getProduct()) {
            List<SearchResponseBean.ProductBean.ListBean> list = searchResponseBean.getProduct().getList();
            if (list.size() > 0) {
                mView.noResult(null);
                for (SearchResponseBean.ProductBean.ListBean listBean : list) {
                    CompanyResult companyResult = new CompanyResult("company", listBean.getIcon(), listBean.getProduct());
                    companyResult.setYewu(listBean.getYewu());
                    companyResult.setAllipoType(listBean.getLunci());
                    companyResult.setDetail(listBean.getDetail());
                    companyResult.setCompany(listBean.getCompany());
                    datas.add(companyResult);
                }
                adapter.setNewData(datas);
                if (list.size() < 10) adapter.loadEnd();
            } else if (datas.isEmpty())
                mView.noResult(keyword);
            else
                adapter.loadEnd();
        } else if (null != searchResponseBean.getInstitution()) {
            List<SearchResponseBean.InstitutionBean.ListBeanX> list = searchResponseBean.getInstitution().getList();
            if (list.size() > 0) {
                mView.noResult(null);
                for (SearchResponseBean.InstitutionBean.ListBeanX listBeanX : list) {
                    JigouResult jigouResult = new JigouResult("jigou", listBeanX.getIcon(), listBeanX.getJgname());
                    jigouResult.setJianjie(listBeanX.getDesc());
                    jigouResult.setDetail(listBeanX.getDetail());
                    datas.add(jigouResult);
                }
                adapter.setNewData(datas);
                if (list.size() < 10) adapter.loadEnd();
            } else if (datas.isEmpty())
                mView.noResult(keyword);
            else
                adapter.loadEnd();
        }
    }

    /**
     * Stepping the counter back makes the next load-more ask for the same page again, unless a
     * queued search restarts paging instead.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    void getDataCompanyFailed() {
        AppEventBus.hideProgress();
        if (startPendingSearch()) {
            return;
        }
        indexPage--;
    }
}
