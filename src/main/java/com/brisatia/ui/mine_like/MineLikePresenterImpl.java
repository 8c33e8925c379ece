/*
 * Shows the user's liked posts in a paged list and handles taps inside each item. getFirstData
 * builds the adapter once, resets paging and requests page 1. Load-more then asks for the next
 * page through the same request bean. The list callbacks replace or append rows and keep the page
 * counter in step on failure. A child tap stores its item in listBean. The like request and its
 * success callback both work on that item, so the callback updates whatever item the last tap
 * stored.
 */
package com.brisatia.ui.mine_like;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.common.bean.request.MyLikeListRequestBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.MyLikeListResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.person.user.UserInformActivity;

import java.util.ArrayList;
import java.util.List;

public class MineLikePresenterImpl extends BasePresenterImpl implements MineLikeContract.Presenter {

    private MineLikeContract.View mView;

    /**
     * Page number of the most recent request. It is 0 only after a reset, because getMoreData
     * increments it before sending.
     */
    private int page;
    /**
     * Reused across pages so the page size set in getFirstData stays on every later request.
     */
    private MyLikeListRequestBean mRequestBean;
    private MineLikeAdapter mAdapter;
    /**
     * Item from the most recent child tap. activityLikeSuccess reads it later, when the like
     * response arrives.
     */
    private DynamicsItemBean listBean;

    public MineLikePresenterImpl(DataSource dataSource, MineLikeContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // The adapter and its listeners are created only on the first call, so a refresh reuses
        // them.
        if (mAdapter == null) {
            initAdapter();
        }

        // Starting at 0 means the pre-increment in getMoreData sends page 1, which the success and
        // failure callbacks treat as a refresh.
        page = 0;
        mRequestBean = new MyLikeListRequestBean();
        mRequestBean.setNum("20");

        getMoreData();
    }

    private void getMoreData() {
        // Pre-increment: after a reset this sends 1, and each load-more sends the next page.
        mRequestBean.setPage(++page);
        mDataSource.getMyLikeList(this, mRequestBean);
    }

    private void initAdapter() {
        mAdapter = new MineLikeAdapter();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                listBean = (DynamicsItemBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.comment_anonymous_root_image:
                        // Toggles a per-item display flag and redraws the whole list.
                        listBean.setShowQid(!listBean.isShowQid());
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.comment_icon:
                        Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                        // Uses the transmit ticket when it is non-empty and the plain ticket
                        // otherwise. onLikeClick picks the ticket the same way.
                        intent.putExtra("dynamics_comment_ticket", TextUtils.isEmpty(listBean.getTransmitTicket()) ? listBean.getTicket() : listBean.getTransmitTicket());
                        // Passes the anonymous flag on as a boolean that is true only for the
                        // string "1".
                        intent.putExtra("dynamics_comment_from", TextUtils.equals(listBean.getAnonymous(), "1"));
                        mView.getFragment().startActivityForResult(intent, 0);
                        break;
                    case R.id.like_icon:
                        onLikeClick();
                        break;
                    case R.id.dynamics_top_title:
                    case R.id.head_dynamics:
                        // Items with this fixed nickname open the detail of their first related
                        // entry. Entries are taken in order from products, agencies, persons, then
                        // themes. If all four lists are empty, nothing opens.
                        if (TextUtils.equals(listBean.getNickname(), "机器人")) {
                            List<RelationBean> relationBeans = new ArrayList<>();
                            relationBeans.addAll(listBean.getProductArr());
                            relationBeans.addAll(listBean.getAgencyArr());
                            relationBeans.addAll(listBean.getPersonArr());
                            relationBeans.addAll(listBean.getThemeArr());
                            if (relationBeans.size() == 0) {
                                return;
                            }

                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), relationBeans.get(0).getProjectDetail());
                        } else {
                            // Anonymous items ("1") open no profile. Otherwise a non-empty uuid
                            // opens the user page, and an empty one falls back to the person
                            // detail by person id.
                            if (!TextUtils.equals(listBean.getAnonymous(), "1")) {
                                if (!TextUtils.isEmpty(listBean.getUuid())) {
                                    mView.getContext().startActivity(new Intent(mView.getContext(), UserInformActivity.class)
                                            .putExtra("card_unionids_intent", listBean.getUuid()));
                                } else {
                                    mView.getContext().startActivity(new Intent(mView.getContext(), PersonDetailActivity.class)
                                            .putExtra("detail", listBean.getPersonId()));
                                }
                            }
                        }
                        break;
                }
            }
        });
        // Load-more calls getMoreData, which sends the next page on the same request bean.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value);

        mView.updateAdapter(mAdapter);
    }

    private void onLikeClick() {
        ActivityLikeRequestBean requestBean = new ActivityLikeRequestBean();
        // Requests the opposite of the current state. For example, status "1" sends like 0, and
        // any other number sends 1.
        requestBean.setLike(Integer.valueOf(listBean.getLikeStatus()) == 1 ? 0 : 1);
        requestBean.setTicket(TextUtils.isEmpty(listBean.getTransmitTicket()) ? listBean.getTicket() : listBean.getTransmitTicket());

        // The progress indicator is hidden again in both like callbacks.
        AppEventBus.showProgress();
        mDataSource.activityLike(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_MY_LIKE_LIST)
    void onMyLikeListSuccess(MyLikeListResponseBean bean) {
        // Page 1 replaces the list and ends the pull-to-refresh. Later pages are appended.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }

        // A page shorter than the page size of 20 marks the end, so load-more stops. A full page
        // allows another load.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_MY_LIKE_LIST)
    void onMyLikeListFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolls the counter back so the next load-more asks for the same page again. For
            // example, if page 3 fails, page becomes 2, and the retry sends 3.
            page--;

            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeSuccess(JustSuccessResponseBean bean) {
        AppEventBus.hideProgress();

        // Flips the status first. The count change below then reads the new status: for example,
        // status "1" and count "5" become "0" and "4".
        listBean.setLikeStatus(Integer.valueOf(listBean.getLikeStatus()) == 1 ? "0" : "1");
        listBean.setLikeCount(String.valueOf(Integer.valueOf(listBean.getLikeCount()) + (Integer.valueOf(listBean.getLikeStatus()) == 1 ? 1 : -1)));

        // Redraws every row so the changed item shows its new like state.
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeFailed() {
        AppEventBus.hideProgress();
    }
}
