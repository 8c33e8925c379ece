/*
 * Pairs the publish-success View and Presenter; BaseView's type argument makes setPresenter accept
 * only this Presenter.
 */
package com.brisatia.ui.service_publish_success;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ServiceSuccessContract {
    interface View extends BaseView<ServiceSuccessContract.Presenter>{

    }

    interface Presenter extends BasePresenter {

    }
}
