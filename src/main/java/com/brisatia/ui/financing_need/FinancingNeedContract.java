/*
 * View and presenter pair for one screen. The presenter loads financing needs for a product id,
 * links a bp product to that product, and sends feedback. The view gets the loaded bean through
 * updateData.
 */
package com.brisatia.ui.financing_need;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.ProductFinancingNeeds530ResponseBean;

public interface FinancingNeedContract {
    interface View extends BaseView<Presenter> {

        void updateData(ProductFinancingNeeds530ResponseBean bean);

    }

    interface Presenter extends BasePresenter {

        void productFinancingNeeds(String productId);

        void relateBpProduct(String productId, String bpProductId);

        void editFeedBack(EditFeedBackRequestBean params);
    }
}
