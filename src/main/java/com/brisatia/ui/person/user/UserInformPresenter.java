/*
 * Drives a user profile screen. setUnionids stores the user id and requests the profile; its
 * success callback hands the response to the view, keeps the nickname and sets the follow button
 * from the focus status. commonFocus sends a follow (1) or unfollow (0) request and shows
 * progress; the focus callbacks flip the local flag on a "success" message, redraw the button and
 * hide the progress. The button listeners built in updateWorkFlow always request the opposite of
 * the shown state. getDetailRelationList requests the first page of the user's dynamics, and its
 * callback passes the count and first item to the view.
 */
package com.brisatia.ui.person.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.DynamicsResultBean;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.GetDetailRelationListRequestBean;
import com.brisatia.common.bean.request.UserInformationRequestBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.UserInformationResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.ui.detail.adapter.DetailChildAdapter;

import java.util.List;

public class UserInformPresenter extends BasePresenterImpl implements UserInformContract.Presenter {

    private UserInformContract.View mView;
    private String unionid;//这是传入的id
    /**
     * Only updateWorkFlow and commonFocusSuccess write this, so it mirrors the state last drawn on
     * the follow button.
     */
    private boolean flow;//记录关注状态 true关注了 false没有关注
    private String name;
    private DetailChildAdapter adapter;

    public UserInformPresenter(DataSource dataSource, UserInformContract.View userInformView) {
        super(dataSource);
        mView = userInformView;
        mView.setPresenter(this);
    }

    /**
     * 请求个人信息
     *
     * @param unionid 用户id
     */
    @Override
    public void setUnionids(String unionid) {
        // Kept because commonFocus later sends this id as the request ticket.
        this.unionid = unionid;
        UserInformationRequestBean bean = new UserInformationRequestBean();
        bean.setUnionids(unionid);
        mDataSource.userInformation(this, bean);
    }

    @Override
    public void getDetailRelationList(String type) {
        GetDetailRelationListRequestBean bean = new GetDetailRelationListRequestBean();
        bean.setTicket(type);
        bean.setPage(1);
        bean.setType("user");
        bean.setNum(12);
        mDataSource.getDetailReleaseList(this, bean);
    }

    /**
     * 关注 取消关注
     */
    @Override
    public void commonFocus(int i) {
        // name is set only by onUserInformationSuccess, so clicks are ignored until the profile
        // has loaded or when the nickname is empty.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setProject(name);//个人的name
        bean.setTicket(unionid);
        bean.setType("user");
        bean.setWorkFlow(i);
        mDataSource.commonFocus(this, bean);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_USER_INFORMATION_V2)
    public void onUserInformationSuccess(UserInformationResponseBean responseBean) {
        mView.setUserInform(responseBean);
        updateWorkFlow(responseBean.getFocusStatus() == 1);
        // Assigned after updateWorkFlow; this is fine because the listeners read name only when
        // clicked.
        name = responseBean.getNickname();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_USER_INFORMATION_V2)
    public void onUserInfomationFailed() {

    }

    /**
     * 动态列表
     */
    @OnApiSuccess (DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT)
    public void getDetailReleaseListSuccess(DynamicsResultBean dynamicsResultBean) {
        // The count arrives as a string and a non-numeric value throws here; e.g. count "5" passes
        // 5 and list item 0 to the view, while "0" passes a null item.
        int count = Integer.valueOf(dynamicsResultBean.getCount());
        DynamicsItemBean itemBean = null;
        if(count>0)
            itemBean = dynamicsResultBean.getList().get(0);
        mView.updateDynamics(count,itemBean);
    }

    /**
     * 截取列表的前count项
     *
     * @param list  列表
     * @param count 保留的数量
     * @return 截取后的列表
     */
    private List getCountData(List list, int count) {
        // Removing at index count shifts later items down, so size 5 with count 2 removes index 2
        // three times and leaves 2 items; the passed list itself is changed.
        while (list.size() > count) {
            list.remove(count);
        }
        return list;
    }

    /**
     * 动态列表
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT)
    public void getDetailReleaseListFail() {

    }

    /**
     * 关注 取消关注
     *
     * @param responseBean 关注结果
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusSuccess(CommonFocusResponseBean responseBean) {
        if ("success".equals(responseBean.getMsg())) {
            // The flag is toggled rather than read from the response, so it stays right only if
            // the request asked for the opposite of the current state.
            flow = !flow;
            Toast.makeText(mView.getContext(), flow ? "关注成功" : "取消关注成功", Toast.LENGTH_SHORT).show();
            updateWorkFlow(flow);
        }
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusFail() {
        AppEventBus.hideProgress();
    }

    /**
     * 显示是否已经关注或者没有关注
     *
     * @param flow 是否已关注
     */
    private void updateWorkFlow(boolean flow) {
        this.flow = flow;
        // When followed, the button unfollows with commonFocus(0); otherwise it follows with
        // commonFocus(1).
        if (flow) {
            mView.updateFlowView("已关注", new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(0);
                }
            });
        } else {
            mView.updateFlowView(" + 关注 ", new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(1);
                }
            });
        }
    }
}
