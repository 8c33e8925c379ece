/*
 * Shows the paged activity list inside a pull-to-refresh layout and delegates all loading to its
 * presenter. newInstance pairs the fragment with a VoiceListPresenterImpl. onViewCreated sets up
 * the list and starts an automatic refresh whose listener calls getFirstData, and the presenter
 * answers by attaching its adapter and stopping the refresh. A sign-success string posted on
 * AppEventBus makes the presenter update the clicked item.
 */
package com.brisatia.ui.voice.voice_list;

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
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceListFragment extends BaseFragment implements VoiceListContract.View {

    public static VoiceListFragment newInstance() {
        Bundle args = new Bundle();
        VoiceListFragment fragment = new VoiceListFragment();
        fragment.setArguments(args);
        // The presenter registers itself with the fragment through setPresenter
        new VoiceListPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.voice_recycler)
    RecyclerView mRecyclerView;

    private VoiceListContract.Presenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_list, container, false);
        // The Unbinder is kept in mUnbinder, a field from BaseFragment. The views must be bound
        // here before onViewCreated touches them.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView installs the refresh listener before initData calls autoRefresh,
        // so the triggered refresh reaches mPresenter.getFirstData.
        initView();
        initData();
        // Registration here is paired with unregister in onDestroy, so bus events arrive only
        // between these two callbacks.
        AppEventBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().unregister(this);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Each pull resets the presenter to page one rather than appending.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    private void initData() {
        startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(String event) {
        if (TextUtils.equals(event, "KEY_SIGN_SUCCESS")) {
            mPresenter.updateItem();
        }
    }

    @Override
    public void setPresenter(VoiceListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header animation and fires the refresh listener, which loads page
        // one.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean b) {
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public void updateAdapter(VoiceListAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
