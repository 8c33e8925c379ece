/*
 * Shows one recruitment post. The id given to newInstance is read back in onActivityCreated and
 * passed to the presenter, which answers through updateDetail with a RecruitDetailBean. That bean
 * fills the header, tags and description, and is kept in data for later actions. Tapping the send
 * button checks the stored claim type and profile fields, then asks the presenter for resumes;
 * showResumeList lets the user pick one, sendResume follows, and sendResumeSuccess redraws the
 * button. The share menu on the collect icon builds a web-page message from the same bean.
 * setPresenter must run before onActivityCreated, because that method calls the presenter straight
 * away.
 */
package com.brisatia.ui.recruit_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.MyOnOffsetChangedListener;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.common.utils.StringUtils;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.person_identity.PersonIdentityActivity;
import com.brisatia.ui.recruit_position.RecruitDetailBean;
import com.brisatia.ui.recruit_position.RecruitTagAdapter;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * View side of RecruitDetailContract. ButterKnife binds its views in onCreateView, and they are
 * released in onDestroy.
 */
public class RecruitDetailFragment extends BaseFragment implements RecruitDetailContract.View {

    /**
     * Request code matched in onActivityResult: when a result carries this code and RESULT_OK, the
     * resume list is requested again.
     */
    public static int RESUME_CHANGE = 0x01;

    private RecruitDetailContract.Presenter mPresenter;

    @BindView(R.id.appbar_recruit_detail)
    AppBarLayout appbar_recruit_detail;

    @BindView(R.id.tv_title_recruit_detail)
    AppCompatTextView tv_title_recruit_detail;
    @BindView(R.id.tv_position_recruit_detail)
    AppCompatTextView tv_position_recruit_detail;
    @BindView(R.id.iv_collect_recruit_detail)
    AppCompatImageView iv_collect_recruit_detail;
    @BindView(R.id.tv_money_recruit_detail)
    AppCompatTextView tv_money_recruit_detail;
    @BindView(R.id.tv_year_recruit_detail)
    AppCompatTextView tv_year_recruit_detail;
    @BindView(R.id.tv_edu_recruit_detail)
    AppCompatTextView tv_edu_recruit_detail;
    @BindView(R.id.tv_area_recruit_detail)
    AppCompatTextView tv_area_recruit_detail;
    @BindView(R.id.iv_head_recruit_detail)
    AppCompatImageView iv_head_recruit_detail;
    @BindView(R.id.tv_name_recruit_detail)
    AppCompatTextView tv_name_recruit_detail;
    @BindView(R.id.v_chat_recruit_detail)
    View v_chat_recruit_detail;
    @BindView(R.id.tag_recruit_detail)
    RecyclerView tag_recruit_detail;
    @BindView(R.id.type_recruit_detail)
    AppCompatTextView type_recruit_detail;
    @BindView(R.id.sparkle_recruit_detail)
    AppCompatTextView sparkle_recruit_detail;
    @BindView(R.id.content_recruit_detail)
    AppCompatTextView content_recruit_detail;
    @BindView(R.id.area_recruit_detail)
    AppCompatTextView area_recruit_detail;
    @BindView(R.id.btn_send_recruit_detail)
    AppCompatTextView btn_send_recruit_detail;
    @BindView(R.id.title_a_recruit_detail)
    AppCompatTextView title_a_recruit_detail;
    @BindView(R.id.title_b_recruit_detail)
    AppCompatTextView title_b_recruit_detail;
    /**
     * Recruit id taken from the arguments, and also the first argument to sendResume once a resume
     * is picked. It stays null if the fragment was created without arguments.
     */
    String id;

