/*
 * Hosts the merger list in a pull-to-refresh layout, with an optional horizontal tag bar above it.
 * The fragment only supplies views and refresh state; its presenter owns the adapters, the paging
 * and the requests. The "finance_from" argument selects the behaviour: the discover source shows
 * the tag bar and a footer, while other sources re-read saved filters on each refresh. A list
 * header carries the description title and an optional filter control whose listener comes from
 * the host.
 */
package com.brisatia.ui.events.child.merge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.ui.events.EventLibraryActivity;
import com.brisatia.ui.events.child.HomeInformChildContract;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MergerFragment extends BaseFragment implements HomeInformChildContract.MergeView {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.news_rongzi_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.news_rongzi_tag)
    RecyclerView mTagView;

    private HomeInformChildContract.MergePresenter mPresenter;
    private View headView;
    private ImageView headViewFilterIcon;
    private TextView headViewFilterText;
    private TextView headViewTitle;
    private long currentTime = 0;
    private long liveTime = 0;
    private String from;
    private boolean hasFilter = false;
    private View.OnClickListener filterClick;

    /**
     * The presenter constructor calls setPresenter on the fragment, so mPresenter is already set
     * when onCreateView runs; args must not be null, because onCreateView reads from
     * getArguments().
     */
    public static MergerFragment newInstance(Bundle args) {
        MergerFragment fragment = new MergerFragment();
        fragment.setArguments(args);
        new MergerPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_rongzi, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        from = getArguments().getString("finance_from");
        if (!TextUtils.isEmpty(from)) {
            mPresenter.setFrom(from);
        }
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The adapter is attached only during the first getFirstData, so this check keeps views
        // and the first load from being set up twice.
        if (mRecyclerView.getAdapter() == null) {
            initView();
            refreshData();
        }
        // Only the discover source asks for the tag bar; the presenter builds the tag adapter and
        // hands it back through updateTagAdapter.
        if (TextUtils.equals(from, "finance_from_discover")) {
            mPresenter.getTag();
        }
    }

    @Override
    public void setPresenter(HomeInformChildContract.MergePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Marks when the fragment became visible; the gap since it last went invisible decides
        // whether a refresh is needed.
        currentTime = System.currentTimeMillis();
        // liveTime stays 0 until the first time the fragment is hidden, so the very first show
        // never triggers this refresh.
        if (liveTime != 0) {
            // The threshold is 600,000 ms, ten minutes. Hiding at 0 and returning at 700,000 ms
            // scrolls to the top and auto-refreshes.
            if (currentTime - liveTime > 10 * 60 * 1000L) {
                mRecyclerView.scrollToPosition(0);
                startRefresh();
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Any pull-to-refresh still running is closed as unsuccessful when the page is hidden.
        stopRefresh(false);
        long duration = (System.currentTimeMillis() - currentTime) / 1000L;
        // Records when the page was hidden, for the ten-minute check in onSupportVisible.
        liveTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void updateAdapter(MergerAdapter adapter) {
        // The header is created once, here, and it reads filterClick at that moment. onFilterClick
        // must therefore run before the first load for the filter controls to appear.
        if (mRecyclerView.getAdapter() == null) {
            adapter.addHeaderView(createTextView());
            mRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    public View getDisCoverFooterView() {
        // A new footer is inflated on each call. Tapping it, behind the login check, opens the
        // event library at position 3.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView tv = view.findViewById(R.id.include_bottom_footer);
        tv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mActivity, EventLibraryActivity.class)
                        .putExtra("event_library_position", 3));
            }
        });
        return view;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateTagAdapter(HomeCommonTagAdapter adapter) {
        mTagView.setVisibility(View.VISIBLE);
        // The tag bar scrolls horizontally and stays hidden until a tag adapter arrives.
        mTagView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mTagView.setAdapter(adapter);
    }

    @Override
    public void setDescript(String descript) {
        // Before the header exists, or when the description is empty, the existing title is left
        // unchanged.
        if (headViewTitle != null && !TextUtils.isEmpty(descript))
            headViewTitle.setText(descript);
    }

    @Override
    public void startRefresh() {
        // autoRefresh fires the listener set in initView, so this leads to refreshData and a
        // reload from page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    /**
     * Only a header created after this call uses the listener.
     */
    public void onFilterClick(View.OnClickListener onClickListener) {
        filterClick = onClickListener;
    }

    /**
     * The flag is stored even before the header exists; createTextView applies it later through
     * updateFilterView.
     */
    public void filterResult(boolean hasFilter) {
        this.hasFilter = hasFilter;
        updateFilterView();
    }

    private View createTextView() {
        // The header is inflated against the RecyclerView without being attached, because the
        // adapter adds it as a header view.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_view_event_library, mRecyclerView, false);
        headViewTitle = headView.findViewById(R.id.event_library_title);
        headViewFilterText = headView.findViewById(R.id.event_library_filter_text);
        headViewFilterIcon = headView.findViewById(R.id.event_library_filter_icon);

        // Without a host listener, both filter views are hidden and updateFilterView leaves them
        // as they are.
        if (filterClick != null) {
            headViewFilterText.setText("定制");
            headViewFilterText.setOnClickListener(filterClick);
            headViewFilterIcon.setOnClickListener(filterClick);
            headViewFilterIcon.setVisibility(View.VISIBLE);
            headViewFilterText.setVisibility(View.VISIBLE);
        } else {
            headViewFilterIcon.setVisibility(View.GONE);
            headViewFilterText.setVisibility(View.GONE);
        }
        updateFilterView();
        return headView;
    }

    private void updateFilterView() {
        // A set filter shows the red icon and the text_color text; otherwise the small icon and
        // text_level_3 text are used.
        if (filterClick != null && headView != null) {
            headViewFilterIcon.setImageResource(hasFilter ? R.mipmap.filter_red : R.mipmap.filter_small);
            headViewFilterText.setTextColor(getResources().getColor(hasFilter ? R.color.text_color : R.color.text_level_3));
        }
    }

    public void refreshData() {
        // Filters are re-read before the first page is requested, because getMoreData sends field
        // and area. Reversing the order would send stale filters. The discover source keeps its
        // field, the tag tapped in the tag bar, so its saved filters are not re-read.
        if (!TextUtils.equals(from, "finance_from_discover")) {
            mPresenter.updateFilter();
        }
        mPresenter.getFirstData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Pulling down reruns refreshData, so saved filters are re-read on each pull for
        // non-discover sources.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }
}
