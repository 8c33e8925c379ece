/*
 * Drives the export screen. It keeps the tickets and tag id given by the view, loads the user's
 * albums into a single-choice list, creates new albums and submits the add request. Requests go to
 * the data source with this presenter as receiver, and results come back through the methods
 * marked for each API event. The choice is held as a tag id rather than a position, so it survives
 * each reload of the list, and submitting needs a chosen album.
 */
package com.brisatia.ui.export_album_project;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddAlbumProductRequestBean;
import com.brisatia.common.bean.request.AddPersonalAlbumRequestBean;
import com.brisatia.common.bean.request.MyAlbumRequestBean;
import com.brisatia.common.bean.response.AddAlbumProductResponseBean;
import com.brisatia.common.bean.response.AddPersonalAlbumResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.MyAlbumResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.List;

public class ExportAlbumProductPresenterImpl extends BasePresenterImpl implements ExportAlbumProductContract.Presenter {

    private ExportAlbumProductContract.View mView;
    private ExportAlbumProductAdapter mAdapter;
    /**
     * The last tapped row. The rest of the code reads selectedTagId, which is taken from it.
     */
    private MyAlbumResponseBean.ListBean mItemBean;
    private String selectedTagId;
    private String tickets;
    private String tagId;

    public ExportAlbumProductPresenterImpl(DataSource dataSource, ExportAlbumProductContract.View view) {
        super(dataSource);
        this.mView = view;
        view.setPresenter(this);
    }


    @Override
    public void getAlbum() {
        MyAlbumRequestBean myAlbumRequestBean = new MyAlbumRequestBean();
        // The adapter is built once, on the first load. Reloads after creating an album reuse it.
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.myAlbum(this,myAlbumRequestBean);


    }

    private void initAdapter() {
        mAdapter = new ExportAlbumProductAdapter();
        // Tapping a row makes it the only checked one, and tapping another moves the check.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            mItemBean = mAdapter.getItem(position);
            selectedTagId = mItemBean.getTagId();
            updateSelectedStatus();
        });

        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setEmptyView(mView.getEmptyView());
        // Keeps the header, with its new-album entry, visible even while the empty view shows.
        mAdapter.setHeaderAndEmpty(true);

        mView.updateAdapter(mAdapter);
    }

    private void updateSelectedStatus(){
        List<MyAlbumResponseBean.ListBean> listBeans = mAdapter.getData();
        for (MyAlbumResponseBean.ListBean item:listBeans) {
            // TextUtils.equals compares by content and treats two nulls as equal. With
            // selectedTagId 7, only the item with tag id 7 is checked and all others are cleared.
            item.setChecked(TextUtils.equals(item.getTagId(),selectedTagId));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    @Override
    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    public void addPersonalAlbum(String tag) {
        AddPersonalAlbumRequestBean addPersonalAlbumRequestBean = new AddPersonalAlbumRequestBean();
        addPersonalAlbumRequestBean.setTag(tag);
        mDataSource.addPersonalAlbum(this,addPersonalAlbumRequestBean);
    }

    @Override
    public void addAlbumProduct() {
        // Blocks the request until a row has been tapped. Null and empty both count as no choice.
        if (TextUtils.isEmpty(selectedTagId)) {
            Toast.makeText(mView.getContext(), "请选择专辑", Toast.LENGTH_SHORT).show();
            return;
        }

        AddAlbumProductRequestBean addAlbumProductRequestBean = new AddAlbumProductRequestBean();
        addAlbumProductRequestBean.setTagId(selectedTagId);
        // The tickets are sent unchanged, as received from the fragment's arguments.
        addAlbumProductRequestBean.setTicket(tickets);
        mDataSource.addAlbumProduct(this,addAlbumProductRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_ALBUM_PRODUCT)
    public void addAlbumProductSuccess(AddAlbumProductResponseBean response) {
        // Only status 0 closes the screen. Any other status leaves it open with no message.
        if (response.getStatus() == 0 ){
            mView.addAlbumProductSuccess();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_ALBUM_PRODUCT)
    public void addAlbumProductFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_PERSONAL_ALBUM)
    void onAddPersonalAlbumSuccess(AddPersonalAlbumResponseBean response) {
        // Reloads the list so that the new album appears. The earlier choice is applied again
        // after the reload.
        getAlbum();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_PERSONAL_ALBUM)
    void onAddPersonalAlbumFailed(ErrorData data) {
        // Shows the server's message when creating an album fails.
        Toast.makeText(mView.getContext(),data.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MY_ALBUM)
    void onMyAlbumSuccess(MyAlbumResponseBean response) {
        // Drops the album whose tag id matches the stored tagId. With tag ids 1, 2 and 3 and tagId
        // 2, only 1 and 3 are listed. The loop stops right after the removal, so at most one album
        // is removed and the for-each never steps on over the list it changed.
        for (MyAlbumResponseBean.ListBean item:response.getList()) {
            if (TextUtils.equals(item.getTagId() , tagId)) {
                response.getList().remove(item);
                break;
            }
        }
        mAdapter.setNewData(response.getList());
        // An album chosen before the list was read again stays marked.
        updateSelectedStatus();
        // Ends load-more with its footer hidden, since no further page is ever requested here.
        mAdapter.loadMoreEnd(true);
    }
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MY_ALBUM)
    void onMyAlbumFailed() {

    }
}
