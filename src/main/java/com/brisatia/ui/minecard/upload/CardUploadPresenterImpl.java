/*
 * Drives the card upload screen: it pages through the user's uploaded cards and uploads a batch of
 * local card images one at a time. List requests go through mDataSource.cardLists with one shared
 * request bean whose page field is advanced for more results. Replies arrive in the annotated
 * success and failure handlers, which rebuild or extend mCardItemBeans and tell the view. Each
 * image in a batch runs as a chain of recognition, then image upload, then record upload, and
 * onComimgUploadFinish moves position to the next image, so only one image is in flight at a time.
 */
package com.brisatia.ui.minecard.upload;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CardListRequestBean;
import com.brisatia.common.bean.request.ComimgUploadRequestBean;
import com.brisatia.common.bean.request.ReadCardRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.CardListResponseBean;
import com.brisatia.common.bean.response.ComimgUploadResponseBean;
import com.brisatia.common.bean.response.ReadCardResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.Constants;
import com.brisatia.ui.minecard.CardItemBean;

import java.util.ArrayList;
import java.util.List;

public class CardUploadPresenterImpl extends BasePresenterImpl implements CardUploadContract.Presenter {
    private CardUploadContract.View mView;
    /**
     * Page size sent with each list request and also the end-of-list test: a reply with fewer rows
     * than this stops paging.
     */
    private static final int MAX_PAGE = 20;
    private int page;
    private CardListRequestBean mCardListRequestBean;
    private List<CardItemBean> mCardItemBeans = new ArrayList<>();
    private String search;
    /**
     * allPosition is the batch size and position is the index of the image now being processed;
     * together they drive the loop in onComimgUploadFinish.
     */
    private int allPosition;
    private int position;
    private List<String> picPaths = new ArrayList<>();
    /**
     * Filled from the recognition result and later given the uploaded image URL, so it carries
     * data between two separate asynchronous callbacks.
     */
    private ComimgUploadRequestBean mRequestBean;

    public CardUploadPresenterImpl(CardUploadContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
        // The list request bean is reused for refreshes and load-more calls, so the keyword set by
        // getUploadCardList stays in place when later pages are requested.
        mCardListRequestBean = new CardListRequestBean();
    }

    @Override
    public void getUploadCardList(String search) {
        this.search = search;
        // Resetting page to 1 makes the success handler clear the old rows instead of appending to
        // them.
        page = 1;
        mCardListRequestBean.setPage(String.valueOf(page));
        mCardListRequestBean.setKeyword(search);
        mCardListRequestBean.setPageNum(String.valueOf(MAX_PAGE));
        mDataSource.cardLists(this, mCardListRequestBean);
        mView.onRefreshShow();
    }

    @Override
    public void getMoreUploadList() {
        // Pre-increment requests the next page; if that request fails, the failure handler steps
        // page back, e.g. page 2 requests 3, fails, and returns to 2, so a retry asks for page 3
        // again.
        mCardListRequestBean.setPage(String.valueOf(++page));
        mDataSource.cardLists(this, mCardListRequestBean);
    }

    @Override
    public void uploadCard(List<String> picPaths) {
        this.picPaths = picPaths;
        allPosition = picPaths.size();
        // An empty list starts nothing, so no progress is shown and the view never gets
        // uploadSuccess.
        if (allPosition > 0) {
            position = 0;
            //获取名片信息
            getCardDetail();
        }
    }

