/*
 * Pairs the feedback view and its presenter. The fragment asks the presenter to upload images and
 * submit, and the presenter calls back once per upload outcome and after a successful submit.
 */
package com.brisatia.ui.create_feed;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface CreateFeedContract {

    interface View extends BaseView<Presenter> {

        void editFeedSuccess();

        void updateImage(String image);

        /**
         * Called once per finished upload, whether it succeeded or failed.
         */
        void updateState();
    }

    interface Presenter extends BasePresenter {

        /**
         * imgurl carries every uploaded URL joined into one string.
         */
        void editFeedBack(CharSequence desc, CharSequence imgurl);

        void uploadImg(String imgpath);
    }
}
