/*
 * Pairs a presenter that starts the nearby-search request with a view that is told when that
 * request succeeds.
 */
package com.brisatia.ui.near_search;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface NearSearchContract {

    interface Presenter extends BasePresenter {
        void searchNearbyAuth();
    }

    interface View extends BaseView<Presenter> {
        void showNearbySuccess();
    }
}