    /**
     * Shows progress and sends the image at position for recognition; the progress stays up across
     * the batch and is hidden only after the last image finishes.
     */
    private void getCardDetail() {
        AppEventBus.showProgress();
        ReadCardRequestBean bean = new ReadCardRequestBean();
        // The image at the current position is passed through cardDiscern before it is put on the
        // request.
        bean.setImage(BitmapUtils.getBitmapUtils().cardDiscern(picPaths.get(position)));
        bean.setUid("203.0.113.10");
        bean.setLang("auto");
        bean.setColor("color");
        mDataSource.getCardDetail(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CARD_LIST)
    void getUploadCardListSuccess(CardListResponseBean data) {
        // On the first page the old rows are dropped, so a new search or refresh replaces the list
        // rather than extending it.
        if (page == 1) {
            mCardItemBeans.clear();
        }
        if (Integer.valueOf(data.getCount()) > 0) {
            for (CardListResponseBean.ListBean bean : data.getList()) {
                CardItemBean cardItemBean = new CardItemBean(Constants.CardItemType.CARD_ITEM_TYPE_UPLOAD, bean.getWebUrl(), bean.getName(), bean.getCompany(), bean.getZhiwu(), bean.getPhone(), bean.getWechat(), bean.getEmail(), bean.getCompany(), bean.getWebUrl(), bean.getCardId(),bean.getBackUrl());
                mCardItemBeans.add(cardItemBean);
            }
        }

        // The empty view depends on whether a keyword was given, which separates an empty search
        // result from having no cards at all.
        if (mCardItemBeans.size() == 0) {
            if (TextUtils.isEmpty(search)) {
                mView.showNoAllValueView();
            } else {
                mView.showNoValueView();
            }
        } else {
            mView.getUploadSuccess(mCardItemBeans);
        }
        // A short page means no more data: with 20 rows per page, a reply of 7 rows ends loading.
        if (data.getList().size() < MAX_PAGE) {
            mView.loadEnd();
        }
        mView.onRefreshClose();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CARD_LIST)
    void getUploadCardListFailed() {
        // A failed load-more only rolls page back and keeps the rows already shown; a failed first
        // page shows the matching empty view.
        if (page > 1) {
            page--;
        } else if (TextUtils.isEmpty(search)) {
            mView.showNoAllValueView();
        } else {
            mView.showNoValueView();
        }
        mView.onRefreshClose();
    }

    //名片识别成功
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CARD_DETAIL)
    void onCardDetailSuccess(ReadCardResponseBean data) {
        // Only code "0" counts as a recognition, and any other code skips this image and moves on.
        // Each field takes the first recognized value, or an empty string when that list is empty.
        if (TextUtils.equals(data.getCode(), "0")) {
            mRequestBean= new ComimgUploadRequestBean(null,
                    null,
                    data.getName().size() > 0 ? data.getName().get(0) : "",
                    data.getTel().size() > 0 ? data.getTel().get(0) : "",
                    data.getComp().size() > 0 ? data.getComp().get(0) : "",
                    data.getTitle().size() > 0 ? data.getTitle().get(0) : "",
                    data.getEmail().size() > 0 ? data.getEmail().get(0) : "",
                    data.getIm().size() > 0 ? data.getIm().get(0) : "");
            //上传图片
            UploadImageRequestBean requestBean = new UploadImageRequestBean();
            requestBean.setPic(picPaths.get(position));
            mDataSource.uploadImageTool(this, requestBean);
        } else {
            onComimgUploadFinish();
        }
    }

    //名片识别失败
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CARD_DETAIL)
    void onCardDetailFailed() {
        onComimgUploadFinish();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageSuccess(UploadImageResponseBean responseBean) {
        // Completes the record with the uploaded image URL, then sends it; both success and
        // failure of that send advance the batch.
        mRequestBean.setWebUrl(responseBean.getImgUrl());
        mDataSource.comimgUpload(this, mRequestBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageFail() {
    }

    private void onComimgUploadFinish() {
        // Advances until the last index. E.g. with 3 images, positions 0 and 1 start the next
        // recognition, and position 2 ends the batch by reporting uploadSuccess and hiding the
        // progress.
        if (position < allPosition - 1) {
            position++;
            getCardDetail();
        } else {
            mView.uploadSuccess();
            AppEventBus.hideProgress();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMIMG_UPLOAD)
    void onComimgUploadSuccess(ComimgUploadResponseBean data) {
        onComimgUploadFinish();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMIMG_UPLOAD)
    void onComimgUploadFailed() {
        onComimgUploadFinish();
    }
}
