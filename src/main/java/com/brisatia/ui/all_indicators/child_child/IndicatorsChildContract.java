/*
 * Pairs the indicator-table presenter with its view: the presenter hands out the row-label, column
 * and header adapters, takes a type and runs one of four fetches for a security code and date,
 * while the view takes header and column lists through its two update methods.
 */
package com.brisatia.ui.all_indicators.child_child;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

import java.util.List;

public interface IndicatorsChildContract {

    interface Presenter extends BasePresenter {

        IndicatorChildTitleAdapter getLeftAdapter();

        IndicatorChildContentAdapter getRightAdapter();

        IndicatorTopAdapter getTitleAdapter();

        void getMainIndex(String ipoCode, String date);

        void getCashFlow(String ipoCode, String date);

        void getProfitForm(String ipoCode, String date);

        void getFinanceDebt(String ipoCode, String date);

        void setType(String type);
    }

    interface View extends BaseView<Presenter> {
        void updateTopData(List<SecurtiesBean.ListBeanX> list);

        void updateContentData(List<SecurtiesBean.ListBeanX> list);
    }
}
