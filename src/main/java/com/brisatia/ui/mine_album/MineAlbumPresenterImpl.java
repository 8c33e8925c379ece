/*
 * Drives the album screen. It builds the list adapter the first time data is loaded and sends
 * list, add, rename and delete requests through the data source. Results come back to the methods
 * annotated with OnApiSuccess or OnApiFailed for each API event type. The row last clicked or
 * long-pressed is kept in mItemBean; rename and delete act on it, and their success handlers
 * update the list in place.
 */
package com.brisatia.ui.mine_album;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddPersonalAlbumRequestBean;
import com.brisatia.common.bean.request.DeletePersonalAlbumRequestBean;
import com.brisatia.common.bean.request.MyAlbumRequestBean;
import com.brisatia.common.bean.request.RenamePersonalAlbumRequestBean;
import com.brisatia.common.bean.response.AddPersonalAlbumResponseBean;
import com.brisatia.common.bean.response.DeletePersonalAlbumResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.MyAlbumResponseBean;
import com.brisatia.common.bean.response.RenamePersonalAlbumResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class MineAlbumPresenterImpl extends BasePresenterImpl implements MineAlbumContract.Presenter {

    /**
     * Created on the first getFirstData call and reused by later loads and by the rename and
     * delete handlers.
     */
    private MineAlbumAdapter mAdapter;
    private MineAlbumContract.View mView;
    /**
     * Rename and delete read this item's tag id, so a row must be pressed before either is called.
     */
    private MyAlbumResponseBean.ListBean mItemBean;
    /**
     * Holds the requested name until the rename succeeds, when it is copied into mItemBean.
     */
    private String renameTag;

    public MineAlbumPresenterImpl(DataSource dataSource, MineAlbumContract.View view) {
        super(dataSource);
        mView = view;
        // Registers itself with the view, so the caller does not need to keep a reference.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String keywords) {
        MyAlbumRequestBean myAlbumRequestBean = new MyAlbumRequestBean();
        myAlbumRequestBean.setKeywords(keywords);
        // The adapter is built before the request goes out, so the success handler always has one
        // to fill.
        if (mAdapter == null) {
            initAdapter();
        }
        // Results arrive through the handlers below that are keyed by API_MY_ALBUM, not as a
        // return value.
        mDataSource.myAlbum(this, myAlbumRequestBean);
    }

    @Override
    public void addPersonalAlbum(String albumName) {
        AddPersonalAlbumRequestBean addPersonalAlbumRequestBean = new AddPersonalAlbumRequestBean();
        addPersonalAlbumRequestBean.setTag(albumName);
        // On success the list is reloaded; on failure the server's message is shown in a toast.
        mDataSource.addPersonalAlbum(this, addPersonalAlbumRequestBean);
    }

    @Override
    public void renamePersonAlbum(String newTag) {
        RenamePersonalAlbumRequestBean renamePersonalAlbumRequestBean = new RenamePersonalAlbumRequestBean();
        renameTag = newTag;
        renamePersonalAlbumRequestBean.setTag(newTag);
        renamePersonalAlbumRequestBean.setTagId(mItemBean.getTagId());
        mDataSource.renamePersonalAlbum(this, renamePersonalAlbumRequestBean);
    }

    @Override
    public void deletePersonalAlbum() {
        DeletePersonalAlbumRequestBean deletePersonalAlbumRequestBean = new DeletePersonalAlbumRequestBean();
        deletePersonalAlbumRequestBean.setTagId(mItemBean.getTagId());
        mDataSource.deletePersonalAlbum(this, deletePersonalAlbumRequestBean);
    }

    private void initAdapter() {
        mAdapter = new MineAlbumAdapter();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // getItem takes the data position, which does not count the header.
            mItemBean = (MyAlbumResponseBean.ListBean) adapter.getItem(position);
            mView.toAlbumDetail(mItemBean.getTag(), mItemBean.getTagId(), mItemBean.getProductNum(), mItemBean.getTagUuid());
        });
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            mItemBean = (MyAlbumResponseBean.ListBean) adapter.getItem(position);
            // The list's children start with the search header, so the pressed row is the child
            // after the header's.
            mView.showPopWindow(position + adapter.getHeaderLayoutCount(), mItemBean.getTag());
            return true;
        });
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setEmptyView(mView.getEmptyView());
        // Keeps the search header visible above the empty view when there are no albums.
        mAdapter.setHeaderAndEmpty(true);
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_RENAME_PERSONAL_ALBUM)
    void onRenameAlbumSuccess(RenamePersonalAlbumResponseBean data) {
        Toast.makeText(mView.getContext(), "修改成功", Toast.LENGTH_SHORT).show();
        // The row is updated locally instead of being reloaded, so its product count stays as it
        // was.
        mItemBean.setTag(renameTag);
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_RENAME_PERSONAL_ALBUM)
    void onRenameAlbumFailed() {
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_DELETE_PERSONAL_ALBUM)
    void deleteAlbumSuccess(DeletePersonalAlbumResponseBean data) {
        Toast.makeText(mView.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
        // remove finds the stored item object through equals, and then the whole list is redrawn.
        mAdapter.getData().remove(mItemBean);
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_DELETE_PERSONAL_ALBUM)
    void deleteAlbumFailed() {
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_ADD_PERSONAL_ALBUM)
    void onAddPersonalAlbumSuccess(AddPersonalAlbumResponseBean data) {
        mView.startRefresh();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_ADD_PERSONAL_ALBUM)
    void onAddPersonalAlbumFailed(ErrorData errorData) {
        Toast.makeText(mView.getContext(), errorData.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_MY_ALBUM)
    void onMyAlbumSuccess(MyAlbumResponseBean data) {
        // setNewData replaces the whole list, so each load or search shows only the latest
        // results; loadMoreEnd(true) ends paging with the load-more footer hidden.
        mAdapter.setNewData(data.getList());
        mAdapter.loadMoreEnd(true);
        mView.stopRefresh(true);
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_MY_ALBUM)
    void onMyAlbumFailed() {
        // Only the refresh indicator is stopped; the list keeps its previous contents.
        mView.stopRefresh(false);
    }
}
