/*
 * Loads pages of cards for an export screen from one of two sources, turns each response into
 * CardExportBean rows and passes the accumulated rows to the view. The source is fixed by the
 * origin string given at construction. getCardList starts at page 1 and sets the keyword and a
 * page size of 20 on that source's request bean. getCardListMore resends the same bean with only
 * the page changed, so getCardList must run first. Responses come back through the
 * OnApiSuccess/OnApiFailed methods, which share curPage and cardExportBeanAll with the request
 * methods. Deletes join ids with "|" and show progress that their callbacks hide; export writes
 * rows to device contacts off the main thread.
 */
package com.brisatia.ui.cardexport;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CardListRequestBean;
import com.brisatia.common.bean.request.ContactDeleteRequestBean;
import com.brisatia.common.bean.request.DelComimgRequestBean;
import com.brisatia.common.bean.request.FriendListRequestBean;
import com.brisatia.common.bean.request.GetEntrustListRequestBean;
import com.brisatia.common.bean.response.CardListResponseBean;
import com.brisatia.common.bean.response.ContactDeleteResponseBean;
import com.brisatia.common.bean.response.DelComimgResponseBean;
import com.brisatia.common.bean.response.FriendListResponseBean;
import com.brisatia.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SocialUtils;

import java.util.ArrayList;
import java.util.List;

public class CardExportPresenterImpl extends BasePresenterImpl implements CardExportContract.Presenter {
    private CardExportContract.View mView;
    /**
     * Ids from the last deleteComImg call; deleteCard and deleteContact read them when building
     * the request.
     */
    private List<String> mIds = new ArrayList<>();
    /**
     * Stays 0 until getCardList sets it to 1. The success callbacks compare it with 1 to decide
     * whether to clear earlier rows.
     */
    private int curPage = 0;


    /**
     * Kept as fields so the keyword and page size set by getCardList carry over to
     * getCardListMore.
     */
    private CardListRequestBean cardListRequestBean = new CardListRequestBean();
    private GetEntrustListRequestBean mContactRequestBean = new GetEntrustListRequestBean();
    private FriendListRequestBean friendListRequestBean = new FriendListRequestBean();

    /**
     * Rows from every page loaded since the last page-1 request; the same list instance is handed
     * to the view on every success.
     */
    List<CardExportBean> cardExportBeanAll = new ArrayList<>();
    /**
     * Must be non-null, because a switch on a null String throws NullPointerException. Any value
     * other than the two handled strings makes the list methods send nothing.
     */
    private String pageFrom;

    public CardExportPresenterImpl(CardExportContract.View view, DataSource dataSource, String from) {
        super(dataSource);
        mView = view;
        // Registers this presenter with the view before any request can be made.
        view.setPresenter(this);
        pageFrom = from;
    }

    @Override
    public void getCardList(String keyWord) {
        // Resetting to 1 makes the next success callback replace the old rows instead of appending
        // to them.
        curPage = 1;
        switch (pageFrom){
            case "card_export_from_upload":
                cardListRequestBean.setPage(String.valueOf(curPage));
                cardListRequestBean.setKeyword(keyWord);
                // Page size 20 matches the "fewer than 20" end-of-list check in the callbacks.
                cardListRequestBean.setPageNum("20");
                mDataSource.cardLists(this,cardListRequestBean);
                break;
            case "card_export_from_exchange":
                friendListRequestBean.setPage(String.valueOf(curPage));
                friendListRequestBean.setKeyword(keyWord);
                friendListRequestBean.setPageNum("20");
                mDataSource.getFriendList(this, friendListRequestBean);
                break;
        }
    }

    @Override
    public void getCardListMore() {
        switch (pageFrom){
            case "card_export_from_upload":
                // The page is advanced before sending, so after page 1 this requests "2".
                cardListRequestBean.setPage(String.valueOf(++curPage));
                mDataSource.cardLists(this,cardListRequestBean);
                break;
            case "card_export_from_exchange":
                friendListRequestBean.setPage(String.valueOf(++curPage));
                mDataSource.getFriendList(this, friendListRequestBean);
                break;
        }
    }

    @Override
    public void deleteComImg(List<String> ids) {
        // Stored so that deleteCard can read it.
        mIds = ids;
        switch (pageFrom){
            case "card_export_from_upload":
                // An empty list sends nothing and shows no progress; other origins ignore the
                // call.
                if (mIds.size()>0){
                    AppEventBus.showProgress();
                    deleteCard();
                }
                break;
        }
    }

    private void deleteContact() {
        // Each id gets a trailing "|", so ["a","b"] becomes "a|b|".
        StringBuilder builder = new StringBuilder();
        for (String id :mIds) {
            builder.append(id).append("|");
        }
        ContactDeleteRequestBean bean = new ContactDeleteRequestBean();
        bean.setIds(builder.toString());
        mDataSource.contactsDelete(this,bean);
        // The progress indicator shown here is hidden by onContactDeleteSuccess or
        // onContactDeleteFailed.
        AppEventBus.showProgress();
    }

    @Override
    public void exportContact(List<CardExportBean> cardExportBeans) {
        // An empty selection starts no thread and shows no toast.
        if (cardExportBeans.size() > 0){
            exportToContact(cardExportBeans);
        }
    }

