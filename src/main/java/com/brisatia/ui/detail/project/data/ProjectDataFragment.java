/*
 * Shows the data tab of a project detail screen as a vertical stack of sections (securities,
 * listing history, business registration, team, financing history, banners, similar companies,
 * news, recruiting, contact and more) inside one group container. Almost every section is inflated
 * hidden and is shown only when the presenter calls the matching update or show method with data.
 * Calls must follow this order: onCreateView binds views and reads the ticket, onLazyInitView
 * builds every section and then requests data, and onResume and onStop start and stop the
 * presenter. Shared state covers the cached section views, the share mode, the ad banner page
 * index and the financing-history row widths.
 */
package com.brisatia.ui.detail.project.data;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.common.components.view.CommonViewFactory;
import com.brisatia.common.components.view.ExpandTextView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.common.utils.SpannableClickButton;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail.project.news.ProductNewsAdapter;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.ui.main.discover.DiscoverBannerLoader;
import com.brisatia.ui.member_center.MemberCenterActivity;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.brisatia.ui.track_all.TrackAllAdapter;
import com.brisatia.ui.webview.WebViewActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.wukangjie.spinner.NiceSpinner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 项目详情 数据 fragment
 */

public class ProjectDataFragment extends BaseFragment implements ProjectDataContract.View {
    /**
     * Bound by ButterKnife in onCreateView. initView adds the group container to it, and getBitMap
     * renders it to an image.
     */
    @BindView(R.id.detail_content_container)
    LinearLayout content;
    /**
     * Index of the ad banner page on screen. onPageSelected updates it, and the ad detail button
     * reads it when tapped.
     */
    int _currentPosition = 0;
    /**
     * Gets a value only through setPresenter. getPresenter returns it to BaseFragment, and onStop
     * guards against it being null.
     */
    private ProjectDataContract.Presenter mPresenter;
    /**
     * Outer group layout from contentGroupView1(). It holds a placeholder image and the root that
     * every section is added to.
     */
    ConstraintLayout contentGroupView1;
    /**
     * Parent of all section views. initView adds them in on-screen order.
     */
    private LinearLayout contentGroupView1Root;
    /**
     * Read from the arguments in onCreateView and given to the presenter at the start of initView.
     */
    private String ticket;
    /**
     * Placeholder image shown in the group until updateBusinessModule hides it.
     */
    private ImageView contentGroupView1Image;

    /**
     * Portrait section, filled by updatePortraitView with a flexbox tag list.
     */
    LinearLayout contentPortraitView;
    TextView contentPortraitViewTitle;
    RecyclerView contentPortraitRecycler;

    /**
     * Securities section. changeIop writes price, change and percentage here, and updateIop and
     * updateZiBenState write state, board, link and prospectus entries here.
     */
    LinearLayout contentCapitalView;
    ConstraintLayout contentCapitalCommonView;
    TextView contentCapitalViewTitle;
    ConstraintLayout contentCapitalAView;
    TextView contentCapitalATextView;
    TextView contentCapitalChangeView;
    TextView contentCapitalChgView;
    TextView contentCapitalMoneyView;
    RadioGroup contentCapitalRadio;
    TextView contentCapitalViewState;
    TextView contentCapitalViewboard;
    TextView contentCapitalViewlink;
    TextView contentCapitalViewProspectus;

    /**
     * Listing history section. The spinner picks a process group and the rows of that group fill
     * contentCourseViewChilds.
     */
    LinearLayout contentCourseView;
    TextView contentCourseViewTitle;
    ConstraintLayout contentCourseViewAll;
    TextView contentCourseViewText;
    LinearLayout contentCourseViewChilds;
    NiceSpinner contentCourseNiceSpinner;

    /**
     * Website section, shown by updateIntroduceView when a link is given.
     */
    LinearLayout detailCompanyView;
    TextView detailCompanyViewTitle;
    TextView detailCompanyViewLinkTextView;
    ConstraintLayout detailCompanyViewLinkView;

    /**
     * One-sentence description section, built from the same layout ids as the website section and
     * shown when shortDesc is non-empty.
     */
    LinearLayout detailCompanyDescView;
    TextView detailCompanyDescViewTitle;
    TextView detailCompanyDescViewLinkTextView;
    ConstraintLayout detailCompanyDescViewLinkView;

    /**
     * Introduction section. Only the title, the "all" button and the expandable description live
     * in this layout. The name, legal, time and other row fields below are found inside the
     * business layout (see contentBusinessView).
     */
    LinearLayout contentIntroduceView;
    TextView contentIntroduceViewTitle;
    ConstraintLayout contentIntroduceViewAll;
    ExpandTextView contentIntroduceViewDesc;
    LinearLayout contentIntroduceViewName;
    TextView contentIntroduceViewNameText;
    LinearLayout contentIntroduceViewLegal;
    TextView contentIntroduceViewLegalText;
    LinearLayout contentIntroduceViewTime;
    TextView contentIntroduceViewTimeText;
    LinearLayout contentIntroduceViewRegister;
    TextView contentIntroduceViewRegisterText;
    LinearLayout contentIntroduceViewLocation;
    TextView contentIntroduceViewLocationText;
    LinearLayout contentIntroduceViewIndustry;
    TextView contentIntroduceViewIndustryText;
    LinearLayout contentIntroduceViewLink;
    TextView contentIntroduceViewLinkText;
    LinearLayout contentIntroduceViewValuations;
    TextView contentIntroduceViewValuationsText;
    LinearLayout contentIntroduceViewCode;
    TextView contentIntroduceViewCodeText;
    LinearLayout contentIntroduceViewSite;
    TextView contentIntroduceViewSiteText;


    /**
     * Business registration section, with five entry rows whose visibility and click handlers come
     * from updateBusinessModule.
     */
    LinearLayout contentBusinessView;
    TextView contentBusinessViewTitle;
    ConstraintLayout contentBusinessViewAll;
    LinearLayout contentBusinessViewBasic;
    LinearLayout contentBusinessViewPartner;
    LinearLayout contentBusinessViewMember;
    LinearLayout contentBusinessViewInvest;
    LinearLayout contentBusinessViewChange;

    LinearLayout contentMemberView;
    TextView contentMemberViewTitle;
    ConstraintLayout contentMemberViewAll;
    TextView contentMemberViewAllText;
    RecyclerView contentMemberViewChilds;

    /**
     * Financing history section. Rows are appended by updateFinancingHistory, and what is visible
     * depends on whether the user has paid.
     */
    LinearLayout contentFinancingHistoryView;
    TextView contentFinancingHistoryViewTitle;
    LinearLayout contentFinancingHistoryViewChilds;
    TextView contentFinancingHistoryViewText;
    LinearLayout commonPayCardView;

    /**
     * Generic banner fed by showBanner, and ad banner fed by showBaikeProfileAdBanner with a
     * caption text view under it.
     */
    LinearLayout bannerView;
    Banner mBanner;

    LinearLayout adBannerView;
    Banner mAdBanner;
    TextView mAdBannerDescTextview;

    LinearLayout contentServiceView;
    TextView contentServiceViewTitle;
    ConstraintLayout contentServiceViewAll;
    TextView contentServiceViewAllText;
    RecyclerView contentServiceViewChilds;

    LinearLayout contentSimilarView;
    TextView contentSimilarViewTitle;
    ConstraintLayout contentSimilarViewAll;
    TextView contentSimilarViewAllText;
    RecyclerView contentSimilarViewChilds;
    /**
     * Tip line under the similar companies title, made visible with fixed text in
     * contentSimilarView.
     */
    TextView detail_title_tips;
    /**
     * Pay card inside the similar companies section. updateSimilarView shows it instead of the
     * list for users who have not paid.
     */
    LinearLayout commonPayCardViewForSimilarView;

    LinearLayout contentExperienceWinView;
    TextView contentExperienceWinViewTitle;
    ConstraintLayout contentExperienceWinViewAll;
    TextView contentExperienceWinViewAllText;
    RecyclerView contentExperienceWinViewChilds;

    LinearLayout contentInformationView;
    TextView contentInformationViewTitle;
    TextView contentInformationViewAllText;
    ConstraintLayout contentInformationViewAll;
    RecyclerView contentInformationViewChild;

    LinearLayout contentNewsView;
    TextView contentNewsViewTitle;
    TextView contentNewsViewText;
    ConstraintLayout contentNewsViewAll;
    RecyclerView contentNewsViewChilds;

    LinearLayout contentAppDataView;
    TextView contentAppDataViewTitle;
    TextView contentAppDataViewAllText;
    ConstraintLayout contentAppDataViewAll;
    RecyclerView contentAppDataViewChilds;

    LinearLayout contentRecruitView;
    TextView contentRecruitViewTitle;
    TextView contentRecruitViewAllText;
    ConstraintLayout contentRecruitViewAll;
    RecyclerView contentRecruitViewChilds;

