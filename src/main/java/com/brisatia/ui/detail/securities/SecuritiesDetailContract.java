package com.brisatia.ui.detail.securities;

import com.github.mikephil.charting.data.BarEntry;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.ui.detail_secondary.notice.CompanyNoticeAdapter;

import java.util.List;

/**
 * Contract between the securities detail screen and its presenter.
 */
public interface SecuritiesDetailContract {

    /**
     * SecuritiesDetailActivity passes SecuritiesDetailFragment to SecuritiesDetailPresenterImpl as
     * this view side.
     */
    interface View extends BaseView<Presenter> {
        void updateTitle(String name, String publishTime);

        void updateChg(GetStockInfoResponseBean bean);

        void updateMainIndex(int type, List<BarEntry> barEntry, List<SecuritiesChartBean> responseBean);

        void updateNoticeView(int size, CompanyNoticeAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getStockInfo();

        /**
         * page is passed as a string, not a number.
         */
        void ShowCompanyAnnouncement(String ticket, String page);

        void getChart(int POS, String ipoCode, String plate_name);

        void getCashFlowPic(String ipoCode, String plate_name);

        void getFinanceDebtPic(String ipoCode, String plate_name);

        void getProfitFormPic(String ipoCode, String plate_name);

        void getMainIndexPic(String ipoCode, String plate_name);

        void setIpoCode(String ipoCode);

        void setPlateName(String plateName);
    }
}
