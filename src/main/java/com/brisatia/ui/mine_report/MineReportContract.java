/*
 * Declares the paired view and presenter roles for this screen. The view receives its presenter
 * through BaseView's setPresenter, and neither side adds methods.
 */
package com.brisatia.ui.mine_report;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineReportContract {

    interface View extends BaseView<Presenter> {

    }


    interface Presenter extends BasePresenter {

    }
}
