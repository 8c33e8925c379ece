/*
 * Declares the paired view and presenter interfaces for the identity screen. The presenter takes
 * image uploads and product add, claim and certification requests; the view receives the results:
 * uploaded image URLs, claim completion, application success, submission type and ticket ids.
 */
package com.brisatia.ui.person_identity;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.AddProductRequestBean;
import com.brisatia.common.bean.request.ClaimProductRequestBean;
import com.brisatia.common.bean.request.UserApplyCertificationRequestBean;

public interface PersonIdentityContract {
    /**
     * Extending BaseView with this Presenter type ties each view to a presenter of this contract.
     */
    interface View extends BaseView<Presenter> {


        void onClaimFinish();

        void onUserApplySuccess();

        void submitSuccess(String type);

        void updateLogoView(String url);

        void updateCardFront(String imgUrl);

        void updateTicket(String id);
    }

    interface Presenter extends BasePresenter {

        void uploadImg(String path,boolean isLogo);

        void addProduct(AddProductRequestBean addProductRequestBean);

        void claimProduct(ClaimProductRequestBean bean);

        void userApplyCertification(UserApplyCertificationRequestBean bean);
    }
}
