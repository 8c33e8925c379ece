/*
 * Hosts the nearby project search list in a pull-to-refresh layout with a two-tab header.
 * newInstance creates the presenter, which registers itself through setPresenter. searchData
 * stores the city and keywords and starts a refresh, and the refresh listener passes them with
 * selectedPosition to the presenter. Tapping a header tab changes selectedPosition and the header
 * title, then refreshes again. So both the search terms and the chosen tab decide each query.
 */
package com.brisatia.ui.near_search.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NearProjectFragment extends BaseFragment implements NearProjectContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private NearProjectContract.Presenter mPresenter;
    private String city;
    private String keywords;
    /**
     * 0 selects project library entries and 1 selects registered companies. The value is sent as
     * the type on every refresh and changes only through the header tabs.
     */
    private int selectedPosition = 0; // 被选中的项


    public static NearProjectFragment newInstance() {

        Bundle args = new Bundle();

        NearProjectFragment fragment = new NearProjectFragment();
        fragment.setArguments(args);
        // The presenter is not kept here; its constructor calls setPresenter, which fills
        // mPresenter.
        new NearProjectPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_near_project, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public void searchData(String city, String keywords) {
        this.city = city;
        this.keywords = keywords;
        // This needs mSmartRefreshLayout, so it must run only after onViewCreated has bound the
        // views.
        startRefresh();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
    }

    private void initData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each refresh reads the current fields, so a new search or a tab switch takes
                // effect on the next refresh.
                mPresenter.getFirstData(city, keywords, selectedPosition);
            }
        });
    }

    @Override
    public void setPresenter(NearProjectContract.Presenter presenter) {
        this.mPresenter = presenter;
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
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public android.view.View getHeaderView() {
        // A new header is inflated with no parent on each call, so the caller must attach it. Each
        // copy gets its own click listeners.
        android.view.View headerView = LayoutInflater.from(mActivity).inflate(R.layout.near_project_header, null);
        TextView headerTv = headerView.findViewById(R.id.near_header_title);
        TextView officeTv = headerView.findViewById(R.id.near_header_office);
        TextView registerTv = headerView.findViewById(R.id.near_header_register);
        // 默认项目库已收录为选中状态
        officeTv.setSelected(true);
        // The office tab starts selected, matching the default selectedPosition of 0.
        registerTv.setSelected(false);
        officeTv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(android.view.View view) {
                // Selection, colours, position and title are updated before startRefresh, so the
                // refresh listener reads the new selectedPosition of 0.
                officeTv.setSelected(true);
                registerTv.setSelected(false);
                officeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                registerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                selectedPosition = 0;
                headerTv.setText("已收录企业");
                startRefresh();
            }
        });
        registerTv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(android.view.View view) {
                // This mirrors the office handler: the register tab is selected and highlighted,
                // and selectedPosition becomes 1.
                officeTv.setSelected(false);
                registerTv.setSelected(true);
                officeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                registerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                selectedPosition = 1;
                headerTv.setText("已注册工商企业");
                // The refresh triggered here reaches getFirstData with type 1 and the stored city
                // and keywords.
                startRefresh();
            }
        });
        return headerView;
    }

    @Override
    public void updateAdapter(NearProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
