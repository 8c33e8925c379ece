/*
 * Pairs an empty presenter type with a view type for the tracking screen. The view receives its
 * presenter through BaseView.
 */
package com.brisatia.ui.inform_track;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface InformTrackContract {
    public interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView<InformTrackContract.Presenter> {

    }
}
