/*
 * Pairs the work search view with its presenter; neither interface declares members of its own.
 */
package com.brisatia.ui.work_search;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface WorkSearchContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
    }
}
