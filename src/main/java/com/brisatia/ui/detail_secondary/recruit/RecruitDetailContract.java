/*
 * Pairs the presenter, which takes the screen's intent extras, with the view, which receives six
 * ready strings to display.
 */
package com.brisatia.ui.detail_secondary.recruit;

import android.os.Bundle;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface RecruitDetailContract {

    interface Presenter extends BasePresenter {
        void setExtras(Bundle extra);
    }

    interface View extends BaseView<Presenter> {
        void updateInfo(String title, String headTitle, String salary, String city, String experience, String desc);
    }
}
