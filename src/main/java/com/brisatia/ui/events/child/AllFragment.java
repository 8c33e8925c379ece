/*
 * Hosts one page of the event list: a pull-to-refresh layout around a vertical RecyclerView.
 * newInstance builds the presenter, which registers itself back through setPresenter. On first
 * lazy init the fragment sets up the layout and starts an automatic refresh. That refresh calls
 * refreshData, which sends the arguments to the presenter, and the presenter returns its adapter
 * through updateAdapter. The fragment also stops refreshing when hidden and reloads from the top
 * if it was hidden for more than ten minutes.
 */
package com.brisatia.ui.events.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllFragment extends BaseFragment implements HomeInformChildContract.AllView {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.news_rongzi_recycler)
    RecyclerView mRecyclerView;

    /**
     * Argument key for the type string read in refreshData.
     */
    public static String ALL_FRAGMENT_TYPE = "all_fragment_type";

    private HomeInformChildContract.AllPresenter mPresenter;

    private String mType;

    private String from;

    private long currentTime = 0;
    /**
     * liveTime holds the moment the fragment was last hidden; 0 means it has not been hidden yet,
     * so the first onSupportVisible never reloads.
     */
    private long liveTime = 0;

    public static AllFragment newInstance(Bundle bundle) {
        AllFragment fragment = new AllFragment();
        // The presenter constructor calls setPresenter on the fragment, so mPresenter is set
        // before the fragment is returned, even though the presenter is not stored here.
        new AllPresenterImpl(DataRepository.getInstance(), fragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news_rongzi, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The adapter is attached only once the first refresh has reached the presenter, so a null
        // adapter means setup has not run yet and must not run twice.
        if (mRecyclerView.getAdapter() == null) {
            initView();
            startRefresh();
        }
    }

    @Override
    public void setPresenter(HomeInformChildContract.AllPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        currentTime = System.currentTimeMillis();
        // refresh again after being hidden for more than ten minutes
        if (liveTime != 0) {
            // 10 * 60 * 1000 = 600000 ms. For example, a fragment hidden for 11 minutes gives
            // 660000 > 600000, so it scrolls to the top and reloads.
            if (currentTime - liveTime > 10 * 60 * 1000) {
                mRecyclerView.scrollToPosition(0);
                startRefresh();
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Ends any running refresh animation as unsuccessful while the fragment is off screen.
        stopRefresh(false);
        liveTime = System.currentTimeMillis();
    }

    @Override
    public void updateAdapter(AllAdapter adapter) {
        // Only the first adapter is attached; later calls with an adapter already present change
        // nothing.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public View getDisCoverFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView tvFooter = view.findViewById(R.id.include_bottom_footer);

        tvFooter.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View view) {
                // The footer opens the event library screen with position extra 2, behind the
                // @CheckLogin annotation.
                startActivity(new Intent(mActivity, EventLibraryActivity.class).putExtra("event_library_position", 2));
            }
        });

        return view;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void refreshData() {
        // This assumes the arguments bundle was set through newInstance with a non-null bundle. A
        // missing type falls back to "".
        mType = getArguments().getString(ALL_FRAGMENT_TYPE, "");

        from = getArguments().getString("finance_from");
        // The source is passed on only when it is non-empty. Otherwise the presenter keeps its
        // earlier value, which starts as null and leads to its default paging branch.
        if (!TextUtils.isEmpty(from)) {
            mPresenter.setFrom(from);
        }

        mPresenter.getFirstData(mType);
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every refresh, whether pulled by the user or started by startRefresh, reloads from the
        // first page through refreshData.
        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> refreshData());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }
}
