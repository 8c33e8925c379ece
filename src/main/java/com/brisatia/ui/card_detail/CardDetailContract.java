/*
 * MVP contract for the card detail screen. The View receives field values, banner images and mode
 * changes from the presenter. The Presenter takes the fragment's requests to load, create or
 * update a card and to upload a back image.
 */
package com.brisatia.ui.card_detail;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

/**
 * 名片详情MVP
 **/
public interface CardDetailContract {
    interface View extends BaseView<Presenter> {
        void updateNameValue(String name);
        void updatePhoneValue(String phone);
        void updateCompanyValue(String company);
        void updatePositionValue(String position);
        void updateEmailValue(String email);
        void updateWechatValue(String wechat);
        void showSuccessView();
        void updateId(String id);
        void updateImageData(String image);
        void updateBannerView(String url);
        void updateCardItem();
        void updateUnEditView();
    }

    interface Presenter extends BasePresenter {

        /**
         * The fragment passes its card image value as image when the card has no id yet.
         */
        void getCardDetail(String image);

        /**
         * The fragment calls this to upload a picked back image path for a card that already has
         * an id.
         */
        void comimgUpload(String cardId, String back);

        /**
         * The fragment calls this to create a card from its front image and the edited fields, and
         * it always passes null for otherUrl.
         */
        void comimgUpload(String url, String otherUrl, String name, String phone, String company, String position, String email, String wechat);

        void updateUploadImg(String id, String url, String name, String phone, String company, String position, String email, String wechat);
    }
}
