/*
 * Defines the view and presenter interfaces for the securities detail screen. The presenter
 * fetches stock info, announcements and several financial charts, each chart keyed by a type and
 * quarter string. It pushes the results to the view as a title, a stock info bean, bar entries
 * with their chart beans, or an announcement adapter with its item count.
 */
package com.brisatia.ui.detail.securities;

import com.github.mikephil.charting.data.BarEntry;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.ui.detail_secondary.notice.CompanyNoticeAdapter;

import java.util.List;

public interface SecuritiesDetailContract {

    interface View extends BaseView<Presenter> {
        void updateTitle(String name, String publishTime);

        void updateChg(GetStockInfoResponseBean bean);

        /**
         * type selects which chart the entries belong to, and responseBean carries the matching
         * title, value, unit and date rows.
         */
        void updateMainIndex(int type, List<BarEntry> barEntry, List<SecuritiesChartBean> responseBean);

        /**
         * The view receives a ready-made adapter together with the number of items it shows.
         */
        void updateNoticeView(int size, CompanyNoticeAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getStockInfo();

        /**
         * shangshiDidian is the listing place, sent as the request's shangshi_didian; the page is
         * always 1.
         */
        void ShowCompanyAnnouncement(String ticket, String shangshiDidian);

        /**
         * chartType is an int, while type and quarter are passed as the string filters also used
         * by the four specific chart methods below.
         */
        void getChart(int chartType, String type, String quarter);

        void getCashFlowPic(String type, String quarter);

        void getFinanceDebtPic(String type, String quarter);

        void getProfitFormPic(String type, String quarter);

        void getMainIndexPic(String type, String quarter);

        /**
         * The code and plate name are given to the presenter through these setters, separately
         * from its constructor.
         */
        void setIpoCode(String ipoCode);

        void setPlateName(String plateName);
    }
}
