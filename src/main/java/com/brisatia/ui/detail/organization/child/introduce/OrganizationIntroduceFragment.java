/*
 * Builds the introduction tab of an organization detail screen as a long vertical stack of
 * sections inside one bound container, following a presenter/view contract. newInstance stores an
 * identifier in the arguments and creates the presenter. onViewCreated passes that identifier to
 * the presenter, inflates every section through initView, then starts the requests through
 * initData. Each section starts with fixed title text, and many start hidden or gated by
 * SPrefUtils.isPayedUser; the presenter later calls the update and show methods, which set
 * adapters, counts, click listeners and visibility. The section builders write the view fields
 * that the update methods read, so initView must run before any update arrives.
 */
package com.brisatia.ui.detail.organization.child.introduce;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.components.view.ExpandTextView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.main.discover.DiscoverBannerLoader;
import com.brisatia.ui.member_center.MemberCenterActivity;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.recruit_position.RecruitPositionAdapter;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.brisatia.ui.track_all.TrackAllAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of OrganizationIntroduceContract and keeps a reference to each section's
 * views, so presenter callbacks can reach them. Except for the bound container, every view field
 * is null until initView has inflated its section. Gated sections each pair a list with a
 * membership card that is shown in the list's place for users who have not paid.
 */
public class OrganizationIntroduceFragment extends BaseFragment implements OrganizationIntroduceContract.View {
    /**
     * Only this outer container is bound by ButterKnife. Every other view field below is assigned
     * by hand in a section builder method, so it stays null until initView runs.
     */
    @BindView(R.id.detail_content_container)
    LinearLayout content;
    /**
     * Both group containers are inflated from the same group layout. Sections are appended to the
     * inner root layout that each builder looks up, not to the ConstraintLayout itself.
     */
    ConstraintLayout contentGroupView1;
    private ImageView contentGroupView1Image;
    private LinearLayout contentGroupView1Root;
    ConstraintLayout contentGroupView2;
    private ImageView contentGroupView2Image;
    private LinearLayout contentGroupView2Root;
    TextView contentIntroduceViewTitle;
    LinearLayout contentBusinessAllView;
    LinearLayout adBannerView;
    /**
     * mAdBanner and mBanner come from two different layouts and are looked up by the same id. That
     * works because each lookup is scoped to its own inflated layout.
     */
    Banner mAdBanner;
    TextView mAdBannerDescTextview;
    /**
     * Starts with placeholder text. updateRecruitView overwrites it with the recruit count and can
     * make its row clickable.
     */
    TextView contentExcellentCaseNum;
    LinearLayout contentExcellentCaseLl;
    LinearLayout contentDynamicNewView;
    ConstraintLayout contentDynamicNewViewAll;
    TextView contentDynamicNewViewTitle;
    TextView contentDynamicNewViewAllText;
    RecyclerView contentDynamicNewViewChilds;
    ExpandTextView contentIntroduceViewDesc;
    LinearLayout contentIntroduceViewCode;
    TextView contentIntroduceViewCodeText;
    LinearLayout contentIntroduceViewSite;
    TextView contentIntroduceViewSiteText;
    LinearLayout contentBusinessView;
    TextView contentBusinessViewTitle;
    ConstraintLayout contentBusinessViewAll;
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
    /**
     * The three tab labels of the investment-preference section. updateInvestFavorTitle recolors
     * them to mark the selected one, and contentInvestFavorLl holds the view for that tab.
     */
    TextView contentInvestFavorLingyuTv;
    LinearLayout contentInvestFavorLl;
    TextView contentInvestFavorTitleView;
    TextView contentInvestFavorLunciTv;
    TextView contentInvestFavorTrendTv;

    LinearLayout contentCompanyView;
    TextView contentCompanyViewTitle;
    ConstraintLayout contentCompanyViewAll;
    RecyclerView contentCompanyViewChilds;
    TextView contentCompanyViewText;
    LinearLayout bannerView;
    Banner mBanner;
    LinearLayout contentPrivateView;
    TextView contentPrivateViewTitle;
    ConstraintLayout contentPrivateViewAll;
    RecyclerView contentPrivateViewChilds;
    TextView contentPrivateViewText;
    LinearLayout contentExitView;
    TextView contentExitViewTitle;
    ConstraintLayout contentExitViewAll;
    RecyclerView contentExitViewChilds;
    TextView contentExitViewText;
    LinearLayout commonPayCardViewForExitView;

    LinearLayout contentInformationView;
    TextView contentInformationViewTitle;
    ConstraintLayout contentInformationViewAll;
    RecyclerView contentInformationViewChild;
    TextView contentInformationViewAllText;
    LinearLayout contentFundView;
    TextView contentFundViewTitle;
    ConstraintLayout contentFundViewAll;
    RecyclerView contentFundViewChilds;
    TextView contentFundViewText;
    LinearLayout contentManagerView;
    TextView contentManagerViewTitle;
    ConstraintLayout contentManagerViewAll;
    RecyclerView contentManagerViewChilds;
    TextView contentManagerViewText;
    LinearLayout contentLpView;
    TextView contentLpViewTitle;
    ConstraintLayout contentLpViewAll;
    RecyclerView contentLpViewChilds;
    TextView contentLpViewText;
    LinearLayout contentFaCaseView;
    TextView contentFaCaseViewTitle;
    ConstraintLayout contentFaCaseViewAll;
    RecyclerView contentFaCaseViewChilds;
    TextView contentFaCaseViewText;
    LinearLayout contentTzCaseView;
    TextView contentTzCaseViewTitle;
    TextView contentTzCaseZj;
    ConstraintLayout contentTzCaseViewAll;
    RecyclerView contentTzCaseViewChilds;
    TextView contentTzCaseViewText;
    LinearLayout contentCommonView;
    TextView contentCommonViewTitle;
    ConstraintLayout contentCommonAll;
    RecyclerView contentCommonViewChilds;
    TextView contentCommonViewText;
    LinearLayout contentExperienceWinView;
    TextView contentExperienceWinViewTitle;
    ConstraintLayout contentExperienceWinViewAll;
    RecyclerView contentExperienceWinViewChilds;
    TextView contentExperienceWinViewAllText;
    LinearLayout contentNewsView;
    TextView contentNewsViewTitle;
    ConstraintLayout contentNewsViewAll;
    RecyclerView contentNewsViewChilds;
    TextView contentNewsViewText;
    LinearLayout contentRecruitView;
    TextView contentRecruitViewTitle;
    ConstraintLayout contentRecruitViewAll;
    RecyclerView contentRecruitViewChilds;
    TextView contentRecruitViewAllText;
    LinearLayout contentContactView;
    TextView contentContactViewTitle;
    TextView contentContactViewAddress;
    TextView contentContactViewPhone;
    TextView contentContactViewEmail;

    LinearLayout contentMemberView;
    TextView contentMemberViewTitle;
    ConstraintLayout contentMemberViewAll;
    TextView contentMemberViewAllText;
    RecyclerView contentMemberViewChilds;
    LinearLayout contentServiceProjectView;
    TextView contentServiceProjectViewTitle;
    ConstraintLayout contentServiceProjectViewAll;
    RecyclerView contentServiceProjectViewChilds;
    TextView contentServiceProjectViewText;

