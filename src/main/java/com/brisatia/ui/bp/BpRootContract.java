/*
 * Pairs the BP root view and presenter types; neither adds anything beyond its base interface.
 */
package com.brisatia.ui.bp;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface BpRootContract {

    interface View extends BaseView<BpRootContract.Presenter> {

    }

    interface Presenter extends BasePresenter {

    }

}
