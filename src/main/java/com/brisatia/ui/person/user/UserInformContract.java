/*
 * Declares the two sides of the profile screen. The presenter takes a user id, a uuid for loading
 * dynamics and a follow action. The view receives the profile, a dynamics count with one item, and
 * the follow button's label and listener.
 */
package com.brisatia.ui.person.user;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.response.UserInformationResponseBean;

public interface UserInformContract {

    interface Presenter extends BasePresenter {
        void setUnionids(String unionids);
        void getDetailRelationList(String uuid);
        void commonFocus(int tag);
    }

    interface View extends BaseView<UserInformContract.Presenter> {

        void setUserInform(UserInformationResponseBean userData);

        void updateDynamics(int count, DynamicsItemBean itemBean);

        void updateFlowView(String text, android.view.View.OnClickListener listener);
    }
}
