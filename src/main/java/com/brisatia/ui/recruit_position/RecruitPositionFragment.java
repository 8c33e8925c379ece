/*
 * Shows the position list in a pull-to-refresh RecyclerView and serves as the contract's view for
 * the presenter. newInstance stores the home flag and builds the presenter; mPresenter itself is
 * assigned only through setPresenter. When the view is created, the refresh listener is registered
 * and autoRefresh starts, which leads to getFirstList with the current filterId. refreshWithFilter
 * stores a new filter id so that later pulls keep it.
 */
package com.brisatia.ui.recruit_position;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.RecruitFilterResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecruitPositionFragment extends BaseFragment implements RecruitPositionContract.View {

    @BindView(R.id.recruit_position_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.recruit_position_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private boolean isFormHome;

    private RecruitPositionContract.Presenter mPresenter;

    /**
     * An empty string means no type filter; it is kept so that pull-to-refresh reuses the last
     * chosen filter.
     */
    private String filterId = "";

    public static RecruitPositionFragment newInstance(boolean isFormHome) {
        Bundle args = new Bundle();
        args.putBoolean("isHome", isFormHome);
        RecruitPositionFragment fragment = new RecruitPositionFragment();
        fragment.setArguments(args);
        // The presenter receives the fragment but is not kept in a variable here.
        new RecruitPositionPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit_position, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isFormHome = getArguments().getBoolean("isHome", false);
        // The floating button is shown only when not opened from home.
        if(!isFormHome){
            view.findViewById(R.id.fab).setVisibility(View.VISIBLE);
        }
        // initView must run first so the refresh listener exists when initData starts autoRefresh.
        initView();
        initData();
    }

    private void initData(){
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);
        // Each refresh reloads the first page with the stored filterId and home flag.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstList(filterId, isFormHome);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Stores the id before loading so that later pull-to-refresh calls use the same filter.
     */
    public void refreshWithFilter(String filterId){
        this.filterId = filterId;
        mPresenter.getFirstList(filterId, isFormHome);
    }

    @Override
    public void setPresenter(RecruitPositionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(RecruitPositionAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getEmptyView() {
        // Inflated with the RecyclerView as parent for layout parameters but not attached; the
        // caller attaches it.
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, mRecyclerView,false);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean hasNext) {
        // hasNext is passed as the boolean argument of finishRefresh.
        mSmartRefreshLayout.finishRefresh(hasNext);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void setFilterData(RecruitFilterResponseBean data) {
        // Filter options reach the header only when the host is RecruitPositionActivity; other
        // hosts drop them.
        if(getActivity() instanceof RecruitPositionActivity){
            ((RecruitPositionActivity)getActivity()).setFilterData(data);
        }
    }

    @OnClick(R.id.fab)
    void submit() {
        // Hands off to WeChatUtils.toAppCustomer with this fragment's context.
        WeChatUtils wechatUtils = WeChatUtils.getWechatUtils();
        wechatUtils.toAppCustomer(getContext());
    }
}
