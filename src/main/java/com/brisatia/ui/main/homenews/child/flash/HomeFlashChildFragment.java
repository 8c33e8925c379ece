/*
 * Hosts the flash news list as the view half of a presenter pairing; newInstance builds the
 * presenter, whose constructor registers itself back through setPresenter. Once the view exists,
 * the pull-to-refresh and load-more callbacks are wired to the presenter and an automatic refresh
 * starts. That refresh makes the presenter create the adapter and hand it over through
 * updateAdapter. The presenter later ends the refresh or load-more animation through hideRefresh
 * and hideLoadMore. It can also ask for a promotional dialog, which this class limits using saved
 * preferences.
 */
package com.brisatia.ui.main.homenews.child.flash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.homenews.child.HomeChildContract;
import com.brisatia.ui.member_center.MemberCenterActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wukangjie.groupedadapter.widget.StickyHeaderLayout;

import java.text.ParseException;
import java.util.Calendar;

public class HomeFlashChildFragment extends BaseFragment implements HomeChildContract.HomeFlashChildView {

    private HomeChildContract.HomeFlashChildPresenter mPresenter;
    private long currentTime = 0;

    @BindView(R.id.home_flash_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.home_flash_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.sticky_layout)
    StickyHeaderLayout mStickyHeaderLayout;

    public static HomeFlashChildFragment newInstance() {
        Bundle args = new Bundle();
        HomeFlashChildFragment fragment = new HomeFlashChildFragment();
        // The presenter is not stored here. Its constructor calls setPresenter on this fragment,
        // and that fills mPresenter before any listener can use it.
        new HomeFlashChildPresenterImpl(DataRepository.getInstance(), fragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_flash, container, false);
        // Binds the @BindView fields through the generated view binding and keeps the returned
        // Unbinder in mUnbinder.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before refreshLayout: autoRefresh fires the refresh listener that
        // initView installs, and that listener sends the first request.
        initView();
        refreshLayout();
    }

    private void initView() {
        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshNewsFlash());
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getMoreNewsFlash());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        showNewCommerDialog();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        currentTime = System.currentTimeMillis();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void setPresenter(HomeChildContract.HomeFlashChildPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateAdapter(HomeFlashAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshLayout() {
        // Scrolls back to the top before auto-refreshing, so the list and the refresh header start
        // from the first position.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showPanicDialog(String imgUrl, String width, String height) {
        try {
            int loadVipTypeId = SPrefUtils.loadVipTypeId(mActivity);
            // The dialog is shown only when the saved VIP type id is -2, -1 or 0, the user is
            // logged in, fewer than three shows have been counted, and either no show time is
            // saved or DateUtils reports the saved one as before today. Each show increments the
            // saved counter and stores the current date in dash format, which the next call
            // checks.
            if (loadVipTypeId == -2 || loadVipTypeId == -1 || loadVipTypeId == 0) {
                if (LoginUtils.isLogin(getContext())) {
                    if (SPrefUtils.loadPanicNumber(mActivity) < 3 && (TextUtils.isEmpty(SPrefUtils.loadPanicTime(mActivity)) || DateUtils.isBeforeToday(SPrefUtils.loadPanicTime(mActivity)))) {
                        SPrefUtils.savePanicNumber(mActivity, SPrefUtils.loadPanicNumber(mActivity) + 1);
                        SPrefUtils.savePanicTime(mActivity, DateUtils.formatDateToDash(Calendar.getInstance().getTime()));

                        showPanicBuyDialog(imgUrl, "了解更多", width, height,
                                () -> startActivity(new Intent(mActivity, MemberCenterActivity.class)));
                    }
                }
            }
        } catch (ParseException e) {
            // A ParseException from the saved-date check is only logged, and in that case the
            // dialog is not shown.
            e.printStackTrace();
        }
    }

    @Override
    public void hideRefresh(boolean success) {
        // Passing false tells SmartRefreshLayout that the refresh failed. The presenter passes
        // false only from its failure callback.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void hideLoadMore(boolean success) {
        mSmartRefreshLayout.finishLoadMore(success);
    }
}