    /**
     * Copies of the latest case and member lists handed in by the presenter. Each update method
     * clears its list before refilling it, so a repeated call replaces the contents instead of
     * appending to them.
     */
    private final List<String> feedFacase = new ArrayList<>();
    private final List<String> feedTzcase = new ArrayList<>();
    private final List<String> feedMembers = new ArrayList<>();
    /**
     * Index of the page last selected in the ad banner. The detail button under the banner reads
     * it at click time, while a tap on the banner image passes its own position instead.
     */
    int _currentPosition = 0;

    /**
     * One membership card per gated section. Each card is shown in place of its section's list
     * when SPrefUtils.isPayedUser returns false, and a tap on it opens MemberCenterActivity.
     */
    LinearLayout commonPayCardViewForMemberView;
    LinearLayout commonPayCardViewForInformationView;
    LinearLayout commonPayCardViewForInvestFavor;
    LinearLayout commonPayCardViewForTzCaseView;
    LinearLayout commonPayCardViewForContentFaCaseView;
    LinearLayout commonPayCardViewForCommonView;
    LinearLayout commonPayCardViewForNewsView;
    LinearLayout commonPayCardViewForLpView;
    LinearLayout commonPayCardViewForManagerView;
    LinearLayout commonPayCardViewForFundView;
    LinearLayout commonPayCardViewForPrivateView;

    /**
     * Assigned only through setPresenter. onViewCreated and initData dereference it, so it must be
     * set before the view is created.
     */
    private OrganizationIntroduceContract.Presenter mPresenter;
    /**
     * Written by updateTeamView from the flag the presenter passes in.
     */
    private boolean isFa = false;

    /**
     * Puts the identifier in the argument bundle, which the framework keeps across fragment
     * recreation. It then builds the presenter with the shared DataRepository and this fragment.
     * The presenter object is not stored here: the fragment only holds it if it is handed back
     * through setPresenter.
     */
    public static OrganizationIntroduceFragment newInstance(String ticket) {
        Bundle args = new Bundle();
        args.putString("ticket", ticket);
        OrganizationIntroduceFragment fragment = new OrganizationIntroduceFragment();
        fragment.setArguments(args);
        new OrganizationIntroducePresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(OrganizationIntroduceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_introduce, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The identifier must reach the presenter before initData starts the first requests.
        // getArguments holds it only when the fragment was built through newInstance.
        mPresenter.setTicket(getArguments().getString("ticket"));

        // initView comes first because the responses to initData's requests arrive through update
        // methods that read the section fields initView fills.
        initView();
        initData();
    }

    /**
     * The order of the addView calls sets the top-to-bottom order within each group. The calls for
     * the two groups are interleaved, but each root keeps its own order. So contentInformationView
     * and contentDynamicNewView end up at the bottom of the first group, after the related-company
     * section, even though they are added among the second group's calls.
     */
    private void initView() {
        content.addView(contentGroupView1());

        contentGroupView1Root.addView(contentIntroduceView());
        contentGroupView1Root.addView(contentBusinessView());
        contentGroupView1Root.addView(contentBannerView());
        contentGroupView1Root.addView(contentBaiKeProfileAdBannerView());
        contentGroupView1Root.addView(contentInvestFavor());
        contentGroupView1Root.addView(contentMemberView());
        contentGroupView1Root.addView(contentServiceProjectView());
        contentGroupView1Root.addView(contentCompanyView());

        // The second group is added to the outer container after the first, so all of its sections
        // sit below every section of the first group.
        content.addView(contentGroupView2());

        contentGroupView2Root.addView(contentFaCaseView());

        contentGroupView2Root.addView(contentTzCaseView());
        contentGroupView2Root.addView(contentExitView());
        contentGroupView2Root.addView(contentFundView());
        contentGroupView2Root.addView(contentLpView());
        contentGroupView2Root.addView(contentCommonView());
        contentGroupView2Root.addView(contentPrivateView());
        contentGroupView2Root.addView(contentManagerView());
        // These two go into the first group's root despite their place in this list. Moving them
        // to contentGroupView2Root would change where they appear on screen.
        contentGroupView1Root.addView(contentInformationView());
        contentGroupView1Root.addView(contentDynamicNewView());

        contentGroupView2Root.addView(contentExperienceWinView());
        contentGroupView2Root.addView(contentNewsView());
        contentGroupView2Root.addView(contentRecruitView());
        contentGroupView2Root.addView(contentContactView());
    }

    private View contentGroupView1() {
        // Inflating with a null parent means the layout's root attributes are not applied against
        // a parent. The view receives the container's default layout params when it is added.
        contentGroupView1 = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_group_view, null);
        contentGroupView1Root = contentGroupView1.findViewById(R.id.detail_group_view_root);
        contentGroupView1Image = contentGroupView1.findViewById(R.id.detail_group_view_image);
        // The group image is hidden, so it takes no space, but its drawable is still assigned.
        // Making it visible again would show that drawable without further setup.
        contentGroupView1Image.setVisibility(View.GONE);
        contentGroupView1Image.setImageResource(R.drawable.detail_group_view_image_1);
        return contentGroupView1;
    }

