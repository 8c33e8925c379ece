/*
 * Declares both halves of the product-editing screen. The presenter loads data and awards, uploads
 * an image, saves fields and holds a ticket. The view shows loaded data and an awards adapter,
 * switches between an empty state and a list, and receives an intent with a request code for
 * opening a detail editor.
 */
package com.brisatia.ui.edit_product;

import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.DetailProductResponseBean;

public interface EditProductContract {

    interface Presenter extends BasePresenter {
        void updateUserProfile(String type, String value);
        void upLoadImg(String path);
        void getData();
        void getAward();
        void setTicket(String value);
    }

    interface View extends BaseView<Presenter> {
        void updateData(DetailProductResponseBean responseBean);
        void updateAdapter(EditAwardAdapter mAdapter);
        void showNoValueView();
        void showRecyclerView();
        void toEditDetail(Intent data, int requestCode);
    }
}
