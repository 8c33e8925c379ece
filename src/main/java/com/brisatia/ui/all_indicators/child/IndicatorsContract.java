/*
 * Declares the view and presenter roles for one indicator page; both are empty extensions of the
 * base view and presenter types.
 */
package com.brisatia.ui.all_indicators.child;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface IndicatorsContract {

    interface View extends BaseView<IndicatorsContract.Presenter> {

    }

    interface Presenter extends BasePresenter {

    }

}
