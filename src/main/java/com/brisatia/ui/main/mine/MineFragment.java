/*
 * Renders the "mine" tab: a header with avatar, nickname, phone, VIP strip and shortcut buttons,
 * then two four-column menu grids whose adapters come from the presenter, then a footer with a
 * version label. The presenter is injected through setPresenter and is then driven from lifecycle
 * callbacks. It pushes results back through the update and show view methods, which write into
 * header views captured when the header was built. Menu taps arrive in toMenuClick with a bean
 * whose action string picks the destination. Several destinations first pass a payment check or a
 * network-card check before an activity is started.
 */
package com.brisatia.ui.main.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.data.UserNetworkMgr;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.album.AlbumActivity;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.member_center.MemberCenterActivity;
import com.brisatia.ui.mine_collection.MineCollectionActivity;
import com.brisatia.ui.mine_data.MineDataActivity;
import com.brisatia.ui.mine_product.MineProductActivity;
import com.brisatia.ui.mine_wallet.MineWalletActivity;
import com.brisatia.ui.minecard.address.AddressActivity;
import com.brisatia.ui.minefeed.MineFeedActivity;
import com.brisatia.ui.more.MoreActivity;
import com.brisatia.ui.person_identity.PersonIdentityActivity;
import com.brisatia.ui.purchase_history.PurchaseHistoryActivity;
import com.brisatia.ui.setting.SettingActivity;
import com.brisatia.ui.subscribe.SubscribeActivity;
import com.brisatia.ui.track_list.TrackListActivity;
import com.brisatia.ui.user_info.UserInfoActivity;
import com.brisatia.ui.webview.WebViewActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment implements MineContract.View {
    /**
     * Set by setPresenter. It must be non-null before onViewCreated, because initView asks it for
     * both adapters and the lifecycle callbacks call it without a null check.
     */
    private MineContract.Presenter mPresenter;
    /**
     * True until the first updateHeadImageView call. Only that first call substitutes the default
     * avatar for an empty URL.
     */
    private boolean isFirst = true;
    @BindView(R.id.mine_header)
    LinearLayout mineHeader;
    @BindView(R.id.mine_Footer)
    LinearLayout mineFooter;
    @BindView(R.id.mine_app_recyclerView)
    RecyclerView mine_app_recyclerView;
    @BindView(R.id.mine_more_recyclerView)
    RecyclerView mine_more_recyclerView;
    /**
     * These header fields are filled by createHeaderView, so every update method that writes to
     * them needs initView to have run first.
     */
    private TextView nickNameView;
    private TextView phoneNumView;
    private ImageView headImage;
    private CustomTextView claimTv;
    private LinearLayout firstClaim;
    private ConstraintLayout user;

    private LinearLayout mSendVipLl;
    private LinearLayout mBuyVipLl;

    private List<MineMenuBean> appMenuBeans = new ArrayList<>();
    private List<MineMenuBean> moreBeans = new ArrayList<>();
    /**
     * Stored by showLoginView and passed on by onHeadClick when the claim type is 2. It is null
     * until showLoginView runs.
     */
    private String personId;
    private ImageView headVip;
    private TextView to_vip_content;


    public MineFragment() {
    }

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        // The attached argument bundle is empty, so getArguments returns a non-null but empty
        // Bundle for instances made here.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding happens here, so the annotated container fields are set before onViewCreated
        // calls initView. The returned Unbinder is kept in the inherited mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // User info, menus and get3Yaosu are requested again each time the fragment becomes
        // visible, not just once, so the header and grids refresh when the tab is shown again.
        mPresenter.getUserInfo();
        mPresenter.reloadMyMenus();
        mPresenter.get3Yaosu();
    }

    @Override
    public void onResume() {
        super.onResume();
        //更新是否为vip
        mPresenter.getUserInfo();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The app config is requested only on lazy first initialization, not on every visibility
        // change.
        mPresenter.getAppConfigFile();
    }

    private void initView() {
        // The header and footer are built in code and appended to their containers. Building the
        // header also fills the fields the update methods use, so this must run before any
        // presenter callback arrives.
        mineHeader.addView(createHeaderView());
        mineFooter.addView(createFooterView());
        MineMenuAdapter mineAppAdapter = mPresenter.getAppAdapter();
        // Both grids use four columns with nested scrolling off, so they do not scroll on their
        // own and move with their parent instead.
        mine_app_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mine_app_recyclerView.setNestedScrollingEnabled(false);
        mine_app_recyclerView.setAdapter(mineAppAdapter);

        MineMenuAdapter mineMoreAdapter = mPresenter.getMoreAdapter();
        mine_more_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mine_more_recyclerView.setNestedScrollingEnabled(false);
        mine_more_recyclerView.setAdapter(mineMoreAdapter);

    }

    private View createFooterView() {
        // The inflation uses a null root, so the XML root's layout attributes are not applied;
        // addView in initView gives the view the container's default layout params.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_mine_footer, null);
        TextView versionTv = view.findViewById(R.id.mine_version);
        versionTv.setText("V 6.2.4");
        return view;
    }

    private View createHeaderView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_mine_header, null);
        firstClaim = view.findViewById(R.id.improve_information_linear);
        view.findViewById(R.id.improve_information_close_view).setOnClickListener(v -> {
            // Persisting false means updateSuccessClaimView keeps the prompt hidden on later
            // refreshes too, not only until the view is rebuilt.
            SPrefUtils.saveIsShowMineImprove(mActivity, false);
            firstClaim.setVisibility(View.GONE);
        });
        user = view.findViewById(R.id.mine_user);
        nickNameView = view.findViewById(R.id.mine_nickname);
        phoneNumView = view.findViewById(R.id.mine_phone);
        claimTv = view.findViewById(R.id.mine_claim_text);
        claimTv.setText("个人资料");
        headImage = view.findViewById(R.id.head_image_content);
        headVip = view.findViewById(R.id.head_image_image);

        mSendVipLl = view.findViewById(R.id.head_send_vip);
        mBuyVipLl = view.findViewById(R.id.head_to_vip);
        // Initial state is buy entry shown, send entry hidden. updateVipView later swaps them so
        // exactly one of the two is visible.
        mSendVipLl.setVisibility(View.GONE);
        mBuyVipLl.setVisibility(View.VISIBLE);
        mBuyVipLl.setOnClickListener(v -> {
            // 到购买页面
            startActivity(new Intent(mActivity, MemberCenterActivity.class));
        });
        to_vip_content = view.findViewById(R.id.to_vip_content);
        ConstraintLayout toVip = view.findViewById(R.id.to_vip);
        // Both the VIP strip and the buy entry open the member center.
        toVip.setOnClickListener(view1 -> {
            startActivity(new Intent(mActivity, MemberCenterActivity.class));
        });

        // toContact has @CheckLogin, like the project and workbench entries below it.
        view.findViewById(R.id.head_contract).setOnClickListener(this::toContact);
        view.findViewById(R.id.head_project).setOnClickListener(this::onProjectClick);
        view.findViewById(R.id.head_work).setOnClickListener(this::toWorkbench);

        return view;
    }

    @CheckLogin
    void onProjectClick(View view) {
        startActivity(new Intent(mActivity, MineProductActivity.class));
    }

    @CheckLogin
    private void onHeadClick(View view) {
        // Reached through the improvement prompt's click listener. It persists the do-not-show
        // flag but leaves the prompt's current visibility unchanged until updateSuccessClaimView
        // runs again.
        if (firstClaim.getVisibility() == View.VISIBLE) {
            SPrefUtils.saveIsShowMineImprove(mActivity, false);
        }
        // The claim type comes from preferences. Type 1 does nothing, type 2 opens the person
        // detail page with personId under "detail", and any other value opens identity
        // verification.
        int claimType = SPrefUtils.loadClaimType(mActivity);
        switch (claimType) {
            case 1:
                break;
            case 2:
                Intent intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                intent.putExtra("detail", personId);
                startActivity(intent);
                break;
            default:
                Intent personIntent = new Intent(getActivity(), PersonIdentityActivity.class);
                startActivity(personIntent);
                break;
        }
    }

    @Override
    public void onSwitchClick() {

    }

    @Override
    public void toMenuClick(MineMenuBean bean) {
        // A user who is not logged in gets no navigation at all: the check returns before any
        // action string is compared.
        if (!LoginUtils.isLogin(mActivity)) {
            return;
        }
        // The action string must match exactly, and an unmatched string does nothing. A bean whose
        // action name is null throws NullPointerException at this first equals call.
        if (bean.getActionName().equals("me_card")) {
            // 权限功能引导
            if (UserNetworkMgr.getInstance().isInNetworkCard()) {
                onUserCard(null);
            } else {
                // A user already in the network card goes straight on. Otherwise
                // checkNetworkStatusView is shown, and only its onSuccess continues to the card
                // page; onFailed does nothing. The contacts and recommended-project branches
                // follow the same pattern.
                UserNetworkMgr.getInstance().checkNetworkStatusView(mActivity, true, false, false, true, false, new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        onUserCard(null);
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }

        } else if (bean.getActionName().equals("me_contacts")) {
            // 权限功能引导
            if (UserNetworkMgr.getInstance().isInNetworkCard()) {
                toContact(null);
            } else {
                UserNetworkMgr.getInstance().checkNetworkStatusView(mActivity, true, false, false, true, false, new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        toContact(null);
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }
        } else if (bean.getActionName().equals("me_recommend_project")) {
            // Recommended projects need both a paid user and network-card membership. A user who
            // has not paid gets checkPermission(70003) and the method stops.
            if (!SPrefUtils.isPayedUser(getContext())) {
                checkPermission(70003);
                return;
            }
            if (UserNetworkMgr.getInstance().isInNetworkCard()) {
                toMyRecommendProject();
            } else {
                UserNetworkMgr.getInstance().checkNetworkStatusView(mActivity, true, false, false, true, false, new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        toMyRecommendProject();
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }
        } else if (bean.getActionName().equals("me_product")) {
            // These shortcuts pass a null view or no argument; the target methods do not read the
            // view.
            onProjectClick(null);
        } else if (bean.getActionName().equals("me_work")) {
            toWorkbench(null);
        } else if (bean.getActionName().equals("me_trackInfo")) {
            toMineTrack();
        } else if (bean.getActionName().equals("me_dy")) {
            toMineRace();
        } else if (bean.getActionName().equals("me_collect")) {
            toMineCollection();
        } else if (bean.getActionName().equals("me_fk")) {
            toMineFeed();
        } else if (bean.getActionName().equals("me_kefu")) {
            toMineKeFu();
        } else if (bean.getActionName().equals("me_receipt")) {
            toMineInvoice();
        } else if (bean.getActionName().equals("me_share")) {
            toShareApp();
        } else if (bean.getActionName().equals("me_seting")) {
            toMineSetting();
        }else if (bean.getActionName().equals("lastest_track")){
            toLastestTrack();
        }
    }

    public void toLastestTrack(){
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        intent.putExtra("album_type", "album_type_album");
        startActivity(intent);
    }

    @CheckLogin
    public void toAddress() {
        startActivity(new Intent(mActivity, AddressActivity.class));
    }

    @Override
    public void toMineCollection() {
        startActivity(new Intent(mActivity, MineCollectionActivity.class));
    }


    @CheckLogin
    public void toContact(View view) {


        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // The message-list address carries the IM id stored in preferences as its im_id query
        // parameter, and the title and flag extras travel with the same intent.
        intent.putExtra("url", "https://message.example/messageList?im_id=" + SPrefUtils.loadImId(mActivity));
        intent.putExtra("title", "合作留言");
        intent.putExtra("isContact", true);
        intent.putExtra("isStartContact", true);
        intent.putExtra("showMenu", false);
        startActivity(intent);
    }

    public void toMyRecommendProject() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", "https://hy.example/company/my-recommend-project-list");
        intent.putExtra("title", "我推荐的企业");
        intent.putExtra("isContact", true);
        intent.putExtra("isStartContact", true);
        intent.putExtra("showMenu", false);
        mActivity.startActivity(intent);
    }

    @CheckLogin
    public void toWorkbench(View view) {
        startActivity(new Intent(mActivity, MoreActivity.class));
    }

    @Override
    @CheckLogin
    public void toWallet() {
        startActivity(new Intent(getActivity(), MineWalletActivity.class));
    }


    @Override
    public void updateVipType(int vipType, String vipStr, String vipTime) {
        // The formatted date is shared by both text branches below.
        String vipDate = DateUtils.formatPoint(vipTime);
        if (vipType != -1) {
            // For any type other than -1 the text starts as vipStr plus the validity date, and the
            // switch may then overwrite it. Type 2 keeps "vipStr：有效期date", type 0 is replaced by
            // the claim prompt, and -1 shows only the expired line with the date.
            to_vip_content.setText(vipStr + "：" + "有效期" + vipDate);
        }
        switch (vipType) {
            case -1:
                to_vip_content.setText("已过期：" + vipDate);
                break;
            case 0:
                to_vip_content.setText("领取SVIP会员尊享服务");
                break;
            default:
                break;
        }
    }

    @Override
    @CheckLogin
    public void toMineRace() {
        startActivity(new Intent(mActivity, SubscribeActivity.class));
    }

    private String shareUrl;

    @Override
    public void updateShareUrl(String url) {
        // Read later by share(). It stays null until the presenter calls this method, and a share
        // made before then carries a null page URL.
        shareUrl = url;
    }

    @Override
    @CheckLogin
    public void toMineTrack() {
        startActivity(new Intent(mActivity, TrackListActivity.class));
    }

    @Override
    @CheckLogin
    public void toMineKeFu() {
        // Customer service is limited to paid users; anyone else goes to checkPermission(70003)
        // instead.
        if (!SPrefUtils.isPayedUser(getContext())) {
            checkPermission(70003);
            return;
        }
        QMPFlutterUtil.openCustomerServiceChatPage(mActivity);
    }

    @Override
    public void updateVipView(boolean isShow) {
        // The two entries get opposite visibilities, so exactly one is shown after each call.
        mSendVipLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBuyVipLl.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    @CheckLogin
    public void toMineInvoice() {
        startActivity(new Intent(mActivity, PurchaseHistoryActivity.class));
    }

    @Override
    @CheckLogin
    public void toShareApp() {
        ShareView.getInstance().locationView(mActivity.getWindow().getDecorView().getRootView())
                .inActivity(mActivity)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        // The callbacks map chat to 0, timeline to 1 and favorite to 2, passed as
                        // the type argument to shareToWechat. Copy does nothing.
                        share(0);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        share(1);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        share(2);
                    }

                    @Override
                    public void onCopyListener() {

                    }
                })
                .show();
    }


    private void share(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = getResources().getString(R.string.app_share_title);
        msg.description = getResources().getString(R.string.app_share_desc);

        // The thumbnail is the launcher icon compressed through BitmapUtils. The title and
        // description come from string resources, so the share text follows the app's locale.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(thumb, 32);

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        msg.mediaObject = webpageObject;

        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }

    @Override
    public void toMinePraise() {
        try {
            // A market URI opens the store page for this package. If no installed app can handle
            // it, startActivity throws ActivityNotFoundException, which is caught below and turned
            // into a toast.
            Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mActivity, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    @CheckLogin
    public void toMineFeed() {
        startActivity(new Intent(mActivity, MineFeedActivity.class));
    }

    @Override
    public void toMineSetting() {
        startActivity(new Intent(mActivity, SettingActivity.class));
    }


    @Override
    public void showLoginView(String personId) {
        // Logging in shows the user block and makes it open UserInfoActivity. Any click listener
        // on the avatar is cleared, and the personId is kept for onHeadClick.
        user.setVisibility(View.VISIBLE);
        this.personId = personId;
        headImage.setOnClickListener(null);
        user.setOnClickListener(this::onUserInfo);
    }

    void onUserInfo(View view) {
        startActivity(new Intent(getContext(), UserInfoActivity.class));
    }

    void onUserCard(View view) {
        startActivity(new Intent(getContext(), MineDataActivity.class));
    }

    @Override
    public void updateHeadImageView(String url) {
        // Both branches persist the URL. Only the first call swaps in the default drawable for an
        // empty URL; later calls pass any URL, even an empty one, straight to Glide.
        if (isFirst) {
            isFirst = false;
            SPrefUtils.saveUserAvatar(mActivity, url);
            if (TextUtils.isEmpty(url)) {
                headImage.setImageResource(R.drawable.default_mine_icon);
            } else {
                GlideUtils.getGlideUtils().circleTransformation(url, headImage);
            }
        } else {
            SPrefUtils.saveUserAvatar(mActivity, url);
            GlideUtils.getGlideUtils().circleTransformation(url, headImage);
        }
        // The VIP badge on the avatar is shown only when the stored claim type is 2.
        int claimType = SPrefUtils.loadClaimType(mActivity);
        if (claimType != 2) {
            headVip.setVisibility(View.GONE);
        } else {
            headVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateHeadNickNameView(String nickName) {
        nickNameView.setText(nickName);
    }

    @Override
    public void updateHeadPhoneNumView(String phoneNum) {
        phoneNumView.setText(phoneNum);
    }

    @Override
    public void updateSuccessClaimView(String content) {
        //更新个人资料
        if (SPrefUtils.isShowMineImprove(mActivity) && TextUtils.isEmpty(content)) {
            // The prompt appears only while the do-not-show flag is still true and content is
            // empty; tapping it runs onHeadClick.
            firstClaim.setVisibility(View.VISIBLE);
            firstClaim.setOnClickListener(this::onHeadClick);
        } else {
            firstClaim.setVisibility(View.GONE);
        }
        // The label and its color are reset on every call, whichever branch ran.
        claimTv.setText("个人资料");
        claimTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_5));
    }
}
