/*
 * Acts as the passive view of the media theme contract. onCreateView inflates the layout and binds
 * the annotated views. onViewCreated hands the fragment arguments to the presenter, sets up the
 * refresh header, list and toolbar, requests the theme detail and starts an automatic refresh. The
 * refresh listener turns each pull into a presenter refresh, and the presenter answers through the
 * update methods: title, description, subscribe button, adapter and stopping the refresh. An app
 * bar offset listener switches the toolbar title, the status bar color and the toolbar alpha as
 * the header collapses.
 */
package com.brisatia.ui.media_theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediaThemeFragment extends BaseFragment implements MediaThemeContract.View {
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.theme_detail_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.theme_header_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.theme_detail_icon)
    CustomIconView mIconView;
    @BindView(R.id.theme_toolbar_back)
    ImageView backView;
    @BindView(R.id.theme_toolbar_title)
    CustomTextView titleView;
    @BindView(R.id.theme_detail_title)
    CustomTextView detailTitleView;
    @BindView(R.id.theme_detail_content)
    TextView contentView;
    @BindView(R.id.theme_detail_subscribe)
    TextView subscribeView;
    @BindView(R.id.theme_detail_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.theme_detail_recycler)
    RecyclerView mRecyclerView;

    private MediaThemeContract.Presenter mPresenter;

    /**
     * The bundle becomes the fragment arguments, which onViewCreated passes to the presenter,
     * where the media source id is read from it.
     */
    public static MediaThemeFragment newInstance(Bundle bundle) {
        MediaThemeFragment fragment = new MediaThemeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_theme, container, false);
        // Keeps the binding in the inherited mUnbinder field so the bound views can be released
        // later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the id must be set before getThemeDetail uses it. initView must run
        // before startRefresh because the refresh listener installed there is what turns
        // autoRefresh into a presenter refresh request.
        mPresenter.setExtra(getArguments());
        initView();
        mPresenter.getThemeDetail();
        startRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Every pull-to-refresh, and every autoRefresh, ends up in refreshInformation, which
        // rebuilds the request and creates the adapter on its first run.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshInformation());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Makes the toolbar the activity's support action bar, so the bar is drawn by this
        // fragment's layout.
        mActivity.setSupportActionBar(mToolbar);
        //设置appbar滑动监听，更改顶部text样式
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The header counts as collapsed once the offset is within one toolbar height of full
            // collapse. For example, with a scroll range of 500 and a toolbar of 100 the threshold
            // is -400: an offset of -450 shows the toolbar title and a white status bar, while
            // -200 hides the title and gives a black status bar.
            titleView.setVisibility(verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ? View.VISIBLE : View.GONE);
            // ImmersionBar is set up again on every offset change, so the status bar color follows
            // the collapse state as it changes.
            ImmersionBar.with(mActivity).statusBarColor(verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ? R.color.white : R.color.black).navigationBarWithKitkatEnable(true).navigationBarWithEMUI3Enable(true).autoNavigationBarDarkModeEnable(true, 0.2f).statusBarDarkFont(true).fitsSystemWindows(false).init();
            // Alpha is the offset as a share of the distance to the threshold. With a threshold of
            // -400, an offset of 0 gives 0, -200 gives 0.5 and -400 gives 1.
            mToolbar.setAlpha((float) verticalOffset / (-appBarLayout.getTotalScrollRange() + mToolbar.getHeight()));
        });
    }

    /**
     * Both back buttons, in the expanded header and in the toolbar, close the whole host activity.
     */
    @OnClick({R.id.theme_detail_back, R.id.theme_toolbar_back})
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.theme_detail_subscribe)
    void onSubscribeClick() {
        // The presenter decides between subscribe and unsubscribe from its own stored state, not
        // from the button text.
        mPresenter.themeFocus();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Exposes the presenter to the base fragment as a plain BasePresenter.
        return mPresenter;
    }

    @Override
    public void setPresenter(MediaThemeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTitleView(String title, String logo) {
        // The same title goes to the toolbar title shown when collapsed and to the large header
        // title.
        titleView.setText(title);
        detailTitleView.setText(title);
        // The icon view is configured as a person icon with the logo image and the title text,
        // then shown.
        mIconView.setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).setIconIv(logo).setText(title).show();
    }

    @Override
    public void updateContentView(String description) {
        contentView.setText(description);
    }

    @Override
    public void updateSubscribeView(boolean isSubscribe) {
        // Subscribed shows "已订阅" on the qmp_text_c color; not subscribed shows "订阅" on the
        // text_color color.
        subscribeView.setText(isSubscribe ? "已订阅" : "订阅");
        subscribeView.setBackgroundColor(ContextCompat.getColor(mActivity, isSubscribe ? R.color.qmp_text_c : R.color.text_color));
    }

    @Override
    public void updateAdapter(MediaThemeAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void stopRefresh(boolean b) {
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public void startRefresh() {
        // Scrolls the list back to its first row, then lets the refresh layout run its refresh,
        // which fires the refresh listener.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showThemeFocusFailed(int errorCode, String msg) {
        // Passes the error code and message on to the host activity's checkPermission, with no
        // third argument.
        mActivity.checkPermission(errorCode, msg, null);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The presenter uses this list to attach the empty view and the load-more listener to its
        // adapter.
        return mRecyclerView;
    }
}