    /**
     * Contact section. updateCardContact fills address and email, and the phone view is only
     * looked up.
     */
    LinearLayout contentContactView;
    TextView contentContactViewTitle;
    TextView contentContactViewAddress;
    TextView contentContactViewPhone;
    TextView contentContactViewEmail;

    /**
     * Set by updateFinancingHistory and read when a financing source link is tapped, so a link
     * always passes the most recently stored names.
     */
    private String historyProductName;
    private String historyCompanyName;

    // 0 时分享到微信，COPY_URL / COPY_MESSAGE 时复制到剪贴板
    private int msgMode = 0;
    /**
     * updateShareUrl compares msgMode against these two values. Any other value goes to
     * shareToWechat unchanged as its mode argument.
     */
    private int COPY_URL = 3;
    private int COPY_MESSAGE = 4;
    /**
     * Collects the non-empty round names of the history rows as they are built.
     * updateFinancingHistory clears it only when it gets a non-empty list.
     */
    private List<String> feedRzhistory = new ArrayList<>();

    /**
     * Widest measured width of a financing-history row container so far. It only ever grows.
     */
    private int financingHistoryContainerWidth = 0;
    /**
     * Number of posted row measurements still pending. When it drops to 0, every row is widened to
     * financingHistoryContainerWidth.
     */
    private int financingHistorySize = 0;

