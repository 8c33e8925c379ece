/*
 * Loads the entrust list page by page for the contact screen. getContactList restarts at page one
 * with a keyword, and getMoreContactList reuses the same request bean with the next page. The
 * success and failure handlers, bound to the entrust-list API event, merge results into
 * mCardItemBeans and tell the view to show rows, end paging or show an empty state.
 */
package com.brisatia.ui.minecard.contact;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetEntrustListRequestBean;
import com.brisatia.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.ArrayList;
import java.util.List;

public class CardContactPresenterImpl extends BasePresenterImpl implements CardContactContract.Presenter {

    /**
     * Sent as the page size; the success handler's check for fewer than 3 rows assumes this value.
     */
    private static final int MAX_PAGE = 3;
    private CardContactContract.View mView;
    private GetEntrustListRequestBean mRequestBean;
    /**
     * Stays -1 until the first getContactList call sets it to 1.
     */
    private int page = -1;
    private String searchText;
    private List<GetEntrustListResponseBean.ListBean> mCardItemBeans = new ArrayList<>();

    public CardContactPresenterImpl(CardContactContract.View mView, DataSource dataRepository) {
        super(dataRepository);
        this.mView = mView;
        mRequestBean = new GetEntrustListRequestBean();
        // Registers itself on the view, which is how the fragment gets its presenter.
        this.mView.setPresenter(this);
    }

    @Override
    public void getContactList(String search) {
        this.searchText = search;
        page = 1;
        // The keyword stays in the request bean, so later pages repeat the last search.
        mRequestBean.setKeyword(search);
        mRequestBean.setPage(String.valueOf(page));
        mRequestBean.setPageNum(String.valueOf(MAX_PAGE));
        mDataSource.getEntrustList(this, mRequestBean);
        mView.onRefreshShow();
    }

    @Override
    public void getMoreContactList() {
        // The page advances before the response arrives, and a failed request steps it back.
        page ++;
        mRequestBean.setPage(String.valueOf(page));
        mDataSource.getEntrustList(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ENTRUST_LIST)
    void getContactListSuccess(GetEntrustListResponseBean responseBean) {
        // A first-page response replaces what was held rather than adding to it.
        if (page == 1) {
            mCardItemBeans.clear();
        }
        // A null or empty list switches the view to an empty state while no entries are shown; a
        // later page without entries ends paging and keeps the rows.
        if (responseBean.getList() == null || responseBean.getList().size() == 0) {
            if (!mCardItemBeans.isEmpty()) {
                mView.loadEnd();
            } else if (TextUtils.isEmpty(searchText)) {
                mView.showNoAllValueView();
            } else {
                mView.showNoValueView();
            }
        } else {
            mCardItemBeans.addAll(responseBean.getList());
            if (mCardItemBeans.size() == 0) {
                if (TextUtils.isEmpty(searchText)) {
                    mView.showNoAllValueView();
                } else {
                    mView.showNoValueView();
                }
            } else {
                mView.onContactSuccess(mCardItemBeans);
            }
            // With a page size of 3, a first load of 3 rows leaves paging open; a next page of 2
            // rows brings the list to 5 and calls loadEnd.
            if (responseBean.getList().size() < 3) {
                mView.loadEnd();
            }
        }
        mView.onRefreshClose();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ENTRUST_LIST)
    void getContactListFailed() {
        // A later page that fails keeps the rows shown and steps the page back.
        if (page > 1 && !mCardItemBeans.isEmpty()) {
            page--;
        } else if (TextUtils.isEmpty(searchText)) {
            mView.showNoAllValueView();
        } else {
            mView.showNoValueView();
        }
        mView.onRefreshClose();
    }

}
