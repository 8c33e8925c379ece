/*
 * Loads the current user's released dynamics items into a paged list and handles deleting, liking,
 * commenting on, opening the author of, and re-tagging those items. Pages of 20 are requested
 * through the data source, and replies arrive in the methods annotated with their API event types.
 * The field timeInterval works as the paging cursor: empty means the first page, and after each
 * page it holds that page's minimum creation time. The field mItemBean holds the item last picked
 * by a click. Deletion, liking and relation updates act on that item, so a click must set it
 * before they run.
 */
package com.brisatia.ui.dynamics_history;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.AgencyArrBean;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.PersonArrBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.common.bean.request.DeleteDynamicsRequestBean;
import com.brisatia.common.bean.request.MyReleaseActivityRequestBean;
import com.brisatia.common.bean.request.UpdateDynamicRelationRequestBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.MyReleaseActivityResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.nodesearch.NodeBean;
import com.brisatia.ui.person.user.UserInformActivity;

import java.util.List;

public class DynamicsHistoryPresenterImpl extends BasePresenterImpl implements DynamicsHistoryContract.Presenter {

    private DynamicsHistoryContract.View mView;
    /**
     * Item last chosen by a child click or by the add-tag click. It is null until one of those
     * runs, and it is read by updateRelation, delDynamic, onLikeClick and the delete and like
     * success handlers.
     */
    private DynamicsItemBean mItemBean;
    private DynamicsHistoryAdapter mAdapter;
    private MyReleaseActivityRequestBean mRequestBean;
    /**
     * Paging cursor sent with each request. Empty marks a first-page load, which decides whether a
     * reply replaces or appends the list and whether a failure stops the refresh indicator.
     */
    private String timeInterval;

    public DynamicsHistoryPresenterImpl(DynamicsHistoryContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // Resetting the cursor makes the next reply replace the adapter data instead of appending
        // to it.
        timeInterval = "";
        if (mAdapter == null) {
            // The adapter and its listeners are built once and reused on later refreshes.
            initAdapter();
        }
        mRequestBean = new MyReleaseActivityRequestBean();
        // Page size 20 matches the size check in onReleaseActivitySuccess that detects the last
        // page.
        mRequestBean.setNum(20);
        getMoreData();
    }

    @Override
    public void updateRelation(NodeBean nodeBean) {
        // Adds the picked node to the matching relation list of mItemBean. A node type outside
        // these three cases adds nothing, but the request below is still sent.
        switch (nodeBean.getNodeType()) {
            case NODE_TYPE_PROJECT:
                ProductArrBean product = new ProductArrBean();
                product.setProject(nodeBean.getText());
                product.setProjectDetail(nodeBean.getDetail());
                product.setProjectIcon(nodeBean.getIcon());
                product.setProjectTicket(nodeBean.getTicket());
                mItemBean.getProductArr().add(product);
                break;
            case NODE_TYPE_AGENCY:
                AgencyArrBean agency = new AgencyArrBean();
                agency.setProject(nodeBean.getText());
                agency.setProjectDetail(nodeBean.getDetail());
                agency.setProjectIcon(nodeBean.getIcon());
                agency.setProjectTicket(nodeBean.getTicket());
                mItemBean.getAgencyArr().add(agency);
                break;
            case NODE_TYPE_PERSON:
                PersonArrBean person = new PersonArrBean();
                person.setProject(nodeBean.getText());
                person.setProjectDetail(nodeBean.getDetail());
                person.setProjectIcon(nodeBean.getIcon());
                person.setProjectTicket(nodeBean.getTicket());
                mItemBean.getPersonArr().add(person);
                break;
        }
        // The request carries all three relation lists in full, each as a joined ticket string.
        // For example, agencies with tickets a1 and a2 give "a1|a2", and an empty list gives "".
        UpdateDynamicRelationRequestBean bean = new UpdateDynamicRelationRequestBean();
        bean.setTicket(mItemBean.getTicket());
        bean.setAgency(getTicketString(mItemBean.getAgencyArr()));
        bean.setPerson(getTicketString(mItemBean.getPersonArr()));
        bean.setProduct(getTicketString(mItemBean.getProductArr()));
        // The list is redrawn before the request is sent, so the new tag shows at once.
        mAdapter.notifyDataSetChanged();
        mDataSource.updateDynamicRelation(this, bean);
    }

    private void getMoreData() {
        // Sends the cursor left by the previous page.
        mRequestBean.setTimeInterval(timeInterval);
        mDataSource.myReleaseActivity(this, mRequestBean);
    }

