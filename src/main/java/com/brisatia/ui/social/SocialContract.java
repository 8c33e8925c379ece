/*
 * Pairs the social screen's view and presenter types; neither adds methods beyond its base
 * interface.
 */
package com.brisatia.ui.social;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface SocialContract {
    interface View extends BaseView<Presenter>{
    }

    interface Presenter extends BasePresenter{
    }
}
