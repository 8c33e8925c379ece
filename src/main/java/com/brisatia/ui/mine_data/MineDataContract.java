/*
 * Declares both sides of the mine-data screen. The presenter takes the ticket, profile edits,
 * identity changes and user or person lookups, and it reports back through setData,
 * changeIdentityResult and getUserInfoSuccess on the view.
 */
package com.brisatia.ui.mine_data;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineDataContract {
    interface Presenter extends BasePresenter {
        void setTicket(String ticket);

        void updateBirthday(String birthday);

        void updateGander(String gander);

        void changeCard(String picUrl);

        void changeShowIdentity(String ticket, String workExpId);

        void getUserInfo();

        void getPersonData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(MineDataBean bean);

        void changeIdentityResult(boolean success);

        void getUserInfoSuccess();
    }
}
