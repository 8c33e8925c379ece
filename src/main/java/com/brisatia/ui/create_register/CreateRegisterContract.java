/*
 * Pairs the screen's view and presenter. The presenter reports whether uploads are finished and
 * offers two submissions: one claims an existing project, the other adds a project together with
 * its claim. The view is told when a claim succeeds.
 */
package com.brisatia.ui.create_register;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.AddProductRequestBean;
import com.brisatia.common.bean.request.ClaimProductRequestBean;

public interface CreateRegisterContract {

    interface View extends BaseView<Presenter> {

        void claimProductSuccess();
    }

    interface Presenter extends BasePresenter {

        boolean isUploadFinish();

        void claimProduct(ClaimProductRequestBean claimProductRequestBean);

        void addProduct(AddProductRequestBean addProductRequestBean, ClaimProductRequestBean claimProductRequestBean);
    }
}
