/*
 * Pairs the history screen's view and presenter types, and neither adds methods beyond its base
 * interface.
 */
package com.brisatia.ui.dau.history;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface DauHistoryContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
