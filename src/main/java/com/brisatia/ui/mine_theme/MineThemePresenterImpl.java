/*
 * Loads the followed themes and drives MineThemeFragment. followThemeList builds the adapter once,
 * hands it to the view, then sends the request with itself as receiver, and the handlers tagged
 * API_FOLLOW_THEME_LIST receive the outcome. A non-empty list replaces the adapter data, while a
 * null or empty one swaps in the view's empty screen.
 */
package com.brisatia.ui.mine_theme;

import android.content.Intent;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.FollowThemeListRequestBean;
import com.brisatia.common.bean.response.FollowThemeListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.theme.ThemeDetailActivity;

public class MineThemePresenterImpl extends BasePresenterImpl implements MineThemeContract.Presenter {

    private MineThemeContract.View mView;
    private MineThemeAdapter mAdapter;

    public MineThemePresenterImpl(DataSource mDataSource, MineThemeContract.View view) {
        super(mDataSource);
        this.mView = view;
        // Because the presenter registers itself with the view here, creating it is enough to wire
        // both sides.
        mView.setPresenter(this);
    }

    @Override
    public void followThemeList() {
        FollowThemeListRequestBean requestBean = new FollowThemeListRequestBean();
        // Guards repeat calls: a second followThemeList reuses the same adapter and only resends
        // the request.
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.followThemeList(this, requestBean);
    }

    private void initAdapter() {
        // Starts with no data and load-more off; rows arrive later through setNewData.
        mAdapter = new MineThemeAdapter(mView.getContext(),null, false);
        mAdapter.setOnItemClickListener((holder, bean, position) -> {
            Intent intent = new Intent(mView.getContext(), ThemeDetailActivity.class);
            intent.putExtra("ticket",bean.getTicket());
            intent.putExtra("ticket_id",bean.getTicketId());
            mView.getContext().startActivity(intent);
        });
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FOLLOW_THEME_LIST)
    void followThemeListSuccess(FollowThemeListResponseBean responseBean) {
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            mAdapter.setNewData(responseBean.getList());
        } else {
            mAdapter.setReloadView(mView.getEmptyView());
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FOLLOW_THEME_LIST)
    void followThemeListFailed(){
    }
}
