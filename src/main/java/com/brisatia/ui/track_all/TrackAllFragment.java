/*
 * Shows a pull-to-refresh list of tracked items for a product or agency source, chosen by the
 * "track_all_from" argument. newInstance pairs the fragment with a TrackAllPresenterImpl. The
 * fragment forwards refreshes and footer clicks to that presenter, and its contract methods let
 * the presenter swap adapters, build header, footer and empty views, and end a refresh. Loading
 * waits for the lazy-init callback: initView reads the arguments and wires the refresh listener,
 * then initData loads the saved filter into type and starts a refresh that calls
 * getFirstData(type). Each filter change from showFilterView updates type, tells the host whether
 * a filter is active, and refreshes again.
 */
package com.brisatia.ui.track_all;

import android.content.Context;
import android.content.Intent;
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
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.filterview.NewFilterView;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.FilterUtils;
import com.brisatia.ui.member_center.MemberCenterActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrackAllFragment extends BaseFragment implements TrackAllContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Assigned only in setPresenter, so it must be set before onLazyInitView runs, because
     * initView calls it straight away.
     */
    private TrackAllContract.Presenter mPresenter;
    private TextView mTrackTv;
    private NewFilterView mNewFilterView;
    /**
     * Current filter value for the active source. The refresh listener reads it at refresh time,
     * so changing it and calling startRefresh loads with the new filter.
     */
    private String type;
    /**
     * One of the four "track_all_from_*" values handled below. It selects the filter key, and in
     * getEmptyView it decides whether the track button is visible.
     */
    private String from;
    /**
     * Set only when the hosting context implements the interface; it stays null otherwise, so
     * every call is null-checked.
     */
    UpdateRightListener updateRightListener;

    /**
     * The presenter is built with this fragment but not stored here. mPresenter is filled in only
     * when setPresenter is called.
     */
    public static TrackAllFragment newInstance(Bundle args) {
        TrackAllFragment f = new TrackAllFragment();
        f.setArguments(args);
        new TrackAllPresenterImpl(DataRepository.getInstance(), f);

        return f;
    }

    public interface UpdateRightListener {
        void update(boolean hasFilter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof UpdateRightListener) {
            updateRightListener = (UpdateRightListener) context;
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_track_all, container, false);

        // The unbinder is kept in the base-class field so the views bound here can be released
        // later.
        this.mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Order matters: initView sets from, which the switch in initData needs, and registers the
        // refresh listener before initData's autoRefresh fires it.
        initView();
        initData();
    }

    private void initView() {
        // The arguments must contain this key. A null value would make the String switch in
        // initData throw a NullPointerException.
        from = getArguments().getString("track_all_from");
        mPresenter.setArgs(from, getArguments().getString("track_all_date"),getArguments().getString("track_all_ticket"));

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(type));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // A from value that matches no case leaves type unset and starts no refresh, so nothing
        // loads.
        switch (from) {
            case "track_all_from_product":
            case "track_all_from_product_detail": {
                // Registers the product filter options from the string array under this key, then
                // reads back the current selection for the first load.
                FilterUtils.setData(mActivity, "track_all_product_type", R.array.track_all_product_type);
                this.type = FilterUtils.getFilter("track_all_product_type");

                if (mActivity instanceof TrackAllActivity) {
                    ((TrackAllActivity) mActivity).updateLastIv(FilterUtils.hasFilter("track_all_product_type"));
                }

                if (updateRightListener != null) {
                    updateRightListener.update(FilterUtils.hasFilter("track_all_product_type"));
                }

                startRefresh();

                break;
            }
            case "track_all_from_agency":
            case "track_all_from_agency_detail": {
                FilterUtils.setData(mActivity, "track_all_agency_type", R.array.track_all_agency_type);
                this.type = FilterUtils.getFilter("track_all_agency_type");

                if (mActivity instanceof TrackAllActivity) {
                    ((TrackAllActivity) mActivity).updateLastIv(FilterUtils.hasFilter("track_all_agency_type"));
                }

                if (updateRightListener != null) {
                    updateRightListener.update(FilterUtils.hasFilter("track_all_agency_type"));
                }

                startRefresh();

                break;
            }
        }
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
    public void updateAdapter(TrackAllAdapter adapter) {
        // Puts the linear layout back, because updateEmptyAdapter may have switched the list to a
        // three-column grid.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getEmptyHeaderView() {
        // Inflated with a null parent, so layout params from the layout's root element are not
        // applied.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.track_empty_header, null);

        TextView headerTitleTv = view.findViewById(R.id.track_empty_header_title);
        TextView headerContentTv = view.findViewById(R.id.track_empty_header_content);

        headerTitleTv.setText("优质企业");
        headerContentTv.setText("数据源于企业排行，追踪即可获取动态提醒");

        return view;
    }

    @Override
    public View getEmptyFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.track_empty_footer, null);

        LinearLayout changeLayout = view.findViewById(R.id.track_footer_change);
        TextView trackTv = view.findViewById(R.id.track_footer_track);

        // The change button asks the presenter for another batch of recommendations; the track
        // button passes the current ones to trackData.
        changeLayout.setOnClickListener(v -> mPresenter.getRecommendMoreData());
        trackTv.setOnClickListener(v -> mPresenter.trackData());

        return view;
    }

    @Override
    public void updateEmptyAdapter(TrackAllEmptyAdapter adapter) {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        // setPadding takes pixels, so this inset does not scale with screen density.
        mRecyclerView.setPadding(13, 0, 13, 0);
    }

    @Override
    public View getFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_discover_footer, null);
        CustomTextView trackTv = view.findViewById(R.id.discover_footer);
        trackTv.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens a new TrackAllActivity for the same source, passing only track_all_from
                // and not the date or ticket arguments.
                Intent intent = new Intent(mActivity, TrackAllActivity.class);
                intent.putExtra("track_all_from", from);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public View getEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.report_subscribe_empty, null);
        // Kept in a field so updateEmptyView can toggle it later. updateEmptyView must therefore
        // run only after this method has built the view.
        mTrackTv = view.findViewById(R.id.report_subscribe_button);

        // The button shows for the list sources and hides for the detail sources. Any other value
        // keeps the visibility set in the layout.
        switch (from) {
            case "track_all_from_product":
            case "track_all_from_agency": {
                mTrackTv.setVisibility(View.VISIBLE);
                break;
            }
            case "track_all_from_product_detail":
            case "track_all_from_agency_detail": {
                mTrackTv.setVisibility(View.GONE);
                break;
            }
        }

        mTrackTv.setText("追踪更多");
        mTrackTv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                mPresenter.showEmptyView();
            }
        });

        return view;
    }

    @Override
    public void updateEmptyView(boolean isShow) {
        mTrackTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getNoSvipFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.track_all_bottom, null);
        TextView textView = view.findViewById(R.id.include_bottom_text);
        textView.setText("开通SVIP解锁限制");

        // The whole footer is clickable and opens the member center with the SVIP option
        // preselected.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCenterActivity.class);
            intent.putExtra("member_center_show", "member_center_selected_svip");
            startActivity(intent);
        });

        return view;
    }

    @Override
    public void setPresenter(TrackAllContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void showFilterView() {
        // Built once on the first call and reused afterwards, so the listener keeps the filter key
        // chosen from the from value at that time.
        if (mNewFilterView == null) {
            switch (from) {
                case "track_all_from_product":
                case "track_all_from_product_detail": {
                    mNewFilterView = new NewFilterView(mActivity, 3, true, new String[]{
                            "类型", "track_all_product_type"
                    });
                    mNewFilterView.setOnFilterViewListener(isUpdate -> {
                        // Acts only when the filter view reports a change, so closing it without
                        // changes triggers no refresh.
                        if (isUpdate) {
                            if (mActivity instanceof TrackAllActivity) {
                                ((TrackAllActivity) mActivity).updateLastIv(FilterUtils.hasFilter("track_all_product_type"));
                            }

                            if (updateRightListener != null) {
                                updateRightListener.update(FilterUtils.hasFilter("track_all_product_type"));
                            }

                            type = FilterUtils.getFilter("track_all_product_type");
                            // Scrolls back to the top before refreshing, so the new results are
                            // shown from their first item.
                            mRecyclerView.scrollToPosition(0);
                            startRefresh();
                        }
                    });

                    break;
                }
                case "track_all_from_agency":
                case "track_all_from_agency_detail": {
                    mNewFilterView = new NewFilterView(mActivity, 3, true, new String[]{
                            "类型", "track_all_agency_type"
                    });
                    mNewFilterView.setOnFilterViewListener(isUpdate -> {
                        if (isUpdate) {
                            if (mActivity instanceof TrackAllActivity) {
                                ((TrackAllActivity) mActivity).updateLastIv(FilterUtils.hasFilter("track_all_agency_type"));
                            }

                            if (updateRightListener != null) {
                                updateRightListener.update(FilterUtils.hasFilter("track_all_agency_type"));
                            }

                            type = FilterUtils.getFilter("track_all_agency_type");
                            mRecyclerView.scrollToPosition(0);
                            startRefresh();
                        }
                    });

                    break;
                }
            }
        }

        // Guards against calling show on a filter view that is already visible.
        if (!mNewFilterView.isShowing()) {
            mNewFilterView.show();
        }

    }
}
