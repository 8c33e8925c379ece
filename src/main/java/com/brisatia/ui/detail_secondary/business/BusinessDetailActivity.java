/*
 * Shows a company's registration details as a column of inflated sections (related project,
 * registration, shareholders, members, investments, contact, ICP filings, change log) inside one
 * scrolling container, filled by a presenter through the BusinessDetailContact.View callbacks.
 * onCreate creates the presenter and hands it the intent extras. The first onResume binds the
 * views, builds the sections in a fixed order and asks the presenter for registration data, which
 * comes back through the update* methods. The shareholder, member and investment sections show a
 * membership card instead of their lists for users who have not paid. The crop button renders the
 * page to a bitmap on a background thread, saves it with a small thumbnail and opens
 * LargeImageActivity.
 */
package com.brisatia.ui.detail_secondary.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.SyncHorizontalScrollView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.large_image.LargeImageActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.member_center.MemberCenterActivity;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.personrole.bean.RelProjectBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Views come from two places: the navigation bar, content, scroll, refresh and other containers
 * are bound by ButterKnife, while each section's fields are looked up by hand when the create*View
 * methods inflate it.
 */
public class BusinessDetailActivity extends BaseAppCompatActivity implements BusinessDetailContact.View {
    // 主要内容
    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar_menu)
    ImageView cut;
    @BindView(R.id.detail_business_home)
    LinearLayout home;
    @BindView(R.id.detail_business_feed)
    LinearLayout feed;
    @BindView(R.id.business_content)
    LinearLayout content;
    @BindView(R.id.business_scroll)
    NestedScrollView scrollView;
    // 下拉刷新
    @BindView(R.id.refresh_detail_business)
    SmartRefreshLayout refresh_detail_business;
    /**
     * Holds the activity itself, so it can be used inside lambdas and the capture thread.
     */
    private Context context;
    // 关联信息
    LinearLayout relationView;
    /**
     * Relation section children; the section is hidden again by updateRelationView when the bean
     * has no name.
     */
    TextView relationViewTitle;
    ImageView relationViewIcon;
    TextView relationViewName;
    TextView relationViewDesc;
    // 注册信息
    LinearLayout registerView;
    /**
     * Label inside the registration section that updateRefreshTime writes the last-update time
     * into, so it exists only after createRegisterView has run.
     */
    TextView msg_title;
    TextView registerViewName;
    TextView registerViewLegal;
    LinearLayout registerViewCapital;
    TextView registerViewCapitalText;
    LinearLayout registerViewCreateTime;
    TextView registerViewCreateTimeText;
    LinearLayout registerViewType;
    TextView registerViewTypeText;
    LinearLayout registerViewId;
    TextView registerViewIdText;
    LinearLayout registerViewCode;
    TextView registerViewCodeText;
    LinearLayout registerViewState;
    TextView registerViewStateText;
    LinearLayout registerViewTime;
    TextView registerViewTimeText;
    LinearLayout registerViewRegularTime;
    TextView registerViewRegularTimeText;
    LinearLayout registerViewLocation;
    TextView registerViewLocationText;
    LinearLayout registerViewBelong;
    TextView registerViewBelongText;
    LinearLayout registerViewRange;
    TextView registerViewRangeText;
    // 股东信息
    LinearLayout createPartnerView;
    LinearLayout commonPayCadView;
    SyncHorizontalScrollView mTitleHorizontalView;
    SyncHorizontalScrollView mContentHorizontalView;
    RecyclerView mLeftRecyclerView;
    /**
     * Despite its name this is a LinearLayout; updatePartnerData fills it with one inflated row
     * per shareholder, beside the RecyclerView on the left.
     */
    LinearLayout mRightRecyclerView;
    /**
     * Kept from updatePartnerView so updatePartnerData can read its collapsed state;
     * updatePartnerData needs it to be set first whenever showMore is true.
     */
    private BusinessChildAdapter partnerAdapter;
    // 主要成员
    LinearLayout createMemberView;
    LinearLayout createMemberPayView;
    RecyclerView createMemberViewChilds;
    // 对外投资
    LinearLayout createInvestView;
    LinearLayout createInvestPayView;
    RecyclerView createInvestViewChilds;

    // 联系方式
    LinearLayout createContactView;
    LinearLayout createContactViewPhone;
    TextView createContactViewPhoneText;
    LinearLayout createContactViewEmail;
    TextView createContactViewEmailText;
    // ICP备案
    LinearLayout createIcpView;
    RecyclerView createIcpViewChilds;
    // 变更记录
    LinearLayout createChangeView;
    RecyclerView createChangeViewChilds;

    // 其他数据
    @BindView(R.id.business_other)
    ConstraintLayout otherView;
    // Presenter
    private BusinessDetailContact.Presenter mPresenter;
    // 变量
    private int recycleH = BasicUtils.getBasicUtils().convertDpToPixel(16);
    /**
     * Vertical list padding in pixels, converted once from 10dp; the horizontal padding above is
     * 16dp.
     */
    private int recycleV = BasicUtils.getBasicUtils().convertDpToPixel(10);
    /**
     * Background thread that builds the page screenshot; while it is alive, onCutClick refuses to
     * start a second one and onStop interrupts it.
     */
    private Thread thread;
    /**
     * Set when the user pulls to refresh.
     */
    boolean isRefresh = false;

    // 基本方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 绑定布局
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_business);
        this.context = this;
        // 设置P层
        new BusinessDetailPresenterImpl(this, DataRepository.getInstance());
        // The presenter constructor must have handed itself back through setPresenter before this
        // line, or mPresenter is still null here.
        mPresenter.setExtras(getIntent().getExtras());
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.startReceiveDataEvent();
        // start() is called on every resume, but the views are built only on the first one,
        // because content stays null until ButterKnife.bind runs inside initView.
        mPresenter.start();

        if (null == content) {
            initView();
            initData();
        }
    }

    @Override
    protected void setPopMenu() {

    }

    @Override
    protected void onStop() {
        // Leaving the screen interrupts a screenshot that is still being built.
        if (null != thread && thread.isAlive()) {
            thread.interrupt();
        }

        super.onStop();
        // Returns early when no presenter was ever set, so stop calls are made only on a presenter
        // that exists.
        if (null == mPresenter) {
            return;
        }

        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    public void setPresenter(BusinessDetailContact.Presenter presenter) {
        mPresenter = presenter;
    }

    // 自定义方法
    private void initView() {
        // Binding happens here rather than in onCreate, which is what makes content non-null after
        // the first resume and stops the sections being added twice.
        ButterKnife.bind(this);
        setImmerseLayout();
        // 初始化导航栏
        initNavBarView();
        // 刷新控件样式
        CommonClassicsHeader header = new CommonClassicsHeader(this);
        refresh_detail_business.setRefreshHeader(header);
        // 初始化刷新控件
        refresh_detail_business.setOnRefreshListener(refreshLayout -> {
            // Pulling down shows an information dialog and, at the same time, asks the presenter
            // for fresh data; the spinner stops when updateRefreshTime calls finishRefresh.
            new MaterialDialog.Builder(this)
                    .title("更新提示")
                    .content("正在为您同步本网最新数据，预计60分钟完成全部数据更新")
                    .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                    .positiveText("知道了")
                    .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();
            isRefresh = true;
            mPresenter.refreshData();
        });
        // The order of addView fixes each section's child index in content, which scrollPosition
        // relies on: 0 relation, 1 registration, 2 shareholders, 3 members, 4 investments, 5
        // contact, 6 ICP, 7 change log.
        content.addView(createRelationView());
        content.addView(createRegisterView());
        // 选择付费或免费
        content.addView(createPartnerView());
        content.addView(createMemberView());
        content.addView(createInvestView());
        content.addView(createContactView());
        content.addView(createIcpView());
        content.addView(createChangeView());
    }

    @Override
    public void updateRefreshTime(String time) {
        // Ends the refresh animation whether or not a time came back; an empty time clears the
        // label instead of showing a blank prefix.
        refresh_detail_business.finishRefresh(true);
        if (TextUtils.isEmpty(time)) {
            msg_title.setText("");
        } else {
            msg_title.setText("最近更新时间：" + DateUtils.formatPointYearMonthDayHourMinute(time));
        }
    }

    private View createRelationView() {
        // Inflated with a null parent, so the root's XML layout_* attributes are not applied and
        // content gives the view default layout parameters when it is added.
        relationView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.business_detail_relation, null);
        relationViewTitle = relationView.findViewById(R.id.label_title);
        relationViewIcon = relationView.findViewById(R.id.relation_icon);
        relationViewName = relationView.findViewById(R.id.relation_content_name);
        relationViewDesc = relationView.findViewById(R.id.relation_content_desc);
        relationView.setVisibility(View.VISIBLE);
        return relationView;
    }

    private View createRegisterView() {
        registerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.business_detail_register, null);
        ((TextView) registerView.findViewById(R.id.label_title)).setText("注册信息");
        msg_title = registerView.findViewById(R.id.msg_title);
        registerViewName = registerView.findViewById(R.id.business_name);
        registerViewLegal = registerView.findViewById(R.id.business_legal);
        // Both search buttons send whatever text the row shows to NetSearchActivity under
        // "net_search_text", and do nothing while the row is still empty, for example when no
        // legal representative was given.
        registerView.findViewById(R.id.business_name_search).setOnClickListener(v -> {
            String text = registerViewName.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Intent intent = new Intent(BusinessDetailActivity.this, NetSearchActivity.class);
            intent.putExtra("net_search_text", text);
            startActivity(intent);
        });

        registerView.findViewById(R.id.business_legal_search).setOnClickListener(v -> {
            String text = registerViewLegal.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Intent intent = new Intent(BusinessDetailActivity.this, NetSearchActivity.class);
            intent.putExtra("net_search_text", text);
            startActivity(intent);
        });
        registerViewCapital = registerView.findViewById(R.id.detail_business_capital);
        registerViewCapitalText = registerView.findViewById(R.id.business_capital);
        registerViewCreateTime = registerView.findViewById(R.id.detail_business_create_time);
        registerViewCreateTimeText = registerView.findViewById(R.id.business_create_time);
        registerViewType = registerView.findViewById(R.id.detail_business_type);
        registerViewTypeText = registerView.findViewById(R.id.business_type);
        registerViewId = registerView.findViewById(R.id.detail_business_id);
        registerViewIdText = registerView.findViewById(R.id.business_id);
        registerViewCode = registerView.findViewById(R.id.detail_business_code);
        registerViewCodeText = registerView.findViewById(R.id.business_code_id);
        registerViewState = registerView.findViewById(R.id.detail_business_state);
        registerViewStateText = registerView.findViewById(R.id.business_state);
        registerViewTime = registerView.findViewById(R.id.detail_business_time);
        registerViewTimeText = registerView.findViewById(R.id.business_time);
        registerViewRegularTime = registerView.findViewById(R.id.detail_business_regular_time);
        registerViewRegularTimeText = registerView.findViewById(R.id.business_regular_time);
        registerViewLocation = registerView.findViewById(R.id.detail_business_location);
        registerViewLocationText = registerView.findViewById(R.id.business_location);
        registerViewBelong = registerView.findViewById(R.id.detail_business_belong);
        registerViewBelongText = registerView.findViewById(R.id.business_belong);
        registerViewRange = registerView.findViewById(R.id.detail_business_range);
        registerViewRangeText = registerView.findViewById(R.id.business_range);
        return registerView;
    }

    private View createPartnerView() {
        createPartnerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.business_detail_partner, null);
        commonPayCadView = createPartnerView.findViewById(R.id.common_pay_card);
        // Non-paying users see this card instead of the table; tapping it opens the member center
        // with the SVIP option preselected.
        commonPayCadView.setOnClickListener(v -> {
            Intent intent = new Intent(BusinessDetailActivity.this, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        mTitleHorizontalView = createPartnerView.findViewById(R.id.indicators_title_horizontal);
        mContentHorizontalView = createPartnerView.findViewById(R.id.indicators_content_horizontal);
        mLeftRecyclerView = createPartnerView.findViewById(R.id.indicators_content_left_recycler);
        mRightRecyclerView = createPartnerView.findViewById(R.id.indicators_content_right_recycler);
        ((TextView) createPartnerView.findViewById(R.id.label_title)).setText("股东信息");
        // Indicators上下部分联动设置
        mTitleHorizontalView.setScrollView(mContentHorizontalView);
        // The header and body horizontal scrollers are each given the other, so scrolling the
        // column titles and scrolling the table stay in step.
        mContentHorizontalView.setScrollView(mTitleHorizontalView);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so that vertical drags move the outer NestedScrollView
        // instead of the inner lists.
        mRightRecyclerView.setNestedScrollingEnabled(false);
        mLeftRecyclerView.setNestedScrollingEnabled(false);
        updatePartnerViewStatus();
        return createPartnerView;
    }

    /**
     * Paid users see the table (left list, right rows and title scroller) and the card is hidden;
     * everyone else sees only the card. The content scroller itself is not toggled here.
     */
    void updatePartnerViewStatus() {
        if (SPrefUtils.isPayedUser(this)) {
            commonPayCadView.setVisibility(View.GONE);
            mLeftRecyclerView.setVisibility(View.VISIBLE);
            mRightRecyclerView.setVisibility(View.VISIBLE);
            mTitleHorizontalView.setVisibility(View.VISIBLE);
        } else {
            mLeftRecyclerView.setVisibility(View.GONE);
            commonPayCadView.setVisibility(View.VISIBLE);
            mRightRecyclerView.setVisibility(View.GONE);
            mTitleHorizontalView.setVisibility(View.GONE);
        }
    }

    private View createMemberView() {
        createMemberView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.business_detail_recycle, null);
        ((TextView) createMemberView.findViewById(R.id.label_title)).setText("主要成员");
        createMemberPayView = createMemberView.findViewById(R.id.common_pay_card);
        createMemberPayView.setOnClickListener(v -> {
            Intent intent = new Intent(BusinessDetailActivity.this, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        createMemberViewChilds = createMemberView.findViewById(R.id.business_recycle);
        createMemberViewChilds.setNestedScrollingEnabled(false);
        updateCreateMemberViewStatus();
        return createMemberView;
    }

    /**
     * Same paid/unpaid switch as for shareholders, applied to the member list and its pay card.
     */
    void updateCreateMemberViewStatus() {
        if (SPrefUtils.isPayedUser(this)) {
            createMemberPayView.setVisibility(View.GONE);
            createMemberViewChilds.setVisibility(View.VISIBLE);
        } else {
            createMemberPayView.setVisibility(View.VISIBLE);
            createMemberViewChilds.setVisibility(View.GONE);
        }
    }

    private View createInvestView() {
        createInvestView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.business_detail_recycle, null);
        ((TextView) createInvestView.findViewById(R.id.label_title)).setText("对外投资");
        createInvestPayView = createInvestView.findViewById(R.id.common_pay_card);
        createInvestPayView.setOnClickListener(v -> {
            Intent intent = new Intent(BusinessDetailActivity.this, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        createInvestViewChilds = createInvestView.findViewById(R.id.business_recycle);
        createInvestViewChilds.setNestedScrollingEnabled(false);
        updateCreateInvestViewStatus();
        return createInvestView;
    }

    /**
     * Same paid/unpaid switch, applied to the investment list and its pay card.
     */
    void updateCreateInvestViewStatus() {
        if (SPrefUtils.isPayedUser(this)) {
            createInvestPayView.setVisibility(View.GONE);
            createInvestViewChilds.setVisibility(View.VISIBLE);
        } else {
            createInvestPayView.setVisibility(View.VISIBLE);
            createInvestViewChilds.setVisibility(View.GONE);
        }
    }

    /**
     * Only looks up the phone and email rows; updateContact decides which of them, and whether the
     * whole section, is visible.
     */
    private View createContactView() {
        createContactView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.business_detail_contact, null);
        ((TextView) createContactView.findViewById(R.id.label_title)).setText("联系方式");
        createContactViewPhone = createContactView.findViewById(R.id.business_contact_phone);
        createContactViewPhoneText = createContactView.findViewById(R.id.business_contact_phone_text);
        createContactViewEmail = createContactView.findViewById(R.id.business_contact_email);
        createContactViewEmailText = createContactView.findViewById(R.id.business_contact_email_text);
        return createContactView;
    }

    /**
     * Uses the shared list layout with no pay card, so ICP filings are shown to every user.
     */
    private View createIcpView() {
        createIcpView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.business_detail_recycle, null);
        ((TextView) createIcpView.findViewById(R.id.label_title)).setText("备案信息");
        createIcpViewChilds = createIcpView.findViewById(R.id.business_recycle);
        return createIcpView;
    }

    /**
     * Also free for all users; updateChangeView gives this list no vertical padding.
     */
    private View createChangeView() {
        createChangeView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.business_detail_recycle, null);
        ((TextView) createChangeView.findViewById(R.id.label_title)).setText("变更记录");
        createChangeViewChilds = createChangeView.findViewById(R.id.business_recycle);
        return createChangeView;
    }

    /**
     * Wires the navigation bar: back closes, home opens MainActivity, feedback opens a dialog
     * whose submission goes to the presenter, and the crop button starts a screenshot.
     */
    @Override
    public void initNavBarView() {
        title.setText("工商信息");
        cut.setImageResource(R.mipmap.cut2);
        cut.setVisibility(View.VISIBLE);
        cut.setOnClickListener(v -> {
            //Android版本判断读取权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 (TIRAMISU) the dispatcher checks one permission set and below it
                // another; once permission is granted it calls pickPhoto33 or pickPhoto32, both of
                // which lead to onCutClick.
                BusinessDetailActivityPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
                //运行时权限处理
            } else {
                BusinessDetailActivityPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
                //运行时权限处理
            }
        });
        back.setOnClickListener(v -> finish());
        home.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        feed.setOnClickListener(v -> {
            new FeedDialog.Builder(this).setTitle(R.string.company_title)
                    .setFeedData(getResources().getStringArray(R.array.company_data))
                    .setOnBottomClick(feedback -> mPresenter.editFeedBack(feedback))
                    .create().show();
        });
    }

    //运行时权限请求回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result to the dispatcher, which then calls either the pickPhoto
        // method or onCutPermissionDenied.
        BusinessDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Both permission paths end in the same capture, so the only difference between them is which
     * permission check ran.
     */
    void pickPhoto33() {
        onCutClick();
    }

    void pickPhoto32() {
        onCutClick();
    }

    /**
     * Called when storage read permission is refused; it only shows a toast and no capture is
     * started.
     */
    void onCutPermissionDenied() {
        Toast.makeText(this, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a screenshot of the whole page off the UI thread and opens it in LargeImageActivity
     * along with a thumbnail of at most 32KB.
     */
    void onCutClick() {
        // Only one capture runs at a time; a second tap while the thread is alive only shows a
        // "please wait" toast.
        if (null != thread && thread.isAlive()) {
            Toast.makeText(context, "正在生成大图，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(context, "正在生成大图", Toast.LENGTH_SHORT).show();
        thread = new Thread(() -> {
            // A null bitmap means the content could not be rendered, which the toast calls an
            // image that is too long; the thread then returns without opening anything.
            Bitmap linearLayout = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
            if (null == linearLayout) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null == context) {
                            return;
                        }

                        Toast.makeText(context, "图片过长，生成失败", Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }

            // The bottom "other" block is drawn separately and joined onto the main bitmap when it
            // renders; if it does not, the main bitmap is used on its own.
            Bitmap constraintLayout = BitmapUtils.getBitmapUtils().getConstraintLayout(otherView);
            if (null != constraintLayout) {
                linearLayout = BitmapUtils.getBitmapUtils().addBitmap(linearLayout, constraintLayout);
            }
            byte[] bytes = BitmapUtils.getBitmapUtils().compressBitmapToData(linearLayout, 32.0F);
            // 缩略图超过32KB时逐步缩小
            if (bytes.length > 32 * 1024) {
                // Works on a copy, so the full-size bitmap that is saved below is never shrunk.
                Bitmap tempBitmap = Bitmap.createBitmap(linearLayout);
                // Each pass halves the width and height, so the pixel count drops to a quarter: a
                // 1080x6000 page becomes 540x3000, then 270x1500, and so on until the compressed
                // bytes fit in 32768.
                while (bytes.length > 32 * 1024) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5F, 0.5F);
                    tempBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), matrix, true);
                    bytes = BitmapUtils.getBitmapUtils().compressBitmapToData(tempBitmap, 32.0F);
                }
                // Only the last scaled copy is recycled here; the full-size bitmap is recycled
                // after it is saved.
                tempBitmap.recycle();
            }
            // The full-size image goes to a file and only its path travels in the intent, while
            // the small thumbnail bytes are sent directly as an extra.
            String filePath = BitmapUtils.getBitmapUtils().savaImage(linearLayout, "cache.jpg");
            linearLayout.recycle();
            Intent intent = new Intent(context, LargeImageActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("thumbData", bytes);
            startActivity(intent);
        });
        thread.start();
    }

    @Override
    public void scrollPosition(final int position) {
        // Posted so that it runs after layout, when the section's Y is known; position is a
        // section index in the order initView added them.
        scrollView.post(() -> scrollView.scrollTo(0, (int) content.getChildAt(position).getY()));
    }

    // 请求数据
    private void initData() {
        // Only the registration request starts here; the presenter decides when each update*
        // callback below is called.
        mPresenter.businessRegister();
    }

    // 更新界面数据
    @Override
    public void updateBaseRegister(String titleName, BusinessRegisterResponseBean.RegisterInfoBean data) {
        // A row becomes visible only when its field is non-empty and is never hidden again here,
        // so a row from an earlier update keeps its old value if a later one has that field empty.
        registerView.setVisibility(View.VISIBLE);
        registerViewName.setText(titleName);
        if (!TextUtils.isEmpty(data.getFaren())) {
            registerViewLegal.setText(data.getFaren());
        }

        if (!TextUtils.isEmpty(data.getQyZiben())) {
            registerViewCapitalText.setText(data.getQyZiben());
            registerViewCapital.setVisibility(View.VISIBLE);
        }

        // Missing start or end dates become "-"; when both are missing they compare equal and the
        // term row is hidden, and with only a start X the row reads "X - -".
        String openTime = "-", closeTime = "-";
        if (!TextUtils.isEmpty(data.getOpenTime())) {
            openTime = data.getOpenTime();
            registerViewCreateTimeText.setText(data.getOpenTime());
            registerViewCreateTime.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getQyType())) {
            registerViewTypeText.setText(data.getQyType());
            registerViewType.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getQyNo())) {
            registerViewIdText.setText(data.getQyNo());
            registerViewId.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getCreditCode())) {
            registerViewCodeText.setText(data.getCreditCode());
            registerViewCode.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getQyStatus())) {
            registerViewStateText.setText(data.getQyStatus());
            registerViewState.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getQyTermEnd())) {
            closeTime = data.getQyTermEnd();
        }

        // Equal start and end dates also hide the term row, not only the case where both are
        // missing.
        if (openTime.equals(closeTime)) {
            registerViewTime.setVisibility(View.GONE);
        } else {
            registerViewTimeText.setText(openTime + " - " + closeTime);
            registerViewTime.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getQyCheckDate())) {
            registerViewRegularTimeText.setText(data.getQyCheckDate());
            registerViewRegularTime.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getQyRegAddress())) {
            registerViewLocationText.setText(data.getQyRegAddress());
            registerViewLocation.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getQyBelong())) {
            registerViewBelongText.setText(data.getQyBelong());
            registerViewBelong.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getQyFanwei())) {
            registerViewRangeText.setText(data.getQyFanwei());
            registerViewRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updatePartnerView(boolean showMore, BusinessChildAdapter adapter) {
        partnerAdapter = adapter;
        // Whether the table shows at all depends on paid status, which is passed in place of
        // showMore; the presenter's showMore flag is not used for this section.
        setDefaultView(createPartnerView, mLeftRecyclerView, SPrefUtils.isPayedUser(this), adapter, recycleV);
    }

    @Override
    public void updateMemberView(boolean showMore, BusinessChildAdapter adapter) {
        // As for shareholders, paid status takes the place of showMore for the member list.
        setDefaultView(createMemberView, createMemberViewChilds, SPrefUtils.isPayedUser(this), adapter, recycleV);
    }

    @Override
    public void updateInvestView(boolean showMore, BusinessChildAdapter adapter) {
        // Paid status again takes the place of showMore, here for the investment list.
        setDefaultView(createInvestView, createInvestViewChilds, SPrefUtils.isPayedUser(this), adapter, recycleV);
    }

    @Override
    public void updateContact(String email, String phone) {
        // For each of email and phone: empty hides its row, otherwise a tap sends mail or calls
        // and a long press copies the text.
        if (TextUtils.isEmpty(email)) {
            createContactViewEmail.setVisibility(View.GONE);
        } else {
            createContactViewEmailText.setText(email);
            createContactViewEmailText.setOnClickListener(v -> SocialUtils.getSocialUtils().sendMail(this, email));
            createContactViewEmailText.setOnLongClickListener(v -> {
                SocialUtils.getSocialUtils().copyText(email);
                return true;
            });
            createContactViewEmail.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(phone)) {
            createContactViewPhone.setVisibility(View.GONE);
        } else {
            createContactViewPhoneText.setText(phone);
            createContactViewPhoneText.setOnClickListener(v -> SocialUtils.getSocialUtils().call(this, phone));
            createContactViewPhoneText.setOnLongClickListener(v -> {
                SocialUtils.getSocialUtils().copyText(phone);
                return true;
            });
            createContactViewPhone.setVisibility(View.VISIBLE);
        }

        // The whole contact section is hidden only when both email and phone are empty.
        createContactView.setVisibility(TextUtils.isEmpty(email) && TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateIcpView(boolean showMore, BusinessChildAdapter adapter) {
        // ICP filings use the showMore flag they are given, with the standard vertical padding.
        setDefaultView(createIcpView, createIcpViewChilds, showMore, adapter, recycleV);
    }

    @Override
    public void updateChangeView(boolean showMore, BusinessChildAdapter adapter) {
        // Padding 0 makes the change-log list sit flush at the top and bottom.
        setDefaultView(createChangeView, createChangeViewChilds, showMore, adapter, 0);
    }

    @Override
    public void updateRelationView(RelProjectBean bean) {
        // With no name the whole relation section is hidden and nothing else is filled in.
        if (!TextUtils.isEmpty(bean.getName())) {
            relationView.setVisibility(View.VISIBLE);
        } else {
            relationView.setVisibility(View.GONE);
            return;
        }
        GlideUtils.getGlideUtils().cornersTransformation(bean.getIcon(), relationViewIcon);
        relationViewName.setText(bean.getName());
        // Without a description the item is labelled a related institution; with one it is
        // labelled a related project and the description line is shown.
        if (TextUtils.isEmpty(bean.getDesc())) {
            relationViewTitle.setText("关联机构");
        } else {
            relationViewTitle.setText("关联项目");
            relationViewDesc.setText(bean.getDesc());
            relationViewDesc.setVisibility(View.VISIBLE);
        }
        // Tapping the section hands the bean's detail to DetailUtils to open the matching detail
        // screen.
        relationView.setOnClickListener(v -> DetailUtils.getDetailUtils().toDetail(getContext(), bean.getDetail()));
    }

    /**
     * Shared setup for the list sections: it gives the list a fresh vertical layout manager, the
     * given padding and the adapter, adds a show-all/collapse toggle when showMore is true, and
     * then makes the section visible. When showMore is false the toggle view is left as the layout
     * defines it.
     */
    private void setDefaultView(View createView, RecyclerView recycle, boolean showMore, BusinessChildAdapter adapter, int recycleV) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        recycle.setPadding(recycleH, recycleV, recycleH, recycleV);
        recycle.setAdapter(adapter);
        // 加载更多按钮
        if (showMore) {
            TextView tvMore = createView.findViewById(R.id.business_more);
            // The toggle text follows the adapter's closed flag: closed shows "查看全部" (show all)
            // and open shows "收起" (collapse).
            tvMore.setText(adapter.getClosed() ? "查看全部" : "收起");
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    adapter.updateClosed();
                    tvMore.setText(adapter.getClosed() ? "查看全部" : "收起");
                    // The shareholder table is recognised by its left list's id; its right-side
                    // rows live outside the adapter, so they are shown or hidden here to match the
                    // adapter's state.
                    if (recycle.getId() == R.id.indicators_content_left_recycler) {
                        // Rows from index 3 on are hidden while closed, so the collapsed table
                        // keeps its first three rows; with 5 shareholders, rows 0–2 stay and rows
                        // 3–4 are GONE.
                        for (int i = 3; i < mRightRecyclerView.getChildCount(); i++) {
                            mRightRecyclerView.getChildAt(i).setVisibility(adapter.getClosed() ? View.GONE : View.VISIBLE);
                        }
                    }
                }
            });
        }
        createView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFeedSuccess() {
        Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void dismissLoadingView() {
        dismissLoading();
    }

    @Override
    public void updatePartnerData(boolean showMore, List<BusinessRegisterResponseBean.RegisterShareholdersBean> newData) {
        // Clears the previous rows first, so repeated updates do not stack duplicate rows.
        mRightRecyclerView.removeAllViews();
        for (BusinessRegisterResponseBean.RegisterShareholdersBean shareholdersBean : newData) {
            mRightRecyclerView.addView(createPartnerRightView(shareholdersBean));
        }
        // Applies the same first-three-rows rule as the toggle in setDefaultView, so a table that
        // is built while collapsed starts out matching its left list.
        if (showMore) {
            for (int i = 3; i < mRightRecyclerView.getChildCount(); i++) {
                mRightRecyclerView.getChildAt(i).setVisibility(partnerAdapter.getClosed() ? View.GONE : View.VISIBLE);
            }
        }
    }

    private View createPartnerRightView(BusinessRegisterResponseBean.RegisterShareholdersBean shareholdersBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.business_detail_partner_right, null);
        TextView funding = view.findViewById(R.id.partner_right_funding);
        TextView pay = view.findViewById(R.id.partner_right_pay);
        TextView time = view.findViewById(R.id.partner_right_time);
        // Every missing value shows as "--"; for capital and capital time only the first element
        // of each list is used.
        funding.setText(TextUtils.isEmpty(shareholdersBean.getPercent()) ? "--" : shareholdersBean.getPercent());
        pay.setText(null == shareholdersBean.getCapital() || shareholdersBean.getCapital().size() == 0 ? "--" : shareholdersBean.getCapital().get(0));
        // The first capital date is reformatted by DateUtils.formatDashToPoint before it is shown.
        time.setText(null == shareholdersBean.getCapitalTime() || shareholdersBean.getCapitalTime().size() == 0 ? "--" : DateUtils.formatDashToPoint(shareholdersBean.getCapitalTime().get(0)));
        return view;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
