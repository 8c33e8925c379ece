/*
 * Defines the two sides of the publishing screen. The View side shows relations, images, links,
 * toasts and the publish button, and it also picks photos and turns a Uri into a path. The
 * Presenter side takes user actions, screen extras, text, the anonymity choice and image lists.
 */
package com.brisatia.ui.dynamics.publish;

import android.net.Uri;
import android.os.Bundle;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.nodesearch.NodeBean;

import java.util.List;

public interface PublishingDynamicsContract {
    interface Presenter extends BasePresenter {
        
        void checkClip();
        
        void addRelationRequest();

        void refreshRelationData(NodeBean node, boolean add);

        void setExtras(Bundle extras);

        void refreshImagesData(List<String> images);

        void startReadUrl(String url);

        void setAnonymous(int anonymous);

        void setContentText(String content);

        void clearLinkView();

        void touchLinkToast(String name);

        void touchPublishing();

        void touchImageButton();

        void touchLinkButton();

        void stopReadUrl();
    }

    interface View extends BaseView<Presenter> {
        void addRelation();

        void showToast(String text);

        void setRelationView(List<NodeBean> beans);

        /**
         * The varargs arguments are untyped, so the presenter and the view must agree on their
         * order and classes.
         */
        void setImageView(Object... objects);

        void setLinkView(Object... objects);

        void showLinkToast(String text);

        /**
         * currentSize is passed on so the picker knows how many images are already chosen.
         */
        void toPickPhoto(int currentSize);

        String uriToPath(Uri uri);

        void showEditLink(String url);

        void publishingSuccess();

        void setPublishView(boolean visible);
    }
}
