/*
 * Defines the two sides of the member center's presenter-view split. The presenter fetches tier
 * goods, places an order for a selected position and checks order status. The view receives tier
 * titles, discounts and prices as strings, an image URL, order outcomes and SVIP upgrade figures.
 */
package com.brisatia.ui.member_center;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MemberCenterContract {
    interface View extends BaseView<MemberCenterContract.Presenter>{

        void updateVipView(String title, String discount, String price);

        void updateSVipView(String title, String discount, String price);

        void updateCVipView(String title, String discount, String price);

        void updateImageView(String imageUrl);

        void showOrderSuccess();

        void showOrderFailed();

        void updateSVipLeftData(String vipLeftDay, String priceDifference);
    }

    interface Presenter extends BasePresenter{

        void getVipGoods();

        /**
         * selectedPosition uses the fragment's numbering, where 0 is VIP and 1 is SVIP.
         */
        void doOrder(int selectedPosition);

        void orderStatusQuery();
    }
}
