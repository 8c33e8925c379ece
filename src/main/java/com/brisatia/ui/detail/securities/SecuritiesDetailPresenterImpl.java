/*
 * Drives a securities detail screen. It holds the stock code and plate name that the view sets,
 * builds request beans from them and hands each one to the shared DataSource, passing itself as
 * the callback target. Replies arrive at the methods tagged OnApiSuccess or OnApiFailed for the
 * matching event. There, chart values become BarEntry lists or announcements fill a list adapter,
 * and the result is pushed to the view. setIpoCode and setPlateName must run before the stock info
 * and chart requests, since those requests read both fields.
 */
package com.brisatia.ui.detail.securities;

import android.content.Intent;

import com.github.mikephil.charting.data.BarEntry;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetCashFlowPicRequestBean;
import com.brisatia.common.bean.request.GetFinanceDebtPicRequestBean;
import com.brisatia.common.bean.request.GetMainIndexPicRequestBean;
import com.brisatia.common.bean.request.GetProfitFormPicRequestBean;
import com.brisatia.common.bean.request.GetStockInfoRequestBean;
import com.brisatia.common.bean.request.ShowCompanyAnnouncementRequestBean;
import com.brisatia.common.bean.response.GetCashFlowPicResponseBean;
import com.brisatia.common.bean.response.GetFinanceDebtPicResponseBean;
import com.brisatia.common.bean.response.GetMainIndexPicResponseBean;
import com.brisatia.common.bean.response.GetProfitFormPicResponseBean;
import com.brisatia.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.common.bean.response.ShowCompanyAnnouncementResponseBean;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail_secondary.notice.CompanyNoticeAdapter;
import com.brisatia.ui.pdf.PdfActivity;

import java.util.ArrayList;
import java.util.List;

import static com.brisatia.common.data.DataNotifyEvent.ApiEventType.*;

public class SecuritiesDetailPresenterImpl extends BasePresenterImpl implements SecuritiesDetailContract.Presenter {

    /**
     * View that this presenter feeds; every result goes through it, and its Context is used to
     * launch the PDF screen.
     */
    private SecuritiesDetailContract.View mView;

    /**
     * Stock code and plate name; the plate name also picks which of three data source calls each
     * chart request uses.
     */
    private String ipoCode, plateName;
    /**
     * Full announcement list from the latest reply; each success builds a new list rather than
     * appending to the old one.
     */
    private List<ShowCompanyAnnouncementResponseBean.ListBean> datas;
    /**
     * Adapter built afresh for each announcement reply and handed to the view.
     */
    private CompanyNoticeAdapter adapter;

    public SecuritiesDetailPresenterImpl(DataSource mDataSource, SecuritiesDetailContract.View mView) {
        super(mDataSource);
        this.mView = mView;
        // Registers with the view so that the view can call back into this presenter.
        this.mView.setPresenter(this);
    }

    @Override
    public void setIpoCode(String ipoCode) {
        this.ipoCode = ipoCode;
    }

    @Override
    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    @Override
    public void getChart(int chartType, String type, String quarter) {
        // Index 0 to 3 selects main index, profit, finance debt or cash flow, and the matching
        // success handler passes the same index to updateMainIndex. Any other index sends no
        // request.
        switch (chartType) {
            case 0:
                getMainIndexPic(type, quarter);
                break;
            case 1:
                getProfitFormPic(type, quarter);
                break;
            case 2:
                getFinanceDebtPic(type, quarter);
                break;
            case 3:
                getCashFlowPic(type, quarter);
                break;
            default:
                break;
        }
    }

    @Override
    public void getStockInfo() {
        GetStockInfoRequestBean requestBean = new GetStockInfoRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setType(plateName);
        // Passing this as the listener routes the reply to the handlers tagged API_GET_STOCK_INFO
        // below.
        mDataSource.getStockInfo(this, requestBean);
    }

    @OnApiSuccess(API_GET_STOCK_INFO)
    void getStockInfoSuccess(GetStockInfoResponseBean bean) {
        mView.updateTitle(bean.getIpoShort(), bean.getXueqiuTime());
        mView.updateChg(bean);
    }

    @OnApiFailed(API_GET_STOCK_INFO)
    void getStockInfoFailed() {

    }

