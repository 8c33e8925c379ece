/*
 * Runs paged album searches and fills the result list. getData resets to the first page, and
 * getMoreData sends one request for 20 items, choosing the data source call by album type. The
 * adapter's load-more hook calls getMoreData for each later page. Results come back through the
 * annotated success and failure handlers, which use the current page to choose between replacing
 * and appending.
 */
package com.brisatia.ui.album.search;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AlbumListRequestBean;
import com.brisatia.common.bean.response.AlbumListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.album.AlbumAdapter;
import com.brisatia.ui.album.detail.AlbumDetailActivity;

import java.util.List;

public class AlbumSearchPresenterImpl extends BasePresenterImpl implements AlbumSearchContract.Presenter {

    private AlbumSearchContract.View mView;

    private AlbumAdapter mAlbumAdapter;
    private String mType;
    private String searchText;
    /**
     * Last page requested. It is 0 before a search and is incremented before each request, so 1
     * marks the first page.
     */
    private int page;

    public AlbumSearchPresenterImpl(DataSource dataSource, AlbumSearchContract.View view) {
        super(dataSource);
        mView = view;
        view.setPresenter(this);
        initAdapter();
    }

    private void initAdapter() {
        mAlbumAdapter = new AlbumAdapter();
        // Reaching the end of the list calls getMoreData, which requests the next page with the
        // stored text and type.
        mAlbumAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumListResponseBean bean = (AlbumListResponseBean) adapter.getItem(position);

            Intent intent = new Intent(mView.getContext(), AlbumDetailActivity.class);
            // The album name is sent as both the tag extra and the title extra, and the album id
            // goes as the share extra.
            intent.putExtra("album_detail_tag", bean.getAlbumName());
            intent.putExtra("album_detail_title", bean.getAlbumName());
            intent.putExtra("album_detail_share", bean.getId());
            mView.getContext().startActivity(intent);
        });
        mAlbumAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mView.setAdapter(mAlbumAdapter);
    }

    @Override
    public void getData(String searchText, String type) {
        mView.setAdapter(mAlbumAdapter);
        mType = type;
        this.searchText = searchText;
        // Resetting to 0 makes getMoreData request page 1, so the success handler replaces the
        // list instead of appending to it.
        page = 0;
        getMoreData();
    }

    private void getMoreData() {
        AlbumListRequestBean bean = new AlbumListRequestBean();
        bean.setPage(String.valueOf(++page));
        bean.setNum(String.valueOf(20));
        bean.setKeywords(searchText);
        // Only these two type values send a request; any other value sends nothing.
        switch (mType) {
            case "album_type_top":
                mDataSource.getAlbumList(this, bean);
                break;
            case "album_type_album":
                mDataSource.getRecentAlbum(this, bean);
                break;
        }
    }

    @OnApiSuccess(alternate = DataNotifyEvent.ApiEventType.API_GET_RECENT_ALBUM, value = DataNotifyEvent.ApiEventType.API_ALBUM_LIST)
    void onAlbumSuccess(List<AlbumListResponseBean> albumListResponseBeans) {
        // Example: a first page of 20 items replaces the list and keeps load-more on, while a
        // later page of 7 is appended and ends load-more because fewer than 20 means no further
        // pages.
        if (page == 1) {
            mView.stopRefresh(true);
            mAlbumAdapter.setNewData(albumListResponseBeans);
        } else {
            mAlbumAdapter.addData(albumListResponseBeans);
        }
        if (albumListResponseBeans.size() < 20) {
            mAlbumAdapter.loadMoreEnd();
        } else {
            mAlbumAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(alternate = DataNotifyEvent.ApiEventType.API_GET_RECENT_ALBUM, value = DataNotifyEvent.ApiEventType.API_ALBUM_LIST)
    void onAlbumFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Stepping back lets the next load-more retry the same page, because getMoreData
            // increments before sending.
            page--;
            mAlbumAdapter.loadMoreFail();
            mAlbumAdapter.setEnableLoadMore(true);
        }
    }

}
