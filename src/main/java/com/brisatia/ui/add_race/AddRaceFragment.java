/*
 * Shows two three-column grids, one for subscribed tags and one for the rest, and serves as the
 * view the presenter fills. onCreateView reads the source key from the arguments. onViewCreated
 * sets the grid layouts and then asks the presenter to load tags for that key, so setPresenter
 * must already have run. After each successful toggle the host activity gets result code 1222.
 */
package com.brisatia.ui.add_race;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

public class AddRaceFragment extends BaseFragment implements AddRaceContract.View {

    private AddRaceContract.Presenter mPresenter;
    private String from;
    @BindView(R.id.check_view)
    RecyclerView mCheckView;
    @BindView(R.id.uncheck_view)
    RecyclerView mUnCheckView;

    public static AddRaceFragment newInstance(Bundle args) {
        AddRaceFragment fragment = new AddRaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_race, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Arguments must be present, since getArguments() is dereferenced here. The value under
        // mine_race_form picks which endpoints the presenter calls.
        from = getArguments().getString("mine_race_form");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // This uses mPresenter directly, so it needs the presenter constructor to have run before
        // the view is created.
        mPresenter.getTagListByIndustry1(from);
    }

    private void initView() {
        // Each RecyclerView gets its own manager, because a LayoutManager can be attached to only
        // one RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mCheckView.setLayoutManager(manager);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mUnCheckView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setPresenter(AddRaceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getCheckRecyclerView() {
        return mCheckView;
    }

    @Override
    public void updateCheckAdapter(AddRaceAdapter addRaceAdapter) {
        mCheckView.setAdapter(addRaceAdapter);
    }

    @Override
    public RecyclerView getUnCheckRecyclerView() {
        return mUnCheckView;
    }

    @Override
    public void updateUnCheckAdapter(AddRaceAdapter addRaceAdapter) {
        mUnCheckView.setAdapter(addRaceAdapter);
    }

    @Override
    public void updateResultData() {
        Intent intent = new Intent();
        // The intent carries no extras, so the caller learns only that a subscription changed. The
        // code is set again on every successful toggle.
        mActivity.setResult(1222, intent);
    }

}
