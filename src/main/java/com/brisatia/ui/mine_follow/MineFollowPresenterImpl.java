/*
 * Loads the followed-person list into an adapter it creates on the first refresh. When a row's
 * button is tapped, it sends a follow or unfollow request. Results arrive through the annotated
 * success and failure methods, which update the adapter, end the view's refresh and hide the
 * progress indicator. mResponseBean carries the row last clicked from the click listeners to the
 * follow callback.
 */
package com.brisatia.ui.mine_follow;

import android.content.Intent;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.ShowFollowlistRequestBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.ShowFollowlistResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.person.PersonDetailActivity;

import java.util.List;

public class MineFollowPresenterImpl extends BasePresenterImpl implements MineFollowContract.Presenter {

    private MineFollowContract.View mView;
    private MineFollowAdapter mAdapter;
    private ShowFollowlistResponseBean mResponseBean;

    public MineFollowPresenterImpl(MineFollowContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // The adapter is built once, on the first refresh, so later refreshes only replace its
        // data and keep its listeners.
        if (mAdapter == null) {
            initAdapter();
        }

        ShowFollowlistRequestBean bean = new ShowFollowlistRequestBean();
        bean.setType("person");
        mDataSource.showFollowlist(this, bean);
    }

    private void initAdapter() {
        mAdapter = new MineFollowAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a row opens the person's detail screen, passing the bean's ticket as an
            // extra.
            mResponseBean = (ShowFollowlistResponseBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
            intent.putExtra("intent_detail_person_ticket",
                    mResponseBean.getTicket());
            mView.getContext().startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (view.getId() == R.id.discover_child_item_focus) {
                mResponseBean = (ShowFollowlistResponseBean) adapter.getItem(position);
                // workFlow is the inverse of the current focus flag: a row with isFocus false
                // sends 1, and one with isFocus true sends 0.
                commonFocus(mResponseBean.getId(), mResponseBean.getName(),
                        mResponseBean.getTicketId(), "person",
                        !mResponseBean.isFocus() ? 1 : 0);
            }
        }));
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void commonFocus(String followId, String project, String ticket, String type, int workflow) {
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setProject(project);
        bean.setTicket(ticket);
        bean.setType(type);
        bean.setWorkFlow(workflow);
        bean.setFollowId(followId);
        mDataSource.commonFocus(this, bean);
        // The progress indicator shown here is hidden in both API_COMMON_FOCUS handlers.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_LIST)
    void showFollowListSuccess(List<ShowFollowlistResponseBean> uiBeans) {
        // setNewData replaces the whole list, and loadMoreEnd marks it as complete, since one
        // request returns all entries.
        mAdapter.setNewData(uiBeans);
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_LIST)
    void showFollowListFailed() {
        mView.stopRefresh(false);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusSuccess(CommonFocusResponseBean bean) {
        // The flip applies to whichever bean mResponseBean holds when the response arrives, which
        // is the row last tapped in either listener. The whole adapter is then redrawn so that
        // row's button shows the new state.
        mResponseBean.setFocus(!mResponseBean.isFocus());
        String focusTip = mResponseBean.isFocus() ? "收藏成功" : "取消收藏";
        Toast.makeText(mView.getContext(), focusTip, Toast.LENGTH_SHORT).show();
        mAdapter.notifyDataSetChanged();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusSuccess() {
        AppEventBus.hideProgress();
    }

}
