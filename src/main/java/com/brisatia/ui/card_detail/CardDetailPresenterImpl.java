/*
 * Drives the card detail screen. It sends card-reading, image-upload, save and edit requests
 * through the DataSource and receives each result in a method tagged with @OnApiSuccess or
 * @OnApiFailed for that API type, then pushes values to the CardDetailContract.View. Three fields
 * carry state between calls. mComimgUploadRequestBean keeps the submitted fields for the save
 * handler, mEditCardRequestBean decides how an upload result is used, and back holds the URL that
 * updateUploadImg and editCardSuccess use. The public request methods show the progress indicator,
 * and every handler hides it.
 */
package com.brisatia.ui.card_detail;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ComimgUploadRequestBean;
import com.brisatia.common.bean.request.EditCardRequestBean;
import com.brisatia.common.bean.request.ReadCardRequestBean;
import com.brisatia.common.bean.request.UpdateUploadImgRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.ComimgUploadResponseBean;
import com.brisatia.common.bean.response.EditCardResponseBean;
import com.brisatia.common.bean.response.ReadCardResponseBean;
import com.brisatia.common.bean.response.UpdateUploadImgResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.BitmapUtils;

public class CardDetailPresenterImpl extends BasePresenterImpl implements CardDetailContract.Presenter{
    private CardDetailContract.View mView;
    private ComimgUploadRequestBean mComimgUploadRequestBean;
    private EditCardRequestBean mEditCardRequestBean;
    /**
     * Set only when an upload succeeds while mEditCardRequestBean is set; until then it is null,
     * and updateUploadImg sends null in its place.
     */
    private String back;

    /**
     * Registers itself on the view, so the view has its presenter as soon as this constructor
     * returns.
     */
    public CardDetailPresenterImpl(CardDetailContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        view.setPresenter(this);
    }

    /**
     * Sends two independent requests for the same image: a recognition request carrying the image
     * passed through cardDiscern, and an upload of the image as given. Progress is shown once, so
     * whichever card-detail or upload handler runs first hides it.
     */
    @Override
    public void getCardDetail(String image) {
        ReadCardRequestBean readCardRequestBean = new ReadCardRequestBean();
        readCardRequestBean.setImage(BitmapUtils.getBitmapUtils().cardDiscern(image));
        readCardRequestBean.setUid("203.0.113.26");
        readCardRequestBean.setLang("auto");
        readCardRequestBean.setColor("color");
        AppEventBus.showProgress();
        mDataSource.getCardDetail(this, readCardRequestBean);

        UploadImageRequestBean uploadImageRequestBean = new UploadImageRequestBean();
        uploadImageRequestBean.setPic(image);
        mDataSource.uploadImageTool(this,uploadImageRequestBean);
    }

    /**
     * The request is saved before it is sent because onComimgUploadSuccess reads the submitted
     * fields back from it rather than from the response.
     */
    @Override
    public void comimgUpload(String url, String otherUrl, String name, String phone, String company, String position, String email, String wechat) {
        mComimgUploadRequestBean = new ComimgUploadRequestBean(url, otherUrl, name, phone, company, position, email, wechat);
        mDataSource.comimgUpload(this, mComimgUploadRequestBean);
        AppEventBus.showProgress();
    }

    /**
     * This overload only uploads the back image. Setting mEditCardRequestBean makes
     * uploadImageSuccess send the editCard request with the uploaded URL. The back parameter
     * shadows the field, which is filled later from the upload response.
     */
    @Override
    public void comimgUpload(String cardId, String back) {
        mEditCardRequestBean=new EditCardRequestBean();
        mEditCardRequestBean.setCardId(cardId);
        UploadImageRequestBean uploadImageRequestBean = new UploadImageRequestBean();
        uploadImageRequestBean.setPic(back);
        mDataSource.uploadImageTool(this,uploadImageRequestBean);
        AppEventBus.showProgress();
    }