    private void initAdapter() {
        mAdapter = new DynamicsHistoryAdapter();
        // Scrolling to the end calls getMoreData with the current cursor.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mAdapter.setOnFlexClick(new DynamicsHistoryAdapter.OnFlexClick() {
            @Override
            public void onFlexClick(DynamicsItemBean bean) {
                // Sends the clicked item's current relation lists without touching mItemBean.
                UpdateDynamicRelationRequestBean requestBean = new UpdateDynamicRelationRequestBean();
                requestBean.setTicket(bean.getTicket());
                requestBean.setAgency(getTicketString(bean.getAgencyArr()));
                requestBean.setPerson(getTicketString(bean.getPersonArr()));
                requestBean.setProduct(getTicketString(bean.getProductArr()));
                mAdapter.notifyDataSetChanged();
                mDataSource.updateDynamicRelation(this, requestBean);
            }
        });
        // The lambda parameter shadows the field. It is stored so that updateRelation, called
        // after the node search, knows which item to tag.
        mAdapter.setOnAddTagClick(mItemBean -> {
            this.mItemBean = mItemBean;
            mView.toNodeSearch();
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the switch so the delete dialog, like and profile branches all act on
                // the clicked row.
                mItemBean = (DynamicsItemBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.dynamics_top_delete:
                        mView.showDelDynamicDialog();
                        break;
                    case R.id.comment_icon:
                        Intent commentIntent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                        // Forwarded items are commented on through their transmit ticket. Other
                        // items use their own ticket.
                        commentIntent.putExtra(
                                "dynamics_comment_ticket",
                                TextUtils.isEmpty(mItemBean.getTransmitTicket()) ?
                                        mItemBean.getTicket() : mItemBean.getTransmitTicket());
                        // Passes true only when the anonymous flag is exactly "1".
                        commentIntent.putExtra("dynamics_comment_from", TextUtils.equals(mItemBean.getAnonymous(), "1"));
                        mView.getFragment().startActivityForResult(commentIntent, 0);
                        break;
                    case R.id.like_icon:
                        onLikeClick();
                        break;
                    case R.id.head_dynamics:
                    case R.id.dynamics_top_title:
                        // A profile opens only for non-anonymous items ("0"). With a uuid it opens
                        // the user page, and without one it opens the person detail by person id.
                        if (TextUtils.equals(mItemBean.getAnonymous(), "0")) {
                            if (!TextUtils.isEmpty(mItemBean.getUuid())) {
                                mView.getContext().startActivity(new Intent(mView.getContext(), UserInformActivity.class).putExtra("card_unionids_intent", mItemBean.getUuid()));
                            } else {
                                mView.getContext().startActivity(new Intent(mView.getContext(), PersonDetailActivity.class).putExtra("detail", mItemBean.getPersonId()));
                            }
                        }
                        break;
                }
            }
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void delDynamic() {
        DeleteDynamicsRequestBean bean = new DeleteDynamicsRequestBean();
        // Uses the same ticket choice as the comment branch, so deleting a forwarded item targets
        // its transmit ticket.
        bean.setTicket(TextUtils.isEmpty(mItemBean.getTransmitTicket()) ?
                mItemBean.getTicket() : mItemBean.getTransmitTicket());
        mDataSource.deleteDynamics(this, bean);
    }

    private void onLikeClick() {
        ActivityLikeRequestBean likeRequestBean = new ActivityLikeRequestBean();
        // Requests the opposite state: status "1" sends 0, and any other number sends 1.
        // Integer.valueOf throws on a null or non-numeric status.
        likeRequestBean.setLike(Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? 0 : 1);
        likeRequestBean.setTicket(TextUtils.isEmpty(mItemBean.getTransmitTicket()) ?
                mItemBean.getTicket() : mItemBean.getTransmitTicket());
        // Progress is hidden in both like callbacks.
        AppEventBus.showProgress();
        mDataSource.activityLike(this, likeRequestBean);
    }

    // Joins the project tickets of the relations with "|"
    private String getTicketString(List list) {
        StringBuffer buffer = new StringBuffer();
        for (RelationBean node : (List<RelationBean>) list) {
            // The bar goes in only once the buffer holds text. Tickets a, b, c give "a|b|c".
            if (!TextUtils.isEmpty(buffer)) {
                buffer.append("|");
            }
            buffer.append(node.getProjectTicket());
        }
        return buffer.toString();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MY_RELEASE_ACTIVITY)
    void onReleaseActivitySuccess(MyReleaseActivityResponseBean bean) {
        // An empty cursor means a first-page load, so the list is replaced and the refresh
        // indicator is stopped as successful.
        if (TextUtils.isEmpty(timeInterval)) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }
        // A short page marks the end. For example, 7 items call loadMoreEnd, while 20 items call
        // loadMoreComplete and allow another request.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // Runs after both branches, so the next getMoreData continues from this page.
        timeInterval = bean.getMinCreateTime();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MY_RELEASE_ACTIVITY)
    void onReleaseActivitySuccess() {
        if (TextUtils.isEmpty(timeInterval)) {
            mView.stopRefresh(false);
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS)
    public void deleteDynamicsSuccess(JustSuccessMessageResponseBean bean) {
        AppEventBus.hideProgress();
        // Status 0 is success. The item is removed from the adapter's own list, then the whole
        // list is redrawn.
        if (bean.getStatus() == 0) {
            Toast.makeText(mView.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            mAdapter.getData().remove(mItemBean);
            mAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(mView.getContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS)
    public void deleteDynamicsFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeSuccess(JustSuccessResponseBean bean) {
        AppEventBus.hideProgress();
        // Flips the status first, then adjusts the count by the new status. For example, status
        // "0" with count "5" becomes "1" and "6", and unliking "1" with "6" gives "0" and "5".
        mItemBean.setLikeStatus(Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? "0" : "1");
        mItemBean.setLikeCount(String.valueOf(Integer.valueOf(mItemBean.getLikeCount()) + (Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? 1 : -1)));
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeFailed() {
        // Only clears the progress shown in onLikeClick; the item keeps its old like state.
        AppEventBus.hideProgress();
    }
}
