/*
 * Shows team members in a RecyclerView inside a SmartRefreshLayout, while its presenter owns the
 * data and the adapter. A pull or automatic refresh calls getFirstData, which installs the adapter
 * through updateAdapter and requests page 1. The presenter then calls stopRefresh when that page
 * returns. The fragment opens feedback dialogs on request and hands the completed request back to
 * the presenter.
 */
package com.brisatia.ui.team_member.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMemberChildFragment extends BaseFragment implements TeamMemberChildContract.View {

    private TeamMemberChildContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private String from;
    private String ticket;
    private String type;
    private String company;

    public static TeamMemberChildFragment newInstance(String from, String ticket, String type, String company) {
        Bundle arguments = new Bundle();
        TeamMemberChildFragment teamMemberChildFragment = new TeamMemberChildFragment();
        teamMemberChildFragment.setArguments(arguments);
        // from, type, ticket and company are held in fields, while the arguments bundle set above
        // stays empty.
        teamMemberChildFragment.from = from;
        teamMemberChildFragment.type = type;
        teamMemberChildFragment.ticket = ticket;
        teamMemberChildFragment.company = company;
        // The presenter's constructor calls setPresenter, so newInstance is what gives this
        // fragment a presenter.
        new TeamMemberChildPresenterImpl(DataRepository.getInstance(), teamMemberChildFragment);
        return teamMemberChildFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_team_member_child, container, false);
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

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));

        // The company is passed before any refresh can fire, so the presenter has it when it
        // builds per-member feedback requests.
        mPresenter.setCompany(company);

        // Each refresh, whether pulled or started by autoRefresh, reloads from page 1 with the
        // values given to newInstance.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(from, ticket, type);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // autoRefresh shows the header and triggers the refresh listener above, which is how the
        // first page gets requested without a user gesture.
        startRefresh();
    }

    @Override
    public void setPresenter(TeamMemberChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(TeamMemberAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showItemFeedView(String feedType, String[] items, EditFeedBackRequestBean editFeedBackRequestBean) {
        new FeedDialog.Builder(mActivity)
                .setTitle(feedType)
                .setFeedData(items)
                .setOnBottomClick((desc -> {
                    // The description chosen in the dialog is written into the request the
                    // presenter prepared, which already holds type, company and the member name in
                    // c3.
                    editFeedBackRequestBean.setDesc(desc);
                    mPresenter.editFeedBack(editFeedBackRequestBean);
                })).create().show();
    }
}
