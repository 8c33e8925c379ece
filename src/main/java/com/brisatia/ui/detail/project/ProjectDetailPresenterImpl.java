/*
 * Presenter for a product detail screen. It sends each request through the DataSource, gets the
 * results in methods marked OnApiSuccess or OnApiFailed for each event type, caches the responses
 * and drives the view. The ticket must be set before getFirstData, which loads the product detail;
 * that response, success or failure, then starts the financing-need request, whose handler picks
 * the need or BP row from both cached responses. Only the first successful detail response fills
 * the header card, contact buttons and favorite button. Favorite, tracking and BP-visibility state
 * is kept here and flipped only when the matching request succeeds.
 */
package com.brisatia.ui.detail.project;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddUserShareLogRequestBean;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.DetailInformRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.GetProductNeedRzRequestBean;
import com.brisatia.common.bean.request.RelateBpProductRequestBean;
import com.brisatia.common.bean.request.TrackProductRequestBean;
import com.brisatia.common.bean.request.UpdateOpFlagRequestBean;
import com.brisatia.common.bean.request.UpdateUserOpenFlagRequestBean;
import com.brisatia.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.GetProductNeedRzResponseBean;
import com.brisatia.common.bean.response.TrackProductResponseBean;
import com.brisatia.common.bean.response.UpdateOpFlagResponseBean;
import com.brisatia.common.bean.response.UpdateUserOpenFlagResponseBean;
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
import com.brisatia.ui.financing_need.FinancingNeedActivity;
import com.brisatia.ui.nodesearch.NodeBean;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.webview.WebViewActivity;

//项目详情
public class ProjectDetailPresenterImpl extends BasePresenterImpl implements ProjectDetailContract.Presenter {
    /**
     * View this presenter drives; the constructor registers the presenter on it through
     * setPresenter, so the view and the presenter each hold the other.
     */
    private ProjectDetailContract.View mView;

    //tab信息产品
    private DetailProductResponseBean detailProductResponseBean;

    //临时储存 收藏需求
    private boolean flow;
    //临时储存 订阅
    private boolean isTrack;

    /**
     * Latest financing-need response. It is stored even when no detail has loaded yet, and
     * updateOpFlag reads its op id, so updateOpFlag needs a successful getProductNeedRz first.
     */
    private GetProductNeedRzResponseBean mGetProductNeedRzResponseBean;

    //临时储存 轮次
    private String cardTurn;
    private String iconUrl;    //logo链接
    private String cardService;

    //临时储存 id ticket
    private String ticket;
    /**
     * Set from the company basic data in updateBasicView and stays null until then; it is sent in
     * the financing-need intents and in the message URL.
     */
    private String productId;

    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    /**
     * Guards the one-time header setup: after the first detail success, later detail responses
     * refresh only the cached fields and the need row, not the card, contact buttons or favorite
     * button.
     */
    private boolean isFirstIn = true;

    //头部 融资需求
    String time;
    /**
     * time and name are refreshed on every detail success and are read by the financing-need click
     * handlers at click time.
     */
    String name;
    /**
     * Assigned only in updateBasicView, so editFeedBack and commonFocus send null before the first
     * detail success.
     */
    private String productName;
    /**
     * orgName and orgIcon are refreshed on every detail success and feed toPublishDynamics and the
     * financing-need intent.
     */
    private String orgName;
    private String orgIcon;

