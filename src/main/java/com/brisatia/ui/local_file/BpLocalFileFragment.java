/*
 * Shows local files in a pull-to-refresh list and starts uploads, acting as the contract's view
 * while the presenter does the work. After the view is created, initView sets up the refresh
 * header and list layout and makes every refresh call getFirstData, then initData triggers an
 * automatic refresh, so the first load goes through that same listener. The presenter fills the
 * list by handing back an adapter and ends the refresh; on upload success the fragment closes its
 * host activity.
 */
package com.brisatia.ui.local_file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BpLocalFileFragment extends BaseFragment implements BPLocalFileContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.bp_local_file_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.bp_bottom_text)
    TextView bottomTv;

    /**
     * Set through setPresenter and expected before the view is created, since the refresh listener
     * and the upload dialog call it without a null check.
     */
    private BPLocalFileContract.Presenter mPresenter;

    public static BpLocalFileFragment newInstance() {
        Bundle args = new Bundle();
        BpLocalFileFragment fragment = new BpLocalFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bp_local_file, container, false);
        // Kept in the inherited mUnbinder field so the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        bottomTv.setText("确定上传");

        CommonClassicsHeader mClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Registered before initData runs, so the first automatic refresh already reaches the
        // presenter.
        mSmartRefreshLayout.setOnRefreshListener((o) -> mPresenter.getFirstData());
    }

    @Override
    public void setPresenter(BPLocalFileContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener, which is how the first
        // getFirstData call happens.
        mSmartRefreshLayout.autoRefresh();
    }

    @OnClick(R.id.bp_bottom_text)
    void onUploadClick() {
        new MaterialDialog.Builder(mActivity)
                .items(R.array.upload_item)
                .itemsGravity(GravityEnum.CENTER)
                .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Item 0 sets the cloud type and item 1 the bp type; any other item sets
                    // nothing, and uploadFile still runs with whatever type was set before.
                    if (position == 0) {
                        mPresenter.setType("upload_type_cloud");
                    } else if (position == 1) {
                        mPresenter.setType("upload_type_bp");
                    }
                    mPresenter.uploadFile();
                })
                .show();
    }

    @Override
    public void stopRefresh(boolean b) {
        // The field is null once the bindings are cleared, so a refresh result arriving after that
        // is ignored.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(b);
        }
    }

    @Override
    public void updateAdapter(BpLocalFileAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void uploadSuccess() {
        Toast.makeText(mActivity, "上传成功", Toast.LENGTH_SHORT).show();
        // Finishing the host closes the whole picker after a successful upload.
        mActivity.finish();
    }

    @Override
    public String getFilesDir() {
        // Needs the fragment to be attached, since the host activity supplies its private files
        // directory, returned as an absolute path.
        return mActivity.getFilesDir().getAbsolutePath();
    }
}
