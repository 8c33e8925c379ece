/*
 * Pairs the gift-VIP screen with its presenter. The presenter fetches the received list, and the
 * view takes back a share link, a count and days.
 */
package com.brisatia.ui.send_vip;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface SendVipContract {
    interface View extends BaseView<Presenter> {
        void updateLinkUrl(String url);

        void updateCount(int count);

        void updateDays(int days);
    }

    interface Presenter extends BasePresenter {
        void getReceivedList();
    }
}
