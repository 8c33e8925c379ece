/*
 * Loads fans in pages of 20 through DataSource.fansList, fills the adapter, and toggles follow
 * state. page holds the last requested page; getFirstData resets it to 0 and getMoreData raises it
 * before each request, so the first request is page 1. The success handler replaces the data on
 * page 1 and appends it otherwise. A follow toggle stores its row in mListBean so the success
 * handler can flip that row's flag. The adapter is made on the first getFirstData and handed to
 * the view once.
 */
package com.brisatia.ui.mine_fans;

import android.content.Intent;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.FansListRequestBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.FansListResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.person.PersonDetailActivity;

public class MineFansPresenterImpl extends BasePresenterImpl implements MineFansContract.Presenter {
    private MineFansContract.View mView;
    /**
     * One-based after the first request; a failed load-more rolls it back by one.
     */
    private int page;
    /**
     * Recreated on every getFirstData; getMoreData relies on it, and load-more can only fire after
     * the adapter exists, which getFirstData creates.
     */
    private FansListRequestBean mRequestBean;
    private MineFansAdapter mAdapter;
    /**
     * Row of the last follow toggle; only one toggle can be pending, since a new tap overwrites
     * it.
     */
    private FansListResponseBean.ListBean mListBean;

    public MineFansPresenterImpl(DataSource dataSource, MineFansContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean = new FansListRequestBean();
        // The page size of 20 matches the check against 20 in onFansListSuccess, so change both
        // together.
        mRequestBean.setNum("20");
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new MineFansAdapter();
        // Load-more calls getMoreData, which advances page before the request.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
            // Opens the person detail screen, passing the row's personId under the key "detail".
            intent.putExtra("detail", ((FansListResponseBean.ListBean) adapter.getItem(position)).getPersonId());
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListBean = (FansListResponseBean.ListBean) adapter.getItem(position);
            commonFocus(mListBean.getNickname(),
                    mListBean.getTicket(),
                    mListBean.getIsFocus() == 1 ? 0 : 1);
        });
        mView.updateAdapter(mAdapter);
    }

    private void commonFocus(String project, String ticket, int workFlow) {
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        requestBean.setProject(project);
        requestBean.setTicket(ticket);
        requestBean.setType("person");
        requestBean.setWorkFlow(workFlow);
        mDataSource.commonFocus(this, requestBean);
        // The progress shown here is hidden by both the success and the failure handler.
        AppEventBus.showProgress();
    }

    private void getMoreData() {
        // Raised before the request: after getFirstData, page goes from 0 to 1, and the next
        // load-more asks for 2.
        page++;
        mRequestBean.setPage(String.valueOf(page));
        mDataSource.fansList(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FANS_LIST)
    void onFansListSuccess(FansListResponseBean listResponseBean) {
        mView.stopRefresh(true);
        // Page 1 replaces the adapter's contents, so a refresh drops earlier rows.
        if (page == 1) {
            mAdapter.setNewData(listResponseBean.getList());
        } else {
            mAdapter.addData(listResponseBean.getList());
        }
        // A short page marks the end. For example, pages of 20 and then 7 rows: the second
        // response calls loadMoreEnd, and load-more stops.
        if (listResponseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FANS_LIST)
    void onFansListFailed() {
        // A first-page failure only stops the refresh. A later-page failure rolls page back so the
        // retry asks for the same page, marks load-more failed and turns load-more back on.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusSuccess(CommonFocusResponseBean commonFocusResponseBean) {
        // Flips the stored row's flag locally instead of reloading the list, then redraws all
        // rows.
        mListBean.setIsFocus(mListBean.getIsFocus() == 1 ? 0 : 1);
        mAdapter.notifyDataSetChanged();
        Toast.makeText(mView.getContext(),
                mListBean.getIsFocus() == 1 ? "已关注" : "取消关注",
                Toast.LENGTH_SHORT).show();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusSuccess() {
        // A failed follow only hides the progress; the row's flag is unchanged.
        AppEventBus.hideProgress();
    }
}
