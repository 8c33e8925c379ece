/*
 * Loads albums page by page for one of two list types and feeds them to an adapter built on first
 * use. getData records the type, resets the page counter and requests page 1, and the adapter's
 * load-more callback requests later pages with the same type. Recent albums and the top list use
 * different data-source calls, but both report to the same success and failure handlers. There the
 * page number decides whether rows replace or extend the list, and whether the refresh or the
 * load-more indicator is finished.
 */
package com.brisatia.ui.album;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AlbumListRequestBean;
import com.brisatia.common.bean.response.AlbumListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.album.detail.AlbumDetailActivity;

import java.util.List;

public class AlbumPresenterImpl extends BasePresenterImpl implements AlbumContract.Presenter {

    private AlbumContract.View mView;
    /**
     * Last page requested. getData sets it to 0, so the first request sends "1".
     */
    private int page;
    private String mType;
    private AlbumAdapter mAlbumAdapter;

    public AlbumPresenterImpl(DataSource dataSource, AlbumContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getData(String type) {
        mType = type;
        page = 0;
        if (mAlbumAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void getMoreData() {
        AlbumListRequestBean requestBean = new AlbumListRequestBean();
        requestBean.setPage(String.valueOf(++page));
        requestBean.setNum("20");
        // Only the two known types send a request. Any other value sends nothing, yet the page
        // counter has already advanced.
        switch (mType) {
            case "album_type_album":
                mDataSource.getRecentAlbum(this, requestBean);
                break;
            case "album_type_top":
                // The top list reuses the general album call with type "top"; recent albums set no
                // type field.
                requestBean.setType("top");
                mDataSource.getAlbumList(this, requestBean);
                break;
        }
    }

    private void initAdapter() {
        mAlbumAdapter = new AlbumAdapter();
        mAlbumAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumListResponseBean bean = (AlbumListResponseBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), AlbumDetailActivity.class);
            // The album name goes into both the tag and title extras, and the id goes into the
            // share extra.
            intent.putExtra("album_detail_tag", bean.getAlbumName());
            intent.putExtra("album_detail_title", bean.getAlbumName());
            intent.putExtra("album_detail_share", bean.getId());
            mView.getContext().startActivity(intent);
        });
        mAlbumAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mView.updateAdapter(mAlbumAdapter);
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_ALBUM_LIST, alternate = DataNotifyEvent.ApiEventType.API_GET_RECENT_ALBUM)
    void onAlbumSuccess(List<AlbumListResponseBean> albumListResponseBeans) {
        // Page 1 ends the pull-to-refresh and replaces the rows; later pages append. A full page
        // of 20 keeps load-more on, so 20 rows followed by 12 rows ends the list after page 2.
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

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_ALBUM_LIST, alternate = DataNotifyEvent.ApiEventType.API_GET_RECENT_ALBUM)
    void onAlbumFailed() {
        // A failed first page marks the refresh as failed, and page stays 1 until the next getData
        // resets it.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // A failed later page is rolled back so the retry asks for the same page, and
            // load-more is switched back on.
            --page;
            mAlbumAdapter.loadMoreFail();
            mAlbumAdapter.setEnableLoadMore(true);
        }
        mAlbumAdapter.loadMoreFail();
    }
}
