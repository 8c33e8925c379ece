/*
 * Loads the user's BP list from the data source page by page and handles deletion. getFirstData
 * creates the adapter once, resets the page counter and builds a fresh request for 20 items with
 * the keywords. getMoreData, which is also the load-more callback, bumps the page and sends the
 * request. The annotated handlers receive the results: page 1 replaces the list and ends the
 * refresh, and later pages append. Long-clicking a name asks for confirmation, deletes by id and,
 * on success, reloads from page 1 with the same keywords.
 */
package com.brisatia.ui.bp.child.mine_bp;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.DeleteBpRequestBean;
import com.brisatia.common.bean.request.WorkBpListRequestBean;
import com.brisatia.common.bean.response.WorkBpDeleteResponseBean;
import com.brisatia.common.bean.response.WorkBpListResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.pdf.PdfActivity;

public class MineBpPresenterImpl extends BasePresenterImpl implements MineBpContract.Presenter {

    private MineBpContract.View mView;
    private MineBpAdapter mAdapter;
    /**
     * Number of the last requested page; it is 1 for the first load, which is how the result
     * handlers tell a refresh from a load-more.
     */
    private int page;
    private WorkBpListRequestBean mRequestBean;

    public MineBpPresenterImpl(DataSource mDataSource, MineBpContract.View mView) {
        super(mDataSource);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    private void initAdapter() {
        mAdapter = new MineBpAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setHeaderView(mView.getHeaderView());
        // Keeps the search header visible while the empty view is shown, so a search with no
        // results can still be changed.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkBpListResponseBean.ListBean listBean = (WorkBpListResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_url", listBean.getBpLink());
            intent.putExtra("pdf_title", listBean.getBpName());
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            deleteBp(position);
            return true;
        });
        mView.updateAdapter(mAdapter);
    }


    @Override
    public void getFirstData(String keywords) {
        if (mAdapter == null) {
            initAdapter();
        }
        // Set to 0 so that getMoreData's pre-increment requests page 1.
        page = 0;
        mRequestBean = new WorkBpListRequestBean();
        mRequestBean.setNum(20);
        mRequestBean.setKeywords(keywords);
        getMoreData();
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.workBPList(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BP_WORK_BP)
    void onWorkBpSuccess(WorkBpListResponseBean bean) {
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        // This 20 must match setNum(20): a shorter page marks the list as fully loaded. For
        // example, 45 items arrive as 20, 20 and then 5, and the 5 ends loading.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BP_WORK_BP)
    void onWorkBpFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolls the counter back so the next load-more asks for the same page again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
        mAdapter.loadMoreFail();
    }

    void deleteBp(int position) {
        new MaterialDialog.Builder(mView.getContext())
                .title("提示")
                .titleColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                .content("确定要删除该BP吗")
                .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // The item is looked up when the user confirms, using the position captured at
                    // long-click time.
                    String bpId = mAdapter.getItem(position).getBpId();
                    AppEventBus.showProgress();
                    DeleteBpRequestBean bean = new DeleteBpRequestBean();
                    bean.setBp_id(bpId);
                    mDataSource.workBpDelete(this, bean);
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3))
                .cancelable(true)
                .build()
                .show();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_WORK_BP_DELETE)
    void deleteBpSuccess(WorkBpDeleteResponseBean bean) {
        AppEventBus.hideProgress();
        // Reuses the keywords of the last request, so the reloaded list keeps the current search
        // filter.
        getFirstData(mRequestBean.getKeywords());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_WORK_BP_DELETE)
    void deleteBpFail() {
        AppEventBus.hideProgress();
    }
}
