package com.brisatia.ui.edit_image;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface EditImageContract {

    interface View extends BaseView<Presenter> {
        /**
         * Receives the server URL of the uploaded image.
         */
        void updateImgUrl(String imgUrl);

        /**
         * The upload failed: shows the image the screen opened with again.
         */
        void uploadImgFailed();
    }

    interface Presenter extends BasePresenter {
        /**
         * pic is the absolute path of a local file.
         */
        void uploadPic(String pic);

        void setTicket(String ticket);
    }
}
