/*
 * Defines what the forward screen's view and presenter expect from each other. The view hands its
 * arguments to the presenter through setArgs. The presenter answers through the view's update
 * methods for description, images, link and relation tags, and publishData carries the user's text
 * back for sending.
 */
package com.brisatia.ui.forward;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;

import java.util.List;

public interface ForwardContract {
    interface View extends BaseView<Presenter> {

        void updateDescView(String content);

        void updateImageView(StaggeredGridLayoutManager layoutManager, DynamicsImageAdapter adapter);

        void updateLinkView(String linkImage, String linkTitle, String linkUrl);

        void updateNodeView(List<RelationBean> relationBeans);
    }

    interface Presenter extends BasePresenter {
        /**
         * args may be null; ForwardFragment calls this from onViewCreated with its arguments.
         */
        void setArgs(Bundle args);

        /**
         * text is the user's comment; the presenter adds the forwarded item's own identifiers.
         */
        void publishData(String text);
    }
}
