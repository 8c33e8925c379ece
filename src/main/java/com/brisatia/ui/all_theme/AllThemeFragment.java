/*
 * Shows two vertical lists side by side, categories on the left and themes on the right, and
 * leaves every data decision to its presenter. The presenter must be set through setPresenter
 * before onViewCreated runs, because that callback asks it for the category list. The presenter
 * then builds each adapter and hands it back through updateLeftAdapter and updateRightAdapter.
 */
package com.brisatia.ui.all_theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

public class AllThemeFragment extends BaseFragment implements AllThemeContract.View {
    
    @BindView(R.id.all_theme_left_recycler)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.all_theme_right_recycler)
    RecyclerView mRightRecyclerView;
    private AllThemeContract.Presenter mPresenter;

    public static AllThemeFragment newInstance() {
        Bundle args = new Bundle();
        AllThemeFragment fragment = new AllThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null until setPresenter has run.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       android.view.View view = inflater.inflate(R.layout.fragment_all_theme, container, false);
       mUnbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout managers are set before the data request, so both RecyclerViews are ready when
        // the presenter installs its adapters.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.getThemeClassify();
    }

    private void initView() {
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mLeftRecyclerView.setLayoutManager(leftLayoutManager);
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRightRecyclerView.setLayoutManager(rightLayoutManager);
    }

    @Override
    public void setPresenter(AllThemeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public android.view.View getHeaderView() {
        // Inflated with a null parent, so each call returns a new detached header. The presenter
        // calls this once per adapter, and one view cannot be the header of two lists.
        return LayoutInflater.from(mActivity).inflate(R.layout.header_all_theme,null,false);
    }

    @Override
    public void updateLeftAdapter(AllThemeLeftAdapter mLeftAdapter) {
        mLeftRecyclerView.setAdapter(mLeftAdapter);
    }

    @Override
    public void updateRightAdapter(AllThemeRightAdapter mRightAdapter) {
        mRightRecyclerView.setAdapter(mRightAdapter);
    }
}
