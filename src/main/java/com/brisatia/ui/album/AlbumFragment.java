/*
 * Shows the album list inside a pull-to-refresh layout and leaves all loading to its presenter.
 * The album type comes from the fragment arguments, and the refresh listener asks the presenter
 * for that type. An automatic refresh starts as soon as the view exists, so setPresenter must have
 * run before that refresh reaches its listener.
 */
package com.brisatia.ui.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumFragment extends BaseFragment implements AlbumContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.album_recycle)
    RecyclerView recyclerView;

    private AlbumContract.Presenter mPresenter;

    private String mType;

    public static AlbumFragment newInstance(String type) {
        Bundle args = new Bundle();
        // The "album_type" key is read back in onViewCreated. AlbumActivity passes values such as
        // "album_type_album" or "album_type_top".
        args.putString("album_type", type);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_album, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must carry the type. A null mType reaches the presenter's switch in
        // getMoreData, and switching on null throws.
        if (getArguments() != null) {
            mType = getArguments().getString("album_type");
        }
        initView();
    }

    @Override
    public void setPresenter(AlbumContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(manager);
        // Each pull-down reloads from page 1, because getData resets the presenter's page counter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(mType));
        // Shows the refresh header and fires the listener above, so the first page loads without
        // any user action.
        startRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // isSuccess chooses the header's finished state; the presenter passes false when the first
        // page fails.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateAdapter(AlbumAdapter albumAdapter) {
        recyclerView.setAdapter(albumAdapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
