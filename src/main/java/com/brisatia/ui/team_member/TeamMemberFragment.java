/*
 * Shows the team-member page header and nests a TeamMemberChildFragment that lists the members,
 * passing it the source, ticket and company read from the arguments bundle. The header back view
 * closes the activity. The right header text opens a feedback dialog whose title and request type
 * depend on whether from equals the company value, and the chosen description goes to the
 * presenter. newInstance attaches the presenter, which registers itself through setPresenter.
 */
package com.brisatia.ui.team_member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.team_member.child.TeamMemberChildFragment;

public class TeamMemberFragment extends BaseFragment implements TeamMemberContract.View {

    private TeamMemberContract.Presenter mPresenter;

    @BindView(R.id.include_header_title)
    TextView titleTv;
    @BindView(R.id.include_header_right_text)
    TextView feedView;

    private String from;
    private String ticket;
    private String mCompany;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    public static TeamMemberFragment newInstance(Bundle bundle) {
        TeamMemberFragment teamMemberFragment = new TeamMemberFragment();
        teamMemberFragment.setArguments(bundle);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set by
        // the time the instance is returned; the new object is not kept here.
        new TeamMemberPresenterImpl(DataRepository.getInstance(), teamMemberFragment);
        return teamMemberFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_team_member, container, false);
        //初始化ButterKnife
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        initData();
    }

    private void initView() {

        // These are the extras handed to newInstance; a key absent from them yields null, which
        // then reaches the child fragment and the feedback request.
        from = getArguments().getString("team_member_from");
        ticket = getArguments().getString("team_member_ticket");
        mCompany = getArguments().getString("team_member_company");

        titleTv.setText("管理团队");

        feedView.setVisibility(View.VISIBLE);
        feedView.setText("反馈");
        feedView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));

        // The hard-coded "1" becomes the type of the child's team list request; from, ticket and
        // company drive which endpoint it calls and what its per-member feedback contains.
        loadRootFragment(R.id.content_frame,
                TeamMemberChildFragment.newInstance(from, this.ticket, "1", mCompany));
    }

    @OnClick(R.id.include_header_right_text)
    void onFeedClick() {

        String title = "";

        // Any other from value, including null, gets the agency title, because TextUtils.equals is
        // false for null.
        if (TextUtils.equals(from, "team_member_from_company")) {
            title = "公司团队反馈";
        } else {
            title = "机构团队反馈";
        }

        String[] items = new String[]{
                "团队成员不全", "成员信息不全", "成员信息不对"
        };

        new FeedDialog.Builder(mActivity)
                .setTitle(title)
                .setFeedData(items)
                .setOnBottomClick((desc -> {
                    EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
                    editFeedBackRequestBean.setType(TextUtils.equals(from, "team_member_from_company") ? "公司团队" : "投资团队");
                    editFeedBackRequestBean.setCompany(mCompany);
                    // The same company value fills both the company and jgname fields of the
                    // request, whichever source opened the page.
                    editFeedBackRequestBean.setJgname(mCompany);
                    editFeedBackRequestBean.setDesc(desc);
                    mPresenter.editFeedBack(editFeedBackRequestBean);
                })).create().show();
    }

    private void initData() {

    }

    @Override
    public void setPresenter(TeamMemberContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
