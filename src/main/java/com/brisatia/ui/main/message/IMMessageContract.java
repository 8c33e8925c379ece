/*
 * Pairs a view and a presenter for the message screen: the view takes banner items and a list of
 * views to add, and the presenter adds nothing to BasePresenter.
 */
package com.brisatia.ui.main.message;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BannerIosResponseBean;

import java.util.List;

public class IMMessageContract {

    interface View extends BaseView<Presenter> {
        void showBanner(List<BannerIosResponseBean.ListBean> bannerBeans);

        void updateStateView(List<android.view.View> toAdds);
    }

    interface Presenter extends BasePresenter {
    }
}
