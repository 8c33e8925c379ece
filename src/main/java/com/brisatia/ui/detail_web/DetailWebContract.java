/*
 * Pairs the web-detail presenter, which handles related news, collection state and feedback for a
 * page, with the fragment view that shows related items and the collection state.
 */
package com.brisatia.ui.detail_web;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.news_comment.NewsCommandAdapter;

public interface DetailWebContract {
    interface Presenter extends BasePresenter {
        void similarNews(String newsId, String relationId, String relationType);

        void getCollectionStatus(String title, String url);

        void collection(String title, String url);

        void editFeedBack(String content, String title, String url);
    }

    interface View extends BaseView<Presenter> {
        void updateCommandAdapter(NewsCommandAdapter adapter);

        void showCommandView();

        void hideCommandView();

        /**
         * true shows the collected icon and label, and false shows the plain ones.
         */
        void updateCollection(boolean isCollect);
    }
}
