/*
 * Displays the comment list inside a pull-to-refresh layout and implements the contract's view for
 * the presenter. Once its views exist it sets the refresh header and a vertical list, then starts
 * an automatic refresh whose listener calls getFirstData, so the presenter must be set before
 * onViewCreated runs. The presenter pushes its adapter back through updateAdapter and ends
 * refreshes through stopRefresh. The delete dialog's confirm button calls back into delComment.
 */
package com.brisatia.ui.mine_comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCommentFragment extends BaseFragment implements MineCommentContract.View {

    private MineCommentContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mine_comment_recycler)
    RecyclerView mRecyclerView;
    private MaterialDialog delDialog;

    /**
     * The arguments bundle is empty; nothing reads from it here.
     */
    public static MineCommentFragment newInstance() {
        Bundle args = new Bundle();
        MineCommentFragment fragment = new MineCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // This is null until the presenter's constructor has called setPresenter.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_comment, container, false);
        // mUnbinder is inherited from BaseFragment and holds the binding created here.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView must come first so the refresh listener is in place before initData's
        // autoRefresh fires it.
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Every pull, and the automatic refresh at start, reloads from page one through the
        // presenter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void setPresenter(MineCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The presenter passes true after the first page loads and false when that request fails.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(MineCommentAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void delDialog() {
        // The dialog is built on first use and then reused. Its confirm button deletes whichever
        // row the presenter last recorded as tapped.
        if (delDialog == null){
            delDialog = new MaterialDialog.Builder(mActivity)
                    .content("确定删除这条评论？")
                    .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity,R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                    .onPositive((dialog, which) -> mPresenter.delComment())
                    .build();
        }
        delDialog.show();
    }
}
