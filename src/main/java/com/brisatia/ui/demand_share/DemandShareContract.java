/*
 * Pairs the share screen's View, implemented by DemandShareFragment, with its Presenter; neither
 * adds members to its base contract.
 */
package com.brisatia.ui.demand_share;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface DemandShareContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }

}
