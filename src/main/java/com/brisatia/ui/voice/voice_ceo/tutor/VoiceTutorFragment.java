/*
 * Shows the tutor list in a pull-to-refresh RecyclerView and hands its actions to the presenter.
 * newInstance builds the presenter, which registers itself through setPresenter, so the presenter
 * exists before any view callback. Once the view is created, an automatic refresh fires the
 * refresh listener, which calls getFirstData. The presenter then installs the adapter and ends the
 * refresh through this class.
 */
package com.brisatia.ui.voice.voice_ceo.tutor;

import android.os.Bundle;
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
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceTutorFragment extends BaseFragment implements VoiceTutorContract.View {

    private VoiceTutorContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.voice_recycler)
    RecyclerView mRecyclerView;

    public static VoiceTutorFragment newInstance() {
        Bundle args = new Bundle();
        VoiceTutorFragment fragment = new VoiceTutorFragment();
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, so the fragment keeps
        // the only reference and no local is needed.
        new VoiceTutorPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_tutor, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //刷新头
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Pull-to-refresh and the first automatic refresh both land here, so every reload restarts
        // from the first page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    private void initData() {
        // autoRefresh shows the header and fires the listener set in initView, so initView must
        // run first.
        startRefresh();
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
    public void updateAdapter(VoiceTutorAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void toUserChat(String phone) {
        // Delegates to the host activity and passes the tutor's phone as the chat target.
        mActivity.toUserChat(phone);
    }

    @Override
    public void setPresenter(VoiceTutorContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }
}
