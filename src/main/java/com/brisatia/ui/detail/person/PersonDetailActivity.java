/*
 * Shows one person's profile page. The activity inflates its scrolling sections once, on the first
 * resume, then waits for PersonDetailContract.Presenter to push data back through View callbacks
 * such as showHeadView, updateFieldView and updateTzCaseView. The presenter is created in
 * onCreate, started in onResume and stopped in onStop, and it handles follow, chat, feedback and
 * share-link requests. Several sections hide their data behind an upgrade card unless SPrefUtils
 * reports a paying user; the check runs both when a section is built and when its data arrives.
 * Sharing and the long-image export are two-step: a menu choice stores msgMode or starts a worker
 * thread, and the result comes back through updateShareUrl or opens LargeImageActivity.
 */
package com.brisatia.ui.detail.person;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.components.view.CustomNestedScrollView;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.ExpandTextView;
import com.brisatia.common.components.view.FlowViewGroup;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.image_preview.ImagePreviewActivity;
import com.brisatia.ui.large_image.LargeImageActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.main.discover.DiscoverBannerLoader;
import com.brisatia.ui.member_center.MemberCenterActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

/**
 * Acts as the View side of PersonDetailContract. Every field below that ButterKnife does not bind
 * is filled in by one of the content*View builders during initView, so those fields stay null
 * until the first onResume has run.
 */
public class PersonDetailActivity extends BaseAppCompatActivity implements PersonDetailContract.View {

    /**
     * Assigned only through setPresenter. onCreate relies on it being set by the time the
     * PersonDetailPresenter constructor returns.
     */
    private PersonDetailContract.Presenter mPresenter;

