/*
 * Declares the contract between the business-register detail screen and its presenter. The view
 * calls Presenter methods to pass the launch extras, load or reload the register data, look up a
 * related person and send feedback, and the presenter pushes results back through the View
 * methods. Each list section receives a ready BusinessChildAdapter plus a flag that tells whether
 * the list has more rows than the collapsed view shows.
 */
package com.brisatia.ui.detail_secondary.business;

import android.os.Bundle;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.ui.personrole.bean.RelProjectBean;

import java.util.List;

public interface BusinessDetailContact {

    interface Presenter extends BasePresenter {
        // 设置数据
        void setExtras(Bundle bundle);

        // 请求数据
        void businessRegister();

        // 带 update_register 参数重新请求数据
        void refreshData();

        // 根据 hid 查询关联人物
        void isRelateTyc1(String hid);

        // 上传内容
        void editFeedBack(String desc);
    }

    interface View extends BaseView<Presenter> {
        void initNavBarView();

        void updateBaseRegister(String companyName, BusinessRegisterResponseBean.RegisterInfoBean registerInfoBean);

        void updateRelationView(RelProjectBean relProjectBean);

        void updatePartnerView(boolean hasMore, BusinessChildAdapter childAdapter);

        void updateMemberView(boolean hasMore, BusinessChildAdapter childAdapter);

        void updateInvestView(boolean hasMore, BusinessChildAdapter childAdapter);

        void updateIcpView(boolean hasMore, BusinessChildAdapter childAdapter);

        void updateChangeView(boolean hasMore, BusinessChildAdapter childAdapter);

        void updateContact(String email, String phone);

        void updateRefreshTime(String time);

        /**
         * Receives the initial position taken from the launch extras, after each successful load
         * has built its sections.
         */
        void scrollPosition(int position);

        void showLoadingView();

        void dismissLoadingView();

        void showFeedSuccess();

        void updatePartnerData(boolean has, List<BusinessRegisterResponseBean.RegisterShareholdersBean> listBean);
    };
}
