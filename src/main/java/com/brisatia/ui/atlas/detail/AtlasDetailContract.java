/*
 * Pairs a view that shows subscriber count, subscription state and header image with a presenter
 * that loads tag info and toggles subscription.
 */
package com.brisatia.ui.atlas.detail;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AtlasDetailContract {

    interface View extends BaseView<Presenter> {

        void updateSubscribeCount(String count);

        void updateIsSubscribe(boolean isSubscribe);

        void updateImage(String url);

    }


    interface Presenter extends BasePresenter {

        void getTagInfo(String tag);

        void subscribeTag();

    }

}