    /**
     * ButterKnife.bind in onCreate fills these, so none of them may be touched before that call.
     */
    @BindView(R.id.detail_refresh)CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.detail_navbar)ConstraintLayout navbar;
    @BindView(R.id.detail_navbar_back)ImageView back;
    @BindView(R.id.detail_navbar_title)TextView title;
    @BindView(R.id.detail_navbar_logo)ImageView logoView;
    @BindView(R.id.detail_content_container)LinearLayout content;
    @BindView(R.id.bottom)LinearLayout bottomView;
    @BindView(R.id.bottom_service)LinearLayout service;
    @BindView(R.id.bottom_feed)LinearLayout feed;
    @BindView(R.id.bottom_focus)LinearLayout workFollow;
    @BindView(R.id.bottom_focus_img)ImageView workFollowIv;
    @BindView(R.id.bottom_focus_text)TextView workFollowTv;
    @BindView(R.id.bottom_chat)LinearLayout chat;
    @BindView(R.id.detail_content)CustomNestedScrollView scrollContent;
    @BindView(R.id.business_other)ConstraintLayout otherView;

    /**
     * Header card inflated by contentHeaderView(). refrestHeadView reads its window position, so
     * it must exist before any scroll callback fires.
     */
    private ConstraintLayout contentHeaderView;
    private ConstraintLayout contentGroupView1;
    LinearLayout contentIntroduceView,contentInvestRealmView,contentInvestStageView;
    LinearLayout  contentTzCaseView,contentServiceCaseView,contentExperienceWorkView,contentExperienceEduView,contentExperienceWinView,contentNewsView;
    private LinearLayout contentGroupView1Root;
    TextView contentIntroduceViewTitle,contentInvestRealmViewTitle,contentInvestStageViewTitle,contentTzCaseViewTitle,contentServiceCaseViewTitle;
    ConstraintLayout contentInvestRealmViewAll,contentInvestStageViewAll,contentTzCaseViewAll,contentServiceCaseViewAll;
    ConstraintLayout contentHeaderTextView;
    private ConstraintLayout contentExperienceWinViewAll;
    private ConstraintLayout contentNewsViewAll;
    /**
     * Upgrade prompts, one per gated section. Each opens MemberCenterActivity with the SVIP tab
     * preselected and is shown in place of the section's data for non-paying users.
     */
    private LinearLayout commonPayCardViewForIntroduce;
    private LinearLayout commonPayCardViewForTzCase;
    private LinearLayout commonPayCardViewForWorkExp;
    private LinearLayout commonPayCardViewForContentServiceCaseView;
    private LinearLayout commonPayCardViewForContentExperienceEduView;

    TextView contentExperienceWorkViewTitle,contentExperienceEduViewTitle,contentExperienceWinViewTitle,contentNewsViewTitle;
    private TextView contentNewsViewText;
    private TextView contentTzCaseViewText;
    private TextView contentServiceCaseViewText;

    RecyclerView contentTzCaseViewChilds,contentServiceCaseViewChilds,contentExperienceWorkViewChilds,contentExperienceEduViewChilds,contentExperienceWinViewChilds,contentNewsViewChilds;
    ExpandTextView contentIntroduceViewDesc;
    FlowViewGroup contentInvestRealmViewGroup,contentInvestStageViewGroup;
    TextView contentInvestRealmViewText,contentInvestStageViewText,contentExperienceWinViewAllText;
    TextView contentHeaderName,contentHeaderType,contentHeaderCompany,contentHeaderJob,contentHeaderContactPhoneText,contentHeaderContactWeixinText,contentHeaderContactMailText;
    LinearLayout contentHeaderContact,contentHeaderContactMail,contentHeaderContactPhone,contentHeaderContactWeixin;
    ImageView contentHeaderContactCard,contentHeaderClaimIcon;

    private ImageView contentGroupView1Image;
    private ImageView cardHeadImageView;

    private ImageView menuView;
    private ImageView menuShare;

    /**
     * Short link from updateShortUrl. updateShareUrl uses it whenever the presenter returns an
     * empty share URL.
     */
    private String detailUrl = "";
    /**
     * personNoClaim and entrustState are written by updateChatView. personNoClaim blocks
     * onChatClick and hides the claim badge.
     */
    boolean personNoClaim = false;
    int entrustState = 1;
    /**
     * Read from the "detail" extra and may be replaced by updatePersonId. onChatClick compares it
     * with the logged-in user's id.
     */
    private String personId;
    private String personName = "";
    private String personIcon = "";
    /**
     * Counts outstanding loading requests so that overlapping loads share one spinner. Two
     * showLoadingView calls followed by one dismissLoadingView leave it at 1 and the spinner
     * stays; the second dismiss brings it to 0 and hides the spinner.
     */
    private int showLoadingCount = 0;
    private String from;
    /**
     * Index of the ad banner page last selected. The banner's detail button uses it to pick which
     * ad to open.
     */
    int _currentPosition = 0;
    LinearLayout adBannerView;
    Banner mAdBanner;
    TextView mAdBannerDescTextview;

    /**
     * Worker that builds the long screenshot. It is kept so onCutClick can refuse a second run
     * while it is alive and stopThread can interrupt it.
     */
    private Thread thread;
    private Context context;
    /**
     * Share target chosen in showMenu, remembered until the asynchronous updateShareUrl callback.
     * The values 0, 1 and 2 are passed through to the WeChat share helper, and COPY_URL (3) copies
     * the link instead.
     */
    private int msgMode = 0;
    private int COPY_URL = 3;
    CustomIconView head_person_detail;

    /**
     * Widths in pixels measured by circleHeadWorkLength: the header text row, the company label,
     * and the job label plus its left padding.
     */
    private int cardWorkLength;
    private int cardCompanyLength;
    private int cardZhiweiLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_base_activity);

        context = this;

        // getExtras() is used directly, so the launching Intent must carry extras. Either key may
        // be absent, in which case getString returns null.
        Bundle bundle = getIntent().getExtras();
        personId = bundle.getString("detail");
        from = bundle.getString("intent_detail_person_from");

        // Binding happens before the presenter exists, so any View callback it makes later finds
        // the bound views already in place.
        ButterKnife.bind(this);

        //初始化presenter
        new PersonDetailPresenter(this,DataRepository.getInstance());

        // The presenter above is constructed without keeping the reference, and mPresenter arrives
        // through setPresenter. These three calls need it to be non-null by now.
        mPresenter.setDetailId(personId);
        // Ticket and source come from the same extras bundle as personId.
        String ticket = bundle.getString("intent_detail_person_ticket");
        mPresenter.setTicket(ticket);
        mPresenter.setFrom(from);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscription and start happen on every resume, paired with stop and stopReceiveDataEvent
        // in onStop.
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
        // The content container is empty only before the first build. Sections are therefore
        // inflated, and the first data load requested, once per activity instance; later resumes
        // only restart the presenter.
        if(content.getChildCount() == 0) {
            initView();
            initData();
        }
    }

    @Override
    protected void onStop() {
        // The screenshot thread is interrupted before anything else, so leaving the screen signals
        // an unfinished export.
        stopThread();
        super.onStop();
        // Guards the case where setPresenter was never called.
        if (mPresenter == null) {
            return;
        }
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    public void initNavBarView() {
        // Both the back arrow and the logo close the page.
        back.setOnClickListener(view -> finish());
        logoView.setVisibility(View.VISIBLE);
        logoView.setOnClickListener(view -> finish());

        menuView = navbar.findViewById(R.id.detail_navbar_menu);
        menuView.setVisibility(View.VISIBLE);
        // showPopMenu displays the menu whose items setPopMenu registers. The share icon opens the
        // separate ShareView panel instead.
        menuView.setOnClickListener(view -> showPopMenu(navbar));

        menuShare = navbar.findViewById(R.id.detail_navbar_share);
        menuShare.setVisibility(View.VISIBLE);
        menuShare.setOnClickListener(view -> showMenu());
    }

    @Override
    public void initFeedView() {
        feed.setVisibility(View.VISIBLE);
        // Each tap builds a fresh FeedDialog with preset choices from R.array.feed_back_person.
        // The text the user submits is handed to mPresenter.editFeedBack.
        feed.setOnClickListener(view -> {
            FeedDialog.Builder builder = new FeedDialog.Builder(PersonDetailActivity.this);
            FeedDialog dialog = builder.setTitle("人物反馈")
                    .setIsShowEdit(true)
                    .setHint("请在此填写线索、问题或者意见")
                    .setOnBottomClick(str -> {
                        mPresenter.editFeedBack(str);
                    })
                    .setFeedData(getResources().getStringArray(R.array.feed_back_person))
                    .create();
            dialog.show();
        });
    }

    @Override
    public void initServiceView() {
        // This page has no service button, so it stays hidden.
        service.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingView() {
        showLoadingCount++;
        showLoading();
    }

    @Override
    public void dismissLoadingView() {
        // Decrements first, then hides the spinner only when the last outstanding request has
        // finished.
        -- showLoadingCount;
        if (showLoadingCount == 0) {
            dismissLoading();
        }
    }

    @Override
    public void updateFlowView(boolean isFollow, View.OnClickListener followClick) {
        // Label, icon and click handler all come from the presenter, so the follow state shown is
        // whatever it last reported. The button appears on the first update.
        workFollowTv.setText(isFollow ? "已收藏" : "收藏");
        workFollowIv.setImageResource(isFollow ? R.drawable.person_focus_selected : R.drawable.person_focus_normal);
        workFollow.setOnClickListener(followClick);
        workFollow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHeadView(String icon, String name, StringBuffer buffer) {
        // Name and icon are cached for the navbar title, the contact entry added from the phone
        // dialog, and the share message.
        personName = name;
        personIcon = icon;
        title.setText(personName);
        //        配置视图信息
        head_person_detail.setText(personName)
                .setIconIv(personIcon)
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();

        contentHeaderName.setText(personName);
        // The buffer's last character is removed before display, so a buffer holding "A/B/" shows
        // "A/B". The caller's StringBuffer itself is changed. An empty buffer hides the type
        // label.
        if(buffer.length() > 0) {
            buffer.delete(buffer.length() - 1, buffer.length());
            contentHeaderType.setText(buffer.toString());
            contentHeaderType.setVisibility(View.VISIBLE);
        } else {
            contentHeaderType.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHeadView(String icon, String name, StringBuffer buffer, String company, View.OnClickListener onClick, String workTitle) {
        // Fills name, icon and type first, then adds the company and job lines.
        showHeadView(icon,name,buffer);

        //企业跳转
        contentHeaderCompany.setText(company);
        // Without a click handler, the company name is greyed to text_level_2 and is not
        // clickable. With a handler it opens whatever the presenter supplied.
        if(onClick == null) {
            contentHeaderCompany.setTextColor(ContextCompat.getColor(this,R.color.text_level_2));
        } else {
            contentHeaderCompany.setOnClickListener(onClick);
        }
        // Setting the company and job text fires the TextWatchers added in contentHeaderView,
        // which rerun circleHeadWorkLength.
        contentHeaderJob.setText(workTitle);
    }

    @Override
    public void showContactView(String weChat, String phone, String mail, String displayUrl) {
        // Each channel row is made visible only when its value is non-empty. Otherwise the row
        // keeps the visibility the layout gave it.
        if(!TextUtils.isEmpty(phone)) {//phone
            contentHeaderContactPhone.setVisibility(View.VISIBLE);
            contentHeaderContactPhoneText.setOnClickListener(view -> new MaterialDialog.Builder(PersonDetailActivity.this)
                    .items(R.array.phone_call)
                    .title(phone)
                    .titleColor(ContextCompat.getColor(PersonDetailActivity.this, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(PersonDetailActivity.this, R.color.text_color))
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Positions follow the order of R.array.phone_call: 0 dials, 1 copies the
                        // number, and 2 adds a contact named after personName. Any other position
                        // is ignored.
                        switch (position) {
                            case 0:
                                SocialUtils.getSocialUtils().call(PersonDetailActivity.this, phone);
                                break;
                            case 1:
                                SocialUtils.getSocialUtils().copyText(phone);
                                break;
                            case 2:
                                SocialUtils.getSocialUtils().addContacts(PersonDetailActivity.this, personName, phone);
                                break;
                            default:
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show());
            // The number text is recoloured to text_color once a real number is present.
            contentHeaderContactPhoneText.setText(phone);
            contentHeaderContactPhoneText.setTextColor(ContextCompat.getColor(PersonDetailActivity.this, R.color.text_color));
        }
        if(!TextUtils.isEmpty(mail)) {//邮箱
            contentHeaderContactMail.setVisibility(View.VISIBLE);
            // Mail and WeChat are copy-only. A long press copies the value and returns true, which
            // consumes the long click.
            contentHeaderContactMailText.setOnLongClickListener(view -> {
                SocialUtils.getSocialUtils().copyText(mail);
                return true;
            });
            contentHeaderContactMailText.setText(mail);
        }
        if(!TextUtils.isEmpty(weChat)) {//微信
            contentHeaderContactWeixinText.setText(weChat);

            contentHeaderContactWeixin.setVisibility(View.VISIBLE);
            contentHeaderContactWeixinText.setOnLongClickListener(view -> {
                SocialUtils.getSocialUtils().copyText(weChat);
                return true;
            });
        }
        // The contact block is made visible even when all three values are empty.
        contentHeaderContact.setVisibility(View.VISIBLE);

        // A business-card image, when present, gets rounded corners and opens ImagePreviewActivity
        // with a one-item list holding its URL.
        if(!TextUtils.isEmpty(displayUrl)) {
            contentHeaderContactCard.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(displayUrl,contentHeaderContactCard);
            contentHeaderContactCard.setOnClickListener(v -> {
                Intent intent = new Intent(this,ImagePreviewActivity.class);
                ArrayList<String> array = new ArrayList<>();
                array.add(displayUrl);
                intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE,array);
                startActivity(intent);
            });
        }
    }

    @Override
    public void updatePersonId(String personId) {
        // Keeps onChatClick's self-check in step with the id the presenter resolved.
        this.personId = personId;
    }

    @Override
    public void showBaikeProfileAdBanner(List<BaiKeProfileAdResponseBean.ListBean> list) {
        // 列表为空时隐藏
        if (list.size() > 0) {
            // Only the visibility depends on the list size. The banner is still configured below
            // even for an empty list.
            mAdBanner.setVisibility(View.VISIBLE);
            adBannerView.setVisibility(View.VISIBLE);
        } else {
            mAdBanner.setVisibility(View.GONE);
            adBannerView.setVisibility(View.GONE);
        }

        // 背景图数据
        List<String> img = new ArrayList<>();
        // img and titles are built in the same order from list, so index i in either list refers
        // to list.get(i). The page listener and _bannerClick depend on that alignment.
        for (BaiKeProfileAdResponseBean.ListBean bean : list) {
            img.add(bean.getAdImage());
        }
        // 描述数据
        List<String> titles = new ArrayList<>();
        for (BaiKeProfileAdResponseBean.ListBean bean : list) {
            titles.add(bean.getAdDesc());
        }

        // DiscoverBannerLoader loads each image URL, and the page indicator is centred.
        mAdBanner.setImages(img)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);

        mAdBanner.setBannerTitles(titles);
        // 详情按钮事件
        adBannerView.findViewById(R.id.ad_banner_detail_button).setOnClickListener(v -> {
            // The detail button has no position of its own, so it uses _currentPosition, the last
            // page reported by onPageSelected. That value stays 0 until the first page change.
            _bannerClick(_currentPosition, list);
        });
        // banner page 进行回调
        mAdBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The description text under the banner follows the selected page.
                mAdBannerDescTextview.setText(titles.get(i));
                // 记录当前滑动位置
                _currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // banner 点击回调
        mAdBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Tapping an image opens the ad at that page's index, the same routing the detail
                // button uses.
                _bannerClick(position, list);
            }
        });
        // start() comes last so the banner begins with the images, titles and listeners set above.
        mAdBanner.start();
    }

    // banner 点击事件跳转
    private void _bannerClick(int position, List<BaiKeProfileAdResponseBean.ListBean> list) {
        // jumpType 3 opens the value as a web address in an external handler, but only if it
        // contains "http". jumpType 1 opens an in-app detail page chosen by projectType: 1 is a
        // project, 2 an organization, 3 a person. Any other combination does nothing. For example,
        // jumpType 1 with projectType 2 starts OrganizationDetailActivity with the value as its
        // "ticket" extra.
        BaiKeProfileAdResponseBean.ListBean listBean = list.get(position);
        if (listBean.getJumpType() == 3) {
            if (list.get(position).getJumpTypeValue().contains("http")) {
                Uri uri = Uri.parse(list.get(position).getJumpTypeValue());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        } else if (listBean.getJumpType() == 1) {
            if (listBean.getProjectType() == 1) {
                Intent intent = new Intent(this, ProjectDetailActivity.class);
                intent.putExtra("ticket",listBean.getJumpTypeValue());
                startActivity(intent);
            } else if (listBean.getProjectType() == 2) {
                Intent intent = new Intent(this, OrganizationDetailActivity.class);
                intent.putExtra("ticket",listBean.getJumpTypeValue());
                startActivity(intent);
            } else if (listBean.getProjectType() == 3) {
                // A person ad opens another instance of this activity, passing the value under the
                // same ticket key that onCreate reads.
                Intent intent = new Intent(this, PersonDetailActivity.class);
                intent.putExtra("intent_detail_person_ticket",listBean.getJumpTypeValue());
                startActivity(intent);
            }
        }
    }

    //    与他聊天
    @OnClick(R.id.bottom_chat) void onChatClick() {
        // The self-check runs first, so viewing your own profile always shows that message, even
        // if the profile is unclaimed.
        String myPersonId = SPrefUtils.loadPersonId(this);
        if(TextUtils.equals(personId, myPersonId)) {
            Toast.makeText(this, "您不能联系自己", Toast.LENGTH_SHORT).show();
            return;
        }

        // personNoClaim comes from updateChatView. Before that call it is false, so chat requests
        // pass through to the presenter.
        if(personNoClaim) {
            Toast.makeText(this, "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.toChat();
    }

    @Override
    public void updateChatView(boolean personNoClaim, int entrustState) {
        // The chat button appears on the first update. An unclaimed profile keeps it visible but
        // tinted person_chat_common, and onChatClick then refuses.
        chat.setVisibility(View.VISIBLE);
        this.personNoClaim = personNoClaim;
        this.entrustState = entrustState;
        contentHeaderClaimIcon.setVisibility(personNoClaim ? View.GONE : View.VISIBLE);
        if(personNoClaim) {
            chat.setBackgroundColor(ContextCompat.getColor(this,R.color.person_chat_common));
        } else {
            chat.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        }
    }

    @Override
    protected void setPopMenu() {
        getPopMenu();

        setPopMenuItem(R.id.menu_cut_large, view1 -> {
            // Each item closes the menu before acting. The long-image item goes through the
            // permission step in onCutClickImage.
            dismissPopMenu();
            onCutClickImage();
        });

        setPopMenuItem(R.id.menu_home, view1 -> {
            dismissPopMenu();
            // Going home interrupts a running screenshot export before MainActivity starts.
            stopThread();
            startActivity(new Intent(this,MainActivity.class));
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to PersonDetailActivityPermissionsDispatcher so the request
        // started by onCutImage32WithPermissionCheck can continue.
        PersonDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // 判断是否有照相、读写权限
    boolean hasPhotoPermission() {
        // On API 33 (TIRAMISU) and later, the check is camera plus READ_MEDIA_IMAGES; older
        // releases need camera plus both external-storage permissions. Every listed permission
        // must be held for a true result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(this,Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES))
                return true;
        } else if (PermissionUtils.hasSelfPermissions(this,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return true;

        return false;
    }

    void onCutImage32() {
        // Runs the export. It is the method wrapped by onCutImage32WithPermissionCheck on releases
        // below API 33.
        onCutClick();
    }

    void onCutPermissionDenied() {
        // Tells the user that storage access is needed to save the image.
        Toast.makeText(this, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }

    void onCutClickImage() {
        // 判断权限，打开拍照、相册
        if (hasPhotoPermission()) {
            // With permissions held, API 33 and later export directly, while older releases still
            // go through the dispatcher's check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onCutClick();
            } else {
                PersonDetailActivityPermissionsDispatcher.onCutImage32WithPermissionCheck(this);
            }
        } else {
            // 提示用户开启权限
            CommonDialog.showTowBtn(this, "需要授权", "需要获取相册、相机权限，以便保存图片", (dialog, which) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    onCutClick();
                } else {
                    PersonDetailActivityPermissionsDispatcher.onCutImage32WithPermissionCheck(PersonDetailActivity.this);
                }
            });
        }
    }

    void onCutClick() {
        // Only one export runs at a time. A second tap while the thread is alive just shows a wait
        // message.
        if(thread != null && thread.isAlive()) {
            Toast.makeText(context,"正在生成大图，请稍后",Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context,"正在生成大图",Toast.LENGTH_SHORT).show();
        // Capture, compression and the file write all run off the UI thread. Each path below
        // either returns early or starts LargeImageActivity.
        thread = new Thread(() -> {
            //截取logo和内容页面
            Bitmap bitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
            // When the capture is null, checkBitmap hides progress and shows its message, and the
            // thread ends here.
            if (!checkBitmap(bitmap)) {
                return;
            }
            // The otherView block is appended to the content capture when it can be captured. A
            // null result leaves the content image unchanged.
            Bitmap otherBit = BitmapUtils.getBitmapUtils().getConstraintLayout(otherView);
            if(otherBit != null) {
                bitmap = BitmapUtils.getBitmapUtils().addBitmap(bitmap,otherBit);
            }
            //生成缩略图
            byte[] bytes = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);
            // Compared in bytes: anything above 32,768 bytes is shrunk.
            if(bytes.length > 32 * 1024) {
                // Bitmap.createBitmap(bitmap) gives a separate bitmap to shrink, so the original
                // keeps its full size for savaImage.
                Bitmap cloneBitmap = Bitmap.createBitmap(bitmap);
                // Each pass halves both sides of the previous copy, about a quarter of the pixels,
                // and recompresses, until the data fits. For example, 1080×6000 becomes 540×3000,
                // then 270×1500.
                while (bytes.length > 32 * 1024) {
                    Matrix matrix1 = new Matrix();
                    matrix1.setScale(0.5f, 0.5f);
                    cloneBitmap = Bitmap.createBitmap(cloneBitmap, 0, 0, cloneBitmap.getWidth(), cloneBitmap.getHeight(), matrix1, true);
                    bytes = BitmapUtils.getBitmapUtils().compressBitmapToData(cloneBitmap, 32);
                }
                // The shrunk copy is released after the last pass; bytes keeps its compressed
                // form.
                cloneBitmap.recycle();
            }
            // The full image goes to a file named cache.jpg and only its path travels in the
            // Intent. The small thumbnail travels as raw bytes in thumbData.
            String filePath = BitmapUtils.getBitmapUtils().savaImage(bitmap,"cache.jpg");
            // Recycled after saving, so the bitmap must not be used after this point.
            bitmap.recycle();
            //跳转
            Intent intent = new Intent(context,LargeImageActivity.class);
            intent.putExtra("filePath",filePath);
            intent.putExtra("thumbData",bytes);
            startActivity(intent);
        });
        thread.start();
    }

    /**
     * 停止线程
     */
    private void stopThread() {
        // Only an alive thread is interrupted. A finished or never-started export is left alone.
        if(thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    /**
     * 展示弹出窗
     */
    private void showMenu() {
        // ShareView is a shared instance anchored under the navbar. Each choice records msgMode
        // and asks the presenter for a share URL; the actual share or copy happens later in
        // updateShareUrl.
        ShareView.getInstance().locationView(navbar) // 设置位置view
                .inActivity(this) // 设置PopupWindow所依赖的activity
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
                        // Copy uses COPY_URL so that updateShareUrl copies the link instead of
                        // sharing it.
                        msgMode = COPY_URL;
                        mPresenter.getShareUrl();
                    }
                })
                .show();
    }

    private void initView() {
        // Runs once per instance, on the first onResume, after setContentView and
        // ButterKnife.bind.
        setImmerseLayout();
        navbar.setBackgroundColor(Color.WHITE);
        //设置下拉刷新
        mRefreshLayout.setEnabled(false);
        mPresenter.setBarView();//更新导航栏
        // The bottom action bar stays hidden until dismissImage(1) reveals it.
        bottomView.setVisibility(View.GONE);

//        滚动时隐藏title
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> refrestHeadView());

        // Scrolling re-runs refrestHeadView so the navbar title appears once the header card
        // passes under it. The header card goes first, and contentGroupView1() must run before any
        // section is added because it sets contentGroupView1Root.
        View contentHeaderView = contentHeaderView();
        content.addView(contentHeaderView);

        content.addView(contentGroupView1());
        // Sections are stacked in this order, with the ad banner between investment stage and
        // investment cases.
        contentGroupView1Root.addView(contentIntroduceView());//自我介绍
        contentGroupView1Root.addView(contentInvestRealmView());//投资领域和主投阶段
        contentGroupView1Root.addView(contentInvestStageView());
        // 添加百科资料广告banner
        contentGroupView1Root.addView(contentBaiKeProfileAdBannerView());
        contentGroupView1Root.addView(contentTzCaseView());//案例
        contentGroupView1Root.addView(contentServiceCaseView());
        contentGroupView1Root.addView(contentExperienceWorkView());//经历
        contentGroupView1Root.addView(contentExperienceEduView());
        contentGroupView1Root.addView(contentExperienceWinView());
        contentGroupView1Root.addView(contentNewsView());//新闻
        // Sets the title's starting visibility before any scroll happens.
        refrestHeadView();
    }

    private View contentHeaderView() {
        // Inflated without a parent, so addView in initView supplies default layout parameters.
        contentHeaderView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.detail_person_card,null);

        head_person_detail = contentHeaderView.findViewById(R.id.head_person_detail);
        contentHeaderName = contentHeaderView.findViewById(R.id.person_card_name);//名称
        contentHeaderType = contentHeaderView.findViewById(R.id.person_card_type);//类型---投资人/创业者

        contentHeaderTextView = contentHeaderView.findViewById(R.id.person_card_text_view);
        contentHeaderCompany = contentHeaderView.findViewById(R.id.person_card_company);//所在公司
        contentHeaderJob = contentHeaderView.findViewById(R.id.person_card_job);//所在职位
        // Any text change in the company or job label re-measures the header row, since new text
        // changes the label widths.
        contentHeaderCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                circleHeadWorkLength();
            }
        });
        contentHeaderJob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                circleHeadWorkLength();
            }
        });

        // The phone, mail and WeChat rows live inside this container and are looked up from it.
        contentHeaderContact= contentHeaderView.findViewById(R.id.detail_contact);///电话---邮箱---微信

        contentHeaderContactPhone = contentHeaderContact.findViewById(R.id.detail_contact_phone);//电话---邮箱---微信
        contentHeaderContactPhoneText= contentHeaderContact.findViewById(R.id.detail_contact_phone_text);
        contentHeaderContactWeixin = contentHeaderContact.findViewById(R.id.detail_contact_wechat);
        contentHeaderContactWeixinText = contentHeaderContact.findViewById(R.id.detail_contact_wechat_text);
        contentHeaderContactMail = contentHeaderContact.findViewById(R.id.detail_contact_mail);
        contentHeaderContactMailText = contentHeaderContact.findViewById(R.id.detail_contact_mail_text);

        contentHeaderContactCard = contentHeaderView.findViewById(R.id.contact_card);//名片
        contentHeaderClaimIcon = contentHeaderView.findViewById(R.id.card_claim_state);

        // These decorative header images are hidden by dismissImage(1).
        cardHeadImageView = contentHeaderView.findViewById(R.id.card_head_image);
        cardHeadImageView.setImageResource(R.drawable.card_head_image);

        return contentHeaderView;
    }

    private View contentGroupView1() {
        contentGroupView1 = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.detail_group_view,null);
        // contentGroupView1Root is the container that every section below is added to.
        contentGroupView1Root = contentGroupView1.findViewById(R.id.detail_group_view_root);
        contentGroupView1Image = contentGroupView1.findViewById(R.id.detail_group_view_image);
        contentGroupView1Image.setImageResource(R.drawable.detail_group_view_image_1);

        return contentGroupView1;
    }

    /**
     * 自我介绍
     */
    private View contentIntroduceView() {
        contentIntroduceView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_introduce,null);

        contentIntroduceViewTitle = contentIntroduceView.findViewById(R.id.detail_title_text);
        contentIntroduceViewTitle.setText("自我介绍");

        contentIntroduceViewDesc = contentIntroduceView.findViewById(R.id.detail_introduce_desc);
        // ExpandTextView is given the screen width and collapses to 6 lines.
        contentIntroduceViewDesc.initWidth(BasicUtils.getBasicUtils().displayWidth());
        contentIntroduceViewDesc.setMaxLines(6);
        // Until updateIntroduceView supplies text, a long press is consumed without any action.
        contentIntroduceViewDesc.setOnLongClickListener(view -> true);

        commonPayCardViewForIntroduce = contentIntroduceView.findViewById(R.id.common_pay_card);
        ((TextView) commonPayCardViewForIntroduce.findViewById(R.id.common_pay_card_desc_text)).setText("需要开通SVIP后方可查看");
        commonPayCardViewForIntroduce.setOnClickListener(view -> {
            Intent intent = new Intent(this, MemberCenterActivity.class);
            intent.putExtra("member_center_show","member_center_selected_svip");
            startActivity(intent);
        });

        // Build-time gate: non-paying users see the upgrade card in place of the description.
        // updateIntroduceView applies the same check again when data arrives.
        if (!SPrefUtils.isPayedUser(this)) {
            commonPayCardViewForIntroduce.setVisibility(View.VISIBLE);
            contentIntroduceViewDesc.setVisibility(View.GONE);
        } else {
            commonPayCardViewForIntroduce.setVisibility(View.GONE);
            contentIntroduceViewDesc.setVisibility(View.VISIBLE);
        }

        return contentIntroduceView;
    }

    private View contentInvestRealmView() {
        contentInvestRealmView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_portrait,null);

        contentInvestRealmViewTitle = contentInvestRealmView.findViewById(R.id.detail_title_text);
        contentInvestRealmViewTitle.setText("投资领域");

        contentInvestRealmViewAll = contentInvestRealmView.findViewById(R.id.detail_title_all);
        contentInvestRealmViewText=contentInvestRealmView.findViewById(R.id.detail_title_all_text);

        // Tags are added to this FlowViewGroup by updateFieldView.
        contentInvestRealmViewGroup = contentInvestRealmView.findViewById(R.id.detail_portrait_flex);

        return contentInvestRealmView;
    }

    private View contentInvestStageView() {
        contentInvestStageView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_portrait,null);

        contentInvestStageViewTitle = contentInvestStageView.findViewById(R.id.detail_title_text);
        contentInvestStageViewTitle.setText("主投阶段");

        contentInvestStageViewAll = contentInvestStageView.findViewById(R.id.detail_title_all);
        contentInvestStageViewText=contentInvestStageView.findViewById(R.id.detail_title_all_text);

        // Filled by updateStageView, whose tags are not clickable.
        contentInvestStageViewGroup = contentInvestStageView.findViewById(R.id.detail_portrait_flex);

        return contentInvestStageView;
    }

    private View contentBaiKeProfileAdBannerView() {
        // Visibility is left to the layout here; showBaikeProfileAdBanner shows or hides the
        // banner based on the ad list.
        adBannerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.project_detail_ad_banner,null);
        mAdBannerDescTextview = adBannerView.findViewById(R.id.ad_banner_desc_textview);
        mAdBanner = adBannerView.findViewById(R.id.home_recommend_banner);
        return adBannerView;
    }

    private View contentTzCaseView() {
        contentTzCaseView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view,null);
        contentTzCaseViewTitle = contentTzCaseView.findViewById(R.id.detail_title_text);
        contentTzCaseViewTitle.setText("投资案例");

        contentTzCaseViewAll = contentTzCaseView.findViewById(R.id.detail_title_all);
        contentTzCaseViewText=contentTzCaseView.findViewById(R.id.detail_title_all_text);

        contentTzCaseViewChilds = contentTzCaseView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForTzCase = contentTzCaseView.findViewById(R.id.common_pay_card);
        commonPayCardViewForTzCase.setOnClickListener(view -> {
            Intent intent = new Intent(this, MemberCenterActivity.class);
            intent.putExtra("member_center_show","member_center_selected_svip");
            startActivity(intent);
        });

        // Non-paying users see the upgrade card, with the list and its "all" counter hidden.
        if (!SPrefUtils.isPayedUser(this)) {
            commonPayCardViewForTzCase.setVisibility(View.VISIBLE);
            contentTzCaseViewChilds.setVisibility(View.GONE);
            contentTzCaseViewText.setVisibility(View.GONE);
        } else {
            commonPayCardViewForTzCase.setVisibility(View.GONE);
            contentTzCaseViewChilds.setVisibility(View.VISIBLE);
            contentTzCaseViewText.setVisibility(View.VISIBLE);
        }

        return contentTzCaseView;
    }

    private View contentServiceCaseView() {
        contentServiceCaseView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view,null);
        contentServiceCaseViewTitle = contentServiceCaseView.findViewById(R.id.detail_title_text);
        contentServiceCaseViewTitle.setText("服务案例");

        contentServiceCaseViewAll = contentServiceCaseView.findViewById(R.id.detail_title_all);
        contentServiceCaseViewText=contentServiceCaseView.findViewById(R.id.detail_title_all_text);

        contentServiceCaseViewChilds = contentServiceCaseView.findViewById(R.id.detail_horizontal_content);
        commonPayCardViewForContentServiceCaseView = contentServiceCaseView.findViewById(R.id.common_pay_card);
        commonPayCardViewForContentServiceCaseView.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MemberCenterActivity.class);
            intent.putExtra("member_center_show","member_center_selected_svip");
            startActivity(intent);
        });

        // getContext() returns this activity, so this check behaves the same as the this-based
        // checks in the other sections.
        if (!SPrefUtils.isPayedUser(getContext())) {
            commonPayCardViewForContentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForContentServiceCaseView.setVisibility(View.GONE);
            contentServiceCaseViewChilds.setVisibility(View.VISIBLE);
        }

        return contentServiceCaseView;
    }

    private View contentExperienceWorkView() {
        contentExperienceWorkView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view,null);
        contentExperienceWorkViewTitle = contentExperienceWorkView.findViewById(R.id.detail_title_text);
        contentExperienceWorkViewTitle.setText("工作经历");
        contentExperienceWorkViewChilds = contentExperienceWorkView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForWorkExp = contentExperienceWorkView.findViewById(R.id.common_pay_card);
        commonPayCardViewForWorkExp.setOnClickListener(view -> {
            Intent intent = new Intent(this, MemberCenterActivity.class);
            intent.putExtra("member_center_show","member_center_selected_svip");
            startActivity(intent);
        });

        if (!SPrefUtils.isPayedUser(this)) {
            commonPayCardViewForWorkExp.setVisibility(View.VISIBLE);
            contentExperienceWorkViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForWorkExp.setVisibility(View.GONE);
            contentExperienceWorkViewChilds.setVisibility(View.VISIBLE);
        }

        return contentExperienceWorkView;
    }

    private View contentExperienceEduView() {
        contentExperienceEduView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view,null);
        contentExperienceEduViewTitle = contentExperienceEduView.findViewById(R.id.detail_title_text);
        contentExperienceEduViewTitle.setText("教育经历");
        contentExperienceEduViewChilds = contentExperienceEduView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForContentExperienceEduView = contentExperienceEduView.findViewById(R.id.common_pay_card);
        commonPayCardViewForContentExperienceEduView.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MemberCenterActivity.class);
            intent.putExtra("member_center_show","member_center_selected_svip");
            startActivity(intent);
        });

        if (!SPrefUtils.isPayedUser(getContext())) {
            commonPayCardViewForContentExperienceEduView.setVisibility(View.VISIBLE);
            contentExperienceEduViewChilds.setVisibility(View.GONE);
            // Unlike the other gated sections, a non-paying user gets the entire education block
            // hidden, upgrade card included.
            contentExperienceEduView.setVisibility(View.GONE);
        } else {
            commonPayCardViewForContentExperienceEduView.setVisibility(View.GONE);
            contentExperienceEduViewChilds.setVisibility(View.VISIBLE);
            contentExperienceEduView.setVisibility(View.VISIBLE);
        }

        return contentExperienceEduView;
    }

    private View contentExperienceWinView() {
        contentExperienceWinView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view,null);
        contentExperienceWinViewTitle = contentExperienceWinView.findViewById(R.id.detail_title_text);
        contentExperienceWinViewTitle.setText("获奖经历");

        contentExperienceWinViewChilds = contentExperienceWinView.findViewById(R.id.detail_horizontal_content);

        // The "all" row keeps the visibility the layout defines until updateExpWinView sees more
        // than three entries.
        contentExperienceWinViewAll = contentExperienceWinView.findViewById(R.id.detail_title_all);
        contentExperienceWinViewAllText = contentExperienceWinView.findViewById(R.id.detail_title_all_text);

        return contentExperienceWinView;
    }

    private View contentNewsView() {
        contentNewsView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view,null);
        // Hidden until updateNewsView runs, which shows it whatever the count.
        contentNewsView.setVisibility(View.GONE);
        contentNewsViewTitle = contentNewsView.findViewById(R.id.detail_title_text);
        contentNewsViewTitle.setText("相关新闻");

        contentNewsViewAll = contentNewsView.findViewById(R.id.detail_title_all);
        contentNewsViewText=contentNewsView.findViewById(R.id.detail_title_all_text);

        contentNewsViewChilds = contentNewsView.findViewById(R.id.detail_horizontal_content);

        return contentNewsView;
    }

    private void refrestHeadView() {
        // Both positions are window coordinates read into the same array: first the title's top,
        // then the header card's top.
        int[] titleViewLocal = new int[]{0,0};
        title.getLocationInWindow(titleViewLocal);
        int bottom = titleViewLocal[1] + title.getHeight();
        contentHeaderView.getLocationInWindow(titleViewLocal);
        // Example: a title top of 40 and height of 48 give a bottom of 88. With the header card's
        // top at 120, the card is still fully below the title, so the title is hidden. After
        // scrolling the card's top to 60, the title shows.
        if(bottom <= titleViewLocal[1]) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Asks the presenter for the first data. Results return through the update* and show*
        // callbacks.
        mPresenter.getFirstData();
    }

    /**
     * 创建TextView
     * @param group 父布局
     * @param value 标签文字
     * @param canClick 是否可点击
     * @return 标签TextView
     */
    private TextView createTextView2(FlowViewGroup group,String value,boolean canClick) {
        // Inflated against group for its layout parameters but not attached; callers add it
        // themselves.
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tags_text,group,false);
        tv.setText(value);
        // Clickable tags get a distinct background and text colour and report their own text to
        // showMoreField through a SingleClickListener.
        if(canClick) {
            tv.setBackgroundResource(R.drawable.company_detail_tag_add);
            tv.setTextColor(ContextCompat.getColor(this,R.color.text_color));
            tv.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    mPresenter.showMoreField(value);
                }
            });
        }
        return tv;
    }

    /**
     * 更新介绍
     */
    @Override
    public void updateIntroduceView(String desc,String copyStr) {
        // Empty text hides the whole section, whatever the pay status.
        if (TextUtils.isEmpty(desc)) {
            contentIntroduceViewDesc.setVisibility(View.GONE);
            contentIntroduceView.setVisibility(View.GONE);
        } else {
            contentIntroduceView.setVisibility(View.VISIBLE);

            contentIntroduceViewDesc.setCloseText(desc);
            if (!SPrefUtils.isPayedUser(this)) {
                contentIntroduceViewDesc.setVisibility(View.GONE);
                commonPayCardViewForIntroduce.setVisibility(View.VISIBLE);
            } else {
                contentIntroduceViewDesc.setVisibility(View.VISIBLE);
                commonPayCardViewForIntroduce.setVisibility(View.GONE);
            }
            // Replaces the do-nothing long press set in contentIntroduceView. The copied text is
            // desc, then "来自" and the app name, then copyStr.
            contentIntroduceViewDesc.setOnLongClickListener(view -> {
                SocialUtils.getSocialUtils().copyText(desc + "来自" + getString(R.string.app_name) + copyStr);
                return true;
            });
        }
    }

    /**
     * 更新投资领域
     */
    @Override
    public void updateFieldView(String value) {
        // Old tags are cleared first so repeated updates do not stack.
        contentInvestRealmViewGroup.removeAllViews();
        if(!TextUtils.isEmpty(value)) {
            contentInvestRealmView.setVisibility(View.VISIBLE);
            contentInvestRealmViewGroup.setVisibility(View.VISIBLE);
            // "[|]" is a regex character class matching a literal pipe, so "AI|Health" yields two
            // tags. String.split drops trailing empty pieces, so "AI|" gives one tag, but
            // "AI||Health" gives an empty middle tag.
            String[] arr = value.split("[|]");
            for (String tag : arr) {
                // Field tags are clickable (true); stage tags below pass false.
                contentInvestRealmViewGroup.addView(createTextView2(contentInvestRealmViewGroup,tag,true));
            }
        } else {
            contentInvestRealmView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新主投阶段
     */
    @Override
    public void updateStageView(String value) {
        contentInvestStageViewGroup.removeAllViews();
        if(!TextUtils.isEmpty(value)) {
            contentInvestStageView.setVisibility(View.VISIBLE);
            contentInvestStageViewGroup.setVisibility(View.VISIBLE);
            String[] arr = value.split("[|]");
            for (String tag : arr) {
                contentInvestStageViewGroup.addView(createTextView2(contentInvestStageViewGroup,tag,false));
            }
        } else {
            contentInvestStageView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新投资案例
     */
    @Override
    public void updateTzCaseView(int count, DetailChildVerticalAdapter vhAdapter, View.OnClickListener onClick) {
        // Example: a count of 5 shows "全部(5)" and wires the "all" row to onClick. A count of 3
        // shows the counter but hides the row, and 0 hides the whole section.
        if(count > 0) {
            contentTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewText.setText("全部(" + count + ")");
            if(count > 3) {
                contentTzCaseViewAll.setOnClickListener(onClick);
                contentTzCaseViewAll.setVisibility(View.VISIBLE);
            } else {
                contentTzCaseViewAll.setVisibility(View.GONE);
            }

            // A new LinearLayoutManager is attached on every update, together with the adapter the
            // presenter built.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            contentTzCaseViewChilds.setLayoutManager(layoutManager);
            contentTzCaseViewChilds.setAdapter(vhAdapter);
            contentTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewChilds.setVisibility(View.VISIBLE);
            // The pay check runs after the adapter is attached. For non-paying users the list is
            // filled but hidden behind the upgrade card.
            if (!SPrefUtils.isPayedUser(this)) {
                contentTzCaseViewChilds.setVisibility(View.GONE);
                commonPayCardViewForTzCase.setVisibility(View.VISIBLE);
            } else {
                contentTzCaseViewChilds.setVisibility(View.VISIBLE);
                commonPayCardViewForTzCase.setVisibility(View.GONE);
            }
        } else {
            contentTzCaseView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新服务案例
     */
    @Override
    public void updateServiceCaseView(int count, DetailChildVerticalAdapter vhAdapter, View.OnClickListener onClick) {
        if(count > 0) {
            // Same pattern as updateTzCaseView: counter, an "all" row above three entries, adapter
            // attached, then the pay check chooses between the list and the upgrade card.
            contentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewText.setText("全部(" + count + ")");
            if(count > 3) {
                contentServiceCaseViewAll.setOnClickListener(onClick);
                contentServiceCaseViewAll.setVisibility(View.VISIBLE);
            } else {
                contentServiceCaseViewAll.setVisibility(View.GONE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            contentServiceCaseViewChilds.setLayoutManager(layoutManager);
            contentServiceCaseViewChilds.setAdapter(vhAdapter);
            contentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewChilds.setVisibility(View.VISIBLE);
            if (!SPrefUtils.isPayedUser(getContext())) {
                commonPayCardViewForContentServiceCaseView.setVisibility(View.VISIBLE);
                contentServiceCaseViewChilds.setVisibility(View.GONE);
            } else {
                commonPayCardViewForContentServiceCaseView.setVisibility(View.GONE);
                contentServiceCaseViewChilds.setVisibility(View.VISIBLE);
            }
        } else {
            contentServiceCaseView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新工作经历
     */
    @Override
    public void updateExpWorkView(int count,DetailChildVerticalAdapter vhAdapter) {
        // Layout manager, nested-scroll setting and padding are applied on every call, before the
        // count check.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentExperienceWorkViewChilds.setLayoutManager(layoutManager);
        contentExperienceWorkViewChilds.setNestedScrollingEnabled(false);
        contentExperienceWorkViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding());
        if(count > 0) {
            // Only paying users get the adapter attached. Other users see the section showing only
            // the upgrade card.
            if (!SPrefUtils.isPayedUser(this)) {
                contentExperienceWorkViewChilds.setVisibility(View.GONE);
                contentExperienceWorkView.setVisibility(View.VISIBLE);
                commonPayCardViewForWorkExp.setVisibility(View.VISIBLE);
            } else {
                contentExperienceWorkViewChilds.setVisibility(View.VISIBLE);
                contentExperienceWorkView.setVisibility(View.VISIBLE);
                contentExperienceWorkViewChilds.setAdapter(vhAdapter);
                commonPayCardViewForWorkExp.setVisibility(View.GONE);
            }
        } else {
            contentExperienceWorkView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新教育经历
     */
    @Override
    public void updateExpEduView(int count,DetailChildVerticalAdapter vhAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentExperienceEduViewChilds.setLayoutManager(layoutManager);
        contentExperienceEduViewChilds.setNestedScrollingEnabled(false);
        contentExperienceEduViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding());
        if(count > 0) {
            // Visibility is first set for the paying case and then overridden by the pay check
            // below.
            contentExperienceEduViewChilds.setVisibility(View.VISIBLE);
            contentExperienceEduView.setVisibility(View.VISIBLE);
            contentExperienceEduViewChilds.setAdapter(vhAdapter);
            if (!SPrefUtils.isPayedUser(getContext())) {
                commonPayCardViewForContentExperienceEduView.setVisibility(View.VISIBLE);
                contentExperienceEduViewChilds.setVisibility(View.GONE);
                contentExperienceEduView.setVisibility(View.GONE);
            } else {
                commonPayCardViewForContentExperienceEduView.setVisibility(View.GONE);
                contentExperienceEduViewChilds.setVisibility(View.VISIBLE);
                contentExperienceEduView.setVisibility(View.VISIBLE);
            }
        } else {
            contentExperienceEduView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新获奖经历
     */
    @Override
    public void updateExpWinView(int count,DetailChildVerticalAdapter vhAdapter,View.OnClickListener onClick) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        contentExperienceWinViewChilds.setLayoutManager(layoutManager);
        contentExperienceWinViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding(),BasicUtils.getBasicUtils().basePadding());
        if(count > 0) {
            // The "all" row is made visible only when the count exceeds 3. For smaller counts it
            // keeps its current visibility.
            contentExperienceWinViewAllText.setText("全部(" + count + ")");
            if(count > 3) {
                contentExperienceWinViewAll.setVisibility(View.VISIBLE);
                contentExperienceWinViewAll.setOnClickListener(onClick);
            }
            contentExperienceWinViewChilds.setVisibility(View.VISIBLE);
            contentExperienceWinViewChilds.setAdapter(vhAdapter);
            contentExperienceWinView.setVisibility(View.VISIBLE);
        } else {
            contentExperienceWinView.setVisibility(View.GONE);
        }
    }

    private void circleHeadWorkLength() {
        // Widths read before layout are 0. A zero company width, or a job width equal to just its
        // left padding, means that view has not been measured yet. In that case post() reads it
        // again after the next layout pass and retries.
        cardWorkLength = contentHeaderTextView.getWidth();
        cardCompanyLength = contentHeaderCompany.getWidth();
        if(cardCompanyLength == 0) {
            contentHeaderCompany.post(() -> {
                cardCompanyLength = contentHeaderCompany.getWidth();
                resetWorkLength();
            });
        }

        cardZhiweiLength = contentHeaderJob.getWidth() + contentHeaderJob.getPaddingLeft();
        if(cardZhiweiLength == contentHeaderJob.getPaddingLeft()) {
            contentHeaderJob.post(() -> {
                cardZhiweiLength = contentHeaderJob.getWidth() + contentHeaderJob.getPaddingLeft();
                resetWorkLength();
            });
        }

        // Also called directly; resetWorkLength returns early while either width is still
        // unmeasured.
        resetWorkLength();
    }

    private void resetWorkLength() {
        // The job check compares with the padding because cardZhiweiLength includes it.
        if(cardCompanyLength == 0 || cardZhiweiLength == contentHeaderJob.getPaddingLeft()) {
            return;
        }
        //        当单位和职位宽度总和大于区域宽度时,其中一个设置固定宽度
        if(cardCompanyLength + cardZhiweiLength > cardWorkLength) {
            // Example: a row of 600, company 400 and job 300 total 700, which exceeds 600; the job
            // fits, so the company is capped at 600 - 300 = 300. If the job were 700, wider than
            // the row, the company is pinned to its own measured 400. Nothing changes when the
            // total fits.
            if (cardZhiweiLength > cardWorkLength) {
                contentHeaderCompany.setWidth(cardCompanyLength);
            } else {
                contentHeaderCompany.setWidth(cardWorkLength - cardZhiweiLength);
            }
        }
    }

    /**
     * 相关新闻
     */
    @Override
    public void updateNewsView(int count, DetailChildVerticalAdapter vhAdapter, View.OnClickListener onClick) {
        // There is no count > 0 check here. The section always becomes visible, and a count of 0
        // shows "全部(0)".
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentNewsViewChilds.setLayoutManager(layoutManager);
        contentNewsViewChilds.setNestedScrollingEnabled(false);
        // Only horizontal padding here, while the other lists pad all four sides.
        contentNewsViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(),0,BasicUtils.getBasicUtils().basePadding(),0);
        contentNewsViewChilds.setAdapter(vhAdapter);
        contentNewsView.setVisibility(View.VISIBLE);
        contentNewsViewText.setText("全部(" + count + ")");
        if(count > 3) {
            contentNewsViewAll.setVisibility(View.VISIBLE);
            contentNewsViewAll.setOnClickListener(onClick);
        } else {
            contentNewsViewAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void startPublishDynamics(Intent intent) {
        startActivity(intent);
        // Custom enter and exit animations apply to the activity just started.
        overridePendingTransition(R.anim.activity_start_up,R.anim.activity_define_black);
    }

    @Override
    public void updateShortUrl(String url) {
        detailUrl = url;
    }

    @Override
    public void updateShareUrl(String personShare) {
        // The presenter's share URL takes priority; an empty one falls back to detailUrl from
        // updateShortUrl.
        final String imageUrl = personShare;
        String url;
        if(TextUtils.isEmpty(imageUrl)) {
            url = detailUrl;
        } else {
            url = imageUrl;
        }

        // msgMode was set by the ShareView choice that requested this URL.
        if(msgMode == COPY_URL) {
            SocialUtils.getSocialUtils().copyText(url,getString(R.string.copy_url_tip));
        } else {
            WXMediaMessage msg = new WXMediaMessage();
            msg.title = personName + "（分享自@" + getString(R.string.app_name) + "）";
            // The description joins the name, a dash separator, then the company and job text as
            // currently shown in the header.
            msg.description = personName + "————" + contentHeaderCompany.getText() + contentHeaderJob.getText();
            // The thumbnail is a capture of the avatar view, compressed with the same helper used
            // for the long-image thumbnail.
            msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(head_person_detail),32);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            msg.mediaObject = webpage;
            // msgMode 0, 1 or 2 selects the share target inside WeChatUtils.
            WeChatUtils.getWechatUtils().shareToWechat(this,msg,msgMode);
        }
    }

    @Override
    public void toUserDetailChat(String userTicket) {
        // Delegates to the inherited toUserChat with the ticket the presenter resolved.
        toUserChat(userTicket);
    }

    @Override
    public void setPresenter(PersonDetailContract.Presenter presenter) {
        // The only place mPresenter is assigned.
        mPresenter = presenter;
    }

    @Override
    public void dismissImage(int type) {
        // Only type 1 has an effect: it hides both decorative images and shows the bottom bar that
        // initView hid.
        if (type == 1) {
            contentGroupView1Image.setVisibility(View.GONE);
            cardHeadImageView.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so getContext() and this are interchangeable in the pay
        // checks.
        return this;
    }

    /**
     * 验证长图片生成是否成功
     * @param bitmap 要验证的图片
     * @return bitmap的有效性,有效返回true
     */
    private boolean checkBitmap(Bitmap bitmap) {
        // Called on the export thread, so the user-facing part is posted with runOnUiThread.
        // Returning false makes the thread end without saving.
        if(bitmap == null) {
            runOnUiThread(() -> {
                AppEventBus.hideProgress();
                Toast.makeText(PersonDetailActivity.this, "图片过长，保存失败", Toast.LENGTH_SHORT).show();
            });
            return false;
        }
        return true;
    }
}