    /**
     * All contacts are written on one background thread. The toast is shown on the main thread
     * once every write has finished and reports whether any of them failed.
     */
    private void exportToContact(List<CardExportBean> cardExportBeans) {
        new Thread(() -> {
            boolean failed = false;
            for (CardExportBean c: cardExportBeans) {
                try {
                    // The name is written alone when the product is empty, and as "name@product"
                    // otherwise.
                    SocialUtils.getSocialUtils().addContact(mView.getContext(), (TextUtils.isEmpty(c.getProduct())) ? c.getName() : c.getName() + "@" + c.getProduct(), c.getTelPhone(),
                            c.getMail());
                } catch (Exception e) {
                    // A failed row is recorded and the loop carries on with the remaining rows.
                    failed = true;
                }
            }
            // The lambda below can capture only effectively final locals, and failed is reassigned
            // in the loop.
            final boolean anyFailed = failed;
            // A Toast must be shown from the main thread, so it is posted through a Handler on the
            // main looper.
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(mView.getContext(), anyFailed ? "导出失败" : "导出完成", Toast.LENGTH_SHORT).show());
        }).start();
    }

    private void deleteCard() {
        StringBuilder builder = new StringBuilder();
        for (String id :mIds) {
            builder.append(id).append("|");
        }
        DelComimgRequestBean bean = new DelComimgRequestBean();
        // Uses the same trailing-"|" joining as deleteContact.
        bean.setId(builder.toString());
        mDataSource.delComImg(this,bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CARD_LIST)
    void getUploadCardListSuccess(CardListResponseBean bean){
        // Page 1 replaces the earlier rows; later pages append to them.
        if (curPage == 1) {
            cardExportBeanAll.clear();
        }

        // The count arrives as a string; Integer.valueOf throws NumberFormatException if it is not
        // numeric. Rows are added only when the count is positive.
        if ( Integer.valueOf(bean.getCount()) > 0){
            for (CardListResponseBean.ListBean listBean:bean.getList()) {
                CardExportBean cardExportBean = new CardExportBean(listBean.getWebUrl(),listBean.getName(),null,listBean.getZhiwu(),listBean.getPhone(),
                        listBean.getWechat(),listBean.getEmail(),listBean.getCompany(),listBean.getWebUrl(),listBean.getCardId(),listBean.getBackUrl());
                cardExportBeanAll.add(cardExportBean);
            }
        }
        // A short page ends paging: 13 rows call loadEnd. A full page of exactly 20 leaves paging
        // open, so the next request may return an empty page.
        if (bean.getList().size()<20 ){
            mView.loadEnd();
        }
        // The empty view appears only when no rows have been gathered across all loaded pages.
        if (cardExportBeanAll.size()==0){
            mView.showNoValueView();
        }else {
            mView.getUploadSuccess(cardExportBeanAll);
        }
        // The refresh indicator is closed on every success path.
        mView.onRefreshClose();

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CARD_LIST)
    void getUploadCardListFailed(){
        // Shows the empty view even if rows from earlier pages are on screen.
        mView.showNoValueView();
        mView.onRefreshClose();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ENTRUST_LIST)
    void getContactCardListSuccess(GetEntrustListResponseBean bean){
        // Follows the same page-1 reset, short-page end check and empty check as the upload
        // callback.
        if (curPage == 1) {
            cardExportBeanAll.clear();
        }
        if (bean.getList().size() > 0){
            for (GetEntrustListResponseBean.ListBean listBean:bean.getList()) {
                CardExportBean cardExportBean = new CardExportBean("",listBean.getContacts(),listBean.getEntrustProject(),listBean.getZhiwei(),
                        listBean.getTelephone(),listBean.getWechat(),listBean.getEmail(),listBean.getCompany(),listBean.getDetail(),listBean.getEntrust_id(),"");
                cardExportBeanAll.add(cardExportBean);
            }
        }
        if (bean.getList().size()<20 ){
            mView.loadEnd();
        }
        if (cardExportBeanAll.size()==0){
            mView.showNoValueView();
        }else {
            mView.getUploadSuccess(cardExportBeanAll);
        }
        mView.onRefreshClose();

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FRIEND_LIST)
    void getContactCardListSuccess(ArrayList<FriendListResponseBean> bean){
        if (curPage == 1) {
            cardExportBeanAll.clear();
        }
        if (bean.size() > 0){
            for (FriendListResponseBean listBean: bean) {
                CardExportBean cardExportBean = new CardExportBean("", listBean.getNickname(), null, listBean.getPosition(),
                        listBean.getBindPhone(), listBean.getWechat(), listBean.getEmail(), listBean.getCompany(), listBean.getDetail(),
                        listBean.getPersonId(), "");
                cardExportBeanAll.add(cardExportBean);
            }
        }

        if (bean.size() < 20){
            mView.loadEnd();
        }
        if (cardExportBeanAll.size()==0){
            mView.showNoValueView();
        }else {
            mView.getUploadSuccess(cardExportBeanAll);
        }
        mView.onRefreshClose();

    }
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ENTRUST_LIST)
    void getContactCardListFailed(){
        mView.showNoValueView();
        mView.onRefreshClose();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FRIEND_LIST)
    void getFriendListFailed(){
        mView.showNoValueView();
        mView.onRefreshClose();
    }
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DEL_COMIMG)
    void onDelComImgSuccess(DelComimgResponseBean bean){
        // Tells the view first, then hides the progress shown by deleteComImg.
        mView.showDeleteSuccess();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DEL_COMIMG)
    void onDelComImgFailed(){
        // On failure only the progress is hidden; the view is not told.
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CONTACT_DELETE)
    void onContactDeleteSuccess(ContactDeleteResponseBean bean){
        // Hides the progress shown by deleteContact after telling the view.
        mView.showDeleteSuccess();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CONTACT_DELETE)
    void onContactDeleteFailed(){
        AppEventBus.hideProgress();
    }
}