    /**
     * Package-private, so instances can only be built from this package, with the view to drive
     * passed in.
     */
    ProjectDetailPresenterImpl(DataSource dataSource, ProjectDetailContract.View mView) {
        super(dataSource);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    /**
     * Asks the view to build its navigation bar, service, feedback and message sections, in that
     * order.
     */
    @Override
    public void setBarView() {
        //初始化标题栏
        mView.initNavBarView();
        //初始化我的服务
        mView.initServiceView();
        //初始化我的反馈
        mView.initFeedView();
        //初始化留口信息
        mView.initMessageView();
    }

    @Override
    public String getTicket() {
        return this.ticket;
    }

    /**
     * Reads the product name from the cached detail response, so it needs a successful detail load
     * first, while detailProductResponseBean is still null before that.
     */
    @Override
    public String getTitle() {
        return this.detailProductResponseBean.getCompanyBasic().getProduct();
    }

    @Override
    public void relateBpProduct(String bpId, String bpProduct) {
        // The bpProduct argument is sent in the request's ticket field, next to the BP id.
        RelateBpProductRequestBean bean = new RelateBpProductRequestBean();
        bean.setTicket(bpProduct);
        bean.setBpId(bpId);
        mDataSource.relateBpProduct(this, bean);
    }

    @Override
    public void updateOpFlag() {
        // Sends op flag 0 for the op id from the latest need response; on success
        // updateOpFlagSuccess replaces the need row with the BP row.
        UpdateOpFlagRequestBean bean = new UpdateOpFlagRequestBean();
        bean.setOpId(mGetProductNeedRzResponseBean.getOpId());
        bean.setOpFlag(0);
        mDataSource.updateOpFlag(this, bean);
    }

    @Override
    public void editFeedBack(String word) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setDesc(word);
        bean.setProduct(productName);
        // The feedback type is a fixed category string, and the product is the cached productName.
        bean.setType("基本信息");
        mDataSource.editFeedBack(this, bean);
        // The progress indicator is shown after the request is sent; both feedback handlers below
        // hide it again.
        AppEventBus.showProgress();
    }

    @Override
    public void trackData() {
        TrackProductRequestBean bean = new TrackProductRequestBean();
        bean.setTicket(ticket);
        // Sends 2 when the product is tracked now and 1 when it is not. Example: isTrack true
        // sends 2, and on success isTrack becomes false and the view shows the stop label. A
        // failure leaves isTrack unchanged.
        bean.setFlag(isTrack ? 2 : 1);
        mDataSource.trackProduct(this, bean);
    }

    //失败
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusFail() {

    }

