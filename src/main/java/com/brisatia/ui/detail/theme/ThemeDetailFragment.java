/*
 * Shows a theme's header, with its title, description, subscriber count and subscribe button,
 * above a pull-to-refresh news list, and passes user actions to the presenter. The presenter is
 * injected through setPresenter before the view exists. onViewCreated then hands the fragment's
 * arguments to the presenter, sets up the list, requests the theme detail and starts an automatic
 * refresh, whose listener asks for the first page. The presenter sends results back through the
 * update methods, including the adapter it builds.
 */
package com.brisatia.ui.detail.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThemeDetailFragment extends BaseFragment implements ThemeDetailContract.View {
    /**
     * This is set by the presenter's constructor and must be non-null by onViewCreated, which
     * calls it at once.
     */
    private ThemeDetailContract.Presenter mPresenter;

    @BindView(R.id.theme_detail_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.theme_header_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.theme_toolbar_back)
    ImageView backView;
    @BindView(R.id.theme_toolbar_title)
    CustomTextView titleView;
    @BindView(R.id.theme_detail_title)
    CustomTextView detailTitleView;
    @BindView(R.id.theme_detail_subscribe_num)
    TextView subscribeNumView;
    @BindView(R.id.theme_detail_content)
    TextView contentView;
    @BindView(R.id.theme_detail_subscribe)
    TextView subscribeView;
    @BindView(R.id.theme_detail_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.theme_detail_recycler)
    RecyclerView mRecyclerView;

    private CommonClassicsHeader mCommonClassicsHeader;

    /**
     * The bundle is the activity's intent extras, and setExtra later reads "ticket" and
     * "ticket_id" from it.
     */
    static public ThemeDetailFragment newInstance(Bundle bundle) {
        ThemeDetailFragment themeDetailFragment = new ThemeDetailFragment();
        themeDetailFragment.setArguments(bundle);
        return themeDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theme_detail, container, false);
        // The Unbinder is kept in the inherited mUnbinder field. No bound view field can be used
        // before this line.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The extras must be set before getThemeDetail builds its request. initView must also
        // install the refresh listener before refreshLayout's autoRefresh fires it, or the first
        // page would not be requested.
        mPresenter.setExtra(getArguments());
        initView();
        mPresenter.getThemeDetail();
        refreshLayout();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private void initView() {
        mCommonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mCommonClassicsHeader);
        // Each refresh, whether pulled by hand or started by autoRefresh, asks the presenter for
        // newer news. The presenter ends the animation through updateRefresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshInformation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mActivity.setSupportActionBar(mToolbar);
        // Show the toolbar title and switch the status bar color once the header is collapsed
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the header is expanded and minus the scroll range when it
            // is fully collapsed. The threshold is that value plus the toolbar height. With a
            // range of 600 and a toolbar of 150 the threshold is -450, so an offset of -500 shows
            // the title and -300 hides it.
            titleView.setVisibility(verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ? View.VISIBLE : View.GONE);
            // The status bar is white past the same threshold and black otherwise, with a dark
            // font in both cases.
            ImmersionBar.with(mActivity).statusBarColor(verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ? R.color.white : R.color.black)
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .autoNavigationBarDarkModeEnable(true, 0.2f)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
            // The alpha is the offset divided by the same threshold. With a threshold of -450, an
            // offset of 0 gives 0 and an offset of -225 gives 0.5.
            mToolbar.setAlpha((float) verticalOffset / (-appBarLayout.getTotalScrollRange() + mToolbar.getHeight()));
        });
    }

    /**
     * Both the toolbar back icon and the header back view close the activity.
     */
    @OnClick({R.id.theme_toolbar_back, R.id.theme_detail_back})
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.theme_detail_subscribe)
    void onSubscribeClick() {
        // The presenter sends the opposite of the current subscription state. The label and count
        // change only after a "success" response.
        mPresenter.themeFocus();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ThemeDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTitleView(String title) {
        // One title feeds both the collapsed toolbar title and the expanded header title.
        titleView.setText(title);
        detailTitleView.setText(title);
    }

    @Override
    public void updateContentView(String content) {
        contentView.setText(content);
    }

    @Override
    public void updateSubscribeView(boolean isSubscribe) {
        // Both the label and the background follow isSubscribe, with qmp_text_c when subscribed
        // and text_color when not.
        subscribeView.setText(isSubscribe ? "已订阅" : "订阅");
        subscribeView.setBackgroundColor(ContextCompat.getColor(mActivity, isSubscribe ? R.color.qmp_text_c : R.color.text_color));
    }

    @Override
    public void updateSubscribeNumView(String number) {
        subscribeNumView.setText(number+"人订阅");
    }

    @Override
    public void updateAdapter(ThemeDetailAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateRefresh(boolean isSuccess) {
        // The presenter passes false when a refresh request fails and true after a successful
        // response.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void refreshLayout() {
        // Returns to the top so the first rows are in view, then starts a refresh that runs the
        // same listener as a manual pull.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showThemeFocusFailed(int status, String msg) {
        // Hands the error status and message to the activity's checkPermission with no callback.
        mActivity.checkPermission(status, msg, null);
    }
}
