/*
 * A presenter loads an app's day and month series and returns each by a type key; the view is told
 * when day data is ready.
 */
package com.brisatia.ui.dau.chart;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface DauChartContract {
    interface Presenter extends BasePresenter {
        void appLineDayChart(String appId);

        void appMonthDayChart(String appId);

        DauBean getChartData(String type);
    }

    interface View extends BaseView<Presenter> {
        void updateDayLineChatSuccess();
    }
}
