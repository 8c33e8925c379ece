/*
 * Pairs the view and presenter roles for the all-indicators screen; both are empty extensions of
 * the base view and presenter types.
 */
package com.brisatia.ui.all_indicators;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AllIndicatorsContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }

}