    //成功
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusSuccess(CommonFocusResponseBean bean) {
        // Only the msg "success" flips the favorite state; any other msg leaves both state and
        // button as they were.
        if ("success".equals(bean.getMsg())) {
            flow = !flow;
            Toast.makeText(mView.getContext(), flow ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
            // Rebinds the button so the next click sends the opposite workFlow value.
            updateWorkFlow(flow);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackSuccess(EditFeedBackResponseBean bean) {
        // Hides the progress indicator shown by editFeedBack.
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT)
    void onTrackProductSuccess(TrackProductResponseBean bean) {
        // Tracking state is flipped only here, after the server accepted the flag sent by
        // trackData.
        isTrack = !isTrack;
        Toast.makeText(mView.getContext(), isTrack ? "已追踪" : "停止追踪", Toast.LENGTH_SHORT).show();
        mView.initTrackView(isTrack);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT)
    void onTrackProductFailed() {

    }

    @Override
    public void commonFocus(int workFlow) {
        // workFlow comes from the listener bound in updateWorkFlow: 0 while favorited, 1 while
        // not.
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setProject(productName);
        bean.setTicket(ticket);
        bean.setType("product");
        bean.setWorkFlow(workFlow);
        mDataSource.commonFocus(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_OP_FLAG)
    void updateOpFlagSuccess(UpdateOpFlagResponseBean bean) {
        // Shows the BP view with the need hidden. The label falls back to "请上传BP" when there is no
        // link, and the view is clickable only when there is a link.
        DetailProductResponseBean.ClaimInfoBean claimInfoBean = detailProductResponseBean.getClaimInfo();
        mView.updateNeedAndBpView(false, false, TextUtils.isEmpty(claimInfoBean.getBpLink()) ? "请上传BP" : claimInfoBean.getBpName(), !TextUtils.isEmpty(claimInfoBean.getBpLink()), new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                intent.putExtra("pdf_url", claimInfoBean.getBpLink());
                intent.putExtra("pdf_title", claimInfoBean.getBpName());
                mView.getContext().startActivity(intent);
            }
        });
        // The eye shows only when the open flag is "1". The update control shows when the flag is
        // "1" or there is no link. Example: flag "0" with a link hides both; flag "0" without a
        // link shows only the update control.
        mView.updateNeedEye(TextUtils.equals(claimInfoBean.getBpOpenFlag(), "1"));
        mView.updateNeedUpdate(TextUtils.equals(claimInfoBean.getBpOpenFlag(), "1") || TextUtils.isEmpty(claimInfoBean.getBpLink()));
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_OP_FLAG)
    void updateOpFlagFailed() {

    }

    /**
     * Requests the inverse of the cached open flag: "1" becomes "0", and any other value, null
     * included, becomes "1". The cached flag changes only in updateUserOpenFlagSuccess.
     */
    @Override
    public void updateUserOpenFlag() {
        UpdateUserOpenFlagRequestBean bean = new UpdateUserOpenFlagRequestBean();
        bean.setBpId(detailProductResponseBean.getClaimInfo().getBpId());
        bean.setBpOpenFlag(TextUtils.equals(detailProductResponseBean.getClaimInfo().getBpOpenFlag(), "1") ? "0" : "1");
        mDataSource.updateUserOpenFlag(this, bean);
    }

    @Override
    public void updateClaimData(String bpLink, String bpName, String bpId) {
        // Writes the new BP name, link and id into the cached claim info, so later redraws and
        // updateUserOpenFlag use them.
        detailProductResponseBean.getClaimInfo().setBpName(bpName);
        detailProductResponseBean.getClaimInfo().setBpLink(bpLink);
        detailProductResponseBean.getClaimInfo().setBpId(bpId);

        DetailProductResponseBean.ClaimInfoBean claimInfoBean = detailProductResponseBean.getClaimInfo();
        // The label still falls back to "请上传BP" for an empty link, but here the row is always
        // clickable, and the eye and update control are always shown.
        mView.updateNeedAndBpView(false, false, TextUtils.isEmpty(claimInfoBean.getBpLink()) ? "请上传BP" : claimInfoBean.getBpName(), true, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                intent.putExtra("pdf_url", claimInfoBean.getBpLink());
                intent.putExtra("pdf_title", claimInfoBean.getBpName());
                mView.getContext().startActivity(intent);
            }
        });
        mView.updateNeedEye(true);
        mView.updateNeedUpdate(true);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_OPEN_FLAG)
    void updateUserOpenFlagSuccess(UpdateUserOpenFlagResponseBean bean) {
        // Flips the cached flag with the same rule updateUserOpenFlag used for its request, so
        // cache and server agree. Example: "0" becomes "1", and the eye and update control are
        // shown.
        detailProductResponseBean.getClaimInfo().setBpOpenFlag(TextUtils.equals(detailProductResponseBean.getClaimInfo().getBpOpenFlag(), "1") ? "0" : "1");
        mView.updateNeedEye(TextUtils.equals(detailProductResponseBean.getClaimInfo().getBpOpenFlag(), "1"));
        // Unlike the need-response path, update visibility here depends only on the open flag, not
        // on whether a link exists.
        mView.updateNeedUpdate(TextUtils.equals(detailProductResponseBean.getClaimInfo().getBpOpenFlag(), "1"));
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_USER_OPEN_FLAG)
    void updateUserOpenFlagFailed() {

    }

    @Override
    public void setTicket(String ticket) {
        // Every request bean below reads this ticket, so it has to be set before getFirstData or
        // any other request.
        this.ticket = ticket;
    }

    @Override
    public void getFirstData() {
        // Starts only the detail request; the need request follows from its result handlers.
        detailProduct();
    }

    //信息详情
    @Override
    public void detailProduct() {
        DetailInformRequestBean bean = new DetailInformRequestBean();
        bean.setTicket(ticket);
        mDataSource.detailProduct(this, bean);
    }

    //产品需求融资
    @Override
    public void getProductNeedRz() {
        GetProductNeedRzRequestBean bean = new GetProductNeedRzRequestBean();
        bean.setTicket(ticket);
        // Debug is always sent as 0.
        bean.setDebug(0);
        mDataSource.getProductNeedRz(this, bean);
    }

    //点击分享时实时获取分享地址
    @Override
    public void getShareUrl() {
        // A share address is fetched on each share click; the result goes to the view through
        // updateShareUrl.
        AddUserShareLogRequestBean bean = new AddUserShareLogRequestBean();
        bean.setProjectType("product");
        bean.setProjectId(ticket);
        mDataSource.addUserShareLog(this, bean);
    }