    private View contentGroupView2() {
        contentGroupView2 = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_group_view, null);
        contentGroupView2Root = contentGroupView2.findViewById(R.id.detail_group_view_root);
        contentGroupView2Image = contentGroupView2.findViewById(R.id.detail_group_view_image);
        contentGroupView2Image.setImageResource(R.drawable.detail_group_view_image2);
        contentGroupView2Image.setVisibility(View.GONE);
        return contentGroupView2;
    }

    LinearLayout contentIntroduceView;
    private View contentIntroduceView() {
        // Builds the introduction card: a title, a hidden survey block, a placeholder case counter
        // and an expandable description that updateIntroduceView fills later.
        contentIntroduceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_introduce, null);
        contentIntroduceViewTitle = contentIntroduceView.findViewById(R.id.detail_title_text);
        contentIntroduceViewTitle.setText("机构介绍");

        // This layout carries a survey block that this screen never shows. It is hidden once here
        // and not touched again.
        contentIntroduceView.findViewById(R.id.detail_organization_survey).setVisibility(View.GONE);
        contentExcellentCaseNum = contentIntroduceView.findViewById(R.id.detail_organization_excellent_case_num);
        contentExcellentCaseLl = contentIntroduceView.findViewById(R.id.detail_organization_excellent_case);
        contentExcellentCaseNum.setText("暂无");
        contentExcellentCaseLl.setVisibility(View.VISIBLE);

        contentIntroduceViewDesc = contentIntroduceView.findViewById(R.id.detail_introduce_desc);
        // The display width is passed in before any text is set, and six lines is the limit
        // applied to the description text.
        contentIntroduceViewDesc.initWidth(BasicUtils.getBasicUtils().displayWidth());
        contentIntroduceViewDesc.setMaxLines(6);
        return contentIntroduceView;
    }

    private View contentBusinessView() {
        // Builds the basic-information card. It only looks up the row containers and their text
        // views; all values are filled in later by updateIntroduceView and updateCodeView.
        contentBusinessView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_org_basic, null);
        contentBusinessAllView = contentBusinessView.findViewById(R.id.org_basic);
        // The whole block starts hidden. updateIntroduceView reveals it only when at least one of
        // its fields counts as present.
        contentBusinessAllView.setVisibility(View.GONE);

        contentBusinessViewTitle = contentBusinessView.findViewById(R.id.detail_title_text);
        contentBusinessViewTitle.setText("基本信息");

        contentBusinessViewAll =  contentBusinessView.findViewById(R.id.detail_title_all);
        // This card has no "all" link, so the title's link area is hidden for good.
        contentBusinessViewAll.setVisibility(View.GONE);

        // Rows are kept in pairs: the container controls visibility and the text view receives the
        // value. The code and site rows are written by updateCodeView; the rest are written by
        // updateIntroduceView.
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

    LinearLayout contentInvestFavorView;
    private View contentInvestFavor() {
        // Builds the investment-preference card with its tab labels, content container and
        // membership card. The tab content itself is supplied later by updateInvestFavor.
        contentInvestFavorView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_invest_favor, null);
        LinearLayout titleLayout = contentInvestFavorView.findViewById(R.id.detail_title_all);
        contentInvestFavorTitleView = contentInvestFavorView.findViewById(R.id.detail_title_text);
        contentInvestFavorTitleView.setText("投资偏好");
        // The hint icon opens a centered dialog with fixed text. The dialog can be dismissed by
        // tapping outside it.
        contentInvestFavorView.findViewById(R.id.detail_invest_hint).setOnClickListener(v -> new MaterialDialog.Builder(mActivity)
                .titleGravity(GravityEnum.CENTER)
                .title("数据说明")
                .contentGravity(GravityEnum.CENTER)
                .content("投资额为所参与投资事件的合计金额")
                .canceledOnTouchOutside(true).show());
        // The title row is gated when it is tapped. A user who has not paid gets checkPermission
        // with the given code and the presenter is not called; only paying users reach
        // onInvestmentAreaDetail.
        titleLayout.setOnClickListener(view -> {
            if (!SPrefUtils.isPayedUser(getContext())) {
                checkPermission(70003);
                return;
            }
            mPresenter.onInvestmentAreaDetail();
        });

        contentInvestFavorLingyuTv = contentInvestFavorView.findViewById(R.id.invest_favor_lingyu);
        contentInvestFavorLunciTv = contentInvestFavorView.findViewById(R.id.invest_favor_lunci);
        contentInvestFavorTrendTv = contentInvestFavorView.findViewById(R.id.invest_favor_trend);
        contentInvestFavorLl = contentInvestFavorView.findViewById(R.id.invest_favor_ll);

        commonPayCardViewForInvestFavor = contentInvestFavorView.findViewById(R.id.common_pay_card);

        // Opens the member center with the member_center_show extra. Every pay card in this class
        // sends this same extra value.
        commonPayCardViewForInvestFavor.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });

        // This is the build-time gating. For a user who has not paid, the card replaces the tab
        // content. updateInvestFavor applies the same rule again when data arrives.
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForInvestFavor.setVisibility(View.VISIBLE);
            contentInvestFavorLl.setVisibility(View.GONE);
        } else {
            commonPayCardViewForInvestFavor.setVisibility(View.GONE);
            contentInvestFavorLl.setVisibility(View.VISIBLE);
        }

        return contentInvestFavorView;
    }

    private View contentMemberView() {
        contentMemberView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        // Starts hidden. updateTeamView is the only method shown that reveals it.
        contentMemberView.setVisibility(View.GONE);
        contentMemberViewTitle = contentMemberView.findViewById(R.id.detail_title_text);
        contentMemberViewTitle.setText("管理团队");
        contentMemberViewAll =  contentMemberView.findViewById(R.id.detail_title_all);
        contentMemberViewAllText=  contentMemberView.findViewById(R.id.detail_title_all_text);
        contentMemberViewChilds = contentMemberView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForMemberView = contentMemberView.findViewById(R.id.common_pay_card);
        commonPayCardViewForMemberView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        // Initial paid check. updateTeamView repeats it, so a change in paid status between build
        // and data arrival is picked up.
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForMemberView.setVisibility(View.VISIBLE);
            contentMemberViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForMemberView.setVisibility(View.GONE);
            contentMemberViewChilds.setVisibility(View.VISIBLE);
        }

        return contentMemberView;
    }

    private View contentServiceProjectView() {
        contentServiceProjectView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        // Hidden until updateServiceView is called. This section has no membership card handling.
        contentServiceProjectView.setVisibility(View.GONE);
        contentServiceProjectViewTitle = contentServiceProjectView.findViewById(R.id.detail_title_text);
        contentServiceProjectViewTitle.setText("在服项目");
        contentServiceProjectViewAll =  contentServiceProjectView.findViewById(R.id.detail_title_all);
        contentServiceProjectViewText=  contentServiceProjectView.findViewById(R.id.detail_title_all_text);
        contentServiceProjectViewChilds = contentServiceProjectView.findViewById(R.id.detail_horizontal_content);

        return contentServiceProjectView;
    }

    private View contentFaCaseView() {
        contentFaCaseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        // Starts hidden; updateFaCaseView reveals it. Unlike the other gated sections, the gating
        // here also hides the "all" count text.
        contentFaCaseView.setVisibility(View.GONE);
        commonPayCardViewForContentFaCaseView = contentFaCaseView.findViewById(R.id.common_pay_card);
        commonPayCardViewForContentFaCaseView.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });

        contentFaCaseViewTitle = contentFaCaseView.findViewById(R.id.detail_title_text);
        contentFaCaseViewTitle.setText("FA服务案例");
        contentFaCaseViewAll =  contentFaCaseView.findViewById(R.id.detail_title_all);
        contentFaCaseViewText=  contentFaCaseView.findViewById(R.id.detail_title_all_text);
        contentFaCaseViewChilds = contentFaCaseView.findViewById(R.id.detail_horizontal_content);
        // updateFaCaseView does not check paid status again, so this build-time check is the only
        // gating this section gets.
        if (!SPrefUtils.isPayedUser(getContext())) {
            commonPayCardViewForContentFaCaseView.setVisibility(View.VISIBLE);
            contentFaCaseViewChilds.setVisibility(View.GONE);
            contentFaCaseViewText.setVisibility(View.GONE);
        } else {
            commonPayCardViewForContentFaCaseView.setVisibility(View.GONE);
            contentFaCaseViewChilds.setVisibility(View.VISIBLE);
            contentFaCaseViewText.setVisibility(View.VISIBLE);
        }
        return contentFaCaseView;
    }

    private View contentTzCaseView() {
        contentTzCaseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentTzCaseViewTitle = contentTzCaseView.findViewById(R.id.detail_title_text);
        contentTzCaseViewTitle.setText("投资案例");
        // The tips label in this section's title row stays in its layout state until
        // updateSurveyViewScore gives it a score.
        contentTzCaseZj = contentTzCaseView.findViewById(R.id.detail_title_tips);
        contentTzCaseViewAll =  contentTzCaseView.findViewById(R.id.detail_title_all);
        contentTzCaseViewText=  contentTzCaseView.findViewById(R.id.detail_title_all_text);
        contentTzCaseViewChilds = contentTzCaseView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForTzCaseView = contentTzCaseView.findViewById(R.id.common_pay_card);
        commonPayCardViewForTzCaseView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        // Build-time gating. updateTzCaseView repeats it when data arrives with a count other than
        // zero.
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForTzCaseView.setVisibility(View.GONE);
            contentTzCaseViewChilds.setVisibility(View.VISIBLE);
        }
        return contentTzCaseView;
    }

    private View contentExitView() {
        // The exit-case section is visible from build time until updateExitView is called; with a
        // count of zero it is then hidden.
        contentExitView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentExitViewTitle = contentExitView.findViewById(R.id.detail_title_text);
        contentExitViewTitle.setText("退出案例");
        contentExitViewAll =  contentExitView.findViewById(R.id.detail_title_all);
        contentExitViewText=  contentExitView.findViewById(R.id.detail_title_all_text);
        contentExitViewChilds = contentExitView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForExitView = contentExitView.findViewById(R.id.common_pay_card);
        TextView commonPayCardViewForExitViewDesc = commonPayCardViewForExitView.findViewById(R.id.common_pay_card_desc_text);

        commonPayCardViewForExitView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        // updateExitView applies this gating again, but only when its count is not zero.
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForExitView.setVisibility(View.VISIBLE);
            contentExitViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForExitView.setVisibility(View.GONE);
            contentExitViewChilds.setVisibility(View.VISIBLE);
        }
        return contentExitView;
    }

    private View contentFundView() {
        // The fund section is visible from build time until updateFundView runs. The paid-status
        // gating set here is not re-applied by updateFundView.
        contentFundView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentFundViewTitle = contentFundView.findViewById(R.id.detail_title_text);
        contentFundViewTitle.setText("投资GP");
        contentFundViewAll =  contentFundView.findViewById(R.id.detail_title_all);
        contentFundViewText=  contentFundView.findViewById(R.id.detail_title_all_text);
        contentFundViewChilds = contentFundView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForFundView = contentFundView.findViewById(R.id.common_pay_card);

        commonPayCardViewForFundView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        // The only paid check for this section.
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForFundView.setVisibility(View.VISIBLE);
            contentFundViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForFundView.setVisibility(View.GONE);
            contentFundViewChilds.setVisibility(View.VISIBLE);
        }
        return contentFundView;
    }

    private View contentLpView() {
        // Visible from build time. updateLpView hides it on zero and otherwise re-applies the
        // gating below.
        contentLpView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentLpViewTitle = contentLpView.findViewById(R.id.detail_title_text);
        contentLpViewTitle.setText("LP信息");
        contentLpViewAll =  contentLpView.findViewById(R.id.detail_title_all);
        contentLpViewText=  contentLpView.findViewById(R.id.detail_title_all_text);
        contentLpViewChilds = contentLpView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForLpView = contentLpView.findViewById(R.id.common_pay_card);

        commonPayCardViewForLpView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForLpView.setVisibility(View.VISIBLE);
            contentLpViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForLpView.setVisibility(View.GONE);
            contentLpViewChilds.setVisibility(View.VISIBLE);
        }

        return contentLpView;
    }

    private View contentCommonView() {
        // The partner-organization section. Its "all" container is held in contentCommonAll rather
        // than in a field ending in ViewAll, and updateCombineTogetherView re-applies its gating.
        contentCommonView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentCommonViewTitle = contentCommonView.findViewById(R.id.detail_title_text);
        contentCommonViewTitle.setText("合作机构");
        contentCommonAll =  contentCommonView.findViewById(R.id.detail_title_all);
        contentCommonViewText= contentCommonView.findViewById(R.id.detail_title_all_text);
        contentCommonViewChilds = contentCommonView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForCommonView = contentCommonView.findViewById(R.id.common_pay_card);

        commonPayCardViewForCommonView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });

        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForCommonView.setVisibility(View.VISIBLE);
            contentCommonViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForCommonView.setVisibility(View.GONE);
            contentCommonViewChilds.setVisibility(View.VISIBLE);
        }

        return contentCommonView;
    }

    private View contentPrivateView() {
        // Visible from build time. updatePrivateView hides it on zero and re-applies the gating
        // when the count is not zero.
        contentPrivateView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentPrivateViewTitle = contentPrivateView.findViewById(R.id.detail_title_text);
        contentPrivateViewTitle.setText("私募基金管理人");
        contentPrivateViewAll =  contentPrivateView.findViewById(R.id.detail_title_all);
        contentPrivateViewText=  contentPrivateView.findViewById(R.id.detail_title_all_text);
        contentPrivateViewChilds = contentPrivateView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForPrivateView = contentPrivateView.findViewById(R.id.common_pay_card);

        commonPayCardViewForPrivateView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });

        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForPrivateView.setVisibility(View.VISIBLE);
            contentPrivateViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForPrivateView.setVisibility(View.GONE);
            contentPrivateViewChilds.setVisibility(View.VISIBLE);
        }

        return contentPrivateView;
    }

    private View contentManagerView() {
        // Same pattern as the fund and LP sections. Its "all" link threshold in updateManagerView
        // is lower, so a count of two already shows it.
        contentManagerView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentManagerViewTitle = contentManagerView.findViewById(R.id.detail_title_text);
        contentManagerViewTitle.setText("管理基金");
        contentManagerViewAll =  contentManagerView.findViewById(R.id.detail_title_all);
        contentManagerViewText=  contentManagerView.findViewById(R.id.detail_title_all_text);
        contentManagerViewChilds = contentManagerView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForManagerView = contentManagerView.findViewById(R.id.common_pay_card);

        commonPayCardViewForManagerView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });

        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForManagerView.setVisibility(View.VISIBLE);
            contentManagerViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForManagerView.setVisibility(View.GONE);
            contentManagerViewChilds.setVisibility(View.VISIBLE);
        }

        return contentManagerView;
    }

    private View contentInformationView() {
        // The intelligence section takes a TrackAllAdapter instead of the detail adapter.
        // updateInformationView decides its visibility from that adapter's data rather than from a
        // count.
        contentInformationView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentInformationViewTitle = contentInformationView.findViewById(R.id.detail_title_text);
        contentInformationViewTitle.setText("机构情报");
        contentInformationViewAll =  contentInformationView.findViewById(R.id.detail_title_all);
        contentInformationViewAllText=  contentInformationView.findViewById(R.id.detail_title_all_text);
        contentInformationViewChild = contentInformationView.findViewById(R.id.detail_horizontal_content);
        // Nested scrolling is turned off so the list scrolls with the outer page instead of on its
        // own.
        contentInformationViewChild.setNestedScrollingEnabled(false);

        commonPayCardViewForInformationView = contentInformationView.findViewById(R.id.common_pay_card);

        commonPayCardViewForInformationView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });

        // The only paid check for this section. updateInformationView does not apply it again.
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForInformationView.setVisibility(View.VISIBLE);
            contentInformationViewChild.setVisibility(View.GONE);
        } else {
            commonPayCardViewForInformationView.setVisibility(View.GONE);
            contentInformationViewChild.setVisibility(View.VISIBLE);
        }

        return contentInformationView;
    }

    private View contentCompanyView() {
        contentCompanyView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        // Hidden at build time. Only updateRelateFirmView with a count above zero reveals it, so a
        // zero count leaves it hidden.
        contentCompanyView.setVisibility(View.GONE);
        contentCompanyViewTitle = contentCompanyView.findViewById(R.id.detail_title_text);
        contentCompanyViewTitle.setText("关联公司");
        contentCompanyViewAll =  contentCompanyView.findViewById(R.id.detail_title_all);
        contentCompanyViewText=  contentCompanyView.findViewById(R.id.detail_title_all_text);
        contentCompanyViewChilds = contentCompanyView.findViewById(R.id.detail_horizontal_content);
        return contentCompanyView;
    }

    private View contentBannerView() {
        // bannerView itself is never hidden. showBanner toggles only the Banner inside it, so an
        // empty list still leaves the wrapper's space.
        bannerView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.project_detail_banner, null);
        mBanner = bannerView.findViewById(R.id.home_recommend_banner);
        return bannerView;
    }

    private View contentBaiKeProfileAdBannerView() {
        // This layout pairs a Banner with a description text and a detail button.
        // showBaikeProfileAdBanner fills all three.
        adBannerView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.project_detail_ad_banner, null);
        mAdBannerDescTextview = adBannerView.findViewById(R.id.ad_banner_desc_textview);
        mAdBanner = adBannerView.findViewById(R.id.home_recommend_banner);
        return adBannerView;
    }

    @Override
    public void showBaikeProfileAdBanner(List<BaiKeProfileAdResponseBean.ListBean> banner) {
        // An empty list hides both the banner and its wrapper. The loops below then build empty
        // lists, and the banner is still configured and started.
        if (banner.size() > 0) {
            mAdBanner.setVisibility(View.VISIBLE);
            adBannerView.setVisibility(View.VISIBLE);
        } else {
            mAdBanner.setVisibility(View.GONE);
            adBannerView.setVisibility(View.GONE);
        }
        // Images and titles are built in two passes over the same list, so index i in both lists
        // refers to the same ad. onPageSelected depends on that alignment.
        List<String> image_list_urls = new ArrayList<>();
        for (BaiKeProfileAdResponseBean.ListBean item : banner) {
            image_list_urls.add(item.getAdImage());
        }

        List<String> bannerTitleList = new ArrayList<>();
        for (BaiKeProfileAdResponseBean.ListBean item : banner) {
            bannerTitleList.add(item.getAdDesc());
        }

        mAdBanner.setImages(image_list_urls)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);

        mAdBanner.setBannerTitles(bannerTitleList);
        // The button reads _currentPosition when it is tapped, not when it is set up, so it
        // follows the page the user is on. Before any page change it opens the ad at index 0.
        adBannerView.findViewById(R.id.ad_banner_detail_button).setOnClickListener(view -> _bannerClick(_currentPosition, banner));

        mAdBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Uses i as an index into bannerTitleList, then stores it for the detail button.
                mAdBannerDescTextview.setText(bannerTitleList.get(i));
                _currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mAdBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap on the image uses the position the banner reports instead of
                // _currentPosition.
                OrganizationIntroduceFragment.this._bannerClick(position, banner);
            }
        });

        mAdBanner.start();
    }

    /**
     * jumpType 3 opens the value in an external viewer, but only when it contains "http". jumpType
     * 1 chooses a detail screen by projectType: 1 project, 2 organization, 3 person, and passes
     * the value as the identifier extra. For example, jumpType 1 with projectType 2 starts
     * OrganizationDetailActivity. Any other combination does nothing.
     */
    private void _bannerClick(int position, List<BaiKeProfileAdResponseBean.ListBean> banner) {
        BaiKeProfileAdResponseBean.ListBean listBean = banner.get(position);
        if (listBean.getJumpType() == 3) {
            if (banner.get(position).getJumpTypeValue().contains("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.get(position).getJumpTypeValue()));
                startActivity(intent);
            }
        } else if (listBean.getJumpType() == 1) {
            if (listBean.getProjectType() == 1) {
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("ticket", listBean.getJumpTypeValue());
                mActivity.startActivity(intent);
            } else if (listBean.getProjectType() == 2) {
                Intent intent = new Intent(mActivity, OrganizationDetailActivity.class);
                intent.putExtra("ticket", listBean.getJumpTypeValue());
                mActivity.startActivity(intent);
            } else if (listBean.getProjectType() == 3) {
                Intent intent = new Intent(mActivity, PersonDetailActivity.class);
                // The person screen reads a different extra key from the project and organization
                // screens.
                intent.putExtra("intent_detail_person_ticket", listBean.getJumpTypeValue());
                mActivity.startActivity(intent);
            }
        }
    }

    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> list) {
        // Only the Banner is hidden on an empty list; bannerView stays in the layout.
        if (list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.GONE);
        }
        List<String> image_list_urls = new ArrayList<>();
        for (BannerIosResponseBean.ListBean item : list) {
            image_list_urls.add(item.getImgUrl());
        }
        mBanner.setImages(image_list_urls)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            @CheckLogin
            public void OnBannerClick(int position) {
                // The checks run in order. A banner type of "1" or "2" wins whatever the URL is;
                // otherwise the URL is compared with two fixed keywords before the web-link
                // fallback. A URL matching none of these, for example one without "http", is
                // ignored. Exceptions from toDetail are caught and dropped, so a bad link simply
                // does nothing.
                if (TextUtils.equals(list.get(position).getBannerType(), "1") || TextUtils.equals(list.get(position).getBannerType(), "2")) {
                    try {
                        DetailUtils.getDetailUtils().toDetail(getContext(), list.get(position).getUrl());
                    } catch (Exception e) {
                    }
                } else if ("personPage".equals(list.get(position).getUrl())) {
                    Intent intent = null;
                    // The claim flag stored in preferences decides which screen opens. Both
                    // screens receive the same stored person id under "detail".
                    if (SPrefUtils.isClaimSuccess(mActivity)) {
                        intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    } else {
                        intent = new Intent(getActivity(), UserInformActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    }
                    startActivity(intent);
                } else if ("vip_giveFriend".equals(list.get(position).getUrl())) {
                    Intent intent = new Intent(mActivity, SendVipActivity.class);
                    startActivity(intent);
                } else if (list.get(position).getUrl().contains("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getUrl()));
                    startActivity(intent);
                }
            }
        });
        mBanner.start();
    }

    private View contentExperienceWinView() {
        // Hidden until updateAwardsView is called. Once that is called, it shows regardless of the
        // count.
        contentExperienceWinView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceWinView.setVisibility(View.GONE);
        contentExperienceWinViewTitle = contentExperienceWinView.findViewById(R.id.detail_title_text);
        contentExperienceWinViewTitle.setText("获奖经历");
        contentExperienceWinViewAll =  contentExperienceWinView.findViewById(R.id.detail_title_all);
        contentExperienceWinViewAllText=  contentExperienceWinView.findViewById(R.id.detail_title_all_text);
        contentExperienceWinViewChilds = contentExperienceWinView.findViewById(R.id.detail_horizontal_content);
        return contentExperienceWinView;
    }

    private View contentDynamicNewView() {
        // Visible from build time. updateDynamicNewView hides it when the count is zero.
        contentDynamicNewView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentDynamicNewViewTitle = contentDynamicNewView.findViewById(R.id.detail_title_text);
        contentDynamicNewViewTitle.setText("价值动态");
        contentDynamicNewViewAll =  contentDynamicNewView.findViewById(R.id.detail_title_all);
        contentDynamicNewViewAllText=  contentDynamicNewView.findViewById(R.id.detail_title_all_text);
        contentDynamicNewViewChilds = contentDynamicNewView.findViewById(R.id.detail_horizontal_content);
        return contentDynamicNewView;
    }

    private View contentNewsView() {
        // Hidden at build time. updateNewsView always reveals it and re-applies the gating.
        contentNewsView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentNewsView.setVisibility(View.GONE);
        contentNewsViewTitle = contentNewsView.findViewById(R.id.detail_title_text);
        contentNewsViewTitle.setText("机构新闻");
        contentNewsViewAll =  contentNewsView.findViewById(R.id.detail_title_all);
        contentNewsViewText= contentNewsView.findViewById(R.id.detail_title_all_text);
        contentNewsViewChilds = contentNewsView.findViewById(R.id.detail_horizontal_content);

        commonPayCardViewForNewsView = contentNewsView.findViewById(R.id.common_pay_card);

        commonPayCardViewForNewsView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForNewsView.setVisibility(View.VISIBLE);
            contentNewsViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForNewsView.setVisibility(View.GONE);
            contentNewsViewChilds.setVisibility(View.VISIBLE);
        }

        return contentNewsView;
    }

    private View contentRecruitView() {
        // Uses a separate layout whose list has a different id from the horizontal-view layout the
        // other sections share.
        contentRecruitView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_recycle_view, null);
        contentRecruitView.setVisibility(View.GONE);
        contentRecruitViewTitle = contentRecruitView.findViewById(R.id.detail_title_text);
        contentRecruitViewTitle.setText("招聘信息");
        contentRecruitViewAll =  contentRecruitView.findViewById(R.id.detail_title_all);
        contentRecruitViewAllText=  contentRecruitView.findViewById(R.id.detail_title_all_text);
        contentRecruitViewChilds = contentRecruitView.findViewById(R.id.detail_recycle_content);
        return contentRecruitView;
    }

    private View contentContactView() {
        // Hidden at build time. updateContactView reveals it only when an email or address is
        // present.
        contentContactView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_contact_view, null);
        contentContactView.setVisibility(View.GONE);
        contentContactViewTitle = contentContactView.findViewById(R.id.detail_title_text);
        contentContactViewTitle.setText("办公地址");
        contentContactViewAddress = contentContactView.findViewById(R.id.detail_contact_address);
        contentContactViewPhone = contentContactView.findViewById(R.id.detail_contact_phone);
        contentContactViewEmail = contentContactView.findViewById(R.id.detail_contact_email);
        return contentContactView;
    }

    private void initData() {
        // Both requests start here. Their results come back only through the update and show
        // methods of this class.
        mPresenter.getFirstData();
        mPresenter.getBanner();
    }

    @Override
    public void updateDynamicNewView(int num, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        contentDynamicNewView.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentDynamicNewViewChilds.setLayoutManager(manager);

        if (num == 0) {
            contentDynamicNewView.setVisibility(View.GONE);
        } else {

            contentDynamicNewViewAll.setVisibility(View.VISIBLE);
            contentDynamicNewViewAll.setOnClickListener(listener);
        }
        contentDynamicNewViewAllText.setText("全部(" + num + ")");
        contentDynamicNewViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateCombineTogetherView(int num, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        contentCommonView.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentCommonViewChilds.setLayoutManager(manager);
        if (num == 0) {
            contentCommonView.setVisibility(View.GONE);
        }
        if (num > 3) {

            contentCommonAll.setVisibility(View.VISIBLE);
            contentCommonAll.setOnClickListener(listener);
            contentCommonViewText.setText("全部(" + num + ")");
        } else {
            contentCommonAll.setVisibility(View.GONE);
        }
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForCommonView.setVisibility(View.VISIBLE);
            contentCommonViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForCommonView.setVisibility(View.GONE);
            contentCommonViewChilds.setVisibility(View.VISIBLE);
        }
        contentCommonViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateFaCaseView(int num, DetailChildVerticalAdapter adapter, View.OnClickListener listener, List<String> caseList) {
        feedFacase.clear();
        feedFacase.addAll(caseList);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentFaCaseViewChilds.setLayoutManager(manager);

        contentFaCaseViewText.setText("全部(" + num + ")");

        contentFaCaseViewAll.setVisibility(View.VISIBLE);
        contentFaCaseViewAll.setOnClickListener(listener);

        contentFaCaseViewChilds.setAdapter(adapter);
        contentFaCaseView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSurveyViewScore(String score, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(score) && !TextUtils.equals("0", score)) {
            contentTzCaseZj.setVisibility(View.VISIBLE);
            contentTzCaseZj.setText("战绩" + score + "%");
            contentTzCaseZj.setOnClickListener(listener);
            contentTzCaseZj.setBackgroundResource(R.drawable.btn_agency_zj);
        }
    }

    @Override
    public void updateTzCaseView(int num, DetailChildVerticalAdapter adapter, View.OnClickListener listener, List<String> caseList) {
        // An empty reply (zero and nulls) hides the section, as updateExitView does.
        if (num == 0) {
            contentTzCaseView.setVisibility(View.GONE);
            return;
        }
        // Clearing first makes the list a copy of the latest caseList. The list is only touched
        // when the count is not zero, because of the early return above.
        feedTzcase.clear();
        feedTzcase.addAll(caseList);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentTzCaseViewChilds.setLayoutManager(manager);

        contentTzCaseViewText.setText("全部(" + num + ")");

        contentTzCaseViewAll.setVisibility(View.VISIBLE);
        contentTzCaseViewAll.setOnClickListener(listener);

        contentTzCaseViewChilds.setAdapter(adapter);

        contentTzCaseView.setVisibility(View.VISIBLE);

        // Gating is applied after the section is made visible, so for a user who has not paid the
        // section shows its title and card but no list.
        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForTzCaseView.setVisibility(View.GONE);
            contentTzCaseViewChilds.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateExitView(int num, DetailChildVerticalAdapter adapter, SingleClickListener listener, List<String> caseList) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentExitViewChilds.setLayoutManager(manager);

        if (num == 0) {
            contentExitView.setVisibility(View.GONE);
        } else {
            if (num > 3) {
                contentExitViewText.setText("全部(" + num + ")");
                contentExitViewAll.setVisibility(View.VISIBLE);
                contentExitViewAll.setOnClickListener(listener);
            } else {
                contentExitViewAll.setVisibility(View.GONE);
            }
            contentExitViewChilds.setAdapter(adapter);

            contentExitView.setVisibility(View.VISIBLE);
            if (!SPrefUtils.isPayedUser(mActivity)) {
                commonPayCardViewForExitView.setVisibility(View.VISIBLE);
                contentExitViewChilds.setVisibility(View.GONE);
            } else {
                commonPayCardViewForExitView.setVisibility(View.GONE);
                contentExitViewChilds.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateCodeView(String code, String address) {
        if (!TextUtils.isEmpty(code)) {
            contentIntroduceViewCode.setVisibility(View.VISIBLE);
            contentIntroduceViewCodeText.setText(code);
        }
        if (!TextUtils.isEmpty(address)) {
            contentIntroduceViewSite.setVisibility(View.VISIBLE);
            contentIntroduceViewSiteText.setText(address);
        }
    }

    @Override
    public void updateIntroduceView(String source, String desc, String name, View.OnClickListener contentIntroduceViewOnNameClickListener, String legal, View.OnClickListener contentIntroduceViewOnDescLongClickListener, String time, String location, String industry, String link, View.OnClickListener contentIntroduceViewOnLinkClickListener, String valuations, String valuationsDw, String register) {
        contentIntroduceView.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(desc)) {
            contentIntroduceViewDesc.setCloseText(desc);
            contentIntroduceViewDesc.setOnLongClickListener(v -> {
                // A long press copies the description joined with fixed text, the app name and the
                // source. Returning true consumes the long press, so no click follows it.
                SocialUtils.getSocialUtils().copyText(desc + "来自" + getString(R.string.app_name) + source);
                return true;
            });
        }

        boolean isShow = false;
        if (!TextUtils.isEmpty(name)) {
            isShow = true;
            contentIntroduceViewName.setVisibility(View.VISIBLE);
            contentIntroduceViewNameText.setText(name);
            contentIntroduceViewNameText.setOnClickListener(contentIntroduceViewOnNameClickListener);
        }

        if (!TextUtils.isEmpty(legal)) {
            isShow = true;
            contentIntroduceViewLegal.setVisibility(View.VISIBLE);
            contentIntroduceViewLegalText.setText(legal);
            contentIntroduceViewLegalText.setOnClickListener(contentIntroduceViewOnDescLongClickListener);
        }

        contentIntroduceViewRegister.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(register) && !TextUtils.equals(register,"0.00")) {
            isShow = true;
            contentIntroduceViewRegisterText.setText(register);
        }

        contentIntroduceViewTime.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(time)) {
            isShow = true;
            contentIntroduceViewTimeText.setText(time);
        }

        contentIntroduceViewLocation.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(location)) {
            isShow = true;
            contentIntroduceViewLocationText.setText(location);
        }

        if (!TextUtils.isEmpty(industry)) {
            isShow = true;
            contentIntroduceViewIndustryText.setText(industry);
            contentIntroduceViewIndustry.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(link)) {
            isShow = true;
            contentIntroduceViewLink.setVisibility(View.VISIBLE);
            contentIntroduceViewLinkText.setText(link);
            contentIntroduceViewLinkText.setOnClickListener(contentIntroduceViewOnLinkClickListener);
        }

        if (!TextUtils.isEmpty(valuations)) {
            isShow = true;
            contentIntroduceViewValuations.setVisibility(View.VISIBLE);
            // The value and its unit are joined without a separator, so "10" and "M" give "10M". A
            // null unit appends the text "null", as Java string concatenation does.
            contentIntroduceViewValuationsText.setText(valuations + valuationsDw);
        }

        contentBusinessAllView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFundView(int num, DetailChildVerticalAdapter adapter, SingleClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentFundViewChilds.setLayoutManager(manager);

        if (num == 0) {
            contentFundView.setVisibility(View.GONE);
        } else {
            if (num > 3) {
                contentFundViewText.setText("全部(" + num + ")");
                contentFundViewAll.setVisibility(View.VISIBLE);
                contentFundViewAll.setOnClickListener(listener);
            } else {
                contentFundViewAll.setVisibility(View.GONE);
            }
            contentFundViewChilds.setAdapter(adapter);
            contentFundView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updatePrivateView(int num, DetailChildVerticalAdapter adapter, SingleClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentPrivateViewChilds.setLayoutManager(manager);

        if (num == 0) {
            contentPrivateView.setVisibility(View.GONE);
        } else {
            if (num > 3) {
                contentPrivateViewText.setText("全部(" + num + ")");
                contentPrivateViewAll.setVisibility(View.VISIBLE);
                contentPrivateViewAll.setOnClickListener(listener);
            } else {
                contentPrivateViewAll.setVisibility(View.GONE);
            }
            contentPrivateViewChilds.setAdapter(adapter);

            contentPrivateView.setVisibility(View.VISIBLE);

            if (!SPrefUtils.isPayedUser(mActivity)) {
                commonPayCardViewForPrivateView.setVisibility(View.VISIBLE);
                contentPrivateViewChilds.setVisibility(View.GONE);
            } else {
                commonPayCardViewForPrivateView.setVisibility(View.GONE);
                contentPrivateViewChilds.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateManagerView(int num, DetailChildVerticalAdapter adapter, SingleClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentManagerViewChilds.setLayoutManager(manager);

        if (num == 0) {
            contentManagerView.setVisibility(View.GONE);
        } else {
            if (num > 1) {
                contentManagerViewText.setText("全部(" + num + ")");
                contentManagerViewAll.setVisibility(View.VISIBLE);
                contentManagerViewAll.setOnClickListener(listener);
            } else {
                contentManagerViewAll.setVisibility(View.GONE);
            }
            contentManagerViewChilds.setAdapter(adapter);
            contentManagerView.setVisibility(View.VISIBLE);

            if (!SPrefUtils.isPayedUser(mActivity)) {
                commonPayCardViewForManagerView.setVisibility(View.VISIBLE);
                contentManagerViewChilds.setVisibility(View.GONE);
            } else {
                commonPayCardViewForManagerView.setVisibility(View.GONE);
                contentManagerViewChilds.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateLpView(int num, DetailChildVerticalAdapter adapter, SingleClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentLpViewChilds.setLayoutManager(manager);

        if (num == 0) {
            contentLpView.setVisibility(View.GONE);
        } else {
            if (num > 1) {
                contentLpViewText.setText("全部(" + num + ")");
                contentLpViewAll.setVisibility(View.VISIBLE);
                contentLpViewAll.setOnClickListener(listener);
            } else {
                contentLpViewAll.setVisibility(View.GONE);
            }
            contentLpViewChilds.setAdapter(adapter);
            contentLpView.setVisibility(View.VISIBLE);

            if (!SPrefUtils.isPayedUser(mActivity)) {
                commonPayCardViewForLpView.setVisibility(View.VISIBLE);
                contentLpViewChilds.setVisibility(View.GONE);
            } else {
                commonPayCardViewForLpView.setVisibility(View.GONE);
                contentLpViewChilds.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateRelateFirmView(int num, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        if (num > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            manager.setOrientation(RecyclerView.VERTICAL);
            contentCompanyViewChilds.setLayoutManager(manager);
            contentCompanyViewChilds.setNestedScrollingEnabled(false);
            contentCompanyViewChilds.setAdapter(adapter);

            if (num > 3) {
                contentCompanyViewText.setText("全部(" + num + ")");
                contentCompanyViewAll.setVisibility(View.VISIBLE);
                contentCompanyViewAll.setOnClickListener(listener);
            } else {
                contentCompanyViewAll.setVisibility(View.GONE);
            }

            contentCompanyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateInformationView(TrackAllAdapter adapter, View.OnClickListener listener) {
        contentInformationView.setVisibility(adapter.getData() != null && adapter.getData().size() > 0? View.VISIBLE : View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentInformationViewChild.setLayoutManager(manager);

        if (listener != null) {
            contentInformationViewAll.setVisibility(View.VISIBLE);
            contentInformationViewAll.setOnClickListener(listener);
        } else {
            contentInformationViewAll.setVisibility(View.GONE);
        }
        contentInformationViewAllText.setText("查看全部");
        contentInformationViewChild.setAdapter(adapter);
    }

    @Override
    public void updateAwardsView(DetailChildVerticalAdapter adapter, int num, View.OnClickListener listener) {
        contentExperienceWinView.setVisibility(View.VISIBLE);
        contentExperienceWinViewTitle.setText("获奖经历");

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentExperienceWinViewChilds.setLayoutManager(manager);

        if (num > 3) {
            contentExperienceWinViewAllText.setText("全部(" + num + ")");
            contentExperienceWinViewAll.setVisibility(View.VISIBLE);
            contentExperienceWinViewAll.setOnClickListener(listener);
        } else {
            contentExperienceWinViewAll.setVisibility(View.GONE);
        }
        contentExperienceWinViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateContactView(String phone, String email, String address) {
        contentContactView.setVisibility(View.VISIBLE);

        contentContactViewPhone.setVisibility(View.GONE);

        boolean isShow = false;
        if (!TextUtils.isEmpty(email)) {
            isShow = true;
            contentContactViewEmail.setVisibility(View.VISIBLE);

            contentContactViewEmail.setOnClickListener(v -> SocialUtils.getSocialUtils().sendMail(mActivity, email));

            contentContactViewEmail.setText("邮箱：" + email);
        }
        if (!TextUtils.isEmpty(address)) {
            isShow = true;
            contentContactViewAddress.setVisibility(View.VISIBLE);
            contentContactViewAddress.setText("地址：" + address);
            contentContactViewAddress.setOnLongClickListener(v -> {
                SocialUtils.getSocialUtils().copyText(address);
                return true;
            });
        }

        contentContactView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateRecruitView(String count, RecruitPositionAdapter adapter, View.OnClickListener listener) {
        contentRecruitView.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        contentRecruitViewChilds.setLayoutManager(manager);
        contentExcellentCaseNum.setText(count);
        contentExcellentCaseLl.setVisibility(View.VISIBLE);
        if (Integer.parseInt(count) > 0) {
            contentExcellentCaseLl.setOnClickListener(listener);
        }
        if (Integer.parseInt(count) > 2) {
            contentRecruitViewAll.setVisibility(View.VISIBLE);
            contentRecruitViewAllText.setText("全部(" + count + ")");
            contentRecruitViewAll.setOnClickListener(listener);
        } else {
            contentRecruitViewAll.setVisibility(View.GONE);
        }
        contentRecruitViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateServiceView(String count, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        contentServiceProjectView.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        contentServiceProjectViewChilds.setLayoutManager(manager);

        if (Integer.valueOf(count) > 3) {
            contentServiceProjectViewAll.setVisibility(View.VISIBLE);
            contentServiceProjectViewText.setText("全部(" + count + ")");
            contentServiceProjectViewAll.setOnClickListener(listener);
        } else {
            contentServiceProjectViewAll.setVisibility(View.GONE);
        }

        contentServiceProjectViewChilds.setAdapter(adapter);
    }

    @Override
    public void showVisitNumFailed(int secondLevel, String message) {
        mActivity.checkPermission(secondLevel, message, null);
    }

    // 投资偏好
    @Override
    public void updateInvestFavor(List<View> viewList) {
        if (viewList.size() == 3) {
            contentInvestFavorTrendTv.setText("投资趋势");
            contentInvestFavorLingyuTv.setVisibility(View.GONE);
            contentInvestFavorLunciTv.setVisibility(View.GONE);
            contentInvestFavorTrendTv.setOnClickListener(v -> updateInvestFavorTitle(2, viewList));
            updateInvestFavorTitle(2, viewList);
            contentInvestFavorView.setVisibility(View.VISIBLE);

            if (!SPrefUtils.isPayedUser(mActivity)) {
                commonPayCardViewForInvestFavor.setVisibility(View.VISIBLE);
                contentInvestFavorTrendTv.setVisibility(View.GONE);
                contentInvestFavorLl.setVisibility(View.GONE);
            } else {
                commonPayCardViewForInvestFavor.setVisibility(View.GONE);
                contentInvestFavorTrendTv.setVisibility(View.VISIBLE);
                contentInvestFavorLl.setVisibility(View.VISIBLE);
            }
        } else {
            contentInvestFavorView.setVisibility(View.GONE);
        }
    }

    /**
     * The selected label gets text_color and the other two get text_level_1. The container is then
     * emptied and given the view at that index. Emptying it first matters because a view that
     * still has a parent cannot be added again, which would happen when the same tab is tapped
     * twice.
     */
    private void updateInvestFavorTitle(int index, List<View> viewList) {
        switch (index) {
            case 0: // 领域
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                break;
            case 1: // 轮次
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                break;
            case 2: // 趋势
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                break;
        }
        contentInvestFavorLl.removeAllViews();
        contentInvestFavorLl.addView(viewList.get(index));
    }

    @Override
    public void updateTeamView(boolean isFa, int num, DetailChildVerticalAdapter adapter, View.OnClickListener listener, List<String> feed) {
        this.isFa = isFa;

        feedMembers.clear();
        feedMembers.addAll(feed);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        contentMemberViewChilds.setLayoutManager(manager);

        contentMemberView.setVisibility(View.VISIBLE);
        contentMemberViewAllText.setText("查看全部");
        if (num > 3) {
            contentMemberViewAll.setVisibility(View.VISIBLE);
            contentMemberViewAll.setOnClickListener(listener);
        } else {
            contentMemberViewAll.setVisibility(View.GONE);
        }

        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForMemberView.setVisibility(View.VISIBLE);
            contentMemberViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForMemberView.setVisibility(View.GONE);
            contentMemberViewChilds.setVisibility(View.VISIBLE);
        }

        contentMemberViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateNewsView(int num, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        contentNewsViewChilds.setLayoutManager(manager);
        contentNewsViewChilds.setNestedScrollingEnabled(false);
        contentNewsViewChilds.setAdapter(adapter);
        if (num > 3) {
            contentNewsViewText.setText("全部(" + num + ")");
            contentNewsViewAll.setVisibility(View.VISIBLE);
            contentNewsViewAll.setOnClickListener(listener);
        } else {
            contentNewsViewAll.setVisibility(View.GONE);
        }

        if (!SPrefUtils.isPayedUser(mActivity)) {
            commonPayCardViewForNewsView.setVisibility(View.VISIBLE);
            contentNewsViewChilds.setVisibility(View.GONE);
        } else {
            commonPayCardViewForNewsView.setVisibility(View.GONE);
            contentNewsViewChilds.setVisibility(View.VISIBLE);
        }

        contentNewsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPublishDynamics(Intent intent) {
        startActivityForResult(intent, 1100);
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void toUserChat(String owner) {
        mActivity.toUserChat(owner);
    }

    @Override
    public void toBusinessDetail(String ticket, String company) {
        if (TextUtils.isEmpty(ticket)) {
            return;
        }
        String webTicket = null;
        String temp[] = ticket.split("[?]");
        String args[] = temp[1].split("[&]");
        for (String arg : args) {
            String result[] = arg.split("[=]");
            if ("ticket".equals(result[0])) {
                webTicket = result[1];
                break;
            }
        }
        Intent intent = new Intent(mActivity, BusinessDetailActivity.class);
        intent.putExtra("ticket", webTicket);
        startActivity(intent);
    }

    @Override
    public void showLoadingView() {
        mActivity.showLoading();
    }

    @Override
    public void dismissLoadingView() {
        mActivity.dismissLoading();
    }

    /**
     * Renders the bound container, which holds both groups, through BitmapUtils. It can be used
     * only after onCreateView has bound that container.
     */
    public Bitmap getBitMap() {
        return BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
    }
}
