/*
 * Drives a paged list of album items that has a selection mode for picking items to delete.
 * getFirstData resets paging and requests page 1, the adapter's load-more hook calls getMoreData
 * for later pages, and the album-detail callbacks replace or append rows. The fields isShowRadio
 * and isChecked hold the screen-wide selection state and are copied onto every row, including rows
 * that arrive later. Row taps and updateCheck change the per-row flags. getFirstData must run
 * before any method that reads mAdapter, because the adapter is built there.
 */
package com.brisatia.ui.mine_album_detail;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AlbumDetailRequestBean;
import com.brisatia.common.bean.request.DeleteAlbumProductRequestBean;
import com.brisatia.common.bean.response.AlbumDetailResponseBean;
import com.brisatia.common.bean.response.DeleteAlbumProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class MineAlbumDetailPresenterImpl extends BasePresenterImpl implements MineAlbumDetailContract.Presenter {

    private MineAlbumDetailContract.View mView;
    private AlbumDetailRequestBean mRequestBean;
    private MineAlbumDetailAdapter mAdapter;
    /**
     * Last page requested. It is 0 before the first request, because getMoreData pre-increments it
     * to 1.
     */
    private int page;

    private boolean isShowRadio;
    /**
     * Select-all state. Rows from new pages are checked with this value so they match the
     * select-all box.
     */
    private boolean isChecked;

    private String tagId;

    public MineAlbumDetailPresenterImpl(DataSource dataSource, MineAlbumDetailContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tagId, String order) {
        this.tagId = tagId;
        // The adapter and its listeners are built once. Later refreshes reuse it and only replace
        // the request bean.
        if(mAdapter == null){
            initAdapter();
        }
        mRequestBean = new AlbumDetailRequestBean();
        mRequestBean.setTagId(tagId);
        mRequestBean.setOrder(order);
        // Reset to 0 so that getMoreData asks for page 1, which onAlbumDetailSuccess treats as a
        // replace rather than an append.
        page = 0;
        getMoreData();
    }

    @Override
    public void updateShowCheck(boolean isShowRadio) {
        this.isShowRadio = isShowRadio;
        // Entering or leaving selection mode clears every row's check, and the select-all box.
        isChecked = false;
        mView.updateAllCheckBox(false);
        for (AlbumDetailResponseBean.ListBean bean : mAdapter.getData()) {
            bean.setShowRadio(isShowRadio);
            bean.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateCheck(boolean isCheck) {
        // Backs the select-all box by setting every loaded row to the same value. Rows loaded
        // afterwards also take this value in onAlbumDetailSuccess.
        this.isChecked = isCheck;
        for (AlbumDetailResponseBean.ListBean bean : mAdapter.getData()) {
            bean.setChecked(isCheck);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTicketList() {
        // Joins the getTicket value of every row, each followed by a bar. Rows a and b give
        // "a|b|", and no rows give an empty string.
        StringBuilder sb = new StringBuilder();
        for (AlbumDetailResponseBean.ListBean bean : mAdapter.getData()) {
            sb.append(bean.getTicket()).append("|");
        }
        return sb.toString();
    }

    @Override
    public String getCheckTickets() {
        // Same format as getTicketList but only for checked rows. This string is what
        // deleteAlbumProduct sends.
        StringBuilder sb = new StringBuilder();
        for (AlbumDetailResponseBean.ListBean bean : mAdapter.getData()) {
            if(bean.isChecked()){
                sb.append(bean.getTicket()).append("|");
            }
        }
        return sb.toString();
    }

    @Override
    public void deleteAlbumProduct() {
        DeleteAlbumProductRequestBean requestBean = new DeleteAlbumProductRequestBean();
        requestBean.setTagId(tagId);
        requestBean.setTicket(getCheckTickets());
        // Only the request is sent here. The list is not touched, and onDeleteAlbumSuccess just
        // notifies the view.
        mDataSource.deleteAlbumProduct(this, requestBean);
    }

    @Override
    public int getCheckPosition() {
        // Counts checked rows rather than returning an index.
        int count = 0;
        for (AlbumDetailResponseBean.ListBean bean : mAdapter.getData()) {
            if(bean.isChecked()){
                count ++;
            }
        }
        return count;
    }

    private void initAdapter() {
        mAdapter = new MineAlbumDetailAdapter();
        mAdapter.setEmptyView(mView.getEmptyView());
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setHeaderView(mView.getHeaderView());
        // In selection mode a tap toggles the row and recomputes the select-all box. Otherwise it
        // opens the row's detail.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumDetailResponseBean.ListBean bean = ((MineAlbumDetailAdapter)adapter).getItem(position);
            if(bean.isShowRadio()){
                bean.setChecked(!bean.isChecked());
                mAdapter.notifyDataSetChanged();
                updateAllCheckStatus();
            }else {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
            }
        });
        // Taps on child views behave the same as taps on the row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlbumDetailResponseBean.ListBean bean = ((MineAlbumDetailAdapter)adapter).getItem(position);
            if(bean.isShowRadio()){
                bean.setChecked(!bean.isChecked());
                mAdapter.notifyDataSetChanged();
                updateAllCheckStatus();
            }else {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void updateAllCheckStatus() {
        // The box is ticked only when every row is checked, and the first unchecked row ends the
        // scan. With no rows the loop is skipped and the box is ticked.
        for (AlbumDetailResponseBean.ListBean bean : mAdapter.getData()) {
            if(!bean.isChecked()){
                isChecked = false;
                mView.updateAllCheckBox(false);
                return;
            }
        }
        isChecked = true;
        mView.updateAllCheckBox(true);
    }

    private void getMoreData() {
        // Pre-increment, so page holds the page now in flight, which the callbacks compare against
        // 1.
        mRequestBean.setPage(++page);
        mDataSource.albumDetail(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ALBUM_DETAIL)
    void onAlbumDetailSuccess(AlbumDetailResponseBean responseBean) {
        // Rows from the server take the current mode and select-all state before they are shown.
        for (AlbumDetailResponseBean.ListBean listBean : responseBean.getList()) {
            listBean.setShowRadio(isShowRadio);
            listBean.setChecked(isChecked);
        }
        // Page 1 is a fresh load. It ends the pull-to-refresh, replaces the rows and sets the
        // title from the response's total count.
        if(page == 1){
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getList());
            mView.updateTitle("共" + responseBean.getCount() + "个项目");
        }else {
            mAdapter.addData(responseBean.getList());
            mAdapter.loadMoreComplete();
        }
        // A page shorter than 20 rows is taken as the last one, which stops further load-more
        // calls.
        if(responseBean.getList().size() < 20){
            mAdapter.loadMoreEnd();
        }
        mView.updateShareUrl(responseBean.getShareUrl());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ALBUM_DETAIL)
    void onAlbumDetailFailed() {
        if(page == 1)
            mView.stopRefresh(false);
        else {
            // Steps back so the next load-more retries the same page. If page 3 fails, page
            // becomes 2 and getMoreData sends 3 again.
            page --;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_ALBUM_PRODUCT)
    void onDeleteAlbumSuccess(DeleteAlbumProductResponseBean responseBean) {
        mView.deleteSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_ALBUM_PRODUCT)
    void onDeleteAlbumFailed() {

    }

}
