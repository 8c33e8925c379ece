/*
 * Loads the contact list page by page and turns each friend response into an exchange-type card
 * for the view. One request bean is reused across calls: getExchangeCardList sets the keyword,
 * page 1 and the page size, and getMoreExchangeList only bumps the page, so later pages keep the
 * last keyword. Responses arrive in the annotated success and failure methods, which grow
 * mCardItemBeans, pick the empty view, signal the end of data and close the spinner.
 */
package com.brisatia.ui.minecard.address;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.FriendListRequestBean;
import com.brisatia.common.bean.response.FriendListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.Constants;
import com.brisatia.ui.minecard.CardItemBean;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenterImpl extends BasePresenterImpl implements AddressContract.Presenter {

    /**
     * Sent as the page size and compared with each response's length to detect the last page.
     */
    private static final int MAX_PAGE = 20;
    private int page;
    private String searchText;
    private List<CardItemBean> mCardItemBeans = new ArrayList<>();
    private FriendListRequestBean mFriendListRequestBean;
    private AddressContract.View mView;

    public AddressPresenterImpl(AddressContract.View mView, DataSource dataSource) {
        super(dataSource);
        this.mView = mView;
        mView.setPresenter(this);
        mFriendListRequestBean = new FriendListRequestBean();
    }

    @Override
    public void getExchangeCardList(String searchText) {
        this.searchText = searchText;
        page = 1;
        mFriendListRequestBean.setPage(String.valueOf(page));
        mFriendListRequestBean.setPageNum(String.valueOf(MAX_PAGE));
        mFriendListRequestBean.setKeyword(searchText);
        mDataSource.getFriendList(this, mFriendListRequestBean);
        mView.onRefreshShow();
    }

    @Override
    public void getMoreExchangeList() {
        mFriendListRequestBean.setPage(String.valueOf(++page));
        mDataSource.getFriendList(this, mFriendListRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FRIEND_LIST)
    void onFriendListSuccess(ArrayList<FriendListResponseBean> friendListResponseBeans) {
        // Page one replaces earlier results, so the accumulated list is cleared before appending.
        if (page == 1) {
            mCardItemBeans.clear();
        }
        // No items at all: an empty search text picks the full-screen empty view, otherwise the
        // one offset below the header.
        if (friendListResponseBeans.size() == 0 && mCardItemBeans.size() == 0) {
            if (TextUtils.isEmpty(searchText)) {
                mView.showNoAllValueView();
            } else {
                mView.showNoValueView();
            }
        } else {
            for (FriendListResponseBean item : friendListResponseBeans) {
                CardItemBean cardItemBean = new CardItemBean(Constants.CardItemType.CARD_ITEM_TYPE_EXCHANGE,
                        item.getIcon(), item.getNickname(), null, item.getPosition(), item.getBindPhone(),
                        item.getWechat(), item.getEmail(), item.getCompany(), item.getDetail(), item.getPersonId());
                cardItemBean.setUserCode(item.getUsercode());
                cardItemBean.setPersonId(item.getPersonId());
                mCardItemBeans.add(cardItemBean);
            }
            if (mCardItemBeans.size() == 0) {
                if (TextUtils.isEmpty(searchText)) {
                    mView.showNoAllValueView();
                } else {
                    mView.showNoValueView();
                }
            } else {
                mView.onExchangeSuccess(mCardItemBeans);
            }
            // A short page ends loading: with 20 per page, a second page of 7 items leaves 27
            // cards and calls loadEnd.
            if (friendListResponseBeans.size() < MAX_PAGE) {
                mView.loadEnd();
            }
        }
        mView.onRefreshClose();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FRIEND_LIST)
    void onFriendListFailed() {
        // A failed later page rolls page back so the next load-more requests that same page again,
        // keeping the shown cards; any other failure shows an empty view.
        if (page > 1 && mCardItemBeans.size() > 0) {
            page--;
        } else if (TextUtils.isEmpty(searchText)) {
            mView.showNoAllValueView();
        } else {
            mView.showNoValueView();
        }
        mView.onRefreshClose();
    }
}
