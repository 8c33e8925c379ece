/*
 * Holds the product-tracking screen: a SmartRefreshLayout around one RecyclerView, with its
 * presenter passed in through setPresenter. Both pull-to-refresh and the first lazy initialization
 * end in the presenter's getFirstData; the lazy path goes through autoRefresh, which fires the
 * same refresh listener. The presenter then puts either the tracked list in a vertical layout or
 * the recommendations in a three-column grid on that RecyclerView, and calls back here for the
 * headers, footer and empty view. Menu visibility is passed on to the parent only when the parent
 * is an InformTrackFragment.
 */
package com.brisatia.ui.inform_track.product_track;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.ui.inform_track.InformTrackFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductTrackFragment extends BaseFragment implements ProductTrackContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.product_track_recycler)
    RecyclerView mRecyclerView;

    private ProductTrackContract.Presenter mPresenter;

    /**
     * The arguments bundle is empty, because the fragment reads nothing from it.
     */
    public static ProductTrackFragment newInstance() {
        Bundle args = new Bundle();
        ProductTrackFragment fragment = new ProductTrackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_product_track, container, false);
        // Fills the @BindView fields from the inflated layout; the returned Unbinder goes into the
        // inherited field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView uses the bound refresh layout, so it must run after onCreateView has bound the
        // views.
        initView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load waits for lazy initialization instead of running when the view is
        // created.
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the menu image is shown or hidden again
        // depending on whether the tracked list holds data.
        mPresenter.setShowMenu();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Every pull restarts from the first page of the tracked list.
            mPresenter.getFirstData();
        });
    }

    @Override
    public void setPresenter(ProductTrackContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void enableRefresh(boolean enable) {
        mSmartRefreshLayout.setEnableRefresh(enable);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateTrackAdapter(ProductTrackAdapter adapter) {
        // Vertical list, grey background and no padding; this undoes the grid settings that
        // updateEmptyAdapter applies.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_f8f8f8));
        mRecyclerView.setPadding(0, 0, 0, 0);
    }

    @Override
    public void showMenuImage() {
        // Does nothing when the fragment is not hosted inside an InformTrackFragment.
        if (getParentFragment() instanceof InformTrackFragment) {
            ((InformTrackFragment) getParentFragment()).showMunuImage();
        }
    }

    @Override
    public void hideMenuImage() {
        if (getParentFragment() instanceof InformTrackFragment) {
            ((InformTrackFragment) getParentFragment()).hideMunuImage();
        }
    }

    @Override
    public android.view.View getEmptyHeaderView() {
        // Header of the recommendation grid, with fixed title and description text.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.track_empty_header, null);
        TextView title = view.findViewById(R.id.track_empty_header_title);
        TextView content = view.findViewById(R.id.track_empty_header_content);
        title.setText("优质项目");
        content.setText("数据源于项目排行，追踪即可获取动态提醒");
        return view;

    }

    @Override
    public android.view.View getEmptyFooterView() {
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.track_empty_footer, null);
        LinearLayout change = view.findViewById(R.id.track_footer_change);
        TextView track = view.findViewById(R.id.track_footer_track);
        // "change" loads the next page of recommendations, and "track" submits the products picked
        // so far.
        change.setOnClickListener(v -> {
            mPresenter.getRecommendMoreData();
        });
        track.setOnClickListener(v -> {
            mPresenter.trackData();
        });
        return view;
    }

    @Override
    public void updateEmptyAdapter(ProductTrackEmptyAdapter adapter) {
        // Three columns with a white background and 13-pixel side padding; setPadding takes
        // pixels, not dp.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        mRecyclerView.setPadding(13, 0, 13, 0);
    }

    @Override
    public android.view.View getEmptyView() {
        // The tracked-list adapter shows this view when it has no rows; tapping it loads
        // recommendations.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, null);
        TextView emptyView = view.findViewById(R.id.no_result_txt);
        emptyView.setText("试试追踪更多项目");
        emptyView.setOnClickListener(v -> {
            mPresenter.getRecommendFirstData();
        });
        return view;
    }

    @Override
    public android.view.View getHeaderView() {
        // Header above the tracked list: a small note with fixed text, whose padding is converted
        // from dp with DensityUtils.
        TextView title = new TextView(mActivity);
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        title.setTextSize(12f);
        title.setIncludeFontPadding(false);
        title.setPadding(DensityUtils.dip2px(mActivity, 23),DensityUtils.dip2px(mActivity, 14),
                DensityUtils.dip2px(mActivity, 23),DensityUtils.dip2px(mActivity, 4));
        title.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_f8f8f8));
        title.setText("每日情报于晚12点更新，届时请查看");
        return title;
    }
}
