/*
 * Reads the forwarded item from the fragment arguments, fills the view's sections, and keeps the
 * ticket and transmit source to send with the user's text. publishData posts the request and shows
 * a progress indicator through AppEventBus. Both handlers hide the indicator: success opens
 * MainActivity, failure shows a toast.
 */
package com.brisatia.ui.forward;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ForwardActivityRequestBean;
import com.brisatia.common.bean.response.ForwardActivityResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.ui.main.MainActivity;

public class ForwardPresenterImpl extends BasePresenterImpl implements ForwardContract.Presenter {
    private ForwardContract.View mView;

    private ForwardBean mForwardBean;
    /**
     * Copied from the bean in setArgs; publishData sends it, and it stays null if no bean was
     * found.
     */
    private String ticket;
    private String transmitSource;

    public ForwardPresenterImpl(DataSource mDataSource, ForwardContract.View view) {
        super(mDataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setArgs(Bundle args) {
        // Null arguments leave mForwardBean unchanged, and nothing is shown while it is null.
        if (args != null) {
            mForwardBean = (ForwardBean) args.getSerializable("forward_share_bean");
        }
        if (mForwardBean != null) {
            ticket = mForwardBean.getTicket();
            transmitSource = mForwardBean.getTransmitSource();

            mView.updateDescView(mForwardBean.getContent());
            // The image grid is set up only for a non-empty image list.
            if ((mForwardBean.getImageBeans() != null) && (mForwardBean.getImageBeans().size() != 0)) {
                DynamicsImageAdapter adapter = new DynamicsImageAdapter(mView.getContext(), mForwardBean.getImageBeans(), false);
                int imageCount = mForwardBean.getImageBeans().size();
                StaggeredGridLayoutManager layoutManager;
                // One image gets a single column; any other count uses three columns.
                if (imageCount == 1) {
                    layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                } else {
                    layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    if (imageCount == 4) {
                        // With four images, a null is inserted at index 2 of the bean's list after
                        // the adapter was built. The list becomes [a, b, null, c, d], so in three
                        // columns c and d fall into the second row.
                        mForwardBean.getImageBeans().add(2, null);
                    }
                }
                mView.updateImageView(layoutManager, adapter);
            }
            // Called for every bean, with the link values as they are, even if some are null.
            mView.updateLinkView(mForwardBean.getLinkImage(), mForwardBean.getLinkTitle(), mForwardBean.getLinkUrl());
            // Called only for a non-empty list, so the fragment's hide branch is not reached from
            // here.
            if ((mForwardBean.getRelationBeans() != null) && (mForwardBean.getRelationBeans().size() != 0)) {
                mView.updateNodeView(mForwardBean.getRelationBeans());
            }
        }
    }

    @Override
    public void publishData(String mEdit) {
        ForwardActivityRequestBean requestBean = new ForwardActivityRequestBean();
        requestBean.setContent(mEdit);
        requestBean.setTicket(ticket);
        requestBean.setTransmitSource(transmitSource);
        mDataSource.forwardActivity(this, requestBean);
        // Shown after the request is dispatched; both response handlers below hide it.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FORWARD_ACTIVITY)
    void onForwardActivitySuccess(ForwardActivityResponseBean responseBean) {
        AppEventBus.hideProgress();
        Intent intent = new Intent(mView.getContext(), MainActivity.class);
        // Passes the extra main_show_page=main_show_social to MainActivity.
        intent.putExtra("main_show_page", "main_show_social");
        mView.getContext().startActivity(intent);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FORWARD_ACTIVITY)
    void onForwardActivityFailed() {
        AppEventBus.hideProgress();
        // Only a toast is shown; the screen and its stored ticket remain, so pressing publish
        // again resends the request.
        Toast.makeText(mView.getContext(), "发布失败,请重试", Toast.LENGTH_SHORT).show();
    }
}
