/*
 * Builds and drives a scrolling profile page for the person whose id arrives in the launching
 * intent. It shows a header card (name, companies, company and job, contact rows, card image) and
 * then sections for introduction, investment fields, investment stages, investment cases, service
 * cases, and work, education and award experience. The presenter holds the data and calls back
 * into the update and show methods. Each section switches between its content, an "add" prompt, or
 * being hidden, and its edit or add buttons route through the presenter to toEditInform. Any
 * returning result reloads everything through getFirstData. The share menu stores a mode in
 * msgMode before updateShareUrl either copies the link or builds a WeChat web-page message.
 */
package com.brisatia.ui.detail.myperson;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.components.view.CustomNestedScrollView;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.ExpandTextView;
import com.brisatia.common.components.view.FlowViewGroup;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.LogUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.person.Constants;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * View side of the MyPersonDetailContract pair: it only lays out and toggles widgets, while every
 * data decision and each edit or share target comes from the presenter.
 */
public class MyPersonDetailActivity extends BaseAppCompatActivity implements MyPersonDetailContract.View {
    /**
     * Assigned only in setPresenter, so the presenter built in onCreate must call setPresenter
     * from its constructor; otherwise the calls right after construction would dereference null.
     */
    private MyPersonDetailContract.Presenter mPresenter;
    /**
     * Always this activity, kept for building the layout managers in the experience sections.
     */
    private Context context;
    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar)
    ConstraintLayout navbar;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    /**
     * Not bound by ButterKnife; initNavBarView looks it up inside the navbar layout.
     */
    private ImageView menuShare;

    @BindView(R.id.detail_refresh)
    CustomSwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.detail_content)
    CustomNestedScrollView scrollContent;

    @BindView(R.id.detail_content_container)
    LinearLayout content;
    /**
     * These header and section widgets are inflated in code by the content* builder methods, so
     * they stay null until initView has run; any presenter callback arriving earlier would fail.
     */
    ConstraintLayout contentHeaderView;
    TextView contentHeaderName;
    TextView contentHeaderType;
    ConstraintLayout contentHeaderTextView;
    TextView contentHeaderCompany;
    TextView contentHeaderJob;
    TextView contentHeaderClaim;
    TextView contentHeaderViewEdit;
    private ImageView cardHeadImageView;
    ImageView contentHeaderClaimIcon;
    LinearLayout contentHeaderContact;
    TextView contentHeaderContactPhoneText;
    LinearLayout contentHeaderContactPhone;
    TextView contentHeaderContactWeixinText;
    LinearLayout contentHeaderContactWeixin;
    TextView contentHeaderContactMailText;
    LinearLayout contentHeaderContactMail;
    LinearLayout contentHeaderChange;
    LinearLayout contentHeaderChangeState;
    ImageView contentHeaderChangeStateIcon;
    TextView contentHeaderChangeStateText;
    ImageView contentHeaderContactCard;

    /**
     * Pixel widths measured by circleHeadWorkLength and consumed by resetWorkLength; a company
     * width of 0 means the view has not been laid out yet.
     */
    private int cardCompanyLength;
    /**
     * Job width plus its left padding, so a value equal to that padding alone means the job view
     * still has zero width.
     */
    private int cardZhiweiLength;
    /**
     * Full width of the header row that holds both the company and the job text.
     */
    private int cardWorkLength;

    ConstraintLayout contentGroupView1;
    private LinearLayout contentGroupView1Root;
    private ImageView contentGroupView1Image;

    LinearLayout contentIntroduceView;
    TextView contentIntroduceViewTitle;
    TextView contentIntroduceViewEdit;
    ExpandTextView contentIntroduceViewDesc;
    TextView contentIntroduceViewAdd;

    LinearLayout contentInvestRealmView;
    TextView contentInvestRealmViewTitle;
    ConstraintLayout contentInvestRealmViewAll;
    TextView contentInvestRealmViewText;
    TextView contentInvestRealmViewEdit;
    FlowViewGroup contentInvestRealmViewGroup;
    TextView contentInvestRealmViewAdd;

    LinearLayout contentInvestStageView;
    TextView contentInvestStageViewTitle;
    ConstraintLayout contentInvestStageViewAll;
    TextView contentInvestStageViewText;
    TextView contentInvestStageViewEdit;
    FlowViewGroup contentInvestStageViewGroup;
    TextView contentInvestStageViewAdd;

    LinearLayout contentTzCaseView;
    TextView contentTzCaseViewTitle;
    ConstraintLayout contentTzCaseViewAll;
    TextView contentTzCaseViewText;
    TextView contentTzCaseViewEdit;
    RecyclerView contentTzCaseViewChilds;
    TextView contentTzCaseViewAdd;

    LinearLayout contentServiceCaseView;
    TextView contentServiceCaseViewTitle;
    ConstraintLayout contentServiceCaseViewAll;
    TextView contentServiceCaseViewText;
    RecyclerView contentServiceCaseViewChilds;

    LinearLayout contentExperienceWinView;
    TextView contentExperienceWinViewTitle;
    TextView contentExperienceWinViewEdit;
    RecyclerView contentExperienceWinViewChilds;
    TextView contentExperienceWinViewNoValue;

    LinearLayout contentExperienceEduView;
    TextView contentExperienceEduViewTitle;
    TextView contentExperienceEduViewEdit;
    RecyclerView contentExperienceEduViewChilds;
    TextView contentExperienceEduViewNoValue;

    LinearLayout contentExperienceWorkView;
    TextView contentExperienceWorkViewTitle;
    TextView contentExperienceWorkViewEdit;
    RecyclerView contentExperienceWorkViewChilds;
    TextView contentExperienceWorkViewNoValue;

    /**
     * The avatar view in the header card; updateShareUrl also renders it to a bitmap for the share
     * thumbnail.
     */
    CustomIconView head_person_detail;

    private String personId;
    /**
     * Short link set by updateShortUrl; it is the fallback URL whenever updateShareUrl receives an
     * empty one, which is every call made from the share menu.
     */
    private String detailUrl = "";
    private String personName = "";
    private String personIcon = "";
    /**
     * Nesting counter for the loading indicator, so overlapping requests keep it visible until the
     * last one ends; two shows followed by one dismiss leave the count at 1 and the indicator
     * showing.
     */
    private int showLoadingCount = 0;
    /**
     * Share target chosen in the menu: 0, 1 and 2 are passed straight to shareToWechat, while
     * COPY_URL (3) sends updateShareUrl down the clipboard branch instead.
     */
    private int msgMode = 0;
    private int COPY_URL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_base_activity);
        this.context = this;
        // Requires the launching intent to carry extras; if getExtras() returned null, this line
        // would throw.
        personId = getIntent().getExtras().getString("detail");
        ButterKnife.bind(this);
        // The instance is not stored here; mPresenter is filled only when this constructor calls
        // back into setPresenter.
        new MyPersonDetailPresenterImpl(this, DataRepository.getInstance());
        mPresenter.setDetailId(personId);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guards against onStop running when the presenter never registered itself.
        if (mPresenter == null) return;
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    public void initNavBarView() {
        back.setOnClickListener(view -> finish());
        menuShare = navbar.findViewById(R.id.detail_navbar_share);
        menuShare.setVisibility(View.VISIBLE);
        menuShare.setOnClickListener(view -> showMenu());
    }

    @Override
    public void showLoadingView() {
        showLoadingCount++;
        showLoading();
    }

    @Override
    public void dismissLoadingView() {
        showLoadingCount--;
        if (showLoadingCount == 0) {
            dismissLoading();
        }
    }

    @Override
    public void showHeadView(String personIcon, String personName, StringBuffer companyNames) {
        this.personName = personName;
        this.personIcon = personIcon;
        title.setText(this.personName);
        head_person_detail.setText(this.personName).setIconIv(personIcon).setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
        contentHeaderName.setText(this.personName);
        // The buffer is expected to end with a separator after the last company; dropping the
        // final character turns, for example, "A、B、" into "A、B". An empty buffer hides the
        // companies line instead.
        if (companyNames.length() > 0) {
            companyNames.delete(companyNames.length() - 1, companyNames.length());
            contentHeaderType.setText(companyNames.toString());
            contentHeaderType.setVisibility(View.VISIBLE);
        } else {
            contentHeaderType.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateHeaderCompanyAndroidPosition(String companyName, String position, View.OnClickListener clickListener) {
        contentHeaderCompany.setText(companyName);
        if (clickListener == null) {
            contentHeaderCompany.setTextColor(ContextCompat.getColor(this, R.color.text_level_2));
        } else {
            contentHeaderCompany.setOnClickListener(clickListener);
        }
        // Setting either text fires the TextWatchers added in contentHeaderView, which re-balance
        // the company and job widths.
        contentHeaderJob.setText(position);
    }

    @Override
    public void showMySelfContactView(String wechat, String phone, String email, String card) {
        contentHeaderContactWeixinText.setText(wechat);
        contentHeaderContactWeixin.setVisibility(View.VISIBLE);
        contentHeaderContactPhoneText.setText(phone);
        contentHeaderContactPhone.setVisibility(View.VISIBLE);
        contentHeaderContactMailText.setText(email);
        contentHeaderContactMail.setVisibility(View.VISIBLE);
        contentHeaderContact.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(card)) {
            contentHeaderContactCard.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(card, contentHeaderContactCard);
        }
    }

    @Override
    public void showEditBottomView() {
        contentTzCaseViewEdit.setVisibility(contentTzCaseViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

        contentExperienceWorkViewEdit.setVisibility(contentExperienceWorkViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

        contentExperienceEduViewEdit.setVisibility(contentExperienceEduViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

        contentExperienceWinViewEdit.setVisibility(contentExperienceWinViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Every callback records the target in msgMode and then calls updateShareUrl with an empty
     * string, so the stored short link detailUrl is what gets shared or copied.
     */
    private void showMenu() {
        ShareView.getInstance().locationView(navbar).inActivity(this).showCopyView(true).setShareListener(new ShareView.ShareListener() {
            @Override
            public void onShareWeChatListener() {
                msgMode = 0;
                updateShareUrl("");
            }

            @Override
            public void onShareTimeLineListener() {
                msgMode = 1;
                updateShareUrl("");
            }

            @Override
            public void onShareFavoriteListener() {
                msgMode = 2;
                updateShareUrl("");
            }

            @Override
            public void onCopyListener() {
                msgMode = COPY_URL;
                updateShareUrl("");
            }
        }).show();
    }

    /**
     * The order of the addView calls sets the on-screen order of the sections. The header view
     * must be created before the final refrestHeadView, which reads its position.
     */
    private void initView() {
        setImmerseLayout();
        navbar.setBackgroundColor(Color.WHITE);
        // Pull-to-refresh is switched off; reloads happen through onActivityResult instead.
        mRefreshLayout.setEnabled(false);
        mPresenter.setBarView();
        // On every scroll step, the title visibility is re-evaluated against the header card's
        // position.
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> refrestHeadView());
        content.addView(contentHeaderView());
        content.addView(contentGroupView1());
        contentGroupView1Root.addView(contentIntroduceView());
        contentGroupView1Root.addView(contentInvestRealmView());
        contentGroupView1Root.addView(contentInvestStageView());
        contentGroupView1Root.addView(contentTzCaseView());
        contentGroupView1Root.addView(contentServiceCaseView());
        contentGroupView1Root.addView(contentExperienceWorkView());
        contentGroupView1Root.addView(contentExperienceEduView());
        contentGroupView1Root.addView(contentExperienceWinView());
        // Sets the initial title visibility before any scrolling happens.
        refrestHeadView();
    }

    private View contentHeaderView() {
        // Inflated without a parent; it is attached by content.addView in initView.
        contentHeaderView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.detail_person_card, null);

        head_person_detail = contentHeaderView.findViewById(R.id.head_person_detail);
        contentHeaderName = contentHeaderView.findViewById(R.id.person_card_name);
        contentHeaderType = contentHeaderView.findViewById(R.id.person_card_type);
        contentHeaderTextView = contentHeaderView.findViewById(R.id.person_card_text_view);
        contentHeaderCompany = contentHeaderView.findViewById(R.id.person_card_company);
        contentHeaderJob = contentHeaderView.findViewById(R.id.person_card_job);
        // A change to either the company or the job text re-measures both widths, so the two texts
        // share the header row without overlapping.
        contentHeaderCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MyPersonDetailActivity.this.circleHeadWorkLength();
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
                MyPersonDetailActivity.this.circleHeadWorkLength();
            }
        });
        contentHeaderClaim = contentHeaderView.findViewById(R.id.person_card_claim);
        contentHeaderViewEdit = contentHeaderView.findViewById(R.id.person_card_edit);
        // Request code 1001 goes to the presenter, but onActivityResult reloads all data whatever
        // code comes back.
        contentHeaderViewEdit.setOnClickListener(v -> mPresenter.toInformActivity(1001));
        contentHeaderViewEdit.setVisibility(View.VISIBLE);
        contentHeaderClaimIcon = contentHeaderView.findViewById(R.id.card_claim_state);
        contentHeaderContact = contentHeaderView.findViewById(R.id.detail_contact);
        contentHeaderContactPhone = contentHeaderContact.findViewById(R.id.detail_contact_phone);
        contentHeaderContactPhoneText = contentHeaderContact.findViewById(R.id.detail_contact_phone_text);
        contentHeaderContactWeixin = contentHeaderContact.findViewById(R.id.detail_contact_wechat);
        contentHeaderContactWeixinText = contentHeaderContact.findViewById(R.id.detail_contact_wechat_text);
        contentHeaderContactMail = contentHeaderContact.findViewById(R.id.detail_contact_mail);
        contentHeaderContactMailText = contentHeaderContact.findViewById(R.id.detail_contact_mail_text);
        contentHeaderChange = contentHeaderView.findViewById(R.id.contact_change);
        contentHeaderChangeState = contentHeaderView.findViewById(R.id.contact_change_state);
        contentHeaderChangeStateIcon = contentHeaderView.findViewById(R.id.contact_change_state_icon);
        contentHeaderChangeStateText = contentHeaderView.findViewById(R.id.contact_change_state_text);
        contentHeaderContactCard = contentHeaderView.findViewById(R.id.contact_card);
        cardHeadImageView = contentHeaderView.findViewById(R.id.card_head_image);
        cardHeadImageView.setImageResource(R.drawable.card_head_image);
        return contentHeaderView;
    }

    private View contentGroupView1() {
        // A container for all lower sections, which initView fills through contentGroupView1Root.
        contentGroupView1 = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.detail_group_view, null);
        contentGroupView1Root = contentGroupView1.findViewById(R.id.detail_group_view_root);
        contentGroupView1Image = contentGroupView1.findViewById(R.id.detail_group_view_image);
        contentGroupView1Image.setImageResource(R.drawable.detail_group_view_image_1);
        return contentGroupView1;
    }

    private View contentIntroduceView() {
        // An inflated view has no parent until initView adds it to the group root.
        contentIntroduceView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_introduce, null);

        contentIntroduceViewTitle = contentIntroduceView.findViewById(R.id.detail_title_text);
        contentIntroduceViewTitle.setText("自我介绍");
        contentIntroduceViewEdit = contentIntroduceView.findViewById(R.id.detail_title_edit);
        contentIntroduceViewDesc = contentIntroduceView.findViewById(R.id.detail_introduce_desc);
        // The expandable text is given the display width so it can work out line breaks before
        // layout, and it is collapsed to six lines.
        contentIntroduceViewDesc.initWidth(BasicUtils.getBasicUtils().displayWidth());
        contentIntroduceViewDesc.setMaxLines(6);
        contentIntroduceViewAdd = contentIntroduceView.findViewById(R.id.detail_introduce_add);
        contentIntroduceViewAdd.setText(" + 自我介绍");

        return contentIntroduceView;
    }

    private View contentInvestRealmView() {
        // Fields and stages inflate the same layout, so the shared ids resolve within each
        // inflated copy and each field set points at its own widgets.
        contentInvestRealmView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_portrait, null);

        contentInvestRealmViewTitle = contentInvestRealmView.findViewById(R.id.detail_title_text);
        contentInvestRealmViewTitle.setText("投资领域");
        contentInvestRealmViewAll = contentInvestRealmView.findViewById(R.id.detail_title_all);
        contentInvestRealmViewText = contentInvestRealmView.findViewById(R.id.detail_title_all_text);
        contentInvestRealmViewEdit = contentInvestRealmView.findViewById(R.id.detail_title_edit);
        contentInvestRealmViewGroup = contentInvestRealmView.findViewById(R.id.detail_portrait_flex);
        contentInvestRealmViewAdd = contentInvestRealmView.findViewById(R.id.detail_portrait_add);
        contentInvestRealmViewAdd.setText(" + 投资领域");
        return contentInvestRealmView;
    }

    private View contentInvestStageView() {
        contentInvestStageView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_portrait, null);

        contentInvestStageViewTitle = contentInvestStageView.findViewById(R.id.detail_title_text);
        contentInvestStageViewTitle.setText("主投阶段");
        contentInvestStageViewAll = contentInvestStageView.findViewById(R.id.detail_title_all);
        contentInvestStageViewText = contentInvestStageView.findViewById(R.id.detail_title_all_text);
        contentInvestStageViewEdit = contentInvestStageView.findViewById(R.id.detail_title_edit);
        contentInvestStageViewGroup = contentInvestStageView.findViewById(R.id.detail_portrait_flex);
        contentInvestStageViewAdd = contentInvestStageView.findViewById(R.id.detail_portrait_add);
        contentInvestStageViewAdd.setText(" + 主投阶段");
        return contentInvestStageView;
    }

    private View contentTzCaseView() {
        // Investment cases, service cases and the three experience sections all use
        // detail_horizontal_view. Its detail_horizontal_default_add view serves as the "add"
        // prompt here and as the NoValue prompt in the experience sections.
        contentTzCaseView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);

        contentTzCaseViewTitle = contentTzCaseView.findViewById(R.id.detail_title_text);
        contentTzCaseViewTitle.setText("投资案例");
        contentTzCaseViewAll = contentTzCaseView.findViewById(R.id.detail_title_all);
        contentTzCaseViewText = contentTzCaseView.findViewById(R.id.detail_title_all_text);
        contentTzCaseViewEdit = contentTzCaseView.findViewById(R.id.detail_title_edit);
        contentTzCaseViewEdit.setText("+添加");
        contentTzCaseViewChilds = contentTzCaseView.findViewById(R.id.detail_horizontal_content);
        contentTzCaseViewAdd = contentTzCaseView.findViewById(R.id.detail_horizontal_default_add);
        contentTzCaseViewAdd.setText(" + 投资案例");
        return contentTzCaseView;
    }

    private View contentServiceCaseView() {
        // Only the title, "all" row and list are looked up, because the service section has no
        // edit or add control in this screen.
        contentServiceCaseView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);

        contentServiceCaseViewTitle = contentServiceCaseView.findViewById(R.id.detail_title_text);
        contentServiceCaseViewTitle.setText("服务案例");
        contentServiceCaseViewAll = contentServiceCaseView.findViewById(R.id.detail_title_all);
        contentServiceCaseViewText = contentServiceCaseView.findViewById(R.id.detail_title_all_text);
        contentServiceCaseViewChilds = contentServiceCaseView.findViewById(R.id.detail_horizontal_content);
        return contentServiceCaseView;
    }

    private View contentExperienceWorkView() {
        contentExperienceWorkView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);

        contentExperienceWorkViewTitle = contentExperienceWorkView.findViewById(R.id.detail_title_text);
        contentExperienceWorkViewTitle.setText("工作经历");
        contentExperienceWorkViewEdit = contentExperienceWorkView.findViewById(R.id.detail_title_edit);
        contentExperienceWorkViewEdit.setText("+添加");
        contentExperienceWorkViewChilds = contentExperienceWorkView.findViewById(R.id.detail_horizontal_content);
        contentExperienceWorkViewNoValue = contentExperienceWorkView.findViewById(R.id.detail_horizontal_default_add);
        contentExperienceWorkViewNoValue.setText(" + 工作经历");
        return contentExperienceWorkView;
    }

    private View contentExperienceEduView() {
        contentExperienceEduView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);

        contentExperienceEduViewTitle = contentExperienceEduView.findViewById(R.id.detail_title_text);
        contentExperienceEduViewTitle.setText("教育经历");
        contentExperienceEduViewEdit = contentExperienceEduView.findViewById(R.id.detail_title_edit);
        contentExperienceEduViewEdit.setText("+添加");
        contentExperienceEduViewChilds = contentExperienceEduView.findViewById(R.id.detail_horizontal_content);
        contentExperienceEduViewNoValue = contentExperienceEduView.findViewById(R.id.detail_horizontal_default_add);
        contentExperienceEduViewNoValue.setText(" + 教育经历");
        return contentExperienceEduView;
    }

    private View contentExperienceWinView() {
        contentExperienceWinView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);

        contentExperienceWinViewTitle = contentExperienceWinView.findViewById(R.id.detail_title_text);
        contentExperienceWinViewTitle.setText("获奖经历");
        contentExperienceWinViewEdit = contentExperienceWinView.findViewById(R.id.detail_title_edit);
        contentExperienceWinViewEdit.setText("+添加");
        contentExperienceWinViewChilds = contentExperienceWinView.findViewById(R.id.detail_horizontal_content);
        contentExperienceWinViewNoValue = contentExperienceWinView.findViewById(R.id.detail_horizontal_default_add);
        contentExperienceWinViewNoValue.setText(" + 获奖经历");
        return contentExperienceWinView;
    }

    /**
     * The nav title is hidden while the header card is still at or below the title's bottom edge,
     * since the card already shows the name. For example, a title bottom of 150 and a header top
     * of 200 hide it; once scrolling brings the header top to 100, it shows.
     */
    private void refrestHeadView() {
        int[] navbarLocation = new int[]{0, 0};
        title.getLocationInWindow(navbarLocation);
        int titleY = navbarLocation[1] + title.getHeight();
        // The same array is reused; it now holds the header card's window position, and index 1 is
        // its top y.
        contentHeaderView.getLocationInWindow(navbarLocation);
        if (titleY <= navbarLocation[1]) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Initial load; the same call reloads everything after an edit screen returns.
        mPresenter.getFirstData();
    }

    /**
     * Inflated against the flow group with attachToRoot false, so the tag gets the group's layout
     * params but is added by the caller. With showIcon set, the tag is restyled and a tap asks the
     * presenter for more on that field name.
     */
    private TextView createTextView2(FlowViewGroup flexbox, String name, boolean showIcon) {
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.tags_text, flexbox, false);
        textView.setText(name);
        if (showIcon) {
            textView.setBackgroundResource(R.drawable.company_detail_tag_add);
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            textView.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    mPresenter.showMoreField(name);
                }
            });
        }
        return textView;
    }

    @Override
    public void updateIntroduceView(String introduce) {
        if (TextUtils.isEmpty(introduce)) {
            contentIntroduceViewDesc.setVisibility(View.GONE);
            contentIntroduceView.setVisibility(View.VISIBLE);
            contentIntroduceViewAdd.setVisibility(View.VISIBLE);
            contentIntroduceViewAdd.setOnClickListener(v -> mPresenter.readyEditInput("自我介绍", "edit_input_type_jieshao", "", 0x461));
        } else {
            contentIntroduceView.setVisibility(View.VISIBLE);
            contentIntroduceViewDesc.setCloseText(introduce);
            contentIntroduceViewDesc.setVisibility(View.VISIBLE);
            contentIntroduceViewAdd.setVisibility(View.GONE);
            contentIntroduceViewEdit.setOnClickListener(v -> mPresenter.readyEditInput("自我介绍", "edit_input_type_jieshao", introduce, 0x461));
        }
        contentIntroduceViewEdit.setVisibility(contentIntroduceViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFieldView(String names, boolean showAdd) {
        contentInvestRealmViewGroup.removeAllViews();
        if (!TextUtils.isEmpty(names)) {
            contentInvestRealmView.setVisibility(View.VISIBLE);
            contentInvestRealmViewAdd.setVisibility(View.GONE);
            contentInvestRealmViewGroup.setVisibility(View.VISIBLE);
            contentInvestRealmViewEdit.setOnClickListener(v -> mPresenter.readyEditInform("投资领域", "lingyu", names, Constants.EDIT_INFORM_FIELD_CODE, true));
            // The character class makes "|" literal rather than regex alternation. "A|B" gives two
            // tags, while "A||B" also yields an empty middle tag, since split keeps inner empty
            // segments and drops only trailing ones.
            String[] realms = names.split("[|]");
            for (String realm : realms) {
                contentInvestRealmViewGroup.addView(createTextView2(contentInvestRealmViewGroup, realm, true));
            }
        } else {
            if (showAdd) {
                contentInvestRealmView.setVisibility(View.VISIBLE);
                contentInvestRealmViewGroup.setVisibility(View.GONE);
                contentInvestRealmViewAdd.setVisibility(View.VISIBLE);
                contentInvestRealmViewAdd.setOnClickListener(v -> mPresenter.readyEditInform("投资领域", "lingyu", "", Constants.EDIT_INFORM_FIELD_CODE, true));
            } else {
                contentInvestRealmView.setVisibility(View.GONE);
                contentInvestRealmViewGroup.setVisibility(View.GONE);
                contentInvestRealmViewAdd.setVisibility(View.GONE);
            }
        }
        // Edit is visible whenever the add prompt is GONE, which also covers the hidden-section
        // state, where its parent is GONE anyway.
        contentInvestRealmViewEdit.setVisibility(contentInvestRealmViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateStageView(String names, boolean showAdd) {
        contentInvestStageViewGroup.removeAllViews();
        if (!TextUtils.isEmpty(names)) {
            contentInvestStageView.setVisibility(View.VISIBLE);
            contentInvestStageViewAdd.setVisibility(View.GONE);
            contentInvestStageViewGroup.setVisibility(View.VISIBLE);
            contentInvestStageViewEdit.setOnClickListener(v -> mPresenter.readyEditInform("主投阶段", "jieduan", names, Constants.EDIT_INFORM_STAGE_CODE, true));
            String[] stages = names.split("[|]");
            for (String stage : stages) {
                contentInvestStageViewGroup.addView(createTextView2(contentInvestStageViewGroup, stage, false));
            }
        } else {
            if (showAdd) {
                contentInvestStageView.setVisibility(View.VISIBLE);
                contentInvestStageViewGroup.setVisibility(View.GONE);
                contentInvestStageViewAdd.setVisibility(View.VISIBLE);
                contentInvestStageViewAdd.setOnClickListener(v -> mPresenter.readyEditInform("主投阶段", "jieduan", "", Constants.EDIT_INFORM_STAGE_CODE, true));
            } else {
                contentInvestStageView.setVisibility(View.GONE);
                contentInvestStageViewGroup.setVisibility(View.GONE);
                contentInvestStageViewAdd.setVisibility(View.GONE);
            }
        }
        contentInvestStageViewEdit.setVisibility(contentInvestStageViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTzCaseView(int count, DetailChildVerticalAdapter adapter, View.OnClickListener clickListener, String companyId, boolean addPermission) {
        if (count > 0) {
            contentTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewText.setText("全部(" + count + ")");
            contentTzCaseViewAll.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyPersonDetailActivity.this);
            contentTzCaseViewChilds.setLayoutManager(layoutManager);
            contentTzCaseViewChilds.setAdapter(adapter);
            contentTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewChilds.setVisibility(View.VISIBLE);
            contentTzCaseViewAdd.setVisibility(View.GONE);
            contentTzCaseViewEdit.setOnClickListener(v -> mPresenter.readyEditInform("选择公司", "tzcase", companyId, Constants.EDIT_INFORM_TZCASE_CODE, true));
            contentTzCaseViewEdit.setOnClickListener(v -> mPresenter.readyEditInform("选择公司", "tzcase", companyId, Constants.EDIT_INFORM_TZCASE_CODE, true));
        } else {
            if (addPermission) {
                contentTzCaseView.setVisibility(View.VISIBLE);
                contentTzCaseViewChilds.setVisibility(View.GONE);
                contentTzCaseViewAdd.setVisibility(View.VISIBLE);
                contentTzCaseViewAdd.setOnClickListener(v -> mPresenter.readyEditInform("选择公司", "tzcase", companyId, Constants.EDIT_INFORM_TZCASE_CODE, true));
            } else {
                contentTzCaseView.setVisibility(View.GONE);
                contentTzCaseViewChilds.setVisibility(View.GONE);
                contentTzCaseViewAdd.setVisibility(View.GONE);
            }
        }
        // Edit appears only when the add prompt is GONE and addPermission is true. So count 0 with
        // permission shows the add prompt alone, and count 3 without permission shows neither.
        contentTzCaseViewEdit.setVisibility((contentTzCaseViewAdd.getVisibility() != View.GONE || !addPermission) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateServiceCaseView(int count, DetailChildVerticalAdapter adapter, View.OnClickListener clickListener) {
        if (count > 0) {
            contentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewText.setText("全部(" + count + ")");
            if (count > 3) {
                contentServiceCaseViewAll.setOnClickListener(clickListener);
                contentServiceCaseViewAll.setVisibility(View.VISIBLE);
            } else {
                contentServiceCaseViewAll.setVisibility(View.GONE);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyPersonDetailActivity.this);
            contentServiceCaseViewChilds.setLayoutManager(layoutManager);
            contentServiceCaseViewChilds.setAdapter(adapter);
            contentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewChilds.setVisibility(View.VISIBLE);
        } else {
            contentServiceCaseView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateExpWorkView(int count, DetailChildVerticalAdapter adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentExperienceWorkViewChilds.setLayoutManager(manager);
        contentExperienceWorkViewChilds.setNestedScrollingEnabled(false);
        contentExperienceWorkViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding());
        if (count > 0) {
            contentExperienceWorkViewChilds.setVisibility(View.VISIBLE);
            contentExperienceWorkView.setVisibility(View.VISIBLE);
            contentExperienceWorkViewNoValue.setVisibility(View.GONE);
            // The edit button opens the editor with an empty value, so it adds a new entry rather
            // than editing an existing one.
            contentExperienceWorkViewEdit.setOnClickListener(v -> mPresenter.readyEditInform("添加工作经历", "work", "", Constants.EDIT_INFORM_WORK_CODE, true));
            contentExperienceWorkViewChilds.setAdapter(adapter);
        } else {
            contentExperienceWorkViewChilds.setVisibility(View.GONE);
            contentExperienceWorkView.setVisibility(View.VISIBLE);
            contentExperienceWorkViewNoValue.setVisibility(View.VISIBLE);
            contentExperienceWorkViewNoValue.setOnClickListener(v -> mPresenter.readyEditInform("添加工作经历", "work", "", Constants.EDIT_INFORM_WORK_CODE, true));
        }
        contentExperienceWorkViewEdit.setVisibility(contentExperienceWorkViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateExpEduView(int count, DetailChildVerticalAdapter adapter) {
        // Same structure as updateExpWorkView, but for education entries with their own title,
        // type key and request code.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentExperienceEduViewChilds.setLayoutManager(manager);
        contentExperienceEduViewChilds.setNestedScrollingEnabled(false);
        contentExperienceEduViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding());
        if (count > 0) {
            contentExperienceEduViewChilds.setVisibility(View.VISIBLE);
            contentExperienceEduView.setVisibility(View.VISIBLE);
            contentExperienceEduViewNoValue.setVisibility(View.GONE);
            contentExperienceEduViewEdit.setOnClickListener(v -> mPresenter.readyEditInform("添加教育经历", "edu", "", Constants.EDIT_INFORM_EDU_CODE, true));
            contentExperienceEduViewChilds.setAdapter(adapter);
        } else {
            contentExperienceEduViewChilds.setVisibility(View.GONE);
            contentExperienceEduView.setVisibility(View.VISIBLE);
            contentExperienceEduViewNoValue.setVisibility(View.VISIBLE);
            contentExperienceEduViewNoValue.setOnClickListener(v -> mPresenter.readyEditInform("添加教育经历", "edu", "", Constants.EDIT_INFORM_EDU_CODE, true));
        }
        contentExperienceEduViewEdit.setVisibility(contentExperienceEduViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateExpWinView(int count, DetailChildVerticalAdapter adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        contentExperienceWinViewChilds.setLayoutManager(manager);
        contentExperienceWinViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding());
        if (count > 0) {
            contentExperienceWinViewChilds.setVisibility(View.VISIBLE);
            contentExperienceWinViewChilds.setAdapter(adapter);
            contentExperienceWinView.setVisibility(View.VISIBLE);
            contentExperienceWinViewNoValue.setVisibility(View.GONE);
            contentExperienceWinViewEdit.setOnClickListener(v -> mPresenter.readyEditInform("获奖经历", "win", "", Constants.EDIT_INFORM_WIN_CODE, true));
        } else {
            contentExperienceWinViewChilds.setVisibility(View.GONE);
            contentExperienceWinView.setVisibility(View.VISIBLE);
            contentExperienceWinViewNoValue.setVisibility(View.VISIBLE);
            contentExperienceWinViewNoValue.setOnClickListener(v -> mPresenter.readyEditInform("获奖经历", "win", "", Constants.EDIT_INFORM_WIN_CODE, true));
        }
        contentExperienceWinViewEdit.setVisibility(contentExperienceWinViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toEditInform(Intent intent, int requestCode) {
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.getFirstData();
    }

    /**
     * Reads the current widths. A zero company width, or a job width equal to its padding alone,
     * means that view has not been laid out yet, so the measurement is retried once after layout
     * through post. resetWorkLength also runs immediately, but does nothing until both values are
     * real.
     */
    private void circleHeadWorkLength() {
        cardWorkLength = contentHeaderTextView.getWidth();
        cardCompanyLength = contentHeaderCompany.getWidth();
        if (cardCompanyLength == 0) {
            contentHeaderCompany.post(() -> {
                cardCompanyLength = contentHeaderCompany.getWidth();
                resetWorkLength();
            });
        }
        cardZhiweiLength = contentHeaderJob.getWidth() + contentHeaderJob.getPaddingLeft();
        if (cardZhiweiLength == contentHeaderJob.getPaddingLeft()) {
            contentHeaderJob.post(() -> {
                cardZhiweiLength = contentHeaderJob.getWidth() + contentHeaderJob.getPaddingLeft();
                resetWorkLength();
            });
        }
        resetWorkLength();
    }

    /**
     * Runs only once both widths are measured. If company plus job exceed the row, the company is
     * narrowed to the space the job leaves, unless the job alone is wider than the row. In that
     * case, the company keeps its measured width. For example, a row of 600 with company 400 and
     * job 300 gives 700 > 600, so the company is set to 300.
     */
    private void resetWorkLength() {
        if (cardCompanyLength != 0 && cardZhiweiLength != contentHeaderJob.getPaddingLeft()) {
            if ((cardCompanyLength + cardZhiweiLength) > cardWorkLength) {
                if (cardZhiweiLength > cardWorkLength) {
                    contentHeaderCompany.setWidth(cardCompanyLength);
                } else {
                    contentHeaderCompany.setWidth(cardWorkLength - cardZhiweiLength);
                }
            }
        }
    }

    @Override
    public void startPublishDynamics(Intent intent) {
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void updateShortUrl(String shortUrl) {
        detailUrl = shortUrl;
    }

    @Override
    public void updateShareUrl(String longUrl) {
        longUrl = TextUtils.isEmpty(longUrl) ? detailUrl : longUrl;
        if (msgMode == COPY_URL) {
            SocialUtils.getSocialUtils().copyText(longUrl, getString(R.string.copy_url_tip));
        } else {
            LogUtils.w("----------" + longUrl);
            WXMediaMessage msg = new WXMediaMessage();
            msg.title = personName + "（分享自@" + getString(R.string.app_name) + "）";
            // The company and job texts are joined with no separator between them, exactly as the
            // header shows them.
            msg.description = personName + "————" + contentHeaderCompany.getText() + contentHeaderJob.getText();
            // The avatar view is drawn into a bitmap, then compressed to a byte array for the
            // message thumbnail.
            Bitmap thumb = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(head_person_detail);
            msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(thumb, 32f);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = longUrl;
            msg.mediaObject = webpage;
            WeChatUtils.getWechatUtils().shareToWechat(MyPersonDetailActivity.this, msg, msgMode);
        }
    }

    @Override
    public void setPresenter(MyPersonDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void dismissImage(int within) {
        if (within == 1) {
            contentGroupView1Image.setVisibility(View.GONE);
            cardHeadImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
