/*
 * Pairs the service square View and Presenter; BaseView's type argument makes setPresenter accept
 * only this Presenter.
 */
package com.brisatia.ui.service_square;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ServiceSquareContract {
    interface View extends BaseView<ServiceSquareContract.Presenter>{

    }

    interface Presenter extends BasePresenter {

    }
}
