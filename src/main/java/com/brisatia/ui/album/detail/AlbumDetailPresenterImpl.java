/*
 * Loads the album's product list page by page and submits album feedback. getFirstData builds the
 * request, creates the adapter once, resets paging and calls getMoreData, which advances the page
 * and asks the data source. The annotated success and failure handlers then update the adapter and
 * the view. The page counter is shared by the request and the handlers, so page 1 means a refresh
 * result and any higher page is appended.
 */
package com.brisatia.ui.album.detail;

import android.content.Intent;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AlbumProductListRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.AlbumProductListResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.project.ProjectDetailActivity;

public class AlbumDetailPresenterImpl extends BasePresenterImpl implements AlbumDetailContract.Presenter {


    private AlbumDetailContract.View mView;
    private AlbumProductListRequestBean mRequestBean;
    /**
     * Last requested page number. It is 0 before the first request because getMoreData increments
     * it before sending.
     */
    private int page;

    private AlbumDetailAdapter mAdapter;

    public AlbumDetailPresenterImpl(DataSource dataSource, AlbumDetailContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag) {
        // The adapter and its header are created only once, so repeated pull-to-refresh reuses
        // them.
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean = new AlbumProductListRequestBean();
        mRequestBean.setTag(tag);
        // A page size of 20, matching the threshold the success handler uses to detect the last
        // page.
        mRequestBean.setNum("20");
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AlbumDetailAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumProductListResponseBean.ListBean item = (AlbumProductListResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
            intent.putExtra("detail", item.getDetail());
            mView.getContext().startActivity(intent);
        });
        // The adapter's load-more callback calls getMoreData, which depends on the mRequestBean
        // built above.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.addHeaderView(mView.createHeaderView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.albumProductList(this, mRequestBean);
    }

    @Override
    public void feedBack(String tag, String content) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setType("专辑");
        requestBean.setDesc(tag + "|" + content);
        mDataSource.editFeedBack(this, requestBean);
        // The progress indicator shown here is hidden by both feedback handlers.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ALBUM_PRODUCT_LIST)
    void getProByTag3Success(AlbumProductListResponseBean bean) {
        mView.stopRefresh(true);
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.updateHeader(bean.getCount());
            mView.updateShareUrl(bean.getShareUrl());
        } else {
            mAdapter.addData(bean.getList());
        }

        // Example: 45 items arrive as pages of 20, 20 and 5, and the third page, being short of
        // 20, ends loading more. A total that is an exact multiple of 20 needs one more, empty,
        // page before loading ends.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ALBUM_PRODUCT_LIST)
    void getProByTag3Failed() {
        // A failed first page only stops the refresh; page stays at 1 until the next getFirstData
        // resets it.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolling the page back makes the next load-more retry the same page instead of
            // skipping it.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void feedBackSuccess(EditFeedBackResponseBean bean) {
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void feedBackFailed() {
        AppEventBus.hideProgress();
    }

}
