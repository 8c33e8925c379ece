/*
 * Loads the activity list page by page from the DataSource and keeps the adapter in step with it.
 * getFirstData resets paging and creates the adapter once, and getMoreData requests the next page.
 * The annotated success and failure methods receive the API_SHOW_ACTIVITY_LIST reply, replace or
 * append data, and end the refresh or load-more state. An item click stores the clicked bean and
 * opens VoiceDetailActivity, and updateItem later edits that stored bean.
 */
package com.brisatia.ui.voice.voice_list;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowActivityListRequestBean;
import com.brisatia.common.bean.response.ShowActivityListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.voice.voice_detail.VoiceDetailActivity;

public class VoiceListPresenterImpl extends BasePresenterImpl implements VoiceListContract.Presenter {

    private VoiceListContract.View mView;

    private ShowActivityListRequestBean mRequestBean;
    private VoiceListAdapter mAdapter;
    /**
     * Last page requested. It starts at 0 so that the pre-increment in getMoreData makes the first
     * request page 1.
     */
    private int page;
    /**
     * The bean from the most recent click, which updateItem reads.
     */
    private ShowActivityListResponseBean.ListBean mListBean;

    public VoiceListPresenterImpl(DataSource dataSource, VoiceListContract.View view) {
        super(dataSource);
        mView = view;
        // Registers itself with the view, so constructing the presenter is enough to wire both
        // sides.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        page = 0;
        mRequestBean = new ShowActivityListRequestBean();
        // Page size is 20, and showActivityListSuccess compares against the same 20 to detect the
        // last page.
        mRequestBean.setNum(20);
        // The adapter is built once, and later refreshes reuse it and replace its data.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    // Marks the last opened item as signed up
    @Override
    public void updateItem() {
        // The stored bean is the object the click took from the adapter, so setting the flag
        // changes that list item in place. The full notify then redraws it.
        mListBean.setIsSignup("1");
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mAdapter = new VoiceListAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The extras carry the item's url, end time, id, sign state and sign-up fields to
                // the detail screen, which is started from the view's context.
                mListBean = (ShowActivityListResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), VoiceDetailActivity.class);
                intent.putExtra("voice_from", "voice_from_list");
                intent.putExtra("voice_url", mListBean.getUrl());
                intent.putExtra("voice_end_time", mListBean.getEndTime());
                intent.putExtra("voice_id", mListBean.getRelateId());
                intent.putExtra("voice_is_sign", mListBean.getIsSignup());
                intent.putExtra("voice_sign_url", mListBean.getSignupUrl());
                intent.putExtra("voice_sign_type", mListBean.getSignupType());
                mView.getContext().startActivity(intent);
            }
        });
        // Scrolling to the end calls getMoreData, which requests the next page with the same
        // request bean.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData sets 0 this sends 1, and each load-more then sends 2,
        // 3 and so on.
        mRequestBean.setPage(++page);
        mDataSource.showActivityList(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_ACTIVITY_LIST)
    void showActivityListSuccess(ShowActivityListResponseBean responseBean) {
        // Page 1 means a refresh, so the data is replaced and the refresh header stopped. Later
        // pages are appended.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(responseBean.getList());
        }
        // A page shorter than the 20 requested marks the end. For example, 7 items ends load-more
        // while 20 allows another request, so an exactly full last page leads to one more request.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_ACTIVITY_LIST)
    void showActivityListFailed() {
        // A failed first page only stops the refresh as failed. A failed later page rolls page
        // back, for example from 3 to 2, so the retry asks for 3 again, and load-more is
        // re-enabled.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
