/*
 * Keeps two lists in step: the tags already on the product, which mirror the fragment's chips in
 * order, and the user's album tags, each checked when a product tag has the same name. Loading is
 * chained: the product's tags arrive first, then the album list is fetched with an empty keyword.
 * Submitting creates a personal album for each chip that has no tag id, gathers all ids into one
 * string, and sends the product update once no creation is outstanding. Results arrive through
 * methods marked OnApiSuccess or OnApiFailed for each API event.
 */
package com.brisatia.ui.produt_album;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddPersonalAlbumRequestBean;
import com.brisatia.common.bean.request.GetProductAlbumRequestBean;
import com.brisatia.common.bean.request.MyAlbumRequestBean;
import com.brisatia.common.bean.request.UpdateProductAlbumRequestBean;
import com.brisatia.common.bean.response.AddPersonalAlbumResponseBean;
import com.brisatia.common.bean.response.GetProductAlbumResponseBean;
import com.brisatia.common.bean.response.MyAlbumResponseBean;
import com.brisatia.common.bean.response.UpdateProductAlbumResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.List;

public class ProductAlbumPresenterImpl extends BasePresenterImpl
        implements ProductAlbumContract.Presenter {
    private ProductAlbumContract.View mView;
    /**
     * Product tags in chip order; index i here is removed from the flexbox as child i + 1.
     */
    private List<GetProductAlbumResponseBean.ListBean> mProductListBeans;
    private List<MyAlbumResponseBean.ListBean> mAlbumListBeans;
    private ProductAlbumAdapter mAdapter;
    private String ticket;
    private String keyword;
    /**
     * Tag ids, each followed by '|', e.g. ids 3 and 7 give "3|7|"; existing ids are added in list
     * order and new ones as their creation responses arrive.
     */
    private StringBuilder tagIds;
    /**
     * Count of addPersonalAlbum requests still waiting for a success response; the update is sent
     * when it returns to zero.
     */
    private int position;

    public ProductAlbumPresenterImpl(DataSource dataSource, ProductAlbumContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getProductAlbum() {
        GetProductAlbumRequestBean requestBean = new GetProductAlbumRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.getProductAlbum(this, requestBean);
    }

    @Override
    public void getMyAlbum(String keywords) {
        keyword = keywords;
        // The adapter is made once and reused for later searches.
        if (mAdapter == null) {
            initAdapter();
        }
        MyAlbumRequestBean requestBean = new MyAlbumRequestBean();
        requestBean.setKeywords(keywords);
        mDataSource.myAlbum(this, requestBean);
    }

    private void initAdapter() {
        mAdapter = new ProductAlbumAdapter();
        mAdapter.setOnItemClickListener((a, v, position) ->
                setFlexItem(mAdapter.getItem(position).getTag()));
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void setFlexItem(String name) {
        GetProductAlbumResponseBean.ListBean listBean = new GetProductAlbumResponseBean.ListBean();
        // Any chip with the same name is removed first, so adding a tag again moves it to the end
        // instead of duplicating it.
        for (int i = 0; i < mProductListBeans.size(); i++) {
            if (TextUtils.equals(mProductListBeans.get(i).getTag(), name)) {
                mProductListBeans.remove(i);
                mView.deleteFlexBoxItem(i);
                break;
            }
        }
        for (MyAlbumResponseBean.ListBean item : mAlbumListBeans) {
            if (TextUtils.equals(item.getTag(), name)) {
                item.setChecked(true);
                // A tag found in the user's albums takes its id; otherwise no id is copied and
                // updateProductAlbum creates it as a personal album.
                listBean.setTagId(item.getTagId());
                break;
            }
        }
        listBean.setTag(name);
        mAdapter.notifyDataSetChanged();
        mProductListBeans.add(listBean);
        mView.addFlexBoxItem(listBean);
        updateAlbumList();
    }

    @Override
    public void deleteFlexItem(String name) {
        for (int i = 0; i < mProductListBeans.size(); i++) {
            if (TextUtils.equals(mProductListBeans.get(i).getTag(), name)) {
                mProductListBeans.remove(i);
                mView.deleteFlexBoxItem(i);
                break;
            }
        }
        updateAlbumList();
    }

    @Override
    public void updateProductAlbum() {
        // Both counters reset on each submit; e.g. chips A (id 3), B (no id) and C (id 7) send one
        // create request, leave position at 1 and tagIds at "3|7|", and the update waits for B's
        // id.
        position = 0;
        tagIds = new StringBuilder();
        AppEventBus.showProgress();
        for (GetProductAlbumResponseBean.ListBean item : mProductListBeans) {
            if (TextUtils.isEmpty(item.getTagId())) {
                AddPersonalAlbumRequestBean requestBean = new AddPersonalAlbumRequestBean();
                requestBean.setTag(item.getTag());
                mDataSource.addPersonalAlbum(this, requestBean);
                position++;
            } else {
                tagIds.append(item.getTagId()).append("|");
            }
        }
        // Covers the case with no new tags: position is still 0, so the update is sent right away.
        finishProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_PERSONAL_ALBUM)
    void onAddPersonalAlbumSuccess(AddPersonalAlbumResponseBean responseBean) {
        position--;
        tagIds.append(responseBean.getTagId()).append("|");
        finishProgress();
    }

    private void finishProgress() {
        if (position == 0) {
            UpdateProductAlbumRequestBean requestBean = new UpdateProductAlbumRequestBean();
            requestBean.setTicket(ticket);
            requestBean.setTagId(tagIds.toString());
            mDataSource.updateProductAlbum(this, requestBean);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_PERSONAL_ALBUM)
    void onAddPersonalAlbumFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_PRODUCT_ALBUM)
    void onUpdateAlbumSuccess(UpdateProductAlbumResponseBean response) {
        AppEventBus.hideProgress();
        mView.showUpdateSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_PRODUCT_ALBUM)
    void onUpdateAlbumFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_PRODUCT_ALBUM)
    void getProductAlbumSuccess(GetProductAlbumResponseBean bean) {
        mProductListBeans = bean.getList();
        mView.updateFlexBox(mProductListBeans);
        // The album list is requested only after the product tags are stored, so updateAlbumList
        // can compare against them.
        getMyAlbum("");
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MY_ALBUM)
    void onMyALbumSuccess(MyAlbumResponseBean bean) {
        // Responses for a non-empty keyword are ignored; only the full list replaces the adapter
        // data.
        if (TextUtils.isEmpty(keyword)) {
            mAlbumListBeans = bean.getList();
            mAdapter.setNewData(mAlbumListBeans);
            updateAlbumList();
        }
    }

    public void updateAlbumList() {
        // Recomputes every album item's checked flag from scratch by matching names against the
        // product tags, then redraws the list.
        for (MyAlbumResponseBean.ListBean item : mAlbumListBeans) {
            item.setChecked(false);
            for (GetProductAlbumResponseBean.ListBean product : mProductListBeans) {
                if (TextUtils.equals(item.getTag(), product.getTag())) {
                    item.setChecked(true);
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_PRODUCT_ALBUM)
    void getProductAlbumFailed() {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MY_ALBUM)
    void onMyALbumFailed() {

    }
}
