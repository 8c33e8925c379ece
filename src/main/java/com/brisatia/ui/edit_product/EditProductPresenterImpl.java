/*
 * Carries the edit screen's requests to the DataSource and turns the replies into view calls. The
 * requests of getData, getAward and updateUserProfile carry the ticket set by setTicket, so it
 * must be set before they run. Replies arrive in the methods marked OnApiSuccess and OnApiFailed,
 * matched by event type. The detail fills the view, the award list fills the shared adapter, and
 * an uploaded image is saved as the "icon" field through the same field-update call the industry
 * dialog uses.
 */
package com.brisatia.ui.edit_product;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.DetailInformRequestBean;
import com.brisatia.common.bean.request.EditClaimProductRequestBean;
import com.brisatia.common.bean.request.GetAwardsRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.EditClaimProductResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.edit_award.EditAwardActivity;

public class EditProductPresenterImpl extends BasePresenterImpl implements EditProductContract.Presenter {
    private EditProductContract.View mView;
    private String ticket;
    /**
     * Created by the first getAward call and reused later, so the view receives it once and
     * reloads only replace its data.
     */
    private EditAwardAdapter mAdapter;

    public EditProductPresenterImpl(DataSource dataSource, EditProductContract.View mView) {
        super(dataSource);

        this.mView = mView;
        // Registers itself with the view so the fragment can call back into this presenter.
        this.mView.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getData() {
        DetailInformRequestBean requestBean = new DetailInformRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.detailProduct(this, requestBean);
    }

    @Override
    public void getAward() {
        GetAwardsRequestBean requestBean = new GetAwardsRequestBean();
        requestBean.setTicket(ticket);
        // Only the first call builds the adapter, sets its click listener and hands it to the
        // view; later calls just request the list again.
        if (mAdapter == null) {
            mAdapter = new EditAwardAdapter();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @CheckLogin
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the award editor filled with this item's values and with the same
                    // request code as the add buttons, so the list reloads when either one
                    // returns.
                    AwardsResponseBean.ListBean bean = (AwardsResponseBean.ListBean) adapter.getItem(position);
                    Intent intent = new Intent(mView.getContext(), EditAwardActivity.class);
                    intent.putExtra("edit_award_ticket", ticket);
                    intent.putExtra("edit_award_id", bean.getWinexpId());
                    intent.putExtra("edit_award_name", bean.getPrizeName());
                    intent.putExtra("edit_award_date", bean.getPrizeDate());
                    intent.putExtra("edit_award_awards", bean.getAwards());
                    mView.toEditDetail(intent, EditProductFragment.EDIT_PRODUCT_REQUEST_AWARD_CODE);
                }
            });
            mView.updateAdapter(mAdapter);
        }
        // Sent on every call; getAwardsSuccess fills the adapter created above.
        mDataSource.companyAwards(this, requestBean);
    }

    @Override
    public void updateUserProfile(String fieldName, String result) {
        // Sends one field change: the field name, for example "hangye1" or "icon", and its new
        // value.
        EditClaimProductRequestBean mProductRequestBean = new EditClaimProductRequestBean();
        mProductRequestBean.setTicket(ticket);
        mProductRequestBean.setFieldName(fieldName);
        mProductRequestBean.setChangeAfter(result);
        mDataSource.editClaimProduct(this, mProductRequestBean);
    }

    @Override
    public void upLoadImg(String img) {
        UploadImageRequestBean mImageRequestBean = new UploadImageRequestBean();
        mImageRequestBean.setPic(img);
        // Uploads the local path; uploadImgSuccess saves the URL from the reply.
        mDataSource.uploadImageTool(this, mImageRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    void uploadImgSuccess(UploadImageResponseBean bean) {
        // Chains the upload to a field update, so the logo is stored under "icon" as the returned
        // image URL.
        updateUserProfile("icon", bean.getImgUrl());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_COMPANY_AWARDS)
    void getAwardsSuccess(AwardsResponseBean bean) {
        // An empty list hides the recycler and shows the bottom add button; one or more items show
        // the list with the top add button.
        mAdapter.setNewData(bean.getList());
        if (bean.getList().size() > 0) {
            mView.showRecyclerView();
        } else {
            mView.showNoValueView();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_COMPANY_AWARDS)
    void getAwardsFailed() {
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DETAIL_PRODUCT)
    void detailProductSuccess(DetailProductResponseBean bean) {
        mView.updateData(bean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DETAIL_PRODUCT)
    void detailProductFailed() {
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_CLAIM_PRODUCT)
    void editClaimProductSuccess(EditClaimProductResponseBean bean) {
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_CLAIM_PRODUCT)
    void editClaimProductFailed() {
    }
}