    /**
     * Puts the ticket in the arguments so that onCreateView can read it back, including after the
     * system re-creates the fragment.
     */
    public static ProjectDataFragment newInstance(String ticket) {
        Bundle args = new Bundle();
        args.putString("ticket", ticket);
        ProjectDataFragment fragment = new ProjectDataFragment();
        fragment.setArguments(args);
        // The presenter is built with the repository singleton and this fragment, and the
        // reference is not kept here. mPresenter gets its value only when setPresenter is called.
        new ProjectDataPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_project_data, container, false);
        // Binding must happen before onLazyInitView, because initView adds views to the bound
        // content container.
        mUnbinder = ButterKnife.bind(this, view);
        // The ticket is read before any presenter call, since initView passes it on first.
        ticket = getArguments().getString("ticket");
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Sections must exist before initData, because presenter callbacks write straight into the
        // section fields that initView assigns.
        initView();
        initData();
    }

    private void initView() {
        // Set before anything else so that every later presenter request uses this project's
        // ticket.
        mPresenter.setTicket(ticket);
        // The group container must be added first, since each builder below adds to
        // contentGroupView1Root, which this call assigns.
        content.addView(contentGroupView1());

        contentGroupView1Root.addView(companyDescView());//一句话介绍
        contentGroupView1Root.addView(contentPortraitView());//企业画像
        contentGroupView1Root.addView(contentCapitalView());//证券信息
        contentGroupView1Root.addView(contentCourseView());//上市历程
        contentGroupView1Root.addView(companyWebsiteView());//企业官网
        contentGroupView1Root.addView(contentIntroduceView());//企业简介
        contentGroupView1Root.addView(contentBusinessView());//工商信息
        contentGroupView1Root.addView(contentMemberView());//团队成员
        contentGroupView1Root.addView(contentFinancingHistoryView());//融资历史
        contentGroupView1Root.addView(contentBannerView());//banner
        contentGroupView1Root.addView(contentAdBannerView());//ad banner
        contentGroupView1Root.addView(contentServiceView());//企业业务
        contentGroupView1Root.addView(contentSimilarView());//相似企业
        contentGroupView1Root.addView(contentExperienceWinView());//获奖经历

        contentGroupView1Root.addView(contentInformationView());//企业经营动态

        contentGroupView1Root.addView(contentNewsView());//媒体新闻
        contentGroupView1Root.addView(contentAppDataView());//APP数据
        contentGroupView1Root.addView(contentRecruitView());//招聘信息
        contentGroupView1Root.addView(contentContactView());//办公地址
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both presenter calls run on every resume. onStop undoes them in reverse order, so the
        // presenter is started and stopped once per visible period.
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        ProjectDataContract.Presenter basePresenter = mPresenter;
        // Covers a stop that arrives before setPresenter has run.
        if (basePresenter == null) {
            return;
        }
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    /*group_view_1 区域*/
    private View contentGroupView1() {
        // Inflated with a null parent, so the layout params of the XML root are not applied until
        // the view is added to a parent. Every section builder below uses the same pattern.
        contentGroupView1 = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_group_view, null);
        contentGroupView1Root = contentGroupView1.findViewById(R.id.detail_group_view_root);
        contentGroupView1Image = contentGroupView1.findViewById(R.id.detail_group_view_image);
        // Placeholder shown while the page is empty. updateBusinessModule hides it once data
        // arrives.
        contentGroupView1Image.setImageResource(R.drawable.detail_group_view_image_1);
        return contentGroupView1;
    }

    /*证券信息*/
    private View contentCapitalView() {
        contentCapitalView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_product_capital, null);
        // Hidden until updateZiBenState or updateIop reveals it.
        contentCapitalView.setVisibility(View.GONE);
        contentCapitalViewTitle = contentCapitalView.findViewById(R.id.detail_title_text);
        contentCapitalViewTitle.setText("证券信息");
        contentCapitalCommonView = contentCapitalView.findViewById(R.id.detail_product_capital_common);

        contentCapitalAView = contentCapitalView.findViewById(R.id.detail_product_capital_a);
        contentCapitalATextView = contentCapitalView.findViewById(R.id.detail_product_capital_text);
        contentCapitalChangeView = contentCapitalView.findViewById(R.id.detail_product_capital_change);
        contentCapitalChgView = contentCapitalView.findViewById(R.id.detail_product_capital_chg);
        contentCapitalMoneyView = contentCapitalView.findViewById(R.id.detail_product_capital_money);
        // RadioGroup that updateIop fills with one button per listing.
        contentCapitalRadio = contentCapitalView.findViewById(R.id.product_capital_radio);

        contentCapitalViewState = contentCapitalView.findViewById(R.id.detail_product_capital_state);
        contentCapitalViewboard = contentCapitalView.findViewById(R.id.detail_product_capital_board);
        contentCapitalViewlink = contentCapitalView.findViewById(R.id.detail_product_capital_link);
        contentCapitalViewProspectus = contentCapitalView.findViewById(R.id.detail_product_capital_prospectus);
        return contentCapitalView;
    }

    /*上市历程 招股书*/
    private View contentCourseView() {
        contentCourseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_course_view, null);
        // Hidden until updateCapitalProcess gets a response.
        contentCourseView.setVisibility(View.GONE);
        contentCourseViewTitle = contentCourseView.findViewById(R.id.detail_title_text);
        contentCourseViewTitle.setText("上市历程");
        contentCourseViewAll = contentCourseView.findViewById(R.id.detail_title_all);
        contentCourseViewText = contentCourseView.findViewById(R.id.detail_title_all_text);
        contentCourseViewText.setText("查看招股书");
        contentCourseViewChilds = contentCourseView.findViewById(R.id.detail_vertical_content);
        contentCourseNiceSpinner = contentCourseView.findViewById(R.id.course_nice_spinner);
        return contentCourseView;
    }

    /*企业画像*/
    private View contentPortraitView() {
        contentPortraitView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.project_detail_portrait, null);
        // Hidden until updatePortraitView gets a non-null adapter.
        contentPortraitView.setVisibility(View.GONE);
        contentPortraitViewTitle = contentPortraitView.findViewById(R.id.detail_title_text);
        contentPortraitViewTitle.setText("企业画像");
        contentPortraitRecycler = contentPortraitView.findViewById(R.id.detail_portrait_recycler);
        // Left, top and right padding are 8dp, 16dp and 16dp converted to pixels, and the bottom
        // padding is 0.
        contentPortraitRecycler.setPadding(SmartUtil.dp2px(8), SmartUtil.dp2px(16), SmartUtil.dp2px(16), 0);
        return contentPortraitView;
    }

    /*企业官网*/
    private View companyWebsiteView() {
        detailCompanyView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_company_link, null);
        // Shown only when updateIntroduceView gets a non-empty link.
        detailCompanyView.setVisibility(View.GONE);
        detailCompanyViewTitle = detailCompanyView.findViewById(R.id.detail_title_text);
        detailCompanyViewTitle.setText("企业官网");
        detailCompanyViewLinkTextView = detailCompanyView.findViewById(R.id.detail_company_link_text);
        detailCompanyViewLinkView = detailCompanyView.findViewById(R.id.detail_company_link_view);
        return detailCompanyView;
    }

    /*一句话介绍*/
    private View companyDescView() {
        detailCompanyDescView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_company_desc, null);
        // Shown only when updateIntroduceView gets a non-empty shortDesc.
        detailCompanyDescView.setVisibility(View.GONE);
        detailCompanyDescViewTitle = detailCompanyDescView.findViewById(R.id.detail_title_text);
        detailCompanyDescViewTitle.setText("一句话介绍");
        detailCompanyDescViewLinkTextView = detailCompanyDescView.findViewById(R.id.detail_company_link_text);
        detailCompanyDescViewLinkView = detailCompanyDescView.findViewById(R.id.detail_company_link_view);
        return detailCompanyDescView;
    }

    /*企业简介*/
    private View contentIntroduceView() {
        contentIntroduceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_introduce, null);
        // Hidden until updateIntroduceView runs. That method always makes it visible, even when
        // the description is empty.
        contentIntroduceView.setVisibility(View.GONE);
        contentIntroduceViewTitle = contentIntroduceView.findViewById(R.id.detail_title_text);
        contentIntroduceViewAll = contentIntroduceView.findViewById(R.id.detail_title_all);
        contentIntroduceViewTitle.setText("企业简介");
        contentIntroduceViewDesc = contentIntroduceView.findViewById(R.id.detail_introduce_desc);
        // The expandable text is given the full display width and limited to two lines.
        // updateIntroduceView later supplies the text through setCloseText.
        contentIntroduceViewDesc.initWidth(BasicUtils.getBasicUtils().displayWidth());
        contentIntroduceViewDesc.setMaxLines(2);
        return contentIntroduceView;
    }

    /*工商信息*/
    private View contentBusinessView() {
        // No visibility is set here. updateBusinessModule sets it to VISIBLE when business data
        // arrives.
        contentBusinessView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_product_business, null);
        contentBusinessViewTitle = contentBusinessView.findViewById(R.id.detail_title_text);
        contentBusinessViewTitle.setText("工商信息");
        contentBusinessViewAll = contentBusinessView.findViewById(R.id.detail_title_all);
        contentBusinessViewBasic = contentBusinessView.findViewById(R.id.business_basic);
        contentBusinessViewPartner = contentBusinessView.findViewById(R.id.business_partner);
        contentBusinessViewMember = contentBusinessView.findViewById(R.id.business_member);
        contentBusinessViewInvest = contentBusinessView.findViewById(R.id.business_invest);
        contentBusinessViewChange = contentBusinessView.findViewById(R.id.business_change);
        // The introduction row fields are looked up in the business layout, not the introduction
        // layout. updateIntroduceView and updateCodeView therefore show their name, legal, time,
        // capital, location, industry, link, valuation, code and site rows inside this section.
        contentIntroduceViewName = contentBusinessView.findViewById(R.id.detail_introduce_project_name);
        contentIntroduceViewNameText = contentBusinessView.findViewById(R.id.detail_introduce_project_name_text);
        contentIntroduceViewLegal = contentBusinessView.findViewById(R.id.detail_introduce_project_legal);
        contentIntroduceViewLegalText = contentBusinessView.findViewById(R.id.detail_introduce_project_legal_text);
        contentIntroduceViewTime = contentBusinessView.findViewById(R.id.detail_introduce_project_time);
        contentIntroduceViewTimeText = contentBusinessView.findViewById(R.id.detail_introduce_project_time_text);
        contentIntroduceViewRegister = contentBusinessView.findViewById(R.id.detail_introduce_project_register);
        contentIntroduceViewRegisterText = contentBusinessView.findViewById(R.id.detail_introduce_project_register_text);
        contentIntroduceViewLocation = contentBusinessView.findViewById(R.id.detail_introduce_project_location);
        contentIntroduceViewLocationText = contentBusinessView.findViewById(R.id.detail_introduce_project_location_text);

        contentIntroduceViewIndustry = contentBusinessView.findViewById(R.id.detail_introduce_project_industry);
        contentIntroduceViewIndustryText = contentBusinessView.findViewById(R.id.detail_introduce_project_industry_text);
        contentIntroduceViewLink = contentBusinessView.findViewById(R.id.detail_introduce_project_link);
        contentIntroduceViewLinkText = contentBusinessView.findViewById(R.id.detail_introduce_project_link_text);
        contentIntroduceViewValuations = contentBusinessView.findViewById(R.id.detail_introduce_project_valuations);
        contentIntroduceViewValuationsText = contentBusinessView.findViewById(R.id.detail_introduce_project_valuations_text);
        contentIntroduceViewCode = contentBusinessView.findViewById(R.id.detail_introduce_project_code);
        contentIntroduceViewCodeText = contentBusinessView.findViewById(R.id.detail_introduce_project_code_text);
        contentIntroduceViewSite = contentBusinessView.findViewById(R.id.detail_introduce_project_site);
        contentIntroduceViewSiteText = contentBusinessView.findViewById(R.id.detail_introduce_project_site_text);

        return contentBusinessView;
    }

    /*团队成员*/
    private View contentMemberView() {
        contentMemberView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        // Hidden until updateTeamView runs, which always shows it.
        contentMemberView.setVisibility(View.GONE);
        contentMemberViewTitle = contentMemberView.findViewById(R.id.detail_title_text);
        contentMemberViewTitle.setText("团队成员");
        contentMemberViewAll = contentMemberView.findViewById(R.id.detail_title_all);
        contentMemberViewAllText = contentMemberView.findViewById(R.id.detail_title_all_text);
        contentMemberViewChilds = contentMemberView.findViewById(R.id.detail_horizontal_content);
        return contentMemberView;
    }

    /*融资历史*/
    private View contentFinancingHistoryView() {
        contentFinancingHistoryView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_vertical_view, null);
        contentFinancingHistoryViewTitle = contentFinancingHistoryView.findViewById(R.id.detail_title_text);
        contentFinancingHistoryViewTitle.setText("融资历史");
        contentFinancingHistoryViewText = contentFinancingHistoryView.findViewById(R.id.detail_title_edit);
        contentFinancingHistoryViewText.setText("股权比例");
        commonPayCardView = contentFinancingHistoryView.findViewById(R.id.common_pay_card);
        // Opens the member center with the svip option preselected. The same intent is used by the
        // pay card in the similar companies section.
        commonPayCardView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        contentFinancingHistoryViewChilds = contentFinancingHistoryView.findViewById(R.id.detail_vertical_content);
        // Called at build time so the paid or unpaid layout is correct before any data arrives.
        updateFinancingHistoryViewStatus();
        return contentFinancingHistoryView;
    }

    /**
     * Switches three views together. Paid users see the equity ratio button and the history rows.
     * Everyone else sees only the pay card, so rows added later stay hidden for them.
     */
    void updateFinancingHistoryViewStatus() {
        if (SPrefUtils.isPayedUser(mActivity)) {
            contentFinancingHistoryViewText.setVisibility(View.VISIBLE);
            commonPayCardView.setVisibility(View.GONE);
            contentFinancingHistoryViewChilds.setVisibility(View.VISIBLE);
        } else {
            commonPayCardView.setVisibility(View.VISIBLE);
            contentFinancingHistoryViewText.setVisibility(View.GONE);
            contentFinancingHistoryViewChilds.setVisibility(View.GONE);
        }
    }


    /*企业业务*/
    private View contentServiceView() {
        contentServiceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentServiceViewTitle = contentServiceView.findViewById(R.id.detail_title_text);
        contentServiceViewTitle.setText("企业业务");
        contentServiceViewAll = contentServiceView.findViewById(R.id.detail_title_all);

        contentServiceViewAllText = contentServiceView.findViewById(R.id.detail_title_all_text);
        contentServiceViewChilds = contentServiceView.findViewById(R.id.detail_horizontal_content);
        // Hidden until updateServicesView gets a count above zero.
        contentServiceView.setVisibility(View.GONE);
        return contentServiceView;
    }

    private View contentBannerView() {
        // No visibility is set on the container. showBanner toggles only the Banner view inside
        // it.
        bannerView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.project_detail_banner, null);
        mBanner = bannerView.findViewById(R.id.home_recommend_banner);
        return bannerView;
    }

    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> banner) {
        // An empty list hides the banner, but the code below still runs and the banner starts with
        // no images.
        if (banner.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.GONE);
        }
        // Image URLs are taken in list order, so a click position indexes straight back into
        // banner.
        List<String> bannerList = new ArrayList<>();
        for (BannerIosResponseBean.ListBean s : banner) {
            bannerList.add(s.getImgUrl());
        }
        mBanner.setImages(bannerList).
                setImageLoader(new DiscoverBannerLoader()).
                setIndicatorGravity(BannerConfig.CENTER);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @CheckLogin
            @Override
            public void OnBannerClick(int position) {
                // Banner types "1" and "2" go to DetailUtils with the URL value. Any other type is
                // routed by the URL: "personPage", "vip_giveFriend", or any value containing
                // "http", which opens in an external viewer. Any other value does nothing.
                if (!TextUtils.equals(banner.get(position).getBannerType(), "1") && !TextUtils.equals(banner.get(position).getBannerType(), "2")) {
                    if ("personPage".equals(banner.get(position).getUrl())) {
                        Intent intent;
                        // Both branches pass the stored person id under "detail". The claim status
                        // only decides which screen receives it.
                        if (SPrefUtils.isClaimSuccess(mActivity)) {
                            intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                            intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                        } else {
                            intent = new Intent(getActivity(), UserInformActivity.class);
                            intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                        }
                        startActivity(intent);
                    } else if ("vip_giveFriend".equals(banner.get(position).getUrl())) {
                        Intent intent = new Intent(mActivity, SendVipActivity.class);
                        startActivity(intent);
                    } else if (banner.get(position).getUrl().contains("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.get(position).getUrl()));
                        startActivity(intent);
                    }
                } else {
                    // Any exception from the detail jump is caught and ignored, so a failed jump
                    // leaves the page as it is.
                    try {
                        DetailUtils.getDetailUtils().toDetail(getContext(), banner.get(position).getUrl());
                    } catch (Exception e) {
                    }
                }
            }
        });
        mBanner.start();
    }

    private View contentAdBannerView() {
        // The caption text view sits outside the Banner and is updated by hand in onPageSelected.
        adBannerView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.project_detail_ad_banner, null);
        mAdBannerDescTextview = adBannerView.findViewById(R.id.ad_banner_desc_textview);
        mAdBanner = adBannerView.findViewById(R.id.home_recommend_banner);
        return adBannerView;
    }

    @Override
    public void showBaikeProfileAdBanner(List<BaiKeProfileAdResponseBean.ListBean> list) {
        // An empty list hides both the container and the banner. A non-empty list shows both.
        if (list.size() > 0) {
            mAdBanner.setVisibility(View.VISIBLE);
            adBannerView.setVisibility(View.VISIBLE);
        } else {
            mAdBanner.setVisibility(View.GONE);
            adBannerView.setVisibility(View.GONE);
        }
        // Images and titles are built as two parallel lists in the same order, so page index i
        // matches list.get(i) and bannerTitles.get(i).
        List<String> bannerList = new ArrayList<>();
        for (BaiKeProfileAdResponseBean.ListBean s : list) {
            bannerList.add(s.getAdImage());
        }
        List<String> bannerTitles = new ArrayList<>();
        for (BaiKeProfileAdResponseBean.ListBean s : list) {
            bannerTitles.add(s.getAdDesc());
        }
        mAdBanner.setImages(bannerList)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);
        mAdBanner.setBannerTitles(bannerTitles);
        // The lambda reads _currentPosition when tapped, not when registered, so the button acts
        // on whichever ad page is on screen.
        adBannerView.findViewById(R.id.ad_banner_detail_button).setOnClickListener(v -> {
            this._bannerClick(_currentPosition, list);
        });
        mAdBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the caption and the remembered index in step with the page just selected.
                mAdBannerDescTextview.setText(bannerTitles.get(position));
                _currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mAdBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap on the image and a tap on the detail button both go through _bannerClick,
                // so they behave the same.
                _bannerClick(position, list);
            }
        });
        mAdBanner.start();
    }

    /**
     * Routes an ad tap by jumpType. Type 3 opens jumpTypeValue externally when it contains "http".
     * Type 1 uses projectType to pick the project (1), organization (2) or person (3) detail
     * screen and passes jumpTypeValue as the ticket. For example, jumpType 1 with projectType 2
     * and value "abc" opens OrganizationDetailActivity with ticket "abc". Any other combination
     * does nothing.
     */
    private void _bannerClick(int position, List<BaiKeProfileAdResponseBean.ListBean> list) {
        BaiKeProfileAdResponseBean.ListBean item = list.get(position);
        if (item.getJumpType() == 3) {
            if (list.get(position).getJumpTypeValue().contains("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getJumpTypeValue()));
                startActivity(intent);
            }
        } else if (item.getJumpType() == 1) {
            if (item.getProjectType() == 1) {
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("ticket", item.getJumpTypeValue());
                mActivity.startActivity(intent);
            } else if (item.getProjectType() == 2) {
                Intent intent = new Intent(mActivity, OrganizationDetailActivity.class);
                intent.putExtra("ticket", item.getJumpTypeValue());
                mActivity.startActivity(intent);
            } else if (item.getProjectType() == 3) {
                Intent intent = new Intent(mActivity, PersonDetailActivity.class);
                // The person screen takes its ticket under a different extra key from the project
                // and organization screens.
                intent.putExtra("intent_detail_person_ticket", item.getJumpTypeValue());
                mActivity.startActivity(intent);
            }
        }
    }

    /*相似企业 */
    private View contentSimilarView() {
        contentSimilarView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentSimilarView.setVisibility(View.GONE);
        // Adds 16dp of top padding, converted with AutoSizeUtils for the current activity.
        contentSimilarView.setPadding(0, AutoSizeUtils.dp2px(getActivity(), 16), 0, 0);
        contentSimilarViewTitle = contentSimilarView.findViewById(R.id.detail_title_text);
        contentSimilarViewTitle.setText("相似企业");
        detail_title_tips = contentSimilarView.findViewById(R.id.detail_title_tips);
        detail_title_tips.setVisibility(View.VISIBLE);
        detail_title_tips.setText("*根据竞品标签检索结果");
        detail_title_tips.setTextSize(12);
        detail_title_tips.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_666666));
        contentSimilarViewAll = contentSimilarView.findViewById(R.id.detail_title_all);
        contentSimilarViewAllText = contentSimilarView.findViewById(R.id.detail_title_all_text);
        contentSimilarViewChilds = contentSimilarView.findViewById(R.id.detail_horizontal_content);
        commonPayCardViewForSimilarView = contentSimilarView.findViewById(R.id.common_pay_card);
        // Opens the member center with the svip option preselected, like the financing history pay
        // card.
        commonPayCardViewForSimilarView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        return contentSimilarView;
    }

    private View contentInformationView() {
        contentInformationView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentInformationViewTitle = contentInformationView.findViewById(R.id.detail_title_text);
        contentInformationViewTitle.setText("企业经营动态");
        contentInformationViewAll = contentInformationView.findViewById(R.id.detail_title_all);
        contentInformationViewAllText = contentInformationView.findViewById(R.id.detail_title_all_text);
        contentInformationViewChild = contentInformationView.findViewById(R.id.detail_horizontal_content);
        // Turns off nested scrolling so the list scrolls with the outer page instead of handling
        // scroll gestures itself.
        contentInformationViewChild.setNestedScrollingEnabled(false);
        // Hidden until updateInformationView gets an adapter with data.
        contentInformationView.setVisibility(View.GONE);
        return contentInformationView;
    }

    private View contentExperienceWinView() {
        contentExperienceWinView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceWinView.setVisibility(View.GONE);
        contentExperienceWinViewTitle = contentExperienceWinView.findViewById(R.id.detail_title_text);
        contentExperienceWinViewTitle.setText("获奖经历");
        contentExperienceWinViewAll = contentExperienceWinView.findViewById(R.id.detail_title_all);
        contentExperienceWinViewAllText = contentExperienceWinView.findViewById(R.id.detail_title_all_text);
        contentExperienceWinViewChilds = contentExperienceWinView.findViewById(R.id.detail_horizontal_content);
        return contentExperienceWinView;
    }


    private View contentNewsView() {
        contentNewsView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentNewsViewTitle = contentNewsView.findViewById(R.id.detail_title_text);
        contentNewsViewTitle.setText("媒体新闻");
        contentNewsViewAll = contentNewsView.findViewById(R.id.detail_title_all);
        contentNewsViewText = contentNewsView.findViewById(R.id.detail_title_all_text);
        contentNewsViewChilds = contentNewsView.findViewById(R.id.detail_horizontal_content);
        contentNewsView.setVisibility(View.GONE);
        return contentNewsView;
    }

    private View contentAppDataView() {
        contentAppDataView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentAppDataViewTitle = contentAppDataView.findViewById(R.id.detail_title_text);
        contentAppDataViewTitle.setText("App数据");
        contentAppDataViewAll = contentAppDataView.findViewById(R.id.detail_title_all);
        contentAppDataViewAllText = contentAppDataView.findViewById(R.id.detail_title_all_text);
        contentAppDataViewChilds = contentAppDataView.findViewById(R.id.detail_horizontal_content);
        contentAppDataView.setVisibility(View.GONE);
        return contentAppDataView;
    }

    private View contentRecruitView() {

        // Uses the recycle-view layout and its detail_recycle_content id, unlike the other list
        // sections, which use the horizontal layout.
        contentRecruitView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_recycle_view, null);
        contentRecruitView.setVisibility(View.GONE);
        contentRecruitViewTitle = contentRecruitView.findViewById(R.id.detail_title_text);
        contentRecruitViewTitle.setText("招聘信息");
        contentRecruitViewAll = contentRecruitView.findViewById(R.id.detail_title_all);
        contentRecruitViewAllText = contentRecruitView.findViewById(R.id.detail_title_all_text);
        contentRecruitViewChilds = contentRecruitView.findViewById(R.id.detail_recycle_content);
        return contentRecruitView;
    }

    private View contentContactView() {
        contentContactView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_contact_view, null);
        // Hidden until updateCardContact finds an email or an address.
        contentContactView.setVisibility(View.GONE);
        contentContactViewTitle = contentContactView.findViewById(R.id.detail_title_text);
        contentContactViewTitle.setText("办公地址");
        contentContactViewAddress = contentContactView.findViewById(R.id.detail_contact_address);
        contentContactViewPhone = contentContactView.findViewById(R.id.detail_contact_phone);
        contentContactViewEmail = contentContactView.findViewById(R.id.detail_contact_email);
        return contentContactView;
    }

    /*投资人信息*/
    private View contact() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.img_project_data, null);
        AppCompatTextView title = inflate.findViewById(R.id.title_img_project_data);
        title.setText("投资人");
        title.setPadding(0, SmartUtil.dp2px(16), 0, 0);
        AppCompatImageView img = inflate.findViewById(R.id.img_project_data);

        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        linearParams.width = ScreenUtils.getScreenSize(getContext())[0];
        // The height keeps a fixed aspect ratio. On a 1080 px wide screen, 1080 / 1.4097744 is
        // about 766.08, and the int cast truncates it to 766.
        linearParams.height = (int) (linearParams.width / 1.4097744f);
        img.setLayoutParams(linearParams);
        img.setImageResource(R.mipmap.ic_invest_project_data);
        inflate.findViewById(R.id.download_project_data).setOnClickListener(v -> {
            CommonViewFactory.toDownload(getActivity());
        });
        return inflate;
    }

    /*对标项目*/
    private View targetProject() {
        // Builds the same image block as contact(), with its own title, tip text, image and aspect
        // ratio.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.img_project_data, null);
        AppCompatTextView title = inflate.findViewById(R.id.title_img_project_data);
        AppCompatTextView tips = inflate.findViewById(R.id.tips_img_project_data);
        title.setText("对标项目");
        tips.setText("*分析师维护更新");
        AppCompatImageView img = inflate.findViewById(R.id.img_project_data);

        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        linearParams.width = ScreenUtils.getScreenSize(getContext())[0];
        // On a 1080 px wide screen, 1080 / 1.7281106 is about 624.96, and the cast truncates it to
        // 624, not 625.
        linearParams.height = (int) (linearParams.width / 1.7281106f);
        img.setLayoutParams(linearParams);
        img.setImageResource(R.mipmap.ic_target_project_data);
        inflate.findViewById(R.id.download_project_data).setOnClickListener(v -> {
            CommonViewFactory.toDownload(getActivity());
        });
        return inflate;
    }

    private void initData() {
        // Both requests come after initView, so their callbacks find every section field assigned.
        mPresenter.getFirstData();
        mPresenter.getBanner();
    }

    // 按 msgMode 复制内容或分享到微信
    @Override
    public void updateShareUrl(String url) {
        // An empty or null URL shows a failure toast, and nothing is copied or shared.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(BaseApplication.getApplication(), "获取链接失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // msgMode is not reset here, so it keeps whatever value was set last.
        if (msgMode == COPY_MESSAGE) {
            // The description, the literal "来自", the app name and the URL are joined with no
            // separators. For example, description "AB", app name "X" and URL "u" give "AB来自Xu".
            SocialUtils.getSocialUtils().copyText(contentIntroduceViewDesc.getText() + "来自" + getString(R.string.app_name) + url);
            return;
        }
        if (msgMode == COPY_URL) {
            SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        msg.mediaObject = webpage;
        // Any mode other than the two copy modes is passed to WeChat as a web page share.
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, msgMode);
    }

    /*工商信息中的代码与站点*/
    @Override
    public void updateCodeView(String code, String site) {
        // Each row is shown only for a non-empty value. Nothing here hides a row again, so an
        // earlier value stays until it is overwritten.
        if (!TextUtils.isEmpty(code)) {
            contentIntroduceViewCode.setVisibility(View.VISIBLE);
            contentIntroduceViewCodeText.setText(code);
        }
        if (!TextUtils.isEmpty(site)) {
            contentIntroduceViewSite.setVisibility(View.VISIBLE);
            contentIntroduceViewSiteText.setText(site);
        }
    }

    @Override
    public void updatePartnerData(boolean isVisible, SingleClickListener listener) {
        // Visibility changes only for paid users, so unpaid users keep the hidden state set by
        // updateFinancingHistoryViewStatus. The listener below is attached either way.
        if (SPrefUtils.isPayedUser(mActivity)) {
            contentFinancingHistoryViewText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        contentFinancingHistoryViewText.setOnClickListener(listener);
    }

    @Override
    public void updateIntroduceAllView(SingleClickListener listener) {
        // A null listener hides the introduction's "all" button, and a non-null one shows it and
        // makes it clickable.
        if (listener != null) {
            contentIntroduceViewAll.setVisibility(View.VISIBLE);
            contentIntroduceViewAll.setOnClickListener(listener);
        } else {
            contentIntroduceViewAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePortraitView(IntroduceTagAdapter adapter) {
        // A null adapter leaves the portrait section hidden.
        if (adapter == null) {
            return;
        }
        contentPortraitView.setVisibility(View.VISIBLE);
        // FlexboxLayoutManager wraps the tags onto new lines instead of scrolling them in one row.
        contentPortraitRecycler.setLayoutManager(new FlexboxLayoutManager(getContext()));
        contentPortraitRecycler.setAdapter(adapter);
    }

    @Override
    public void showAddPortraitView() {
        new MaterialDialog.Builder(mActivity)
                .content("给项目添加画像")
                .inputRangeRes(0, 12, R.color.color_bg_red)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", null, (dialog, input) -> {
                    // Runs on every edit because of alwaysCallInputCallback. For example, pasting
                    // 15 characters shows the toast, keeps the first 12, and moves the cursor to
                    // the end.
                    if (input.toString().length() > 12) {
                        Toast.makeText(mActivity, "最多只能输入12个字符", Toast.LENGTH_SHORT).show();
                        dialog.getInputEditText().setText(input.toString().substring(0, 12));
                        dialog.getInputEditText().setSelection(dialog.getInputEditText().getText().length());
                    }
                })
                .alwaysCallInputCallback()
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive(
                        ((dialog, which) -> {
                            // The text is read when the user confirms and passed to the presenter
                            // unchanged, which may be an empty string.
                            String s = dialog.getInputEditText().getText().toString();
                            mPresenter.addTags(s);
                            dialog.dismiss();
                        })
                )
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();

    }


    // 更新企业简介区域内容

    @Override
    public void updateIntroduceView(String desc, String name,
                                    View.OnClickListener detailClick,
                                    String legal,
                                    View.OnClickListener legalClick,
                                    String time, String address,
                                    String industry, String link,
                                    View.OnClickListener linkClick,
                                    String money,
                                    String moneyUnit,
                                    String registermoney,
                                    String shortDesc
    ) {

        // The section is shown on every call, even when every argument is empty.
        contentIntroduceView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(desc)) {
            // Only a non-empty description gets the long-press action, which sets the copy mode
            // and asks the presenter for the share URL. The text is copied later in
            // updateShareUrl, when the URL arrives.
            contentIntroduceViewDesc.setCloseText(desc);
            contentIntroduceViewDesc.setOnLongClickListener(v -> {
                msgMode = COPY_MESSAGE;
                mPresenter.getShareUrl();
                return true;
            });
        }
        if (!TextUtils.isEmpty(name)) {
            contentIntroduceViewName.setVisibility(View.VISIBLE);
            contentIntroduceViewNameText.setText(name);
            contentIntroduceViewNameText.setOnClickListener(detailClick);
        }
        if (!TextUtils.isEmpty(legal)) {
            contentIntroduceViewLegal.setVisibility(View.VISIBLE);
            contentIntroduceViewLegalText.setText(legal);
            contentIntroduceViewLegalText.setOnClickListener(legalClick);
        }
        // The registered capital, time and location rows are always made visible. An empty value
        // leaves the text view's existing text in place.
        contentIntroduceViewRegister.setVisibility(View.VISIBLE);
        // "0.00" counts as missing, so the row shows but its text is not replaced.
        if (!TextUtils.isEmpty(registermoney) && !TextUtils.equals(registermoney, "0.00")) {
            contentIntroduceViewRegisterText.setText(registermoney);
        }
        contentIntroduceViewTime.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(time)) {
            contentIntroduceViewTimeText.setText(time);
        }
        contentIntroduceViewLocation.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(address)) {
            contentIntroduceViewLocationText.setText(address);
        }
        if (!TextUtils.isEmpty(industry)) {
            contentIntroduceViewIndustryText.setText(industry);
            contentIntroduceViewIndustry.setVisibility(View.VISIBLE);
        }

        // The link goes to the separate website section, not to a row in the business section.
        if (!TextUtils.isEmpty(link)) {
            detailCompanyView.setVisibility(View.VISIBLE);
            detailCompanyViewLinkTextView.setText(link);
            detailCompanyViewLinkView.setOnClickListener(linkClick);
        }
        if (!TextUtils.isEmpty(shortDesc)) {
            detailCompanyDescView.setVisibility(View.VISIBLE);
            detailCompanyDescViewLinkTextView.setText(shortDesc);
        }
        if (!TextUtils.isEmpty(money)) {
            contentIntroduceViewValuations.setVisibility(View.VISIBLE);
            // The value and unit are joined with no space. For example, "12" and "M" give "12M".
            contentIntroduceViewValuationsText.setText(money + moneyUnit);
        }
    }

    // 更新融资历史内容
    @Override
    public void updateFinancingHistory(List<DetailProductResponseBean.CompanyRongziBean> listRongzi, String productName, String companyName, View.OnClickListener historyMoreClick) {
        // Stored before the size check, so source links in rows built later read these names.
        historyProductName = productName;
        historyCompanyName = companyName;
        // An empty list changes nothing: the old rows, the round list and the section's visibility
        // stay as they were.
        if (listRongzi.size() > 0) {
            feedRzhistory.clear();
            contentFinancingHistoryView.setVisibility(View.VISIBLE);
            for (int i = 0; i < listRongzi.size(); i++) {
                // Rows are appended to whatever the container already holds. Each row adds a
                // pending width measurement (see createLinearLayout).
                LinearLayout view = createLinearLayout(listRongzi.get(i), "history");
                contentFinancingHistoryViewChilds.addView(view);
            }
        }
    }

    // 更新获奖经历内容
    @Override
    public void updateAwardsView(DetailChildVerticalAdapter adapter, int countTemp, View.OnClickListener historyMoreClick) {
        contentExperienceWinView.setVisibility(View.VISIBLE);
        contentExperienceWinViewTitle.setText("获奖经历");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        contentExperienceWinViewChilds.setLayoutManager(linearLayoutManager);
        // The "all" button appears only above three items. The count label below is set either
        // way, so with 5 items it reads "全部(5)".
        if (countTemp > 3) {
            contentExperienceWinViewAll.setVisibility(View.VISIBLE);
            contentExperienceWinViewAll.setOnClickListener(historyMoreClick);
        } else {
            contentExperienceWinViewAll.setVisibility(View.GONE);
        }
        contentExperienceWinViewAllText.setText("全部" + "(" + countTemp + ")");
        contentExperienceWinViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), 0, BasicUtils.getBasicUtils().basePadding(), 0);
        contentExperienceWinViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateZiBenState(String s, View.OnClickListener boardClick, View.OnClickListener click, View.OnClickListener prospectusClick) {
        // The state text is always set, and the shared part of the section is shown.
        contentCapitalViewState.setText(s);
        contentCapitalCommonView.setVisibility(View.VISIBLE);
        // A null board listener shows "-" in the secondary color, and a non-null one makes the
        // board value clickable.
        if (boardClick == null) {
            contentCapitalViewboard.setText("-");
            contentCapitalViewboard.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
        } else {
            contentCapitalViewboard.setOnClickListener(boardClick);
        }
        // A null prospectus listener hides the prospectus entry, and a non-null one makes it
        // clickable.
        if (prospectusClick == null) {
            contentCapitalViewProspectus.setVisibility(View.GONE);
        } else {
            contentCapitalViewProspectus.setOnClickListener(prospectusClick);
        }
        // Only a non-null listener turns the link into a "财务数据" entry with its own color.
        // Otherwise the link keeps its layout text.
        if (click != null) {
            contentCapitalViewlink.setOnClickListener(click);
            contentCapitalViewlink.setText("财务数据");
            contentCapitalViewlink.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        }
        contentCapitalView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateIop(List<GetAllIpoResponseBean.ListBean> allipo) {
        contentCapitalView.setVisibility(View.VISIBLE);
        // Clears the buttons from any earlier call, so repeated calls rebuild the list instead of
        // adding to it.
        contentCapitalRadio.removeAllViews();
        // Button ids start at 10000 and go up by one per listing, so the listener can get the list
        // index by subtracting 10000.
        int id = 10000;

        for (GetAllIpoResponseBean.ListBean listBean : allipo) {
            RadioButton radioButton = new RadioButton(mActivity);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 0;
            params.rightMargin = DisplayUtil.dip2px(mActivity, 30);
            // True only for the first listing. It gets a 16dp left margin and starts checked, and
            // every button gets a 30dp right margin.
            if (id == 10000) {
                params.leftMargin = DisplayUtil.dip2px(mActivity, 16);
                radioButton.setChecked(true);
            }
            // Removing the button drawable leaves text only. The color state list then marks the
            // checked listing by its text color.
            radioButton.setButtonDrawable(null);
            radioButton.setText(listBean.getIpoType());
            radioButton.setTextSize(12f);
            radioButton.setId(id++);
            radioButton.setTextColor(getResources().getColorStateList(R.color.common_publish_text_color));
            contentCapitalRadio.addView(radioButton, params);
        }
        contentCapitalRadio.setOnCheckedChangeListener((group, checkedId) -> {
            // For example, checking the third button (id 10002) gives position 2, and the
            // presenter is asked to switch to listing 2.
            int position = checkedId - 10000;
            mPresenter.changeIpo(position);
        });
        contentCapitalRadio.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeIop(GetAllIpoResponseBean.ListBean listBean, View.OnClickListener ipoViewListener) {
        contentCapitalAView.setVisibility(View.VISIBLE);

        contentCapitalATextView.setText(listBean.getIpoShort() + "\n" + listBean.getIpoCode());
        contentCapitalAView.setOnClickListener(ipoViewListener);
        String close = listBean.getClose();
        String preClose = listBean.getLastClose();
        StringBuilder builder = new StringBuilder();
        // The symbol is added only when a close price exists. HKD becomes "HK$", USD becomes "$",
        // and any other unit gets no prefix.
        if (!TextUtils.isEmpty(listBean.getClose())) {
            switch (listBean.getCurrencyUnit()) {
                case "HKD":
                    builder.append("HK$");
                    break;
                case "USD":
                    builder.append("$");
                    break;
            }
        }
        // A missing close shows "--" with no symbol, and the percent sign is added even when the
        // change percentage is "--".
        builder.append(TextUtils.isEmpty(listBean.getClose()) ? "--" : listBean.getClose());
        contentCapitalMoneyView.setText(builder);
        contentCapitalChgView.setText((TextUtils.isEmpty(listBean.getChg()) ? "--" : listBean.getChg()) + "%");
        contentCapitalChangeView.setText(TextUtils.isEmpty(listBean.getChange()) ? "--" : listBean.getChange());
        // The color depends only on close versus lastClose, not on the sign of the change fields.
        // A higher close also adds "+" to both change texts.
        if (!TextUtils.isEmpty(close) && !TextUtils.isEmpty(preClose)) {
            // For example, close "10.5", previous close "10", chg "5" and change "0.5" show red
            // "+5%" and "+0.5".
            if (Float.valueOf(close) > Float.valueOf(preClose)) {
                contentCapitalChangeView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_red));
                contentCapitalChgView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_red));
                contentCapitalMoneyView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_red));
                contentCapitalChgView.setText("+" + (TextUtils.isEmpty(listBean.getChg()) ? "--" : listBean.getChg()) + "%");
                contentCapitalChangeView.setText("+" + (TextUtils.isEmpty(listBean.getChange()) ? "--" : listBean.getChange()));
            } else if (Float.valueOf(close) < Float.valueOf(preClose)) {
                contentCapitalChangeView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_green));
                contentCapitalChgView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_green));
                contentCapitalMoneyView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_green));
            } else {
                contentCapitalChangeView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentCapitalChgView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentCapitalMoneyView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            }
        } else {
            contentCapitalChangeView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            contentCapitalChgView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            contentCapitalMoneyView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        }

    }

    @Override
    public void updateCapitalProcess(ShowCapitalProcessListResponseBean response) {
        contentCourseView.setVisibility(View.VISIBLE);
        contentCourseViewAll.setVisibility(View.VISIBLE);
        // Unpaid users get mActivity.checkPermission(70003) and the method returns. Paid users
        // open the full file list, with the prospectus list serialized to JSON.
        contentCourseViewAll.setOnClickListener(v -> {
            if (!SPrefUtils.isPayedUser(getContext())) {
                mActivity.checkPermission(70003);
                return;
            }
            Intent intent = new Intent(mActivity, DetailMoreActivity.class);
            String detailMoreTitle = "全部文件";
            String detailMoreType = "type_value_project_process";
            String s = GsonUtils.beanToJson(response.getZhaoguList());
            intent.putExtra("detail_more_title", detailMoreTitle);
            intent.putExtra("detail_more_type", detailMoreType);
            intent.putExtra("detail_more_data", s);
            startActivity(intent);
        });
        // An empty process list leaves only the title and the file button visible, with no spinner
        // data or rows.
        if (response.getProcessList().size() > 0) {
            List<String> value = new ArrayList<>();
            for (ShowCapitalProcessListResponseBean.ProcessListBean processListBean : response.getProcessList()) {
                value.add(processListBean.getName());
            }
            // Index 0 is selected before the data is attached, to match the group-0 rows built
            // below.
            contentCourseNiceSpinner.setSelectedIndex(0);
            contentCourseNiceSpinner.attachDataSource(value);
            contentCourseNiceSpinner.setPopupWindowWidth(330);
            contentCourseNiceSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
                // Each selection clears the rows and rebuilds them from the chosen group, so rows
                // of two groups never mix.
                contentCourseViewChilds.removeAllViews();
                for (int i = 0; i < response.getProcessList().get(position).getList().size(); i++) {
                    LinearLayout view1 = createLinearLayout(response.getProcessList().get(position).getList().get(i), "process");
                    contentCourseViewChilds.addView(view1);
                }
            });
            // Clears any earlier rows before building the first group.
            contentCourseViewChilds.removeAllViews();

            for (int i = 0; i < response.getProcessList().get(0).getList().size(); i++) {
                LinearLayout view1 = createLinearLayout(response.getProcessList().get(0).getList().get(i), "process");
                contentCourseViewChilds.addView(view1);
            }
        }


    }

    // 更新服务内容
    @Override
    public void updateServicesView(int countImgs, DetailChildVerticalAdapter serviceAdapter, View.OnClickListener historyMoreClick) {
        // With no business the section stays hidden.
        if (countImgs == 0) return;
        contentServiceView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        contentServiceViewChilds.setLayoutManager(linearLayoutManager);
        // The "all" button shows only above three items. Its listener and its "全部(n)" label are
        // set either way.
        if (countImgs > 3) {
            contentServiceViewAll.setVisibility(View.VISIBLE);
        } else {
            contentServiceViewAll.setVisibility(View.GONE);
        }
        contentServiceViewAll.setOnClickListener(historyMoreClick);
        contentServiceViewAllText.setText("全部" + "(" + countImgs + ")");
        contentServiceViewChilds.setAdapter(serviceAdapter);
    }


    @Override
    public void updateBusinessModule(
            int allImgsFlag, View.OnClickListener allViewClick,
            int businessViewFlag, View.OnClickListener businessViewClick,
            int partnerViewFlag, View.OnClickListener partnerViewClick,
            int teamViewFlag, View.OnClickListener teamViewClick,
            int investViewFlag, View.OnClickListener investViewClick,
            int changeViewFlag, View.OnClickListener changeViewClick
    ) {
        // Showing business data also hides the group placeholder image.
        contentBusinessView.setVisibility(View.VISIBLE);
        contentGroupView1Image.setVisibility(View.GONE);
        // The "all" button shows only when it has a listener.
        contentBusinessViewAll.setVisibility(allViewClick != null ? View.VISIBLE : View.GONE);
        contentBusinessViewAll.setOnClickListener(allViewClick);

        // Each flag is used directly as a View visibility value, so callers must pass VISIBLE,
        // INVISIBLE or GONE.
        contentBusinessViewBasic.setVisibility(businessViewFlag);
        contentBusinessViewBasic.setOnClickListener(businessViewClick);

        contentBusinessViewPartner.setVisibility(partnerViewFlag);
        contentBusinessViewPartner.setOnClickListener(partnerViewClick);
        contentBusinessViewMember.setVisibility(teamViewFlag);
        contentBusinessViewMember.setOnClickListener(teamViewClick);

        contentBusinessViewInvest.setVisibility(investViewFlag);
        contentBusinessViewInvest.setOnClickListener(investViewClick);
        contentBusinessViewChange.setVisibility(changeViewFlag);
        contentBusinessViewChange.setOnClickListener(changeViewClick);
    }

    // 更新团队成员内容
    @Override
    public void updateTeamView(int countTemp, DetailChildVerticalAdapter adapter, View.OnClickListener historyMoreClick, List<String> listData) {
        // The listener and the count label are set before the visibility check, so the hidden
        // button already has them if it is shown later.
        contentMemberViewAll.setOnClickListener(historyMoreClick);
        contentMemberViewAllText.setText("全部" + "(" + countTemp + ")");
        // The button is shown only above three members. For example, a count of 3 hides it.
        if (countTemp > 3) {
            contentMemberViewAll.setVisibility(View.VISIBLE);
        } else {
            contentMemberViewAll.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentMemberViewChilds.setLayoutManager(linearLayoutManager);
        // The section is always shown, even with an empty adapter.
        contentMemberView.setVisibility(View.VISIBLE);
        contentMemberViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateSimilarView(int similarSize, DetailChildVerticalAdapter similarAdapter, View.OnClickListener historyMoreClick) {
        contentSimilarView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        contentSimilarViewChilds.setLayoutManager(linearLayoutManager);
        // The "all" button appears only above three items and only then gets its listener.
        if (similarSize > 3) {
            contentSimilarViewAll.setVisibility(View.VISIBLE);
            contentSimilarViewAll.setOnClickListener(historyMoreClick);
        } else {
            contentSimilarViewAll.setVisibility(View.GONE);
        }
        contentSimilarViewAllText.setText("全部" + "(" + similarSize + ")");

        // Paid users see the list. Everyone else sees the pay card in its place, though the
        // adapter is still attached below.
        if (SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForSimilarView.setVisibility(View.GONE);
            contentSimilarViewChilds.setVisibility(View.VISIBLE);
        } else {
            commonPayCardViewForSimilarView.setVisibility(View.VISIBLE);
            contentSimilarViewChilds.setVisibility(View.GONE);
        }
        contentSimilarViewChilds.setAdapter(similarAdapter);
    }

    // 企业经营动态
    @Override
    public void updateInformationView(TrackAllAdapter informationAdapter, View.OnClickListener trackOnClickListener) {
        // The section's visibility comes only from the adapter's data. It is hidden when the data
        // is null or empty.
        contentInformationView.setVisibility(informationAdapter.getData() != null && informationAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        contentInformationViewChild.setLayoutManager(linearLayoutManager);
        // A null listener hides the "查看全部" button. A non-null one shows it and makes it clickable.
        if (trackOnClickListener != null) {
            contentInformationViewAll.setVisibility(View.VISIBLE);
            contentInformationViewAll.setOnClickListener(trackOnClickListener);
        } else {
            contentInformationViewAll.setVisibility(View.GONE);
        }
        contentInformationViewAllText.setText("查看全部");
        contentInformationViewChild.setAdapter(informationAdapter);
    }

    @Override
    public void updateRecruitView(int countRecruit, DetailChildVerticalAdapter recruitAdapter, View.OnClickListener historyMoreClick) {
        // The section is always shown, even with an empty adapter.
        contentRecruitView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentRecruitViewChilds.setLayoutManager(linearLayoutManager);
        // The "all" button needs more than three items and a non-null listener. Its label is set
        // only in that case.
        if (countRecruit > 3 && historyMoreClick != null) {
            contentRecruitViewAll.setVisibility(View.VISIBLE);
            contentRecruitViewAllText.setText("全部" + "(" + countRecruit + ")");
            contentRecruitViewAll.setOnClickListener(historyMoreClick);
        } else {
            contentRecruitViewAll.setVisibility(View.GONE);
        }
        contentRecruitViewChilds.setAdapter(recruitAdapter);
    }


    @Override
    public void updateNewsView(int newsListSize, ProductNewsAdapter newAdapter, View.OnClickListener newsOnClickListener) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentNewsViewChilds.setLayoutManager(linearLayoutManager);
        // The list scrolls with the outer page instead of handling scroll gestures itself.
        contentNewsViewChilds.setNestedScrollingEnabled(false);

        contentNewsViewChilds.setAdapter(newAdapter);

        // Above three items the button shows "全部(n)" and gets the listener. Otherwise it is
        // hidden.
        if (newsListSize > 3) {
            contentNewsViewText.setText("全部" + "(" + newsListSize + ")");
            contentNewsViewAll.setVisibility(View.VISIBLE);
            contentNewsViewAll.setOnClickListener(newsOnClickListener);
        } else {
            contentNewsViewAll.setVisibility(View.GONE);
        }

        // Visibility is decided last, from the adapter's data, not from newsListSize. A count
        // above three with an empty adapter still hides the section.
        contentNewsView.setVisibility(newAdapter.getData() != null && newAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateAppDateView(int countImgFlag, DetailChildVerticalAdapter appAdapter, View.OnClickListener historyMoreClick) {
        // The section is always shown. The "all" button appears only above three items, and the
        // count label is set either way.
        contentAppDataView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        contentAppDataViewChilds.setLayoutManager(linearLayoutManager);
        if (countImgFlag > 3) {
            contentAppDataViewAll.setVisibility(View.VISIBLE);
            contentAppDataViewAll.setOnClickListener(historyMoreClick);
        } else {
            contentAppDataViewAll.setVisibility(View.GONE);
        }
        contentAppDataViewAllText.setText("全部" + "(" + countImgFlag + ")");
        // Horizontal padding uses the shared base padding, the same as the awards list.
        contentAppDataViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), 0, BasicUtils.getBasicUtils().basePadding(), 0);
        contentAppDataViewChilds.setAdapter(appAdapter);
    }


    // 开启界面
    @Override
    public void startPublishDynamics(Intent intent) {
        // The result comes back with request code 1100 to this fragment's onActivityResult. The
        // transition animation is then set on the host activity.
        startActivityForResult(intent, 1100);
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void toUserChat(String username) {
        // Passes the user name to the host activity, which handles the chat.
        mActivity.toUserChat(username);
    }

    @Override
    public void updateCardContact(String email, String address) {
        // Tracks whether any row was filled. The section is hidden only when both email and
        // address are empty. The phone view is never filled here.
        boolean flag = false;
        if (!TextUtils.isEmpty(email)) {
            flag = true;
            contentContactViewEmail.setText("邮箱：" + email);
            contentContactViewEmail.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(address)) {
            flag = true;
            contentContactViewAddress.setText("地址：" + address);
            // A long press copies the raw address, without the "地址：" prefix shown in the view.
            contentContactViewAddress.setOnLongClickListener(v -> {
                SocialUtils.getSocialUtils().copyText(address);
                return true;
            });
            contentContactViewAddress.setVisibility(View.VISIBLE);
        }
        contentContactView.setVisibility(flag ? View.VISIBLE : View.GONE);

    }

    // 所有融资历史条目测量完成后，统一为最宽的宽度
    private void updateFinancingHistoryContainer() {
        // Acts only once the last pending measurement is done. For example, three rows measured at
        // 200, 260 and 240 px all get a minimum width of 260 px after the third runnable runs.
        if (financingHistorySize == 0) {
            for (int i = 0; i < contentFinancingHistoryViewChilds.getChildCount(); i++) {
                // Each row is expected to contain the container id. This helper is only reached
                // from history rows, which are the only children of this container.
                View container = contentFinancingHistoryViewChilds.getChildAt(i).findViewById(R.id.detail_product_financing_history_container);
                container.setMinimumWidth(financingHistoryContainerWidth);
            }
        }
    }

    /**
     * Builds one row for "history" (a financing round) or "process" (a listing step). Any other
     * type string returns null.
     */
    private LinearLayout createLinearLayout(Object object, String type) {

        LinearLayout view = null;
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        switch (type) {
            case "history":
                DetailProductResponseBean.CompanyRongziBean rzData = (DetailProductResponseBean.CompanyRongziBean) object;
                view = (LinearLayout) mInflater.inflate(R.layout.detail_product_financing_history, null);

                View layoutContainer = view.findViewById(R.id.detail_product_financing_history_container);

                // The counter is raised before the post and lowered inside it, so widths are
                // merged only after every row in the batch has been measured.
                financingHistorySize++;
                // The width is read in a runnable posted to the view, not at once, because a
                // freshly inflated view has width 0 until it is laid out.
                layoutContainer.post(() -> {
                    financingHistorySize--;
                    if (financingHistoryContainerWidth < layoutContainer.getWidth()) {
                        financingHistoryContainerWidth = layoutContainer.getWidth();
                    }
                    updateFinancingHistoryContainer();
                });

                String jieduan = rzData.getJieduan();
                if (!jieduan.isEmpty()) {
                    // Only non-empty round names are recorded, but the round text view below is
                    // set either way.
                    feedRzhistory.add(jieduan);
                }
                TextView tvRzTurn = view.findViewById(R.id.detail_product_financing_history_turn);
                tvRzTurn.setText(jieduan);

                String datatime = rzData.getTime();
                TextView tvRzTimer = view.findViewById(R.id.detail_product_financing_history_time);
                tvRzTimer.setText(datatime);

                TextView tvRzMoeny = view.findViewById(R.id.detail_product_financing_history_money);
                tvRzMoeny.setText("金额：" + rzData.getMoney());

                TextView tvRzValuation = view.findViewById(R.id.detail_product_financing_history_guzhi);
                // The valuation view is always hidden for history rows.
                tvRzValuation.setVisibility(View.GONE);

                List<DetailProductResponseBean.CompanyRongziBean.InvestorInfoBean> investorInfoBean = rzData.getInvestorInfo();
                if (investorInfoBean.size() > 0) {
                    TextView tvRzTzr = view.findViewById(R.id.detail_product_financing_history_tzr);
                    String string = rzData.getTzrAll();

                    // The full investor string is split on a literal "|" (escaped for the regex)
                    // and rejoined with "、". For example, "A|B" becomes "A、B" after the trailing
                    // separator is removed.
                    String[] split = string.split("\\|");

                    List<String> list = new ArrayList<>(Arrays.asList(split));
                    StringBuffer name = new StringBuffer();
                    for (String s : list) {
                        name.append(s).append("、");
                    }
                    name.delete(name.length() - 1, name.length());
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(name);

                    for (int i = 0; i < investorInfoBean.size(); i++) {
                        String detail = investorInfoBean.get(i).getDetail();
                        if (!TextUtils.isEmpty(detail)) {
                            // Pattern.quote makes each investor name match literally. Only the
                            // first match gets a clickable span, so with "AB、A" the investor "A"
                            // links the "A" inside "AB".
                            Pattern pattern = Pattern.compile(Pattern.quote(investorInfoBean.get(i).getInvestor()));
                            Matcher match = pattern.matcher(name.toString());
                            if (match.find()) {
                                spanStr.setSpan(new SpannableClickButton(mActivity, v -> DetailUtils.getDetailUtils().toDetail(mActivity, detail)), match.start(), match.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                    tvRzTzr.setText(spanStr);
                    // LinkMovementMethod lets the spans set above receive taps.
                    tvRzTzr.setMovementMethod(LinkMovementMethod.getInstance());
                }

                String faStr = rzData.getFa();
                if (!TextUtils.isEmpty(faStr)) {
                    TextView tvFa = view.findViewById(R.id.detail_product_financing_history_tzfa);
                    tvFa.setVisibility(View.VISIBLE);
                    // The "FA：" prefix is added before the span search, so names are matched
                    // inside the prefixed text.
                    faStr = "FA：" + faStr;

                    List<DetailProductResponseBean.CompanyRongziBean.FaInfoBean> faInfoBeanList = rzData.getFaInfo();
                    SpannableStringBuilder faSpan = new SpannableStringBuilder(faStr);
                    for (int i = 0; i < faInfoBeanList.size(); i++) {
                        String faDetail = faInfoBeanList.get(i).getDetail();
                        if (!TextUtils.isEmpty(faDetail)) {
                            Pattern pattern1 = Pattern.compile(Pattern.quote(faInfoBeanList.get(i).getFaName()));
                            Matcher match1 = pattern1.matcher(faSpan.toString());
                            if (match1.find()) {
                                faSpan.setSpan(new SpannableClickButton(mActivity, v -> DetailUtils.getDetailUtils().toDetail(mActivity, faDetail)), match1.start(), match1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                    tvFa.setText(faSpan);
                    tvFa.setMovementMethod(LinkMovementMethod.getInstance());
                }
                String linkHistory = rzData.getSource();
                String title = rzData.getNewsTitle();
                TextView tvRzLink = view.findViewById(R.id.detail_product_financing_history_source);
                // A non-empty source opens the web view with the news title and the stored company
                // and product names. These fields are read at tap time.
                if (!TextUtils.isEmpty(linkHistory)) {
                    tvRzLink.setVisibility(View.VISIBLE);
                    tvRzLink.setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("url", linkHistory);
                        intent.putExtra("title", title);
                        intent.putExtra("othercompany", historyCompanyName);
                        intent.putExtra("otherproduct", historyProductName);
                        startActivity(intent);
                    });
                } else {
                    // Hidden explicitly when there is no source, rather than left in its layout
                    // state.
                    tvRzLink.setVisibility(View.GONE);
                }
                break;
            case "process":
                ShowCapitalProcessListResponseBean.ProcessListBean.ListBean processData = (ShowCapitalProcessListResponseBean.ProcessListBean.ListBean) object;
                // Listing steps reuse the time and money ids of the history row for the listing
                // time and the IPO type.
                view = (LinearLayout) mInflater.inflate(R.layout.detail_process_child, null);

                TextView tvRzTimer1 = view.findViewById(R.id.detail_product_financing_history_time);
                tvRzTimer1.setText(processData.getListingTime());

                TextView tvRzMoeny1 = view.findViewById(R.id.detail_product_financing_history_money);
                tvRzMoeny1.setText(processData.getIpoType());
                break;
        }
        return view;
    }

    public Bitmap getBitMap() {
        // Renders the whole content container, with every section currently in it, into one
        // bitmap.
        return BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
    }

    @Override
    public void setPresenter(ProjectDataContract.Presenter presenter) {
        // The only place mPresenter is assigned. Every presenter call in this class depends on it
        // having run.
        mPresenter = presenter;
    }

    @Override
    public void updateZiBenAState(DetailProductResponseBean.CompanyBasicBean.AllipoBean allipoBean, View.OnClickListener childClick, View.OnClickListener clickListener) {

    }
}
