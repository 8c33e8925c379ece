/*
 * Pairs the team-member page's view with its presenter; the view adds nothing to BaseView, and the
 * presenter's one extra method sends a feedback request.
 */
package com.brisatia.ui.team_member;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;

public interface TeamMemberContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

        void editFeedBack(EditFeedBackRequestBean editFeedBackRequestBean);
    }
}
