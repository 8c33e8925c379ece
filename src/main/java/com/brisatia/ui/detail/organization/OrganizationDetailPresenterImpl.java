/*
 * Drives the organization detail screen. It stores a ticket, asks the data source for the
 * organization's info and service products, and turns the asynchronous replies into calls on the
 * view. Replies reach the methods marked with success and failure annotations keyed by API event
 * type, so most request methods here pair with handlers below. The info, service, follow, share
 * and track requests all carry the stored ticket, so setTicket must run before them. Follow and
 * track states are kept as local flags that flip after each successful reply.
 */
package com.brisatia.ui.detail.organization;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddUserShareLogRequestBean;
import com.brisatia.common.bean.request.AgencyServiceProductRequestBean;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.DetailInformRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.TrackAgencyRequestBean;
import com.brisatia.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.OrgInformResponseBean;
import com.brisatia.common.bean.response.TrackAgencyResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.data.UserNetworkMgr;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.ui.nodesearch.NodeBean;
import com.brisatia.ui.webview.WebViewActivity;

public class OrganizationDetailPresenterImpl extends BasePresenterImpl implements OrganizationDetailContract.Presenter {

    private OrganizationDetailContract.View mView;

    /**
     * Whether the organization is tracked. It is set from the info reply's isTrack field being
     * "1", flipped after each successful track reply, and used to pick the track request's flag.
     */
    private boolean isTrack;
    private String ticket;
    /**
     * Whether the organization is followed. updateWorkFlow sets it from the info reply's collect
     * flag, and it is flipped after each follow reply whose message is "success".
     */
    private boolean flow;

    /**
     * Filled by updateBasicView from the info reply and null until then, so follow, feedback and
     * publish actions used earlier carry null names.
     */
    private String orgName, orgIcon;

    public OrganizationDetailPresenterImpl(DataSource dataSource, OrganizationDetailContract.View view) {
        super(dataSource);

        this.mView = view;

        // Registering here gives the view its presenter as soon as this object is built, before
        // setBarView or getFirstData run.
        mView.setPresenter(this);
    }

    @Override
    public void setBarView() {
        mView.initNavBarView();
        mView.initFeedView();
    }

    /**
     * Sends the info and service-product requests back to back. Both use the stored ticket.
     */
    @Override
    public void getFirstData() {
        detailOrg();
        getService();
    }

    @Override
    public void toPublishDynamics() {
        // Builds an agency node preselected with this organization's name, icon and ticket, so the
        // publish screen opens with it chosen. The name and icon come from the last info reply
        // handled.
        NodeBean item = new NodeBean();
        item.setNodeType(NodeBean.NodeType.NODE_TYPE_AGENCY);
        item.setText(orgName);
        item.setIcon(orgIcon);
        item.setTicket(ticket);
        item.setSelected(true);

        PublishingDynamicsActivity.toMe(mView.getContext(), null, PublishingDynamicsActivity.show.SHOW_CHOOSE, "3", 1100, item, null);

        Intent intent = new Intent(mView.getContext(), PublishingDynamicsActivity.class);

        intent.putExtra("publish_dynamics_relation_node", item);
        intent.putExtra("release_position", "3");

        mView.startPublishDynamics(intent);
    }

    private void getService() {
        AgencyServiceProductRequestBean bean = new AgencyServiceProductRequestBean();
        bean.setTicket(ticket);

        mDataSource.agencyServiceProduct(this, bean);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void detailOrg() {
        DetailInformRequestBean bean = new DetailInformRequestBean();
        bean.setTicket(ticket);
        mDataSource.getOrgInfo(this, bean);
    }

    /**
     * workFlow comes from the follow button: updateWorkFlow passes 0 when the organization is
     * followed and 1 when it is not. The progress shown here is hidden by commonFocusSuccess or
     * commonFocusFail.
     */
    @Override
    public void commonFocus(int workFlow) {
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setProject(orgName);
        bean.setTicket(ticket);
        bean.setType("jigou");
        bean.setWorkFlow(workFlow);
        mDataSource.commonFocus(this, bean);
        AppEventBus.showProgress();
    }

    @Override
    public void getShareUrl() {
        AddUserShareLogRequestBean bean = new AddUserShareLogRequestBean();
        bean.setProjectType("jigou");
        bean.setProjectId(ticket);
        mDataSource.addUserShareLog(this, bean);
    }

    /**
     * Sends flag 2 while tracked and 1 while not. For example, with isTrack true the request
     * carries 2, and a successful reply turns isTrack to false.
     */
    @Override
    public void trackData() {
        TrackAgencyRequestBean bean = new TrackAgencyRequestBean();
        bean.setTicket(ticket);
        bean.setFlag(isTrack ? 2 : 1);
        mDataSource.trackAgency(this, bean);
    }

    /**
     * The organization name fills the product, company and jgname fields alike. The progress shown
     * at the end is hidden by onFeedBackSuccess or onFeedBackFailed.
     */
    @Override
    public void editFeedBack(String message) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setDesc(message);
        bean.setProduct(orgName);
        bean.setCompany(orgName);
        bean.setJgname(orgName);
        bean.setType("机构详情");
        mDataSource.editFeedBack(this, bean);
        AppEventBus.showProgress();
    }

