/*
 * Declares the roles for the publish screen. The view passes the form values as strings, and the
 * presenter reports back only a success.
 */
package com.brisatia.ui.demand_publish;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface DemandPublishContract {

    interface Presenter extends BasePresenter {

        void publishDemand(String type, String content, String anonymous);
    }

    interface  View extends BaseView<Presenter> {

        void showPublishSuccess();
    }
}
