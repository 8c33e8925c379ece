/*
 * Pairs the web screen's view and presenter. The presenter loads product details and collection
 * status, toggles collection and sends feedback, and results return through setProductView and
 * updateCollection.
 */
package com.brisatia.ui.webview;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public class WebViewContract {
    interface View extends BaseView<Presenter> {
        void setProductView(String label, String desc);

        void updateCollection(boolean isCollected);
    }

    interface Presenter extends BasePresenter {
        void getProductDetail(String detail);

        void getCollectionStatus(String url);

        void collection(String url);

        void editFeedBack(String feedback, String projName, String url);
    }
}
