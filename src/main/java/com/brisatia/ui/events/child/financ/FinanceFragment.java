/*
 * Shows a refreshable, paged list of financing events whose loading is driven by
 * FinancePresenterImpl, which newInstance creates and which registers itself back through
 * setPresenter. The fragment reads its entry mode from the arguments on lazy init, and that mode
 * decides whether a tag row, a filter header or a discover footer appears. Pull-to-refresh and
 * startRefresh both end in refreshData, which hands the mode and region to the presenter before
 * asking for the first page. The presenter then pushes the adapter, tag adapter, description and
 * refresh result back through the view methods. Returning after more than ten minutes hidden
 * reloads the list.
 */
package com.brisatia.ui.events.child.financ;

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
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.events.EventLibraryActivity;
import com.brisatia.ui.events.NewsRongziAdapter;
import com.brisatia.ui.events.child.HomeInformChildContract;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

public class FinanceFragment extends BaseFragment implements HomeInformChildContract.FinanceView {

    /**
     * Argument key for a boolean choosing the home region: true maps to 国内 in the presenter and
     * false to 国外. It also picks which saved filter keys and which library tab are used.
     */
    public static final String FINANCE_HOME = "finance_home";

    private HomeInformChildContract.FinancePresenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.news_rongzi_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.news_rongzi_tag)
    RecyclerView mTagView;

    private View headView;
    private TextView headViewTitle, headViewFilterText;
    private ImageView headViewFilterIcon;
    private View.OnClickListener filterClick;
    private boolean mIsHome;
    private String from;
    /**
     * Time the fragment was last hidden, in milliseconds; 0 means it has not been hidden yet, so
     * the first onSupportVisible never reloads.
     */
    private long liveTime = 0;
    /**
     * Remembered filter state, so a filterResult call made before the header exists is still
     * applied when createTextView builds it.
     */
    private boolean hasFilter = false;

    public static FinanceFragment newInstance(Bundle bundle) {
        FinanceFragment fragment = new FinanceFragment();
        fragment.setArguments(bundle);
        // The presenter constructor calls setPresenter on this fragment, so the return value need
        // not be kept here.
        new FinancePresenterImpl(DataRepository.getInstance(), fragment);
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

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        mIsHome = Objects.requireNonNull(getArguments()).getBoolean(FINANCE_HOME);
        from = getArguments().getString("finance_from");

        // An adapter is only set after the first load, so view setup and the initial refresh run
        // only while no adapter has been set; the tag request below is not guarded this way.
        if (mRecyclerView.getAdapter() == null) {
            initView();
            startRefresh();
        }

        if (TextUtils.equals(from, "finance_from_discover")) {
            mPresenter.getTag();
        }
    }

    @Override
    public void setPresenter(HomeInformChildContract.FinancePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Reload when the page comes back after being hidden for more than ten minutes
        long time = System.currentTimeMillis();
        if (liveTime != 0 && time - liveTime > 10 * 60 * 1000) {
            mRecyclerView.scrollToPosition(0);
            startRefresh();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        liveTime = System.currentTimeMillis();
    }

    @Override
    public void updateAdapter(NewsRongziAdapter adapter) {
        // The presenter creates its adapter once, so a second call is ignored and the header is
        // never added twice.
        if (mRecyclerView.getAdapter() != null) {
            return;
        }

        if (TextUtils.equals(from, "finance_from_library")) {
            adapter.setHeaderView(createTextView());
        }
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getDisCoverFooterView(final int position) {
        View footerView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);

        CustomTextView customTextView = footerView.findViewById(R.id.include_bottom_footer);
        // Position 1 is passed after the first discover page, and its footer loads the remaining
        // items in place. Any other position opens the event library on the tab matching the
        // region.
        if (position == 1) {
            customTextView.setText("查看更多");
        } else {
            customTextView.setText("查看全部");
        }
        customTextView.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                // Non-paying users get the permission check instead of either action.
                if (!SPrefUtils.isPayedUser(getContext())) {
                    checkPermission(70003);
                    return;
                }

                if (position == 1) {
                    mPresenter.getMoreData();
                } else {
                    startActivity(new Intent(mActivity, EventLibraryActivity.class)
                            .putExtra("event_library_position", mIsHome ? 0 : 1));
                }
            }
        });
        return footerView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateTagAdapter(HomeCommonTagAdapter adapter) {
        // The row is visible only for the discover entry and hidden for every other entry.
        mTagView.setVisibility(TextUtils.equals(from, "finance_from_discover") ? View.VISIBLE : View.GONE);
        mTagView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mTagView.setAdapter(adapter);
    }

    /**
     * Must be set before the adapter arrives, because createTextView only wires and shows the
     * filter controls when a listener is already present.
     */
    public void onFilterClick(View.OnClickListener listener) {
        filterClick = listener;
    }

    @Override
    public void setDescript(String descript) {
        // Before the header exists, or with an empty description, the current title is left
        // unchanged.
        if (headViewTitle != null && !TextUtils.isEmpty(descript)) {
            headViewTitle.setText(descript);
        }
    }

    @Override
    public void startRefresh() {
        mRecyclerView.scrollToPosition(0);
        // autoRefresh fires the listener set in initView, which calls refreshData.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    public void filterResult(boolean hasFilter) {
        this.hasFilter = hasFilter;
        updateFilterView();
    }

    private View createTextView() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_view_event_library, mRecyclerView, false);
        headViewTitle = headView.findViewById(R.id.event_library_title);
        headViewFilterText = headView.findViewById(R.id.event_library_filter_text);
        headViewFilterIcon = headView.findViewById(R.id.event_library_filter_icon);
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
        // Nothing to colour when no filter listener was given or the header has not been built;
        // the stored hasFilter is applied later by createTextView.
        if (filterClick == null || headView == null) {
            return;
        }

        headViewFilterIcon.setImageResource(hasFilter ? R.mipmap.filter_red : R.mipmap.filter_small);
        headViewFilterText.setTextColor(getResources().getColor(hasFilter ? R.color.text_color : R.color.text_level_3));
    }

    public void refreshData() {
        if (!TextUtils.isEmpty(from)) {
            // The mode must reach the presenter before getFirstData, since its paging switches on
            // it; the library entry also reloads saved filters first.
            mPresenter.setFrom(from);
        }

        if (TextUtils.equals(from, "finance_from_library")) {
            mPresenter.updateFilter(mIsHome);
        }

        mPresenter.getFirstData(mIsHome);
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

}
