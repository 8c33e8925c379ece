package com.brisatia.ui.notes;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.NotesListRequestBean;
import com.brisatia.common.bean.response.NoteDataResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the adapter and the accumulated note list; pages are fetched 20 at a time.
 */
public class NoteListPresenterImpl extends BasePresenterImpl implements NoteContract.NoteListPresent {
    private NoteContract.NoteListView mView;
    private int indexPage = 1;
    private List datas = new ArrayList<>();
    private NoteListAdapter adapter;
    private boolean mLoading;
    private boolean mRefreshPending;

    public NoteListPresenterImpl(DataSource dataSource, NoteContract.NoteListView view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void refresh() {
        // While a page is in flight, the refresh starts once its response arrives.
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        datas.clear();
        indexPage = 1;
        // Assumes the adapter already exists, meaning a first page has loaded. The footer views
        // are reset so load-more works again after the list has reached its end.
        adapter.clearLoadView();
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadFailedView(R.layout.layout_footview_failed);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        getData();
    }

    @Override
    public void getData() {
        NotesListRequestBean requestBean = new NotesListRequestBean();
        // Must match the 20 in getDataSuccess, which treats any shorter page as the last one.
        requestBean.setNum(20);
        // Post-increment: the request uses the current page, and indexPage then points at the next
        // one.
        requestBean.setPage(indexPage++);
        requestBean.setAnonymousFlag("3");
        requestBean.setType("1");
        mLoading = true;
        mDataSource.getNoteData(this, requestBean);
    }

    /**
     * Called first by each page response: a refresh asked for while it was in flight starts now,
     * and the response, of the list before the refresh, is dropped.
     */
    private boolean startPendingRefresh() {
        mLoading = false;
        if (!mRefreshPending) {
            return false;
        }
        mRefreshPending = false;
        refresh();
        return true;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_NOTE_DATA)
    void getDataSuccess(NoteDataResponseBean bean) {
        if (startPendingRefresh()) {
            return;
        }
        if (indexPage == 1) {
            datas = new ArrayList<>();
        }
        mView.getFinish();
        // The adapter is created on the first successful page and handed to the view once; later
        // pages only replace its data.
        if (adapter == null) {
            adapter = new NoteListAdapter(mView.getContext(), null, true);
            adapter.setLoadingView(R.layout.layout_footview_loading);
            adapter.setLoadFailedView(R.layout.layout_footview_failed);
            adapter.setLoadEndView(R.layout.layout_footview_end);
            adapter.setOnLoadMoreListener((v) -> {
                getData();
            });
            mView.setAdapter(adapter);
        }
        datas.addAll(bean.getList());
        adapter.setNewData(datas);
        // For example, a page of 20 keeps load-more active, while a page of 7 marks the end.
        if (bean.getList().size() < 20) {
            adapter.loadEnd();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_NOTE_DATA)
    void getDataFailed() {
        if (startPendingRefresh()) {
            return;
        }
        // Stops the loading indicators; the list is left unchanged. A failed next page steps back,
        // so the failed footer's retry asks for the same page again.
        mView.getFinish();
        if (indexPage > 2) {
            indexPage--;
            adapter.loadFailed();
        }
    }
}
