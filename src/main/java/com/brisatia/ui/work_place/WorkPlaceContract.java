/*
 * Pairs the work-place presenter and view types, neither adding members to its base interface.
 */
package com.brisatia.ui.work_place;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface WorkPlaceContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView<WorkPlaceContract.Presenter> {

    }
}
