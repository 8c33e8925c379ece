/*
 * Shows the pull-to-refresh BP list and returns the chosen BP to the caller. Every refresh goes
 * through autoRefresh into the refresh listener, which asks the presenter for the first page using
 * the current keywords field. A refresh can come from resuming, a search or clearing the search.
 * The presenter is injected through setPresenter before the fragment resumes and owns the adapter,
 * while this class supplies only the views and the search header. The bottom button asks the
 * presenter for the selection Intent and finishes the activity with it.
 */
package com.brisatia.ui.bp_select;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BpSelectedFragment extends BaseFragment implements BpSelectedContract.View {

    private BpSelectedContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_bp_recycler)
    RecyclerView mRecyclerView;

    /**
     * Current search text. It is null until the header sets it and is passed as-is to
     * getFirstData.
     */
    private String keywords;

    public static BpSelectedFragment newInstance(Bundle args) {
        BpSelectedFragment fragment = new BpSelectedFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(BpSelectedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(R.layout.fragment_bp_selected, container, false);
        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the upload screen reloads the list from page
        // one.
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // The listener reads keywords when the refresh fires, not when it is registered, so later
        // search changes are picked up.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(keywords));
    }

    @OnClick(R.id.bp_bottom_text)
    void onBottomClick() {
        Intent intent = mPresenter.getIntent();
        // Null means no row is selected yet.
        if (intent == null) {
            Toast.makeText(mActivity, "请选择BP", Toast.LENGTH_SHORT).show();
        } else {
            // Result code 0 is sent together with the selected id, name and link extras.
            mActivity.setResult(0, intent);
            mActivity.finish();
        }
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isMore) {
        // The presenter passes true after a successful first page and false after a failed one.
        mSmartRefreshLayout.finishRefresh(isMore);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(BpSelectedAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getHeaderView() {
        return new CreateHeadSearchView(mActivity)
                .setHint("搜索BP")
                .setOnSearchClickListener(text -> {
                    // A search replaces the keywords and reloads from page one.
                    keywords = text;
                    startRefresh();
                })
                .setOnCancelListener(() -> {
                    keywords = "";
                    startRefresh();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        mActivity.hideInput(mRecyclerView);
                    }
                })
                .setOnAfterTextChangeListener(keywords -> this.keywords = keywords)
                .show();
    }
}
