/*
 * Pairs the trend screen's view and presenter: the presenter fetches data for a tag, and the view
 * hides its loading overlay and draws the trend, active and rotation lists it is given.
 */
package com.brisatia.ui.atlas.trend;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetTagTrendPicResponseBean;

import java.util.List;

public interface AtlasTrendContract {

    interface View extends BaseView<Presenter> {

        void dismissLoadingView();

        void showTrend(List<GetTagTrendPicResponseBean.TrendBean> trendBeans);

        void showActive(List<GetTagTrendPicResponseBean.ActiveBean> activeBeans);

        void showRotation(List<GetTagTrendPicResponseBean.RotationListBean> rotationListBeans);

    }


    interface Presenter extends BasePresenter {

        void getData(String tag);

    }
}
