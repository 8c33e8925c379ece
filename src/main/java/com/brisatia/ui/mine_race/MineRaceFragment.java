/*
 * Shows the subscribed races as a three-column grid under a header whose right text toggles manage
 * mode. The presenter is injected through setPresenter before the fragment's views exist. Each
 * time the fragment becomes visible it asks the presenter to reload, using the source key read
 * from its arguments, and shows a loading overlay that the presenter dismisses on reply or
 * failure. Tapping the empty view or the add item opens the add-race screen with the same source
 * key.
 */
package com.brisatia.ui.mine_race;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.ui.add_race.AddRaceActivity;
import com.brisatia.ui.product_sourcing.ProductSourcingFragment;

public class MineRaceFragment extends BaseFragment implements MineRaceContract.View {

    @BindView(R.id.mine_race_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.include_header)
    ConstraintLayout mHeaderView;
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    private String from;
    private LoadingView mLoadingView;

    /**
     * Local copy of manage mode; onRightClick flips it and pushes the new value to the presenter,
     * keeping both in step.
     */
    private boolean isShowClear;
    private MineRaceContract.Presenter mPresenter;

    public static MineRaceFragment newInstance(Bundle bundle) {
        MineRaceFragment mineRaceFragment = new MineRaceFragment();
        mineRaceFragment.setArguments(bundle);
        return mineRaceFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(R.layout.fragment_mine_race, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        // The source key is stored here so initData and toAddRace can pass it on; it decides which
        // request the presenter sends.
        from = getArguments().getString("mine_race_form");
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every visibility, not only the first, so coming back to this screen refreshes
        // the list.
        initData();
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        // Each click toggles the mode and switches the label between its two texts; two clicks
        // return to the starting state.
        isShowClear = !isShowClear;
        mPresenter.setIsShowClear(isShowClear);
        rightTv.setText(isShowClear ? "完成" : "管理");
    }

    private void initData() {
        mPresenter.getFirstData(from);
        // Shown after the request is sent; the presenter's success and failure handlers for the
        // list load call dismissLoadingView.
        showLoadingView();
    }

    private void initView() {
        // Three cells per row; the trailing add entry takes one cell like any race.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        titleView.setText("我订阅的赛道");
        rightTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        rightTv.setVisibility(android.view.View.VISIBLE);
        rightTv.setText("管理");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(MineRaceAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getEmptyView() {
        // Inflated anew on each call with no parent; the presenter calls this once, when it builds
        // its adapter.
        android.view.View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, null);
        TextView noResult = emptyView.findViewById(R.id.no_result_txt);
        ImageView noImg = emptyView.findViewById(R.id.no_result_img);
        noResult.setText("暂无数据，点击添加");
        // Both the text and the image open the add-race screen, so either can be tapped.
        noResult.setOnClickListener(v -> {
                    toAddRace();
                }
        );
        noImg.setOnClickListener(v -> {
                    toAddRace();
                }
        );
        return emptyView;
    }

    @Override
    public void toAddRace() {
        Intent intent = new Intent(mActivity, AddRaceActivity.class);
        // Forwards the source key under the same extra name this fragment reads from its own
        // arguments.
        intent.putExtra("mine_race_form", from);
        startActivity(intent);
    }

    @Override
    public void updateResultData() {
        // The empty intent carries no data; only the result code tells the caller the
        // subscriptions were touched.
        mActivity.setResult(ProductSourcingFragment.MINE_RACE_RESPONSE_CODE, new Intent());
    }

    @Override
    public void setPresenter(MineRaceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView() {
        // Created on first use with the header height measured at that moment; later calls reuse
        // it and skip show when it is already showing.
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(mActivity, mHeaderView.getHeight());
        }
        if (!mLoadingView.isShowing()) {
            mLoadingView.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        // Relies on showLoadingView having run first, since that is the only place mLoadingView is
        // set.
        if (mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }
}
