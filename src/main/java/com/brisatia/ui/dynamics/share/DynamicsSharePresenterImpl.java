/*
 * Turns a DynamicsShareBean into calls on the share view. setArgs always sets content, time and
 * title, adds relation tags for a non-empty list, and then shows either the link block, when a
 * link URL is present, or the image grid, never both. The constructor registers itself with the
 * view, which is how the fragment receives its presenter.
 */
package com.brisatia.ui.dynamics.share;

import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.ImageBean;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;

import java.util.List;

public class DynamicsSharePresenterImpl extends BasePresenterImpl implements DynamicsShareContract.Presenter {

    private DynamicsShareContract.View mView;

    public DynamicsSharePresenterImpl(DataSource dataSource, DynamicsShareContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setArgs(DynamicsShareBean dynamicsShareBean) {
        mView.setContentView(dynamicsShareBean.getContent());
        mView.setCreateTime(DateUtils.formatDashToWord(dynamicsShareBean.getTime()));
        // Characters 11 to 15 of the time string lead the title, so getTime() must hold at least
        // 16 characters; for a string shaped yyyy-MM-dd HH:mm:ss that is HH:mm.
        mView.setTitleView(dynamicsShareBean.getTime().substring(11, 16) + "  " + dynamicsShareBean.getTitle());
        if (dynamicsShareBean.getRelationBeans() != null && dynamicsShareBean.getRelationBeans().size() > 0)
            mView.setRelationView(dynamicsShareBean.getRelationBeans());
        if (!TextUtils.isEmpty(dynamicsShareBean.getLinkUrl()))
            mView.setLinkView(dynamicsShareBean.getLinkTitle(), dynamicsShareBean.getLinkImage(), dynamicsShareBean.getLinkUrl());
        else if (dynamicsShareBean.getImageBeans() != null && dynamicsShareBean.getImageBeans().size() > 0) {
            mView.setImageLayoutManager(getImageManager(dynamicsShareBean.getImageBeans()));
            mView.setImageView(getImageAdapter(dynamicsShareBean.getImageBeans()));
        }
    }

    private StaggeredGridLayoutManager getImageManager(List<ImageBean> images) {
        StaggeredGridLayoutManager layoutManager;
        int size = images.size();
        if (size == 1) {
            layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        } else {
            // For four images the list becomes a, b, null, c, d, so the null takes the third cell
            // of row one. The insertion is made in the list passed in, and setArgs calls
            // getImageManager before getImageAdapter.
            layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            // Four images get an empty slot inserted at position 2
            if (size == 4) images.add(2, null);
        }
        return layoutManager;
    }

    private DynamicsImageAdapter getImageAdapter(List<ImageBean> images) {
        return new DynamicsImageAdapter(mView.getContext(), images, false);
    }
}
