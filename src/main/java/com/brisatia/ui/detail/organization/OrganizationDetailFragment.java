/*
 * Shows one organization's detail page and acts as the View that its presenter fills in.
 * onViewCreated passes the ticket from the arguments to the presenter, builds the header card and
 * then asks for the first data, and the presenter answers through the update and init callbacks.
 * Those callbacks set the header, the pager, the bottom bar and the navbar buttons. Sharing is a
 * two-step exchange: a share choice stores msgMode and asks the presenter for a short URL, and
 * updateShareUrl reads that mode back to either copy the link or send a WeChat message. onCutClick
 * renders the header and the introduce page into one long image on a background thread.
 */
package com.brisatia.ui.detail.organization;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.brisatia.common.bean.response.OrgInformResponseBean;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.detail.organization.child.introduce.OrganizationIntroduceFragment;
import com.brisatia.ui.encyclopedia_edit.EncyclopediaEditActivity;
import com.brisatia.ui.large_image.LargeImageActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

public class OrganizationDetailFragment extends BaseFragment implements OrganizationDetailContract.View {

    /**
     * Bound by OrganizationDetailFragment_ViewBinding, which assigns these fields directly, so
     * they cannot be private.
     */
    @BindView(R.id.detail_navbar)
    ConstraintLayout navbar;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar_logo)
    ImageView logoView;
    @BindView(R.id.project_detail_header)
    LinearLayout content;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;

    @BindView(R.id.fab_second)
    FloatingActionButton mSecondFab;

    @BindView(R.id.bottom)
    LinearLayout bottomView;
    @BindView(R.id.bottom_collection)
    LinearLayout collectionLl;
    @BindView(R.id.bottom_collection_img)
    ImageView collectionIv;
    @BindView(R.id.bottom_collection_text)
    TextView collectionTv;
    @BindView(R.id.bottom_feed)
    LinearLayout feedLl;
    @BindView(R.id.bottom_contact)
    LinearLayout workContact;
    @BindView(R.id.bottom_share)
    LinearLayout share;
    @BindView(R.id.bottom_recoomend_project)
    LinearLayout bottomRecoomendProject;


    /**
     * Assigned only through setPresenter and dereferenced in onViewCreated, so setPresenter has to
     * run before the view is created.
     */
    private OrganizationDetailContract.Presenter mPresenter;

    /**
     * Kept from updateHeadView so that updateShareUrl can build the WeChat title and description.
     * They stay empty strings until the header data arrives.
     */
    private String orgName = "";
    private String miaoshu = "";

    /**
     * Set by the share menu just before getShareUrl. The values 0, 1 and 2 are passed unchanged to
     * shareToWechat, and COPY_URL means the link is copied instead.
     */
    private int msgMode = 0;
    private int COPY_URL = 3;

    /**
     * Header card views, found by contentHeaderView() and not by ButterKnife, so unbind leaves
     * them as they are.
     */
    ImageView contentHeaderIcon;
    TextView contentHeaderName;
    TextView contentHeaderType;
    TextView contentHeaderDesc;
    private ImageView cardHeadImageView;
    private String ticket;
    private String contentHeaderIconUrl;

    private ImageView menuView;
    private ImageView menuTack;

    private OrganizationIntroduceFragment mIntroduceFragment;

    ConstraintLayout contentHeaderView;
    /**
     * Worker thread for the long screenshot. It is checked so that only one runs at a time.
     */
    private Thread thread;
    /**
     * Last page reported by onPageSelected, which onFabClick uses to choose its action. It starts
     * at 0.
     */
    private int currentTabPosition;
    private OrgInformResponseBean.AgencyBkBean mAgencyBkBean;

    /**
     * The ticket travels in the arguments so it can be read again in onViewCreated. getArguments()
     * is non-null there only if the fragment was created through this method.
     */
    public static OrganizationDetailFragment newInstance(String ticket) {
        Bundle args = new Bundle();
        args.putString("ticket", ticket);
        OrganizationDetailFragment fragment = new OrganizationDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_detail, container, false);
        // The unbinder is kept in mUnbinder so the bound fields can be cleared later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ticket must reach the presenter before initData, because getFirstData runs right
        // after.
        ticket = getArguments().getString("ticket");
        mPresenter.setTicket(ticket);
        initView();
        initData();
    }

    @OnClick(R.id.fab)
    @CheckLogin
    void onFabClick() {
        // On page 1 the floating button opens the encyclopedia editor with the bean stored by
        // updateTabView, which is null before that callback. On any other page it publishes
        // dynamics through the presenter.
        if (currentTabPosition == 1) {
            Intent intent = new Intent(mActivity, EncyclopediaEditActivity.class);
            intent.putExtra("baike_data", mAgencyBkBean);
            startActivity(intent);
        } else {
            mPresenter.toPublishDynamics();
        }
    }

    @OnClick(R.id.fab_second)
    @CheckLogin
    void onFabSecondClick() {
        Intent intent = new Intent(mActivity, EncyclopediaEditActivity.class);
        intent.putExtra("baike_data", mAgencyBkBean);
        startActivity(intent);
    }

    /**
     * The back arrow and the logo both close the host activity. The menu opens a pop-up anchored
     * to the navbar, and share opens the share sheet after the login check.
     */
    @Override
    public void initNavBarView() {
        logoView.setVisibility(View.VISIBLE);
        back.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mActivity.finish();
            }
        });

        logoView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mActivity.finish();
            }
        });

        menuView = navbar.findViewById(R.id.detail_navbar_menu);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mActivity.showPopMenu(navbar);
            }
        });

        share.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View view) {
                showMenu();
            }
        });
    }

    /**
     * Each share choice records its mode and then requests the URL. The mode is read only when the
     * presenter calls updateShareUrl, so if two choices overlap, the later one wins.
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
                })
                .show();
    }

    /**
     * Both floating buttons start hidden, and only page selection shows them again. On every app
     * bar offset change, the status bar style is applied again and the navbar title visibility is
     * recomputed.
     */
    private void initView() {
        navbar.setBackgroundColor(Color.WHITE);

        mFloatingActionButton.hide();
        mSecondFab.hide();
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .autoNavigationBarDarkModeEnable(true, (float) 0.2)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init();

            refreshHeadView();

        });

        // The card must be inflated and added before refreshHeadView, because that method reads
        // contentHeaderView.
        content.addView(contentHeaderView());
        refreshHeadView();
    }

    @Override
    public void initFeedView() {
        feedLl.setVisibility(View.VISIBLE);
        // The text entered in the feedback dialog is passed straight to the presenter.
        feedLl.setOnClickListener(view -> new FeedDialog.Builder(mActivity)
                .setTitle("机构反馈")
                .setIsShowEdit(true)
                .setHint("请在此填写线索、问题或者意见")
                .setOnBottomClick(feedBack -> mPresenter.editFeedBack(feedBack))
                .setFeedData(getResources().getStringArray(R.array.feed_back_agency))
                .create()
                .show());
    }

    @Override
    public void initTrackView(boolean isTracked) {
        // The menu view is looked up once and reused, but its click listener and icon are replaced
        // on every call.
        if (menuTack == null) {
            menuTack = navbar.findViewById(R.id.detail_navbar_menu_track);
        }
        menuTack.setVisibility(View.VISIBLE);
        menuTack.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View view) {
                // A user who has not paid goes to the activity's permission check, and no tracking
                // request is sent.
                if (!SPrefUtils.isPayedUser(getContext())) {
                    mActivity.checkPermission(70003);
                    return;
                }
                mPresenter.trackData();
            }
        });
        menuTack.setImageResource(isTracked ? R.drawable.menu_track_selected : R.drawable.menu_track);
    }

    private View contentHeaderView() {
        // Inflated without a parent, so the root's layout attributes are not applied.
        // content.addView gives it LinearLayout's default parameters.
        contentHeaderView = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_organization_card, null);
        contentHeaderIcon = contentHeaderView.findViewById(R.id.organization_card_icon);
        contentHeaderName = contentHeaderView.findViewById(R.id.organization_card_name);
        contentHeaderType = contentHeaderView.findViewById(R.id.organization_card_type);
        contentHeaderDesc = contentHeaderView.findViewById(R.id.organization_card_desc);
        cardHeadImageView = contentHeaderView.findViewById(R.id.card_head_image);
        cardHeadImageView.setImageResource(R.drawable.card_head_image);
        return contentHeaderView;
    }

    /**
     * Refuses to start while an earlier capture thread is still alive. Otherwise it renders
     * content, appends the introduce page's bitmap, saves the full image and opens
     * LargeImageActivity with the file path and a small thumbnail.
     */
    void onCutClick() {
        if (thread != null && thread.isAlive()) {
            Toast.makeText(mActivity, "正在生成大图，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(mActivity, "正在生成大图", Toast.LENGTH_SHORT).show();
        thread = new Thread(() -> {
            // Runs off the UI thread, so any UI work from here is posted through runOnUiThread.
            Bitmap bitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
            if (!checkBitmap(bitmap)) {
                return;
            }
            // mIntroduceFragment is assigned in updateTabView, which therefore must have run
            // before a capture.
            Bitmap bitMap = mIntroduceFragment.getBitMap();
            if (bitMap != null) {
                bitmap = BitmapUtils.getBitmapUtils().addBitmap(bitmap, bitMap);
            }

            // The thumbnail must come under 32 KB. Each pass halves width and height (a quarter of
            // the pixels), e.g. 1080x4000 → 540x2000 → 270x1000, until content.length ≤ 32 * 1024.
            byte[] content = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);
            if (content.length > 32 * 1024) {
                // The scaling works on a copy so that the full-size bitmap stays intact for
                // savaImage below. The copy is recycled once the thumbnail fits.
                Bitmap copyBitmap = Bitmap.createBitmap(bitmap);
                while (true) {
                    if (content.length > 32 * 1024) {
                        Matrix matrix = new Matrix();
                        matrix.setScale(0.5f, 0.5f);
                        copyBitmap = Bitmap.createBitmap(copyBitmap, 0, 0, copyBitmap.getWidth(),
                                copyBitmap.getHeight(), matrix, true);
                        content = BitmapUtils.getBitmapUtils().compressBitmapToData(copyBitmap, 32);
                    } else {
                        copyBitmap.recycle();
                        break;
                    }
                }
            }

            String fileName = "cache.jpg";
            // The full-size image is saved to a file and recycled, and only its path and the small
            // thumbnail bytes go into the intent.
            String filePath = BitmapUtils.getBitmapUtils().savaImage(bitmap, fileName);
            bitmap.recycle();
            Intent intent = new Intent(mActivity, LargeImageActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("thumbData", content);
            // A page left meanwhile opens nothing: stopThread (home) interrupts this thread, and a
            // closed page's fragment is detached on the UI thread, where the start is posted.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            mActivity.runOnUiThread(() -> {
                // The fragment may have been removed while the thread ran, and startActivity needs
                // an attached fragment.
                if (isAdded()) {
                    startActivity(intent);
                }
            });
        });
        thread.start();
    }

    /**
     * 停止长截图线程
     */
    public void stopThread() {
        // Interrupting only sets a flag. The capture thread checks that flag once, just before it
        // posts the activity start.
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    /**
     * 头部卡片滑到导航栏标题下方后才显示标题
     */
    private void refreshHeadView() {
        // The title shows only once the card's top rises above the title's bottom. For example, a
        // title at y=40 with height 48 has its bottom at 88. A card top at 200 keeps the title
        // invisible, and scrolling the card top to 80 makes it visible.
        int[] titleLocation = new int[]{0, 0};
        title.getLocationInWindow(titleLocation);
        int titleBottom = titleLocation[1] + title.getHeight();

        int[] bottomLocation = new int[]{0, 0};
        contentHeaderView.getLocationInWindow(bottomLocation);
        int contentHeaderViewTop = bottomLocation[1];
        if (titleBottom <= contentHeaderViewTop) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // The presenter answers through updateHeadView, updateTabView and the other View
        // callbacks.
        mPresenter.getFirstData();
    }

    @Override
    public void updateHeadView(String logo, String name, String agencyDegree, String jgType, String miaoshu) {
        this.orgName = name;
        this.miaoshu = miaoshu;
        title.setText(name);
        contentHeaderIconUrl = logo;
        // The loaded logo also becomes the share thumbnail, because updateShareUrl reads this
        // ImageView's drawable.
        GlideUtils.getGlideUtils().defaultImage(contentHeaderIconUrl, contentHeaderIcon);
        contentHeaderName.setText(name);
        contentHeaderType.setVisibility(View.VISIBLE);
        contentHeaderDesc.setText(agencyDegree);
        // Pipe-separated categories are shown slash-separated, e.g. "A|B" → "A/B". The pipe is
        // escaped because it means alternation in a regex. jgType must not be null.
        String replaceText = jgType.replaceAll("\\|", "/");
        contentHeaderType.setText(replaceText);
        // The placeholder head image is hidden once real header data has arrived.
        cardHeadImageView.setVisibility(View.GONE);
    }

    @Override
    public void updateTabView(boolean isHideBk, OrgInformResponseBean.AgencyBkBean agencyBkBean) {
        this.mAgencyBkBean = agencyBkBean;
        List<Fragment> list = new ArrayList<>();
        list.add(mIntroduceFragment = OrganizationIntroduceFragment.newInstance(ticket));
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(list.size());
        // Asks the presenter to fill the bars once the pager exists.
        mPresenter.setBarView();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the switch so onFabClick sees the new page. Page 0 shows the
                // bottom bar and hides both buttons, while pages 1 to 3 hide the bottom bar.
                currentTabPosition = position;
                switch (position) {
                    case 0:
                        mSecondFab.hide();
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        bottomView.setVisibility(View.GONE);
                        // isHideBk works in opposite ways: on page 1 it hides the second button,
                        // while on page 2 it shows the main one.
                        if (isHideBk) {
                            mSecondFab.hide();
                        } else {
                            mSecondFab.show();
                        }
                        mFloatingActionButton.hide();
                        break;
                    case 2:
                        mSecondFab.hide();
                        if (isHideBk) {
                            mFloatingActionButton.show();
                        } else {
                            mFloatingActionButton.hide();
                        }
                        bottomView.setVisibility(View.GONE);
                        break;
                    case 3:
                        mSecondFab.hide();
                        mFloatingActionButton.show();
                        bottomView.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(0);
    }

    @Override
    public void updateWorkContact(String url, View.OnClickListener listener) {
        // Shows the contact entry with the presenter's listener and also makes share visible. The
        // url argument is not read here.
        workContact.setVisibility(View.VISIBLE);
        workContact.setOnClickListener(listener);
        share.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateRecommendProject(View.OnClickListener listener) {
        // Shows the recommended-project entry and runs the presenter's listener on tap.
        bottomRecoomendProject.setVisibility(View.VISIBLE);
        bottomRecoomendProject.setOnClickListener(listener);
    }

    @Override
    public void updateFlowView(boolean isFlow, View.OnClickListener listener) {
        // The icon and label follow isFlow, and each call replaces the click listener.
        collectionIv.setImageResource(isFlow ? R.drawable.menu_collection_selected : R.drawable.menu_collection_normal);
        collectionTv.setText(isFlow ? "已收藏" : "收藏");
        collectionLl.setVisibility(View.VISIBLE);
        collectionLl.setOnClickListener(listener);
    }

    @Override
    public void updateShareUrl(String shortUrl) {
        // An empty or null link shows a toast with the application context. In copy mode the link
        // is copied and nothing is sent to WeChat.
        if (TextUtils.isEmpty(shortUrl)) {
            Toast.makeText(BaseApplication.getApplication(), "获取链接失败", Toast.LENGTH_SHORT).show();
        } else {
            if (msgMode == COPY_URL) {
                SocialUtils.getSocialUtils().copyText(shortUrl, getString(R.string.copy_url_tip));
                return;
            }

            WXMediaMessage msg = new WXMediaMessage();
            // For example, "Org" becomes "Org（分享自@" + app_name + "）", built from the orgName
            // cached by updateHeadView.
            msg.title = orgName + "（分享自@" + getResources().getString(R.string.app_name) + "）";
            msg.description = miaoshu;
            // The cast expects the header icon to hold a BitmapDrawable by the time a share is
            // made.
            msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(((BitmapDrawable) contentHeaderIcon.getDrawable()).getBitmap(), 32);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shortUrl;
            msg.mediaObject = webpage;
            // msgMode, set by the share menu, is passed as the WeChat send mode.
            WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, msgMode);
        }
    }

    @Override
    public void startPublishDynamics(Intent intent) {
        // Only sets the transition animation; the intent argument is not used here.
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void toUserChat(String aidId) {
        mActivity.toUserChat(aidId);
    }


    @Override
    public void setPresenter(OrganizationDetailContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Called from the capture thread. A null bitmap leads to hiding the progress and showing a
     * toast on the UI thread, and returns false so the capture stops.
     */
    private boolean checkBitmap(Bitmap bitmap) {
        boolean result = true;
        if (bitmap == null) {
            result = false;
            mActivity.runOnUiThread(() -> {
                AppEventBus.hideProgress();
                Toast.makeText(mActivity, "图片过长，保存失败", Toast.LENGTH_SHORT).show();
            });
        }
        return result;
    }
}
