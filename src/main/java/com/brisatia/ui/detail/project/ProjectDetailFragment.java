/*
 * Fragment for one project's detail page: a header card, a tab pager, a bottom action bar and
 * navbar actions, all filled through the ProjectDetailContract.View callbacks that the presenter
 * drives. setPresenter must run before onViewCreated, which hands the ticket from the arguments to
 * the presenter and then calls initView and initData. Sharing works in two steps: a menu choice
 * stores msgMode and asks the presenter for a URL, and updateShareUrl then reads msgMode to pick
 * copy or WeChat. onCutClick renders the header and data page into one long image on a worker
 * thread and opens it in LargeImageActivity.
 */
package com.brisatia.ui.detail.project;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.detail.project.data.ProjectDataFragment;
import com.brisatia.ui.edit_product.EditProductActivity;
import com.brisatia.ui.encyclopedia_edit.EncyclopediaEditActivity;
import com.brisatia.ui.large_image.LargeImageActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailFragment extends BaseFragment implements ProjectDetailContract.View{

    /**
     * onActivityResult reads a result only when it carries this request code, so any launch that
     * expects that handling has to use the same value.
     */
    private static final int PROJECT_DETAIL_BP_REQUEST_CODE = 3301;

    /**
     * ButterKnife fills these fields in onCreateView, so they are usable from onViewCreated
     * onward.
     */
    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.bottom)
    LinearLayout bottomView;
    @BindView(R.id.bottom_feed)
    LinearLayout feedLl;
    @BindView(R.id.bottom_service)
    LinearLayout service;
    @BindView(R.id.bottom_collection)
    LinearLayout collectionLl;
    @BindView(R.id.bottom_collection_img)
    ImageView collectionIv;
    @BindView(R.id.bottom_collection_text)
    TextView collectionTv;
    @BindView(R.id.bottom_contact)
    LinearLayout workContact;
    @BindView(R.id.bottom_message)
    LinearLayout message;
    @BindView(R.id.bottom_share)
    LinearLayout share;
    @BindView(R.id.detail_navbar)
    ConstraintLayout navbar;
    @BindView(R.id.detail_navbar_logo)
    ImageView logoView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.fab_second)
    FloatingActionButton mSecondFab;



    /**
     * This container gets the header card in initView and is the view onCutClick renders into the
     * long image.
     */
    @BindView(R.id.project_detail_header)
    LinearLayout content;
    /**
     * 头部内容区域
     */
    ConstraintLayout contentHeaderView;
    /**
     * These header views are looked up in contentHeaderView() and stay null until initView runs,
     * so presenter callbacks that write them must come after onViewCreated.
     */
    ImageView contentHeaderIcon;
    TextView contentHeaderName;
    TextView contentHeaderLable;
    TextView contentHeaderDesc;
    ImageView contentHeaderGradle;
    TextView contentHeaderClaim;

    /**
     * The edit text and icon become visible only in the claimed case of updateHeaderClaimView.
     */
    TextView contentHeaderEdit;
    ImageView contentHeaderEditIv;

    /**
     * Placeholder image on the card; updateCardName hides it once a real name arrives.
     */
    private ImageView cardHeadImageView;

    /**
     * Worker started by onCutClick; while it is alive a second capture is refused and stopThread
     * can interrupt it.
     */
    private Thread thread;

    /**
     * 跟踪按钮
     */
    private ImageView menuTack;

    /**
     * Last pager index reported by onPageSelected.
     */
    private int currentTabPosition = 0;

    /**
     * 消息发送方式 微信 朋友圈 收藏 复制链接
     */
    private int msgMode = 0;

    /**
     * Created in updateTabView and read by onCutClick for the data page's bitmap, so it is null
     * until that callback has run.
     */
    private ProjectDataFragment mIntroduceFragment;

    private ProjectDetailContract.Presenter mPresenter;
    // 图标url
    private String cardIconUrl;
    private ImageView menuView;

    /**
     * msgMode value for copying the link. The values 0, 1 and 2 set in showMenu are passed to
     * shareToWechat as the share mode, while 3 never reaches it because updateShareUrl returns
     * first.
     */
    private int COPY_URL=3;

    /**
     * Stores the ticket under "ticket" in the arguments. onViewCreated calls getString on
     * getArguments() without a null check, so the fragment has to be created through this factory.
     */
    public static ProjectDetailFragment newInstanceWithTicket(String ticket) {
        Bundle args = new Bundle();
        args.putString("ticket", ticket);
        ProjectDetailFragment fragment = new ProjectDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns whatever setPresenter stored, which is null until that call.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves adding the view to the fragment manager, and
        // binding right after makes every @BindView field usable from onViewCreated.
        View view = inflater.inflate(R.layout.fragment_project_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ticket reaches the presenter before initView and initData; getTicket later reads it
        // back from the presenter rather than from the arguments.
        Bundle param = getArguments();
        String ticket = param.getString("ticket");
        mPresenter.setTicket(ticket);

        initView();
        initData();
    }

    @OnClick(R.id.fab)
    @CheckLogin
    void onFabClick() {
        mPresenter.toPublishDynamics();
    }

    /**
     * Only sets the activity transition animation; nothing is started here.
     */
    @Override
    public void startPublishDynamics() {
        mActivity.overridePendingTransition(R.anim.activity_start_up,R.anim.activity_define_black);
    }

    /**
     * Passes the bean stored by updateTabView, which is null if that callback has not yet run.
     */
    @OnClick(R.id.fab_second)
    void onFabSecondClick() {
            Intent intent = new Intent(mActivity, EncyclopediaEditActivity.class);
            intent.putExtra("baike_data", mProductBkBean);
            startActivity(intent);
    }

    /**
     * Back and logo both close the host activity; the menu opens the activity's pop menu anchored
     * to the navbar.
     */
    @Override
    public void initNavBarView() {
        back.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mActivity.finish();
            }
        });
        logoView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mActivity.finish();
            }
        });
        // The menu icon is not a bound field, so it is looked up inside the navbar and made
        // visible here.
        menuView = navbar.findViewById(R.id.detail_navbar_menu);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mActivity.showPopMenu(navbar);
            }
        });
    }

    /**
     * Each share target first records its msgMode and only then requests the URL, so
     * updateShareUrl can tell which target was chosen.
     */
    private void showMenu() {
        ShareView.getInstance()
                .locationView(navbar)
                .inActivity(mActivity)
                .showCopyView(true)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        msgMode = 0;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        msgMode = 1;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        msgMode = 2;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onCopyListener() {
                        msgMode = COPY_URL;
                        mPresenter.getShareUrl();
                    }
                }).show();
    }


    private void initView() {
        logoView.setVisibility(View.VISIBLE);
        navbar.setBackgroundColor(Color.WHITE);

        // Both buttons start hidden; onPageSelected decides per page which of them to show.
        mFloatingActionButton.hide();
        mSecondFab.hide();

        // On every app bar offset change the status bar styling is reapplied and the title
        // visibility recomputed, because the header card moves as the bar collapses.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout,verticalOffset)->{
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .autoNavigationBarDarkModeEnable(true, 0.2f)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init();
            resetHeadView();
        });
        share.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                showMenu();

            }
        });


        // The card must be added before resetHeadView, which reads contentHeaderView's position
        // and would fail while it is null.
        content.addView(contentHeaderView());
        resetHeadView();
    }

    /**
     * 创建头部卡片布局
     */
    private View contentHeaderView() {
        // Inflated with a null parent, so the root's layout attributes from the XML are not
        // applied; addView then gives it default layout params.
        contentHeaderView = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_product_card, null);

        contentHeaderIcon=contentHeaderView.findViewById(R.id.product_card_icon);
        contentHeaderName=contentHeaderView.findViewById(R.id.product_card_name);
        contentHeaderLable=contentHeaderView.findViewById(R.id.product_card_turn);
        contentHeaderDesc=contentHeaderView.findViewById(R.id.product_card_desc);
        contentHeaderGradle=contentHeaderView.findViewById(R.id.product_card_gradle);
        contentHeaderClaim=contentHeaderView.findViewById(R.id.product_card_claim);
        contentHeaderEdit=contentHeaderView.findViewById(R.id.product_card_edit);
        contentHeaderEditIv=contentHeaderView.findViewById(R.id.product_card_edit_iv);
        cardHeadImageView = contentHeaderView.findViewById(R.id.card_head_image);
        cardHeadImageView.setImageResource(R.drawable.card_head_image);
        return contentHeaderView;
    }


    /**
     * Handles only this request code together with result code 0 and non-null data. The three
     * extras update the claim data, and the ticket plus the chosen id are sent to relateBpProduct.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        if (requestCode == PROJECT_DETAIL_BP_REQUEST_CODE) {
            if(resultCode == 0) {
                if(data == null) {
                    return;
                }
                String bpName = data.getStringExtra("bp_selected_name");
                String bpId = data.getStringExtra("bp_selected_id");
                String bpLink = data.getStringExtra("bp_selected_link");
                mPresenter.updateClaimData(bpLink, bpName, bpId);

                // 本接口只用于更新，请求一次就好，不需要回调
                mPresenter.relateBpProduct(bpId, getTicket());
            }
        }
    }


    /**
     * Hides the navbar title while the header card is still below the title's bottom edge.
     * Example: title top at y=100 and height 40 gives staticY=140; with the card at y=160,
     * 140<=160 and the title goes INVISIBLE; once the card scrolls up to y=120 the title shows.
     * INVISIBLE keeps the title's space in the layout.
     */
    private void resetHeadView() {
        int[] location = {0, 0};
        title.getLocationInWindow(location);
        int staticY = location[1] + title.getHeight();
        int[] secondLocation = {0, 0};
        contentHeaderView.getLocationInWindow(secondLocation);
        if (staticY <= secondLocation[1]) {
            title.setVisibility(View.INVISIBLE);
            return;
        }
        title.setVisibility(View.VISIBLE);
    }

    /**
     * Only requests an interrupt; the worker checks it just before posting the LargeImageActivity
     * start.
     */
    public void stopThread() {
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    /**
     * Loads the first page of data after the ticket has been set in onViewCreated.
     */
    private void initData() {
        mPresenter.getFirstData();
    }

    /**
     * The URL is kept in cardIconUrl and loaded with rounded corners; updateShareUrl later uses
     * the loaded drawable, not the URL.
     */
    @Override
    public void updateCardIcon(String cardIcon) {
        cardIconUrl = cardIcon;
        GlideUtils.getGlideUtils().cornersTransformation(cardIcon,contentHeaderIcon);
    }

    /**
     * A null or empty URL shows a failure toast, since TextUtils.isEmpty covers both. Copy mode
     * copies the link and stops; otherwise a WeChat webpage message is built and sent with msgMode
     * as the share mode.
     */
    @Override
    public void updateShareUrl(String webpageUrl) {
        if (TextUtils.isEmpty(webpageUrl)) {
            Toast.makeText(BaseApplication.getApplication(),"获取链接失败",Toast.LENGTH_SHORT).show();
            return;
        }
        //复制链接
        if(msgMode==COPY_URL){
            SocialUtils.getSocialUtils().copyText(webpageUrl, getString(R.string.copy_url_tip));
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        // Example: name "Alpha" and desc "Data service" give "Alpha-Data service（分享自@" followed by
        // the app name and "）".
        msg.title = contentHeaderName.getText() + "-" + contentHeaderDesc.getText()+"（分享自@"+getString(R.string.app_name)+"）";
        msg.description = contentHeaderName.getText()+"";
        // The cast expects the icon to hold a BitmapDrawable; a different drawable type would
        // throw ClassCastException.
        Drawable drawable = contentHeaderIcon.getDrawable();
        Bitmap image = ((BitmapDrawable)drawable).getBitmap();
        msg.thumbData =BitmapUtils.getBitmapUtils().compressBitmapToData(image,32.0F);
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        msg.mediaObject = webpageObject;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity,msg,msgMode);

    }

    /**
     * 更新项目评级
     * @param gradle 1-5 一星到五星
     */
    @Override
    public void updateProductGradle(int gradle) {
        // Values outside 1 to 5 hide the star view. Nothing here sets it VISIBLE again, so a later
        // call with 1 to 5 changes the image while it stays hidden.
        switch (gradle) {
            case 1:
                contentHeaderGradle.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                contentHeaderGradle.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                contentHeaderGradle.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                contentHeaderGradle.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                contentHeaderGradle.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                contentHeaderGradle.setVisibility(View.GONE);
        }
    }

    /**
     * 更新报送view
     * @param hasClaim  报送状态
     */
    @Override
    public void updateHeaderClaimView(String hasClaim) {
        // hasClaim must not be null, because a switch on a null String throws
        // NullPointerException. Only "3" (claimed) hides the claim view, shows the edit views and
        // attaches the edit handlers. Any other value leaves them hidden, as the layout has them.
        switch (hasClaim) {
            case "3":
                contentHeaderClaim.setVisibility(View.GONE);
                contentHeaderEditIv.setVisibility(View.VISIBLE);
                contentHeaderEdit.setVisibility(View.VISIBLE);
                // Opens EditProductActivity with the navbar title text and the ticket; @CheckLogin
                // sits on the click handler.
                contentHeaderEdit.setOnClickListener(new SingleClickListener() {
                    @Override
                    @CheckLogin
                    protected void onSingleClick(View v) {
                        Intent intent = new Intent(mActivity, EditProductActivity.class);
                        intent.putExtra("edit_product_title", title.getText());
                        intent.putExtra("edit_product_ticket", getTicket());
                        startActivity(intent);
                    }
                });
                // The icon delegates to the text's click handler, so both share one path to the
                // editor.
                contentHeaderEditIv.setOnClickListener(new SingleClickListener() {
                    @Override
                    @CheckLogin
                    protected void onSingleClick(View v) {
                        contentHeaderEdit.callOnClick();
                    }
                });
                break;
            default:

        }

    }

    /**
     * The name goes to both the card and the navbar title, and the placeholder head image is
     * hidden.
     */
    @Override
    public void updateCardName(String cardName) {
        contentHeaderName.setText(cardName);
        title.setText(cardName);
        cardHeadImageView.setVisibility(View.GONE);
    }

    /**
     * The text is set even when the label is hidden, so showing it later shows the last text.
     */
    @Override
    public void updateCardTurn(String cardTurn, boolean visible) {
        contentHeaderLable.setVisibility(visible ? View.VISIBLE : View.GONE);
        contentHeaderLable.setText(cardTurn);
    }

    @Override
    public void updateCardFinancVisibility(boolean isVisibility) {

    }

    @Override
    public void updateCardService(String cardService) {
        contentHeaderDesc.setText(cardService);
    }


    /**
     * Must be called before onViewCreated, which calls mPresenter.setTicket right away.
     */
    @Override
    public void setPresenter(ProjectDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void toUserChat(String targetId) {
        mActivity.toUserChat(targetId);
    }

    /**
     * The track icon is looked up once and reused. The listener is replaced on each call, and its
     * image follows isTracked. Users who fail SPrefUtils.isPayedUser go to checkPermission with
     * 70003 instead of trackData.
     */
    @Override
    public void initTrackView(boolean isTracked) {
        if(menuTack==null){
            menuTack = navbar.findViewById(R.id.detail_navbar_menu_track);
        }
        menuTack.setVisibility(View.VISIBLE);
        menuTack.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v)
            {
                if( !SPrefUtils.isPayedUser(getContext())) {
                    mActivity.checkPermission(70003);
                    return;
                }
                mPresenter.trackData();
            }
        });
        menuTack.setImageResource(isTracked ? R.drawable.menu_track_selected : R.drawable.menu_track);
    }

    /**
     * Opens a feedback dialog with choices from R.array.feed_back_product and an edit box; the
     * submitted content goes to editFeedBack.
     */
    @Override
    public void initFeedView() {
        feedLl.setVisibility(View.VISIBLE);
        feedLl.setOnClickListener(v -> new FeedDialog.Builder(mActivity)
                .setTitle("项目反馈")
                .setIsShowEdit(true)
                .setHint("请在此填写线索、问题或者意见")
                .setOnBottomClick(content -> mPresenter.editFeedBack(content))
                .setFeedData(getResources().getStringArray(R.array.feed_back_product))
                .create().show());
    }

    @Override
    public void initMessageView() {

    }

    /**
     * Keeps the service entry hidden; its click listener does nothing.
     */
    @Override
    public void initServiceView() {
        service.setVisibility(View.GONE);
        service.setOnClickListener(view -> {

        });
    }

    @Override
    public void openActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the contact entry with the given listener, where null removes click handling, and also
     * reveals the share entry.
     */
    @Override
    public void updateWorkContact(String text, View.OnClickListener clickListener) {
        workContact.setVisibility(View.VISIBLE);
        if(clickListener == null) {
            workContact.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            workContact.setBackgroundColor(getResources().getColor(R.color.white));
        }
        workContact.setOnClickListener(clickListener);
        share.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateMessageContact(String text, View.OnClickListener clickListener) {
    }



    /**
     * Icon and label both follow isCollected ("已收藏" when collected, "收藏" otherwise), and the click
     * is handled by the presenter's listener.
     */
    @Override
    public void updateWorkFlowView(boolean isCollected, View.OnClickListener clickListener) {
        collectionIv.setImageResource(isCollected ? R.drawable.menu_collection_selected :R.drawable.menu_collection_normal);
        collectionLl.setVisibility(View.VISIBLE);
        collectionTv.setText(isCollected ? "已收藏":"收藏");
        collectionLl.setOnClickListener(clickListener);
    }

    private DetailProductResponseBean.ProductBkBean mProductBkBean;

    /**
     * Stores the encyclopedia bean for onFabSecondClick and builds the pager from a single
     * ProjectDataFragment for the current ticket. Setting the offscreen limit to the page count
     * keeps every page alive.
     */
    @Override
    public void updateTabView(boolean isHideBaike, DetailProductResponseBean.ProductBkBean productBkBean) {
        mProductBkBean = productBkBean;
        List<Fragment> fragments = new ArrayList<>();
        mIntroduceFragment = ProjectDataFragment.newInstance(getTicket());
        fragments.add(mIntroduceFragment);
        mViewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments));
        mViewPager.setOffscreenPageLimit(fragments.size());
        mPresenter.setBarView();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Position 0 shows the bottom bar with both buttons hidden; 1 hides the bar and shows
            // the second button unless isHideBaike; 2 shows the main button only when isHideBaike;
            // 3 always shows the main button.
            @Override
            public void onPageSelected(int position) {
                currentTabPosition = position;
                switch (position) {
                    case 0:
                        mSecondFab.hide();
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        bottomView.setVisibility(View.GONE);
                        mFloatingActionButton.hide();
                        if (isHideBaike) {
                            mSecondFab.hide();
                        } else {
                            mSecondFab.show();
                        }
                        break;
                    case 2:
                        if (isHideBaike) {
                            mFloatingActionButton.show();
                        } else {
                            mFloatingActionButton.hide();
                        }
                        mSecondFab.hide();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case 3:
                        mSecondFab.hide();
                        mFloatingActionButton.show();
                        bottomView.setVisibility(View.GONE);

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);
    }

    /**
     * Reads the ticket held by the presenter, which onViewCreated set from the arguments.
     */
    public String getTicket() {
        return mPresenter.getTicket();
    }

    @Override
    public void updateClaimView(DetailProductResponseBean.ClaimInfoBean claimInfo) {
    }

    @Override
    public void updateNeedAndBpView(boolean isCompanyUser, boolean isSet, String bpName, boolean needUp, SingleClickListener singleClickListener) {
    }

    @Override
    public void updateNeedUpdate(boolean needUpdate) {

    }


    @Override
    public void updateNeedEye(boolean isImportant) {
    }

    /**
     * Refuses to start while an earlier capture thread is alive. Otherwise a worker renders the
     * header container, appends the data page's bitmap if there is one, builds thumbnail bytes of
     * at most 32 KB, saves the full image and opens LargeImageActivity with the path and the
     * thumbnail.
     */
    public void onCutClick() {
        if (thread != null && thread.isAlive()) {
            Toast.makeText(mActivity, "正在生成大图，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(mActivity, "正在生成大图", Toast.LENGTH_SHORT).show();
        thread = new Thread(() -> {
            // A null result means the render failed, and checkBitmap reports it on the UI thread.
            Bitmap bitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
            if(!checkBitmap(bitmap)){
                return;
            }
            Bitmap introduceMap = mIntroduceFragment.getBitMap();
            if(introduceMap!=null){
                bitmap = BitmapUtils.getBitmapUtils().addBitmap(bitmap,introduceMap);
            }
            // The threshold 32 * 1024 is 32,768 bytes; the loop below shrinks a copy so the full
            // bitmap stays at original size.
            byte[] thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap,32.0F);
            if(thumbData.length > 32 * 1024){
                Bitmap bitmap2 = Bitmap.createBitmap(bitmap);
                // Each pass halves both sides, so a 1080x4000 capture becomes 540x2000, then
                // 270x1000, and so on. It stops once the data is 32,768 bytes or less.
                while (thumbData.length > 32 * 1024) {//循环判断如果压缩后图片是否大于32kb,大于继续压缩
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);//每次缩小一半
                    bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
                    thumbData =BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap2,32.0F);
                }
                bitmap2.recycle();
            }
            // The saved file uses the full-size bitmap, and only the thumbnail bytes come from the
            // shrunken copy; the bitmap is recycled only after it is written.
            String path = BitmapUtils.getBitmapUtils().savaImage(bitmap,"cache.jpg");
            bitmap.recycle();
            Intent largeIntent = new Intent(mActivity, LargeImageActivity.class);
            largeIntent.putExtra("filePath", path);
            largeIntent.putExtra("thumbData", thumbData);
            // A page left meanwhile opens nothing: stopThread (home) interrupts this thread, and a
            // closed page's fragment is detached on the UI thread, where the start is posted.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            mActivity.runOnUiThread(() -> {
                if (isAdded()) {
                    startActivity(largeIntent);
                }
            });
        });
        thread.start();

    }

    /**
     * Runs on the worker thread, so the progress hide and the toast are posted to the UI thread;
     * false tells onCutClick to stop.
     */
    private boolean checkBitmap(Bitmap map) {
        if(map == null) {
            mActivity.runOnUiThread(() -> {
                AppEventBus.hideProgress();
                Toast.makeText(mActivity, "图片过长，保存失败", Toast.LENGTH_SHORT).show();
            });
            return false;
        }
        return true;
    }

}
