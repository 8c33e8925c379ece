/*
 * Shows the workbench entries as a vertical list whose adapter comes from the presenter, and
 * starts the matching activity when an entry triggers a navigation action. Four actions check the
 * login state inline and return without doing anything when the user is logged out. toMineBp
 * relies on the CheckLogin annotation instead.
 */
package com.brisatia.ui.more;

import android.content.Intent;
import android.os.Bundle;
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
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.ui.bp.BpActivity;
import com.brisatia.ui.main.mine.MineAdapter;
import com.brisatia.ui.mine_album.MineAlbumActivity;
import com.brisatia.ui.mine_report.MineReportActivity;
import com.brisatia.ui.minecard.upload.CardUploadActivity;
import com.brisatia.ui.notes.NoteListActivity;

public class MoreFragment extends BaseFragment implements MoreContract.View {

    @BindView(R.id.more_recycler)
    RecyclerView mRecyclerView;

    private MoreContract.Presenter mPresenter;

    public MoreFragment() {
    }

    public static MoreFragment newInstance() {
        Bundle args = new Bundle();
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Binding happens before initView because initView uses mRecyclerView.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // mPresenter must already be set through setPresenter, or this call fails on null. Each
        // call builds a fresh adapter and a fresh entry list.
        MineAdapter adapter = mPresenter.getAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(MoreContract.Presenter  mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    @CheckLogin
    public void toMineBp() {
        startActivity(new Intent(mActivity, BpActivity.class));
    }

    @Override
    public void toMineFile() {
        // When the user is not logged in, the method returns without starting anything. The
        // remaining actions repeat this pattern.
        if (!LoginUtils.isLogin(mActivity)) return;
        startActivity(new Intent(mActivity, MineReportActivity.class));

    }

    @Override
    public void toMineAlbum() {
        if (!LoginUtils.isLogin(mActivity)) return;
        startActivity(new Intent(mActivity, MineAlbumActivity.class));
    }

    @Override
    public void toCardUpload() {
        if (!LoginUtils.isLogin(mActivity)) return;
        startActivity(new Intent(mActivity, CardUploadActivity.class));
    }

    @Override
    public void toMineNote() {
        if (!LoginUtils.isLogin(mActivity)) return;
        startActivity(new Intent(mActivity, NoteListActivity.class));

    }
}
