/*
 * Declares both sides of the share screen: the presenter gets the shared item through setArgs and
 * pushes each part to the View's setters, and the View only shows what it is given. The View's
 * presenter arrives through setPresenter, inherited from BaseView.
 */
package com.brisatia.ui.dynamics.share;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;

import java.util.List;

public interface DynamicsShareContract {

    interface View extends BaseView<Presenter> {

        void setContentView(String content);
        void setLinkView(String linkTitle, String linkImage, String linkUrl);
        void setRelationView(List<RelationBean> relationBeans);
        void setCreateTime(String createTime);
        void setImageView(DynamicsImageAdapter adapter);
        void setImageLayoutManager(StaggeredGridLayoutManager layoutManager);
        void setTitleView(String title);
    }

    interface Presenter extends BasePresenter {

        void setArgs(DynamicsShareBean dynamicsShareBean);
    }
}