    @Override
    public void getCashFlowPic(String type, String quarter) {
        GetCashFlowPicRequestBean requestBean = new GetCashFlowPicRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setQuarter(quarter);
        requestBean.setType(type);
        // A switch on a String throws NullPointerException if plateName was never set. A value
        // matching none of the three cases sends no request, so no handler runs. Example:
        // chartType 3 with plateName 港股 goes through getChart to getHkCashFlowPic.
        switch (plateName) {
            case "A股":
                mDataSource.getCashFlowPic(this, requestBean);
                break;
            case "港股":
                mDataSource.getHkCashFlowPic(this, requestBean);
                break;
            case "美股":
                mDataSource.getUsCashFlowPic(this, requestBean);
                break;
        }
    }

    /**
     * One handler is tagged with the base event and its two alternates, so all three market
     * variants feed the same chart.
     */
    @OnApiSuccess(value = API_GET_CASH_FLOW_PIC, alternate = {API_GET_HK_CASH_FLOW_PIC, API_GET_US_CASH_FLOW_PIC})
    void onGetCashFlowPicSuccess(GetCashFlowPicResponseBean bean) {
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            // Float.valueOf throws NumberFormatException on text that is not a number. The list
            // position becomes the x value, so values 1.5 and -0.2 give entries (0, 1.5) and (1,
            // -0.2).
            float val1 = Float.valueOf(bean.getList().get(i).getValue());
            yVals1.add(new BarEntry(i, val1));
        }
        // 3 matches the cash flow index in getChart; the raw list is passed along with the
        // entries.
        mView.updateMainIndex(3, yVals1, bean.getList());
    }

    @OnApiFailed(value = API_GET_CASH_FLOW_PIC, alternate = {API_GET_HK_CASH_FLOW_PIC, API_GET_US_CASH_FLOW_PIC})
    void onGetCashFlowPicFailed() {

    }

    @Override
    public void getFinanceDebtPic(String type, String quarter) {
        GetFinanceDebtPicRequestBean requestBean = new GetFinanceDebtPicRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setQuarter(quarter);
        requestBean.setType(type);
        // Same market selection as in getCashFlowPic, but the third case calls getUsAssetsDebtPic,
        // whose event is listed as an alternate on the handlers below.
        switch (plateName) {
            case "A股":
                mDataSource.getFinanceDebtPic(this, requestBean);
                break;
            case "港股":
                mDataSource.getHkFinanceDebtPic(this, requestBean);
                break;
            case "美股":
                mDataSource.getUsAssetsDebtPic(this, requestBean);
                break;
        }
    }

    @OnApiSuccess(value = API_GET_FINANCE_DEBT_PIC, alternate = {API_GET_HK_FINANCE_DEBT_PIC, API_GET_US_ASSETS_DEBT_PIC})
    void getFinanceDebtPicSuccess(GetFinanceDebtPicResponseBean bean) {
        List<BarEntry> yValsFinanceDebt1 = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            float val1 = Float.valueOf(bean.getList().get(i).getValue());
            yValsFinanceDebt1.add(new BarEntry(i, val1));
        }
        // 2 matches the finance debt index in getChart.
        mView.updateMainIndex(2, yValsFinanceDebt1, bean.getList());
    }

    @OnApiFailed(value = API_GET_FINANCE_DEBT_PIC, alternate = {API_GET_HK_FINANCE_DEBT_PIC, API_GET_US_ASSETS_DEBT_PIC})
    void getFinanceDebtPicFailed() {

    }

    @Override
    public void getProfitFormPic(String type, String quarter) {
        GetProfitFormPicRequestBean requestBean = new GetProfitFormPicRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setQuarter(quarter);
        requestBean.setType(type);
        switch (plateName) {
            case "A股":
                mDataSource.getProfitFormPic(this, requestBean);
                break;
            case "港股":
                mDataSource.getHkProfitFormPic(this, requestBean);
                break;
            case "美股":
                mDataSource.getUsProfitFormPic(this, requestBean);
                break;
        }
    }

    @OnApiSuccess(value = API_GET_PROFIT_FORM_PIC, alternate = {API_GET_HK_PROFIT_FORM_PIC, API_GET_US_PROFIT_FORM_PIC})
    void getProfitFormPicSuccess(GetProfitFormPicResponseBean bean) {
        List<BarEntry> yValsProfit1 = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            float val1 = Float.valueOf(bean.getList().get(i).getValue());
            yValsProfit1.add(new BarEntry(i, val1));
        }
        // 1 matches the profit index in getChart.
        mView.updateMainIndex(1, yValsProfit1, bean.getList());
    }

    @OnApiFailed(value = API_GET_PROFIT_FORM_PIC, alternate = {API_GET_HK_PROFIT_FORM_PIC, API_GET_US_PROFIT_FORM_PIC})
    void getProfitFormPicFailed() {

    }

    @Override
    public void getMainIndexPic(String type, String quarter) {
        GetMainIndexPicRequestBean requestBean = new GetMainIndexPicRequestBean();
        requestBean.setIpoCode(ipoCode);
        requestBean.setQuarter(quarter);
        requestBean.setType(type);
        switch (plateName) {
            case "A股":
                mDataSource.getMainIndexPic(this, requestBean);
                break;
            case "港股":
                mDataSource.getHkMainIndexPic(this, requestBean);
                break;
            case "美股":
                mDataSource.getUsMainIndexPic(this, requestBean);
                break;
        }
    }

    @OnApiSuccess(value = API_GET_MAIN_INDEX_PIC, alternate = {API_GET_HK_MAIN_INDEX_PIC, API_GET_US_MAIN_INDEX_PIC})
    void getMainIndexPicSuccess(GetMainIndexPicResponseBean bean) {
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            float val = Float.valueOf(bean.getList().get(i).getValue());
            yVals1.add(new BarEntry(i, val));
        }
        // 0 matches the main index entry in getChart.
        mView.updateMainIndex(0, yVals1, bean.getList());
    }

    @OnApiFailed(value = API_GET_MAIN_INDEX_PIC, alternate = {API_GET_HK_MAIN_INDEX_PIC, API_GET_US_MAIN_INDEX_PIC})
    void getMainIndexPicFailed() {

    }


    // 公告数据
    @Override
    public void ShowCompanyAnnouncement(String companyCode, String type) {
        ShowCompanyAnnouncementRequestBean requestBean = new ShowCompanyAnnouncementRequestBean();
        requestBean.setTicket(companyCode);
        requestBean.setShangshiDidian(type);
        // Asks for page 1 with num 40. The view later receives the reply's count as its total, not
        // this page size.
        requestBean.setPage(1);
        requestBean.setNum(40);
        mDataSource.showCompanyAnnouncement(this, requestBean);
    }

    @OnApiSuccess(API_SHOWCOMPANY_ANNOUNCEMENT)
    public void companyNoticeSuccess(ShowCompanyAnnouncementResponseBean bean) {
        datas = new ArrayList<>();
        datas.addAll(bean.getList());
        adapter = new CompanyNoticeAdapter();
        // At most three items are shown: 10 items yield the first three, 2 items yield both, and
        // an empty list leaves the new adapter with no data set. subList returns a view backed by
        // datas.
        if (datas.size() > 0) {
            if (datas.size() > 3) {
                adapter.setNewData(datas.subList(0, 3));
            } else {
                adapter.setNewData(datas);
            }
        }
        adapter.loadMoreEnd(true);
        // The lambda's adapter parameter shadows the field and is the adapter that was clicked;
        // its item at position is cast back to ListBean.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ShowCompanyAnnouncementResponseBean.ListBean listBean = (ShowCompanyAnnouncementResponseBean.ListBean) adapter.getItem(position);
            // Opens PdfActivity with the item's URL, title and file id under the keys pdf_url,
            // pdf_title and pdf_id.
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_url", listBean.getUrl());
            intent.putExtra("pdf_title", listBean.getTitle());
            intent.putExtra("pdf_id", listBean.getFileid());
            mView.getContext().startActivity(intent);
        });

        // Integer.parseInt throws NumberFormatException if count is not a whole number, and in
        // that case updateNoticeView is not reached.
        mView.updateNoticeView(Integer.parseInt(bean.getCount()), adapter);
    }

    @OnApiFailed(API_SHOWCOMPANY_ANNOUNCEMENT)
    public void companyNoticeFail() {

    }


}
