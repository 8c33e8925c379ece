/*
 * Drives the search-and-add flow. searchData sends a keyword request for up to 20 products and, on
 * first use, creates the adapter with its empty view, header and click handler. The annotated
 * success callbacks cap the list at 20 and mark the rows whose ticket is already in tickets.
 * Clicking a row that is not yet added sends an add request for the album tag. On success the row
 * is flagged, the activity result is set, and the ticket is appended so later searches show that
 * row as added.
 */
package com.brisatia.ui.add_album_project;

import android.widget.Toast;

import java.util.Arrays;

import androidx.annotation.NonNull;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddAlbumProductRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.AddAlbumProductResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class AddAlbumProjectPresenterImpl extends BasePresenterImpl implements AddAlbumProjectContract.Presenter {

    private AddAlbumProjectContract.View mView;
    private AddAlbumProjectAdapter mAdapter;
    private SearchResponseBean.ProductBean.ListBean mListBean;
    private String tagId;
    private String tickets;
    /**
     * This is true between sending an add request and its success or failure callback, and the
     * item click handler ignores clicks while it is set.
     */
    private boolean mAdding;

    public AddAlbumProjectPresenterImpl(@NonNull DataSource dataSource, AddAlbumProjectContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void searchData(String key) {
        SearchRequestBean requestBean = new SearchRequestBean();
        requestBean.setType("1");
        requestBean.setNum("20");
        // The adapter is built before the first request goes out, so the header and mTitleView
        // already exist when onSearchDataSuccess calls updateTitle.
        if (mAdapter == null) {
            initAdapter();
        }
        requestBean.setKeywords(key);
        mDataSource.searchResult(this, requestBean);
    }

    private void initAdapter() {
        mAdapter = new AddAlbumProjectAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked row is remembered because addAlbumProductSuccess marks whichever bean
            // was clicked last. Clicks are ignored while an add request is pending.
            if (mAdding) {
                return;
            }
            mListBean = mAdapter.getItem(position);
            if (mListBean != null && !mListBean.isAdd()) {
                mAdding = true;
                addAlbumProduct(mListBean.getTicket());
            }
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void addAlbumProduct(String ticket) {
        AddAlbumProductRequestBean bean = new AddAlbumProductRequestBean();
        bean.setTagId(tagId);
        bean.setTicket(ticket);
        // tagId comes from setTagId; if that was never called, the request carries null.
        mDataSource.addAlbumProduct(this, bean);
    }

    @Override
    public void setTagId(String id) {
        this.tagId = id;
    }

    @Override
    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_ALBUM_PRODUCT)
    public void addAlbumProductFailed() {
        // Clearing the flag lets the user click a row again after a failed add.
        mAdding = false;

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_ALBUM_PRODUCT)
    public void addAlbumProductSuccess(AddAlbumProductResponseBean responseBean) {
        mAdding = false;
        if (responseBean.getStatus() == 0) {
            mListBean.setAdd(true);
            mAdapter.notifyDataSetChanged();
            mView.updateResult();
            // This keeps the "|"-terminated format that onSearchDataSuccess splits: with tickets
            // "a|" and ticket b, the result is "a|b|".
            tickets = tickets + mListBean.getTicket() + "|";
            Toast.makeText(mView.getContext(), "添加成功", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataSuccess(SearchResponseBean responseBean) {
        int total = responseBean.getProduct().getCount();
        // The title and the list are both capped at 20: a count of 35 shows 共20个结果 and keeps the
        // first 20 items, while a count of 7 keeps all of them.
        mView.updateTitle("共" + (total > 20 ? 20 : total) + "个结果");
        responseBean.getProduct().setList(total > 20 ? responseBean.getProduct().getList().subList(0, 20) :
                responseBean.getProduct().getList());
        for (SearchResponseBean.ProductBean.ListBean bean : responseBean.getProduct().getList()) {
            // A row counts as added when its ticket is one of the "|"-separated tickets.
            bean.setAdd(Arrays.asList(tickets.split("\\|")).contains(bean.getTicket()));
        }
        mAdapter.setNewData(responseBean.getProduct().getList());
        // loadMoreEnd(true) ends paging with the load-more footer hidden.
        mAdapter.loadMoreEnd(true);
    }
}
