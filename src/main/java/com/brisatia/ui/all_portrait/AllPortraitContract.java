/*
 * Empty view and presenter contracts that link the portrait screen's fragment and presenter
 * through the base types.
 */
package com.brisatia.ui.all_portrait;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AllPortraitContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