    //成功 信息详情
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DETAIL_PRODUCT)
    public void onDetailProduceSuccess(DetailProductResponseBean bean) {
        // Replaces the cache and refreshes the org, time and name fields on every success,
        // including reloads.
        detailProductResponseBean = bean;
        orgIcon = detailProductResponseBean.getCompanyBasic().getIcon();
        orgName = detailProductResponseBean.getCompanyBasic().getCompany();
        time = detailProductResponseBean.getLatest_time();
        name = detailProductResponseBean.getCompanyBasic().getProduct();

        if (isFirstIn) {
            updateBasicView();
            updateWorkContact(time, name);
            // Collect flag "1" sets the favorite state to true, and any other value to false.
            updateWorkFlow(TextUtils.equals(detailProductResponseBean.getCompanyBasic().getCollectFlag(), "1"));
            isFirstIn = false;
        }

        // The need request starts only after the detail arrives, so its handler can read the claim
        // info.
        getProductNeedRz();
    }

    //失败 信息详情
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DETAIL_PRODUCT)
    public void onDetailProduceFail() {
        // A failed detail still requests need data. If no detail has ever loaded, that handler
        // stores the response and returns without drawing.
        getProductNeedRz();
    }

    @Override
    public void toPublishDynamics() {
        // Builds a selected project node from the org name, icon and ticket, then passes it to the
        // publishing screen.
        NodeBean bean = new NodeBean();
        bean.setNodeType(NodeBean.NodeType.NODE_TYPE_PROJECT);
        bean.setText(orgName);
        bean.setIcon(orgIcon);
        bean.setTicket(ticket);
        bean.setSelected(true);
        PublishingDynamicsActivity.toMe(mView.getContext(), null, PublishingDynamicsActivity.show.SHOW_CHOOSE, "3", 1100, bean, null);
        mView.startPublishDynamics();
    }

    //成功 产品需求融资
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PRODUCT_NEED_RZ)
    public void getProductNeedRzSuccess(GetProductNeedRzResponseBean bean) {
        // Stored before the null check so updateOpFlag can use it even when the row is not drawn.
        mGetProductNeedRzResponseBean = bean;
        if (detailProductResponseBean == null) {
            return;
        }
        DetailProductResponseBean.ClaimInfoBean claimInfoBean = detailProductResponseBean.getClaimInfo();
        // The header claim view gets the raw claim op flag before any branch runs.
        mView.updateHeaderClaimView(detailProductResponseBean.getClaimInfo().getOpFlag());
        // Claim op flag "3": a need response with opFlag "1" gives a clickable need row titled
        // "融资需求  ", otherwise the BP row is drawn as in updateOpFlagSuccess. Any other claim flag:
        // a non-empty round gives a non-clickable need row, otherwise only updateClaimView may
        // run. Money label example: round R and money 500 with unit "人民币" give "R | ￥500", and any
        // other unit, null included, gives "$500".
        if (TextUtils.equals(claimInfoBean.getOpFlag(), "3")) {
            //已认领

            if (bean != null && TextUtils.equals(bean.getOpFlag(), "1")) {
                //有说明融资需求
                mView.updateNeedAndBpView(true, true, "融资需求  " + bean.getNeedLunci() + " | " + ("人民币".equals(bean.getUnit()) ? "￥" : "$") + bean.getNeedMoney(), true, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // product_id and financing_need_product_id both carry productId. The
                        // register flag is computed from the claim info at click time.
                        Intent intent = new Intent(mView.getContext(), FinancingNeedActivity.class);
                        //专属参数
                        intent.putExtra("financing_need_ticket", ticket);
                        intent.putExtra("time", time);
                        intent.putExtra("name", name);
                        intent.putExtra("product_id", productId);
                        intent.putExtra("financing_need_is_register", TextUtils.equals(claimInfoBean.getOpFlag(), "3"));
                        intent.putExtra("financing_need_company", orgName);
                        intent.putExtra("financing_need_product", productName);
                        intent.putExtra("financing_need_product_id", productId);
                        mView.getContext().startActivity(intent);
                    }
                });
            } else {
                //无说明融资需求
                mView.updateNeedAndBpView(false, false, TextUtils.isEmpty(claimInfoBean.getBpLink()) ? "请上传BP" : claimInfoBean.getBpName(), !TextUtils.isEmpty(claimInfoBean.getBpLink()), new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                        intent.putExtra("pdf_url", claimInfoBean.getBpLink());
                        intent.putExtra("pdf_title", claimInfoBean.getBpName());
                        mView.getContext().startActivity(intent);
                    }
                });
                // Same eye and update rules as in updateOpFlagSuccess.
                mView.updateNeedEye(TextUtils.equals(claimInfoBean.getBpOpenFlag(), "1"));
                mView.updateNeedUpdate(TextUtils.equals(claimInfoBean.getBpOpenFlag(), "1") || TextUtils.isEmpty(claimInfoBean.getBpLink()));
            }
        } else {
            //未认领
            if (bean != null && !TextUtils.isEmpty(bean.getNeedLunci())) {
                //有说明融资需求
                mView.updateNeedAndBpView(true, false, bean.getNeedLunci() + " | " + ("人民币".equals(bean.getUnit()) ? "￥" : "$") + bean.getNeedMoney(), false, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Same extras as the other need row; this row is drawn non-clickable, so
                        // the view decides whether this listener fires.
                        Intent intent = new Intent(mView.getContext(), FinancingNeedActivity.class);
                        //专属参数
                        intent.putExtra("financing_need_ticket", ticket);
                        intent.putExtra("time", time);
                        intent.putExtra("name", name);
                        intent.putExtra("product_id", productId);
                        intent.putExtra("financing_need_is_register", TextUtils.equals(claimInfoBean.getOpFlag(), "3"));
                        intent.putExtra("financing_need_company", orgName);
                        intent.putExtra("financing_need_product", productName);
                        intent.putExtra("financing_need_product_id", productId);
                        mView.getContext().startActivity(intent);
                    }
                });
            } else {
                //无说明融资需求
                if (TextUtils.equals(claimInfoBean.getBpOpenFlag(), "1")) {
                    // Shows the claim view only when the open flag is "1"; otherwise this handler
                    // leaves the row unchanged.
                    mView.updateClaimView(claimInfoBean);
                }
            }
        }
    }

    //失败 产品需求融资
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PRODUCT_NEED_RZ)
    public void getProductNeedRzFail() {

    }

    //成功 地址
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_USER_SHARE_LOG)
    public void addUserShareLogSuccess(AddUserShareLogResponseBean bean) {
        // The view gets the short share URL.
        mView.updateShareUrl(bean.getUrlShort());
    }

    //失败 地址
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_USER_SHARE_LOG)
    public void addUserShareLogFail() {
        // On failure the view gets an empty string, so a share click still gets an answer.
        mView.updateShareUrl("");
    }

    /**
     * 基本信息
     */
    private void updateBasicView() {
        // Runs only on the first detail success and sets productName, productId, the round, the
        // company and isTrack from the company basic data.
        DetailProductResponseBean.CompanyBasicBean companyBasicBean = detailProductResponseBean.getCompanyBasic();
        iconUrl = companyBasicBean.getIcon();
        mView.updateCardIcon(iconUrl);

        mView.updateCardFinancVisibility(TextUtils.equals(companyBasicBean.getNeedFlag(), "1"));

        // The grade must be a decimal integer string; Integer.valueOf throws NumberFormatException
        // for null or any other text.
        mView.updateProductGradle(Integer.valueOf(companyBasicBean.getProductGrade()));

        productName = companyBasicBean.getProduct();
        mView.updateCardName(productName);

        productId = companyBasicBean.getProductId();

        cardTurn = companyBasicBean.getLunci();
        // The round text is shown only when it is non-empty.
        if (!TextUtils.isEmpty(cardTurn)) {
            mView.updateCardTurn(cardTurn, true);
        } else {
            mView.updateCardTurn(cardTurn, false);
        }

        //tab信息 产品品牌--是否追踪
        isTrack = companyBasicBean.getIsTrack() == 1;
        // An isTrack value of 1 means tracked, and any other value means not tracked; this seeds
        // the state that trackData flips.
        mView.initTrackView(isTrack);

        //公司名
        cardService = companyBasicBean.getCompany();
        mView.updateCardService(cardService);

        //Tab产品传递resBean
        DetailProductResponseBean.ProductBkBean productBkBean = detailProductResponseBean.getProductBk();
        // The company and product names are copied into the product block before it goes to the
        // tab view.
        productBkBean.setCompany(detailProductResponseBean.getCompanyBasic().getCompany());
        productBkBean.setProduct(productName);
        mView.updateTabView(true, productBkBean);
    }

    /**
     * 工作联系
     *
     * @param time
     * @param name
     */
    private void updateWorkContact(String time, String name) {

        // The chat button checks payment first. A paid user already in the network card opens the
        // chat web page at once; otherwise checkNetworkStatusView runs first, and only its success
        // opens the page. Its failure does nothing.
        mView.updateWorkContact("直聊", new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                // A non-paid user gets checkPermission with the code shown, and nothing more
                // happens.
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }

                if (UserNetworkMgr.getInstance().isInNetworkCard()) {
                    Intent directWeb = new Intent(mView.getContext(), WebViewActivity.class);
                    // The chat page URL carries the current ticket, read at click time.
                    directWeb.putExtra("url", "https://contacts.example/company/company-contacts-red-app?ticket=" + ticket);
                    directWeb.putExtra("title", "直聊");
                    directWeb.putExtra("isContact", true);
                    directWeb.putExtra("isStartContact", true);
                    directWeb.putExtra("showMenu", false);
                    mView.getContext().startActivity(directWeb);
                } else {
                    // 不在人脉卡中，先检查人脉状态
                    UserNetworkMgr.getInstance().checkNetworkStatusView(mView.getContext(), true, false, false, true,
                            false, new UserImportFieldsUtils.ResponseListener() {
                                @Override
                                public void onSuccess(Object object) {
                                    Intent directWeb = new Intent(mView.getContext(), WebViewActivity.class);
                                    directWeb.putExtra("url", "https://contacts.example/company/company-contacts-red-app?ticket=" + ticket);
                                    directWeb.putExtra("title", "直聊");
                                    directWeb.putExtra("isContact", true);
                                    directWeb.putExtra("isStartContact", true);
                                    directWeb.putExtra("showMenu", false);
                                    mView.getContext().startActivity(directWeb);
                                }

                                @Override
                                public void onFailed(String errorMsg) {

                                }
                            });

                }
            }
        });


        //留言
        mView.updateMessageContact("留言", new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                // Same payment gate as the chat button.
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }

                if (UserNetworkMgr.getInstance().isInNetworkCard()) {
                    Intent messageWeb = new Intent(mView.getContext(), WebViewActivity.class);
                    // The URL takes the im id from preferences, productId, and the encoded name
                    // parameter captured when the button was set up, not the field refreshed by
                    // later detail responses.
                    messageWeb.putExtra("url", "https://messages.example/messages?im_id=" + SPrefUtils.loadImId(mView.getContext()) + "&product_id=" + productId + "&name=" + Uri.encode(name));
                    messageWeb.putExtra("title", "留言");
                    messageWeb.putExtra("isContact", true);
                    mView.getContext().startActivity(messageWeb);
                } else {
                    // 不在人脉卡中，先检查人脉状态
                    UserNetworkMgr.getInstance().checkNetworkStatusView(mView.getContext(), true, false, false, true,
                            false, new UserImportFieldsUtils.ResponseListener() {
                                @Override
                                public void onSuccess(Object object) {
                                    Intent messageWeb = new Intent(mView.getContext(), WebViewActivity.class);
                                    messageWeb.putExtra("url", "https://messages.example/messages?im_id=" + SPrefUtils.loadImId(mView.getContext()) + "&product_id=" + productId + "&name=" + Uri.encode(name));
                                    messageWeb.putExtra("title", "留言");
                                    messageWeb.putExtra("isContact", true);
                                    mView.getContext().startActivity(messageWeb);
                                }

                                @Override
                                public void onFailed(String errorMsg) {

                                }
                            });
                }
            }
        });
    }

    /**
     * 工作流程
     *
     * @param isFlow
     */
    private void updateWorkFlow(boolean isFlow) {
        // Stores the favorite state and binds the matching click. Example: when favorited, a click
        // sends commonFocus(0); on success flow turns false and the button is rebound to send 1.
        flow = isFlow;
        if (isFlow) {
            mView.updateWorkFlowView(isFlow, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(0);
                }
            });
        } else {
            mView.updateWorkFlowView(isFlow, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    commonFocus(1);
                }
            });
        }
    }
}
