/*
 * Hosts the pull-to-refresh list of locally stored documents and the bottom bar that clears them.
 * Views are bound on creation. initView wires the refresh listener, and initData then triggers an
 * automatic refresh, so the presenter's getFirstData runs on entry and on every pull. The
 * presenter reaches the fragment only through setPresenter and feeds results back through the
 * contract methods. Clearing deletes the files directory and reloads the list through the same
 * presenter path.
 */
package com.brisatia.ui.report_local;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.FilesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportLocalFragment extends BaseFragment implements ReportLocalContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.report_local_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_bp_bottom)
    LinearLayout bottomLl;

    /**
     * Assigned only through setPresenter, which the presenter constructor calls, and must be set
     * before the first refresh fires.
     */
    private ReportLocalContract.Presenter mPresenter;

    public static ReportLocalFragment newInstance() {
        Bundle args = new Bundle();
        ReportLocalFragment fragment = new ReportLocalFragment();
        fragment.setArguments(args);
        // Building the presenter here makes it call setPresenter, so the fragment holds a
        // presenter before its views exist.
        new ReportLocalPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_report_local, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first: autoRefresh fires the listener set there, which calls
        // mPresenter.getFirstData.
        initView();
        initData();
    }

    //----------------------初始化----------------------
    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Each pull, as well as each automatic refresh, reloads the whole list from disk.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        bottomLl.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fragment_bp_bottom)
    void onBottomClick() {

        new MaterialDialog.Builder(mActivity)
                .content("确定清空浏览历史?")
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("清空")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {

                    // Deletes the app's files directory, which is the same directory the presenter
                    // scans, so the reload that follows shows what is left.
                    FilesUtils.getFileUtils().deleteFile(FilesUtils.getFileUtils().getFileFilesDir(mActivity));
                    mPresenter.getFirstData();

                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    private void initData() {
        //开始获取数据
        startRefresh();
    }
    //----------------------初始化----------------------

    //----------------------MVP----------------------
    @Override
    public void setPresenter(ReportLocalContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and invokes the refresh listener, which starts the
        // presenter's load.
        mSmartRefreshLayout.autoRefresh();//进入页面自动刷新
    }

    @Override
    public void stopRefresh(boolean isSusscess) {
        // The load finishes on a background thread and is delivered later, so the bound view may
        // already have been cleared by unbind.
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishRefresh(isSusscess);
        }
    }

    @Override
    public void updateAdapter(ReportLocalAdapter adapter) {
        // The presenter creates the adapter once and hands it over here.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateBottom(boolean enabled) {

    }


}