    /**
     * Matched to the feedback request by its event type. It hides the progress that editFeedBack
     * showed and confirms with a short toast.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackSuccess(EditFeedBackResponseBean bean) {
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    /**
     * Applies the info reply in order: track state, then the header (which also sets orgName and
     * orgIcon), the tabs, the follow button, the contact button and the recommend button. A null
     * reply is ignored and leaves the screen as it was.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ORG_INFO)
    public void getOrgInfoSuccess(OrgInformResponseBean bean) {
        if (bean == null) {
            return;
        }

        OrgInformResponseBean.AgencyBasicBean agencyBasicData = bean.getAgencyBasic();
        isTrack = TextUtils.equals(agencyBasicData.getIsTrack(), "1");
        mView.initTrackView(isTrack);

        updateBasicView(agencyBasicData);

        OrgInformResponseBean.AgencyBkBean agencyBkData = bean.getAgencyBk();
        // The background data is tagged with the organization name before the tab view receives
        // it.
        agencyBkData.setJgName(bean.getAgencyBasic().getName());
        mView.updateTabView(true, agencyBkData);

        // Collect flag "1" means followed. Any other value, null included, counts as not followed,
        // because TextUtils.equals returns false for null.
        updateWorkFlow(TextUtils.equals(bean.getAgencyBasic().getCollectFlag(), "1"));

        updateWorkContact(TextUtils.equals("1", bean.getAgency_appoint_state()));

        updateRecommendProject();
    }

    /**
     * Flips the local state instead of reading one from the reply, then redraws the track button
     * and shows a toast for the new state.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY)
    void onTrackAgencySuccess(TrackAgencyResponseBean bean) {
        isTrack = !isTrack;
        Toast.makeText(mView.getContext(), isTrack ? "已追踪" : "追踪", Toast.LENGTH_SHORT).show();
        mView.initTrackView(isTrack);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY)
    void onTrackAgencyFailed() {
    }

    /**
     * Only a message of exactly "success" flips the follow state and rebinds the button. The
     * progress is hidden whatever the message.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusSuccess(CommonFocusResponseBean bean) {
        if ("success".equals(bean.getMsg())) {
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

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ORG_INFO)
    public void getOrgInfoFail() {
    }

    /**
     * The short url from the share-log reply goes to the view. On failure the view gets an empty
     * string.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_USER_SHARE_LOG)
    public void addUserShareLogSuccess(AddUserShareLogResponseBean bean) {
        mView.updateShareUrl(bean.getUrlShort());
    }
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_USER_SHARE_LOG)
    public void addUserShareLogFail() {
        mView.updateShareUrl("");
    }

    /**
     * Builds the header line as found year, " | ", area and a space, then appends the fund-size
     * label and value only when that value is non-empty. For example, 2010, Beijing and no fund
     * size give "2010 | Beijing " with its trailing space.
     */
    private void updateBasicView(OrgInformResponseBean.AgencyBasicBean agencyBasicData) {
        StringBuilder infoBuilder = new StringBuilder();
        orgName = agencyBasicData.getName();
        orgIcon = agencyBasicData.getIcon();
        infoBuilder.append(agencyBasicData.getFoundYear())
                .append(" | ").append(agencyBasicData.getArea())
                .append(" ");
        if (!TextUtils.isEmpty(agencyBasicData.getMoneyCount())) {
            infoBuilder.append("管理基金规模：").append(agencyBasicData.getMoneyCount());
        }
        mView.updateHeadView(orgIcon, orgName, infoBuilder.toString(), agencyBasicData.getJgType(), agencyBasicData.getMiaoshu());
    }

    /**
     * A click from a user SPrefUtils does not mark as paid goes to the view's permission check
     * with 70003 and stops. A paid user already in the network card opens the contact page at
     * once. Any other paid user passes through checkNetworkStatusView first, and only its success
     * callback opens the page.
     */
    private void updateWorkContact(boolean appointed) {
        mView.updateWorkContact("直聊", new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                if (UserNetworkMgr.getInstance().isInNetworkCard()) {
                    toContactAgency();
                    return;
                }
                UserNetworkMgr.getInstance().checkNetworkStatusView(mView.getContext(), true, false, false, true, false, new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        toContactAgency();
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }
        });
    }

    /**
     * Uses the same gate as the contact button (paid check, network card, then the network status
     * check), ending in the recommend page instead.
     */
    private void updateRecommendProject() {
        mView.updateRecommendProject(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                if (UserNetworkMgr.getInstance().isInNetworkCard()) {
                    toRecommendProject();
                    return;
                }
                UserNetworkMgr.getInstance().checkNetworkStatusView(mView.getContext(), true, false, false, true, false, new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        toRecommendProject();
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }
        });
    }

    /**
     * Opens the web view with the stored ticket as the page's query value, the menu hidden and
     * both contact flags set.
     */
    private void toContactAgency() {
        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
        intent.putExtra("url", "https://hy.app.example/company/company-contacts-for-jigou?ticket=" + ticket);
        intent.putExtra("title", "直聊");
        intent.putExtra("isContact", true);
        intent.putExtra("isStartContact", true);
        intent.putExtra("showMenu", false);
        mView.getContext().startActivity(intent);
    }

    private void toRecommendProject() {
        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
        intent.putExtra("url", "https://hy.app.example/company/recommend-project?ticket=" + ticket);
        intent.putExtra("title", "推荐企业");
        intent.putExtra("isContact", true);
        intent.putExtra("isStartContact", true);
        intent.putExtra("showMenu", false);
        mView.getContext().startActivity(intent);
    }

    /**
     * Stores the state and rebinds the follow button so its next click sends the opposite request.
     * For example, clicking a followed organization sends 0. A success reply flips flow to false,
     * and this method then rebinds the button to send 1.
     */
    private void updateWorkFlow(boolean flow) {
        this.flow = flow;
        // 已关注
        if (flow) {
            mView.updateFlowView(true, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(0);
                }
            });
        } else { // 未关注
            mView.updateFlowView(false, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(1);
                }
            });
        }
    }
}
