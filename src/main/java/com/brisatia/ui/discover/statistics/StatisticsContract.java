/*
 * Contract between the statistics page and its presenter: the presenter fetches the financing
 * share URLs and hands the response to the view.
 */
package com.brisatia.ui.discover.statistics;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetFinancingShareUrlResponseBean;

public interface StatisticsContract {
    interface View extends BaseView<Presenter> {
        void updateShareUrl(GetFinancingShareUrlResponseBean responseBean);
    }

    interface Presenter extends BasePresenter {
        void getShareUrl();
    }
}