    /**
     * Here back is the field, so the request carries the URL stored by the last edit-path upload,
     * or null if none has happened.
     */
    @Override
    public void updateUploadImg(String id, String url, String name, String phone, String company, String position, String email, String wechat) {
        UpdateUploadImgRequestBean requestBean = new UpdateUploadImgRequestBean(id, url, back, name, phone, company, position, email, wechat);
        mDataSource.updateUploadImg(this, requestBean);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageSuccess(UploadImageResponseBean uploadImageResponseBean ){
        AppEventBus.hideProgress();
        // Once the two-argument comimgUpload has run, mEditCardRequestBean stays set, so every
        // later upload success on this instance takes this path. Otherwise the URL goes to the
        // view as new image data. The editCard request is sent after progress is hidden and does
        // not show it again.
        if(mEditCardRequestBean!=null){
            back=uploadImageResponseBean.getImgUrl();
            mEditCardRequestBean.setWebUrl(uploadImageResponseBean.getImgUrl());
            mDataSource.editCard(this, mEditCardRequestBean);
        }else {
            mView.updateImageData(uploadImageResponseBean.getImgUrl());
        }
    }
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageFail(){
        AppEventBus.hideProgress();
    }
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_CARD)
    void editCardSuccess(EditCardResponseBean bean) {
        AppEventBus.hideProgress();
        // Shows the URL that uploadImageSuccess stored in back just before it sent the edit
        // request.
        mView.updateBannerView(back);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CARD_DETAIL)
    void onCardDetailSuccess(ReadCardResponseBean responseBean) {
        // Each response field is a list, and only its first entry is shown; a null or empty list
        // leaves that field as it was. For example, a mobile list of two numbers puts only the
        // first number in the phone field.
        if (responseBean.getName()!=null&&responseBean.getName().size()>0){
            mView.updateNameValue(responseBean.getName().get(0));
        }
        if (responseBean.getMobile()!=null&&responseBean.getMobile().size()>0){
            mView.updatePhoneValue(responseBean.getMobile().get(0));
        }
        if (responseBean.getComp()!=null&&responseBean.getComp().size()>0){
            mView.updateCompanyValue(responseBean.getComp().get(0));
        }
        if (responseBean.getTitle()!=null&&responseBean.getTitle().size()>0){
            mView.updatePositionValue(responseBean.getTitle().get(0));
        }
        if (responseBean.getEmail()!=null&&responseBean.getEmail().size()>0){
            mView.updateEmailValue(responseBean.getEmail().get(0));
        }
        if (responseBean.getIm()!=null&&responseBean.getIm().size()>0){
            mView.updateWechatValue(responseBean.getIm().get(0));
        }

        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CARD_DETAIL)
    void onCardDetailFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMIMG_UPLOAD)
    void onComimgUploadSuccess(ComimgUploadResponseBean responseBean) {
        // Only a msg equal to "success" updates the view; any other message just hides progress.
        // Values come from the saved request, which must have been set by the eight-argument
        // comimgUpload. Empty values leave the matching field untouched.
        if(TextUtils.equals("success", responseBean.getMsg())){
            if(!TextUtils.isEmpty(mComimgUploadRequestBean.getName())){
                mView.updateNameValue(mComimgUploadRequestBean.getName());
            }
            if(!TextUtils.isEmpty(mComimgUploadRequestBean.getPhone())){
                mView.updatePhoneValue(mComimgUploadRequestBean.getPhone());
            }
            if(!TextUtils.isEmpty(mComimgUploadRequestBean.getCompany())){
                mView.updateCompanyValue(mComimgUploadRequestBean.getCompany());
            }
            if(!TextUtils.isEmpty(mComimgUploadRequestBean.getZhiwu())){
                mView.updatePositionValue(mComimgUploadRequestBean.getZhiwu());
            }
            if(!TextUtils.isEmpty(mComimgUploadRequestBean.getEmail())){
                mView.updateEmailValue(mComimgUploadRequestBean.getEmail());
            }
            if(!TextUtils.isEmpty(mComimgUploadRequestBean.getWechat())){
                mView.updateWechatValue(mComimgUploadRequestBean.getWechat());
            }
            if (!TextUtils.isEmpty(responseBean.getCardId())){
                mView.updateId(responseBean.getCardId());
            }
            // The view is switched to its uneditable state before the banner is updated and the
            // success view is shown.
            mView.updateUnEditView();
            if(!TextUtils.isEmpty(mComimgUploadRequestBean.getBack())){
                mView.updateBannerView(mComimgUploadRequestBean.getBack());
            }
            mView.showSuccessView();
        }
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMIMG_UPLOAD)
    void onComimgUploadFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_UPLOAD_IMG)
    void onUpdateUploadImgSuccess(UpdateUploadImgResponseBean bean) {
        // The response bean is not read; success only refreshes the card item and shows the
        // success view.
        mView.updateCardItem();
        mView.showSuccessView();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_UPLOAD_IMG)
    void onUpdateUploadImgFailed() {
        AppEventBus.hideProgress();
    }
}