    /**
     * Only path by which the id reaches the fragment: it is stored under the key
     * recruit_detail_id, which onActivityCreated reads back.
     */
    public static RecruitDetailFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("recruit_detail_id", id);
        RecruitDetailFragment fragment = new RecruitDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.iv_back_recruit_detail)
    void onBack() {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit_detail, container, false);
        // The unbinder is kept so onDestroy can clear the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title shows the position name only while the listener reports alpha exactly 1; any
        // other value clears it. The threshold given to setScrollTop is 30 dp converted to pixels
        // for this screen.
        appbar_recruit_detail.addOnOffsetChangedListener(new MyOnOffsetChangedListener().setScrollTop(AutoSizeUtils.dp2px(getContext(), 30)).setListener((alpha, offset) -> {
            tv_title_recruit_detail.setText(alpha == 1 ? tv_position_recruit_detail.getText() : "");
        }));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            id = getArguments().getString("recruit_detail_id");
        }

        // This runs even when id is null, so the presenter receives whatever the arguments held.
        mPresenter.getRecruitDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound field. The null check covers a destroy that happens without
        // views ever having been bound.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(RecruitDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Last bean from updateDetail. share(), initSendBtn and sendResumeSuccess read it, so they
     * assume updateDetail has already run.
     */
    RecruitDetailBean data;

    @Override
    public void updateDetail(RecruitDetailBean data) {
        this.data = data;

        tv_position_recruit_detail.setText(data.getPosition_name());
        // The collect icon opens the share menu; it does not toggle any state.
        iv_collect_recruit_detail.setOnClickListener(v -> share());

        // A stopped post shows the stop text in grey in place of the salary.
        if (data.isStop()) {
            tv_money_recruit_detail.setText(StringUtils.getString(R.string.personDetail_recruit_stop));
            tv_money_recruit_detail.setTextColor(ContextCompat.getColor(BaseApplication.getApplication(), R.color.gray_999999));
        } else {
            tv_money_recruit_detail.setText(data.getShowSalary());
            tv_money_recruit_detail.setTextColor(ContextCompat.getColor(BaseApplication.getApplication(), R.color.blue_theme));
        }

        tv_year_recruit_detail.setText(data.getWorkYearStr());
        tv_edu_recruit_detail.setText(data.getEducationStr());
        tv_area_recruit_detail.setText(data.getShowArea());

        GlideUtils.getGlideUtils().cornersTransformation(data.getIcon(), iv_head_recruit_detail);
        tv_name_recruit_detail.setText(data.getProject());
        v_chat_recruit_detail.setOnClickListener(v -> {
            // item_type "1" opens the project page. Any other value, including null, opens the
            // organization page; both are keyed by the ticket.
            if (TextUtils.equals("1", data.getItem_type()))
                ProjectDetailActivity.toMeFromTicket(getContext(), data.getTicket());
            else
                OrganizationDetailActivity.toMeFromTicket(getContext(), data.getTicket());
        });

        // For a stopped post the two section titles are hidden. The tag list, description fields
        // and send button are never set up, so the send button keeps its layout defaults.
        if (data.isStop()) {
            title_a_recruit_detail.setVisibility(View.GONE);
            title_b_recruit_detail.setVisibility(View.GONE);
        } else {
            RecruitTagAdapter adapter = new RecruitTagAdapter();
            // Item animations are turned off, and a flexbox layout lets the tags wrap onto new
            // lines.
            tag_recruit_detail.setItemAnimator(null);
            tag_recruit_detail.setLayoutManager(new FlexboxLayoutManager(getContext()));
            tag_recruit_detail.setAdapter(adapter);
            adapter.setNewData(data.getShowTagList());

            type_recruit_detail.setText("职位类型：" + data.getPosition_time_type());
            sparkle_recruit_detail.setText("职位亮点：" + data.getWelfare());
            // The highlights line is hidden when welfare is null or empty, even though its text
            // was set above.
            sparkle_recruit_detail.setVisibility(!TextUtils.isEmpty(data.getWelfare()) ? View.VISIBLE : View.GONE);
            content_recruit_detail.setText(data.getDescribe());
            area_recruit_detail.setText(data.getAddress());

            initSendBtn();
        }
    }

    /**
     * Builds the button from data.isSend(). When sent, it gets a plain style and no click
     * listener; when unsent, it gets the claim checks. It is called again after a successful send
     * to switch states.
     */
    private void initSendBtn() {
        boolean is_send = data.isSend();

        btn_send_recruit_detail.setText(is_send ? "简历已投递" : "投递简历");
        btn_send_recruit_detail.setTextColor(is_send ? ContextCompat.getColor(getContext(), R.color.text_level_1) : ContextCompat.getColor(getContext(), R.color.blue_theme));
        btn_send_recruit_detail.setBackgroundResource(is_send ? R.drawable.bg_flexbox_item : R.drawable.bg_update_update);
        // Passing null removes any earlier listener, so a sent post cannot be submitted again from
        // this button.
        btn_send_recruit_detail.setOnClickListener(is_send ? null : v -> {
            // 投递简历

            if (SPrefUtils.loadClaimType(getContext()) == 0 || 3 == SPrefUtils.loadClaimType(getContext())) {
                // Claim type 0 or 3 sends the user to identity verification, 1 only shows a wait
                // notice, and any other value moves on to the profile check. The stored value is
                // read again for each comparison.
                new MaterialDialog.Builder(getContext())
                        .content("先认证完善个人信息再来投递")
                        .positiveText("去认证")
                        .onPositive((dialog, which) -> startActivity(new Intent(getContext(), PersonIdentityActivity.class)))
                        .negativeText("取消")
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .show();
            } else if (1 == SPrefUtils.loadClaimType(getContext())) {
                new MaterialDialog.Builder(getContext())
                        .content("您的认证信息正在审核，请耐心等待下吧")
                        .positiveText("知道了")
                        .onPositive((dialog, which) -> dialog.dismiss())
                        .show();
            } else {
                // If gender or birthday is missing, the tips dialog opens. With both present, the
                // presenter fetches resumes and showResumeList follows.
                if (TextUtils.isEmpty(SPrefUtils.loadGander(getContext())) || TextUtils.isEmpty(SPrefUtils.loadBirthday(getContext()))) {
                    tips();
                } else
                    mPresenter.getResumeList();
            }
        });
    }

    @Override
    public void showResumeList(ResumeListBean bean) {
        ChooseResumeUtils chooseResumeUtils = new ChooseResumeUtils();
        // The callback posts the chosen resume_id together with this fragment's recruit id.
        chooseResumeUtils.choose(RecruitDetailFragment.this, getChildFragmentManager(), bean.getList(), resume_id -> mPresenter.sendResume(id, resume_id));

    }

    @Override
    public void sendResumeSuccess() {
        Toast.makeText(getContext(), "投递成功", Toast.LENGTH_SHORT).show();
        // Updates the cached bean's send flag, then rebuilds the button from it.
        data.setIs_send("1");
        initSendBtn();
    }

    /**
     * Created with the fragment and reused by every tips dialog to show the birthday picker.
     */
    ChooseBirthdayUtils chooseBirthdayUtils = new ChooseBirthdayUtils();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESUME_CHANGE && resultCode == Activity.RESULT_OK)
            mPresenter.getResumeList();
    }

    /**
     * 提示完善性别和生日信息
     */
    private void tips() {
        // The dialog content is wired in setRender each time it is shown, starting from the stored
        // profile values.
        new OperationDialog()
                .setLayoutId(R.layout.dialog_recruit_tips)
                .setGravity(Gravity.CENTER)
                .setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd)
                .setMarginLeft(AutoSizeUtils.dp2px(getContext(), 30))
                .setMarginRight(AutoSizeUtils.dp2px(getContext(), 30))
                .setRender((dialog, v) -> {
                    // One-element arrays let the lambdas below change these values, because
                    // captured locals must stay effectively final.
                    String[] gander = {SPrefUtils.loadGander(getContext())};
                    String[] birthday = {SPrefUtils.loadBirthday(getContext())};
                    v.findViewById(R.id.close_dialog_recruit_tips).setOnClickListener(view -> dialog.dismiss());
                    AppCompatTextView birthday_v_dialog_recruit_tips = (AppCompatTextView) v.findViewById(R.id.birthday_v_dialog_recruit_tips);
                    RadioGroup gander_rg_dialog_recruit_tips = (RadioGroup) v.findViewById(R.id.gander_rg_dialog_recruit_tips);
                    // Preselects the stored gender. Any other stored value leaves both buttons
                    // unchecked.
                    if (TextUtils.equals(gander[0], "男"))
                        gander_rg_dialog_recruit_tips.check(R.id.nan_dialog_recruit_tips);
                    else if (TextUtils.equals(gander[0], "女"))
                        gander_rg_dialog_recruit_tips.check(R.id.nv_dialog_recruit_tips);
                    gander_rg_dialog_recruit_tips.setOnCheckedChangeListener((group, checkedId) -> {
                        // Any checked id other than the nv button is treated as the other gender.
                        if (checkedId == R.id.nv_dialog_recruit_tips)
                            gander[0] = "女";
                        else
                            gander[0] = "男";
                    });
                    birthday_v_dialog_recruit_tips.setText(birthday[0]);

                    // The picker writes into the text view, and the callback copies that text back
                    // into birthday[0] so that OK submits the picked date.
                    birthday_v_dialog_recruit_tips.setOnClickListener(box -> chooseBirthdayUtils.chooseBirthday((ViewGroup) dialog.getView(), birthday_v_dialog_recruit_tips, () -> birthday[0] = birthday_v_dialog_recruit_tips.getText().toString()));
                    // Cancel closes the dialog and opens the user's own detail page, passing the
                    // stored person id under the key detail.
                    v.findViewById(R.id.cancel_dialog_recruit_tips).setOnClickListener(view -> {
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                        startActivity(intent);
                    });
                    v.findViewById(R.id.ok_dialog_recruit_tips).setOnClickListener(view -> {
                        dialog.dismiss();
                        // Submits the current values. If the user changed nothing, these are still
                        // the stored ones, which may be empty.
                        mPresenter.saveUserInfo(gander[0], birthday[0]);
                    });
                }).show(getChildFragmentManager(), "detail");
    }

    private void share() {
        // The menu is anchored on the send button. The three share entries map to types 0, 1 and 2
        // for share(int), and copy puts the share URL on the clipboard.
        ShareView.getInstance().locationView(btn_send_recruit_detail).inActivity(mActivity).showCopyView(true).setShareListener(new ShareView.ShareListener() {
            @Override
            public void onShareWeChatListener() {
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
                SocialUtils.getSocialUtils().copyText(data.getShare_url());
            }
        }).show();
    }

    private void share(int type) {
        // Example: with project "A" and position "B", type 1 gets the title B-“A”热招进行中，点击申请. Types
        // 0 and 2 get the title B-A, with the slogan as the description.
        String text = "“" + data.getProject() + "”热招进行中，点击申请";
        WXMediaMessage msg = new WXMediaMessage();
        // 朋友圈只显示标题，把文案拼进标题
        if (type == 1) {
            msg.title = data.getPosition_name() + "-" + text;
        } else {
            msg.title = data.getPosition_name() + "-" + data.getProject();
            msg.description = text;
        }
        // The thumbnail bytes come from the head image view itself, not from the icon URL.
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(BitmapUtils.getBitmapUtils().getBitmapFromView(iv_head_recruit_detail), 32);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.getShare_url();
        msg.mediaObject = webpage;
        // type is passed through unchanged, so the helper picks the share target from the same 0,
        // 1 or 2 value.
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }
}
