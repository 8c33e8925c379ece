/*
 * Defines the two-way link between the publish form and its presenter: the view submits form
 * values and asks for order status, and the presenter reports success or failure back.
 */
package com.brisatia.ui.service_publish;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ServicePublishContract {
    interface Presenter extends BasePresenter {
        void publishService(String money, String content, String anonymous);

        void orderStatusQuery();
    }

    interface View extends BaseView<Presenter> {
        void showOrderSuccess();

        void showOrderFailed();
    }
}
