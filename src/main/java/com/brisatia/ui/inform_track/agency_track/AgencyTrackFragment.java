/*
 * Hosts the agency tracking screen: a SmartRefreshLayout around one RecyclerView, which the
 * presenter switches between the dated feed as a linear list and the recommendation grid in three
 * columns. The presenter arrives through setPresenter and is used directly by the refresh,
 * lazy-init and visibility callbacks, so it must be set before they run. Both the automatic
 * refresh started on lazy init and a manual pull ask the presenter for the first page. The
 * presenter then drives this view back through the contract methods. Each call builds new header,
 * footer and empty views, and their clicks lead back to the presenter.
 */
package com.brisatia.ui.inform_track.agency_track;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

public class AgencyTrackFragment extends BaseFragment implements AgencyTrackContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.agency_track_recycler)
    RecyclerView mRecyclerView;
    private AgencyTrackContract.Presenter mPresenter;

    public static AgencyTrackFragment newInstance() {
        Bundle args = new Bundle();
        AgencyTrackFragment fragment = new AgencyTrackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_agency_track, container, false);
        // mUnbinder belongs to the base fragment; binding fills both annotated fields before
        // onViewCreated, where initView uses them.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading starts here rather than in onViewCreated: initData triggers autoRefresh, whose
        // listener requests the first page.
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the presenter decides again whether the parent's
        // menu icon shows, based on whether the feed has rows.
        mPresenter.setShowMenu();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);
        // Manual pulls and autoRefresh both reach this listener, so every refresh restarts feed
        // paging from page 1.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    @Override
    public void setPresenter(AgencyTrackContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean refreshSuccess) {
        mSmartRefreshLayout.finishRefresh(refreshSuccess);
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
    public void updateAgencyAdapter(AgencyTrackAdapter adapter) {
        // A new linear manager is set every time, because the same RecyclerView may still hold the
        // three-column grid manager from updateEmptyAdapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Clears the 13-pixel side padding that the grid layout applies.
        mRecyclerView.setPadding(0, 0, 0, 0);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_f8f8f8));
    }

    @Override
    public void showMenuImage() {
        // The menu icon belongs to the parent fragment; under any other parent these calls do
        // nothing.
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
    public View getEmptyHeaderView() {
        // Inflated with no parent because the adapter attaches it as a header; each call returns a
        // new instance.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.track_empty_header, null);
        TextView title = view.findViewById(R.id.track_empty_header_title);
        TextView content = view.findViewById(R.id.track_empty_header_content);
        title.setText("优质机构");
        content.setText("数据源于机构排行，追踪即可获取动态提醒");
        return view;
    }

    @Override
    public View getEmptyFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.track_empty_footer, null);
        LinearLayout LinearLayout = view.findViewById(R.id.track_footer_change);
        TextView textView = view.findViewById(R.id.track_footer_track);
        // The change button loads the next recommendation page, and the track button submits the
        // selected tickets.
        LinearLayout.setOnClickListener(v -> mPresenter.getRecommendMoreData());
        textView.setOnClickListener(v -> mPresenter.trackData());
        return view;
    }

    @Override
    public void updateEmptyAdapter(AgencyTrackEmptyAdapter adapter) {
        // Three columns fit the nine recommendations requested per page, giving three rows.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        // These paddings are raw pixels, unlike the header view's spacing, which DensityUtils
        // converts from dp.
        mRecyclerView.setPadding(13, 0, 13, 0);
    }

    @Override
    public View getEmptyView() {
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, null);
        TextView textView = emptyView.findViewById(R.id.no_result_txt);
        textView.setText("试试追踪更多机构");
        // Tapping the empty-state text switches to the recommendation flow from its first page.
        textView.setOnClickListener(v -> mPresenter.getRecommendFirstData());
        return emptyView;
    }

    @Override
    public View getHeaderView() {
        TextView headerView = new TextView(mActivity);
        headerView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        headerView.setTextSize(12);
        headerView.setIncludeFontPadding(false);
        // The dp values become pixels so spacing scales with screen density; the bare
        // setTextSize(12) uses the default sp unit.
        headerView.setPadding(DensityUtils.dip2px(mActivity, 23),
                DensityUtils.dip2px(mActivity, 14),
                DensityUtils.dip2px(mActivity, 23),
                DensityUtils.dip2px(mActivity, 4));
        headerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_f8f8f8));
        headerView.setText("每日情报于晚12点更新，届时请查看");
        return headerView;
    }
}
