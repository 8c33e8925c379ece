/*
 * Drives the comment list with 20-item pages from the data source and deletes the comment a user
 * picks. getFirstData resets the page counter, creates the adapter on first use and requests page
 * 1; the adapter's load-more callback requests the later pages. Results come back through methods
 * marked OnApiSuccess or OnApiFailed for each API event type. The listBean field holds the last
 * tapped row and is shared by the child-click handler, delComment and the delete success handler.
 */
package com.brisatia.ui.mine_comment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CommentedListRequestBean;
import com.brisatia.common.bean.request.DeleteDynamicsCommentRequestBean;
import com.brisatia.common.bean.response.GetCommentListResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;

public class MineCommentPresenterImpl  extends BasePresenterImpl implements MineCommentContract.Presenter{

    private MineCommentContract.View mView;
    private CommentedListRequestBean mRequestBean;
    private MineCommentAdapter mAdapter;
    private int page;
    private GetCommentListResponseBean.ListBean listBean;

    public MineCommentPresenterImpl(DataSource  mDataSource, MineCommentContract.View view) {
        super(mDataSource);
        mView = view;
        // Registering with the view is what gives the fragment its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // Resetting to 0 makes getMoreData's pre-increment request page 1, which both result
        // handlers treat as a refresh.
        page = 0;
        if (mAdapter == null){
            initAdapter();
        }
        // Each refresh builds a new request bean; later pages reuse it and change only the page.
        mRequestBean = new CommentedListRequestBean();
        mRequestBean.setNum(20);
        getMoreData();
    }

    public void delComment(){
        DeleteDynamicsCommentRequestBean requestBean = new DeleteDynamicsCommentRequestBean();
        requestBean.setCommentId(listBean.getId());
        mDataSource.deleteDynamicsComment(this,requestBean);
        AppEventBus.showProgress();
    }

    private void initAdapter() {
        mAdapter = new MineCommentAdapter();
        // Load-more is attached to the view's RecyclerView, so that view must be bound before the
        // first refresh.
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped row is stored before dispatch so that a confirmed delete later acts on
            // it.
            listBean = (GetCommentListResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()){
                case R.id.comment_content:
                    Intent gotoCommon = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                    gotoCommon.putExtra("dynamics_comment_ticket",listBean.getTicket());
                    gotoCommon.putExtra("dynamics_comment_from",TextUtils.equals(listBean.getAnonymous(),"1"));
                    mView.getContext().startActivity(gotoCommon);
                    break;
                case R.id.comment_del:
                    mView.delDialog();
                    break;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Example: after a refresh page is 1, and the first load-more sets it to 2 before sending
        // the request.
        mRequestBean.setPage(++page);
        mDataSource.getCommentedList(this,mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_COMMENTED_LIST)
    public void getCommentListSuccess(GetCommentListResponseBean responseBean){
        // Page 1 replaces the list and ends the refresh; later pages append.
        if (page == 1){
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        }else {
            mAdapter.addData(responseBean.getList());
        }
        // Fewer than the requested 20 items means the end, so load-more stops. A page of exactly
        // 20 leaves it enabled, and the next request ends it once it returns fewer.
        if (responseBean.getList().size() < 20){
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_COMMENTED_LIST)
    public void getCommentListFailed(){
        if (page == 1){
            mView.stopRefresh(false);
        }else {
            // This undoes getMoreData's increment so the retry asks for the same page: a failed
            // page 3 leaves page at 2, and the next load-more requests 3 again.
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS_COMMENT)
    public void deleteCommentSuccess(String data){
        AppEventBus.hideProgress();
        // A response containing "1" counts as a successful delete; any other response shows a
        // retry toast.
        if(data.contains("1")) {
            // The stored row object is removed from the adapter's backing list and the whole list
            // is redrawn.
            mAdapter.getData().remove(listBean);
            mAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(mView.getContext(), "删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS_COMMENT)
    public void deleteCommentFailed() {
        // The progress shown by delComment is hidden when the request fails, as it is on success.
        AppEventBus.hideProgress();
    }

}
