/*
 * Shows the home news screen as a pager of channel tabs. Each tab is backed by a child fragment
 * chosen by the channel's name. newInstance attaches the presenter, and the first lazy init asks
 * it for the theme list. The answer arrives in showThemeResult, which builds the titles and
 * fragments and then wires the pager and tab strip to them. The selected channels are read from
 * shared preferences under "dynamic_theme_check"; when none are stored, the first nine fetched
 * channels are used. Coming back from the theme editor rebuilds the tabs through updateTheme, and
 * reselecting a tab refreshes the page that is showing.
 */
package com.brisatia.ui.main.homenews;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ThemeListResponseBean;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.adapter.ViewPageStateAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonChildFragment;
import com.brisatia.ui.main.homenews.child.flash.HomeFlashChildFragment;
import com.brisatia.ui.main.homenews.child.kcb.HomeKcbFragment;
import com.brisatia.ui.main.homenews.child.project_news.ProjectNewsFragment;
import com.brisatia.ui.main.homenews.child.prospectus.ProspectusFragment;
import com.brisatia.ui.main.homenews.child.recommend.HomeRecommendChildFragment;
import com.brisatia.ui.main.homenews.child.subscribe.SubscribeFragment;
import com.brisatia.ui.main.homenews.theme.EditThemeSelectionActivity;
import com.brisatia.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsFragment extends BaseFragment implements HomeNewsContact.HomeNewsView {

    @BindView(R.id.homeViewPager)
    ViewPager homeVP;
    @BindView(R.id.search_bar_view)
    LinearLayout mSearchLayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.tab_edit)
    ImageView tabEdit;

    /**
     * Tab titles, index-aligned with mFragmentList; resetData rebuilds both together, so they
     * always have the same length.
     */
    private String[] title;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Name of the tab to select after a build or rebuild. It is matched against title by text, and
     * the first tab is used when no title matches.
     */
    private String mCurrentTabName = "推荐";
    private HomeNewsContact.HomeNewsPresenter mPresenter;
    private ViewPageStateAdapter mViewPagerFragmentAdapter;
    /**
     * Full channel list from the presenter's last answer; resetData uses it only when no stored
     * selection exists.
     */
    private List<ThemeListResponseBean> checkData = new ArrayList<>();
    private long currentTime = 0;
    private final int REQUEST_CODE_EDIT_THEME = 1100;
    private int hotIndex = 0;

    public static HomeNewsFragment newInstance() {
        Bundle arguments = new Bundle();
        HomeNewsFragment fragment = new HomeNewsFragment();
        fragment.setArguments(arguments);
        // The presenter's constructor calls setPresenter on this fragment, so creating it is what
        // sets mPresenter; the local variable is not needed afterwards.
        HomeNewsPresenterImpl presenter = new HomeNewsPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @BindView fields and the search click handler; the returned Unbinder is kept
        // in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        currentTime = System.currentTimeMillis();
        initMsgCount();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void setPresenter(HomeNewsContact.HomeNewsPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only the request starts here; the tabs are filled later, when the presenter calls
        // showThemeResult, either with the list or with an empty list on failure.
        mPresenter.getThemeList();
    }


    @Override
    public void showThemeResult(List<ThemeListResponseBean> themeList) {
        // initData must run before initView, because initView reads the title array and the
        // adapter that initData builds.
        checkData = themeList;
        initData();
        initView();
    }

    @CheckLogin
    @OnClick(R.id.search_bar_view)
    void onSearchClick() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }

    private void initData() {
        resetData();
        mViewPagerFragmentAdapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
    }

    private void initView() {
        mSearchLayout.setVisibility(View.VISIBLE);
        homeVP.setAdapter(mViewPagerFragmentAdapter);
        // Setting the limit to the page count keeps every channel page alive once it has been
        // created, instead of recreating pages while swiping.
        homeVP.setOffscreenPageLimit(mFragmentList.size());
        // The tab strip takes its labels from title, so title must match the adapter's page count.
        mTabLayout.setViewPager(homeVP, title);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Remembering the name lets a later rebuild return to the same channel even if its
                // index has changed.
                mCurrentTabName = title[position];
                homeVP.setCurrentItem(position);
            }


            @Override
            public void onTabReselect(int position) {
                // Tapping the tab that is already selected reloads that page's content.
                refresh();
            }
        });

        tabEdit.setOnClickListener(view -> toEditTheme());

        // Selects the remembered tab by name; for example, with titles ["推荐","电报"] and
        // mCurrentTabName "电报", tab 1 is selected. When no title matches, the first tab is
        // highlighted.
        for (int i = 0; i < title.length; i++) {
            if (TextUtils.equals(mCurrentTabName, title[i])){
                mTabLayout.setCurrentTab(i);
                mTabLayout.onPageSelected(i);
                return;
            }
        }
        mTabLayout.onPageSelected(0);

    }

    public void refresh(){
        // With no channels, for example after a failed fetch, there is no page, and
        // get(getCurrentItem()) would throw.
        if (mFragmentList.size() == 0) {
            return;
        }
        // Each child type has its own refreshLayout, so the call is dispatched by the current
        // page's concrete class.
        if (mFragmentList.get(homeVP.getCurrentItem()) instanceof HomeRecommendChildFragment) {
            ((HomeRecommendChildFragment) mFragmentList.get(homeVP.getCurrentItem())).refreshLayout();
        }else if (mFragmentList.get(homeVP.getCurrentItem()) instanceof HomeFlashChildFragment) {
            ((HomeFlashChildFragment) mFragmentList.get(homeVP.getCurrentItem())).refreshLayout();
        }else if (mFragmentList.get(homeVP.getCurrentItem()) instanceof HomeKcbFragment) {
            ((HomeKcbFragment) mFragmentList.get(homeVP.getCurrentItem())).refreshLayout();
        }else if (mFragmentList.get(homeVP.getCurrentItem()) instanceof ProspectusFragment) {
            ((ProspectusFragment) mFragmentList.get(homeVP.getCurrentItem())).refreshLayout();
        }else if (mFragmentList.get(homeVP.getCurrentItem()) instanceof SubscribeFragment) {
            ((SubscribeFragment) mFragmentList.get(homeVP.getCurrentItem())).refreshLayout();
        }else if (mFragmentList.get(homeVP.getCurrentItem()) instanceof ProjectNewsFragment) {
            ((ProjectNewsFragment) mFragmentList.get(homeVP.getCurrentItem())).refreshLayout();
        }else if (mFragmentList.get(homeVP.getCurrentItem()) instanceof HomeCommonChildFragment) {
            // Posted to the pager's queue so that it runs after pending pager work, such as an
            // adapter that was just set; the page index is read when the lambda runs.
            homeVP.post(() -> ((HomeCommonChildFragment) mFragmentList.get(homeVP.getCurrentItem())).refreshLayout(""));
        }
    }

    private void initMsgCount() {
    }

    @CheckLogin
    private void toEditTheme(){
        Intent intent = new Intent(getContext(), EditThemeSelectionActivity.class);
        // onActivityResult looks for 1101 together with result 1201. The transition override must
        // follow the start call to apply to this launch.
        startActivityForResult(intent, 1101);
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only this editor result rebuilds the tabs; if the editor returned a clicked item name,
        // that tab is selected after the rebuild.
        if (requestCode == 1101 && resultCode == 1201) {
            if (data != null && data.hasExtra("clickItemName")) {
                mCurrentTabName = data.getStringExtra("clickItemName");
            }
            updateTheme();
        }else if (requestCode == REQUEST_CODE_EDIT_THEME) {
            mTabLayout.setCurrentTab(hotIndex);
            refresh();
        }else {
            // Any other request falls through to the base fragment handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateTheme() {
        // Rebuilds the tabs from the current stored selection. A new adapter is needed because
        // mFragmentList now holds new fragment instances. The tab listeners set in initView stay
        // attached, so they are not set again here.
        resetData();
        mViewPagerFragmentAdapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
        homeVP.setAdapter(mViewPagerFragmentAdapter);
        homeVP.setOffscreenPageLimit(mFragmentList.size());
        mTabLayout.setViewPager(homeVP, title);

        // Moves the pager and the tab strip together to the remembered channel, then refreshes it
        // so the chosen page reloads.
        for (int i = 0; i < title.length; i++){
            if (TextUtils.equals(mCurrentTabName, title[i])) {
                homeVP.setCurrentItem(i);
                mTabLayout.setCurrentTab(i);
                mTabLayout.onPageSelected(i);
                refresh();
                return;
            }
        }
        // Fallback when the remembered channel is no longer selected: go to the first tab.
        mTabLayout.setCurrentTab(0);
        mTabLayout.onPageSelected(0);
        homeVP.setCurrentItem(0);
        refresh();
    }

    /**
     * 根据选择的content的内容，则创建对应的fragment
     */
    private void resetData() {
        // The stored selection is a JSON array of beans written by the presenter.
        String checkChannel = (String) SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_check", "");
        List<ThemeListResponseBean> checkBean = (List<ThemeListResponseBean>) GsonUtils.jsonToBean(checkChannel, new TypeToken<List<ThemeListResponseBean>>(){}.getType());
        List<ThemeListResponseBean> dataCheck = checkBean;
        // An empty stored selection falls back to the fetched list, capped at nine; for example,
        // 12 channels give tabs for indices 0 to 8. subList returns a view over checkData, not a
        // copy.
        if (checkBean.size() == 0){
            if (checkData.size() > 9){
                dataCheck = checkData.subList(0, 9);
            }else {
                dataCheck = checkData;
            }
        }
        title = new String[dataCheck.size()];
        // The list is cleared and refilled in place; callers create a new adapter afterwards.
        mFragmentList.clear();
        for (int i = 0; i < dataCheck.size(); i++){
            ThemeListResponseBean channelBean = dataCheck.get(i);
            title[i] = channelBean.getName();
            Bundle bundle = new Bundle();
            // "A股" and "科创板" share HomeKcbFragment, which tells them apart by the name passed in.
            // Any name not listed gets the generic child fragment, keyed by its channel id.
            switch (channelBean.getName()) {
                case "推荐":
                    mFragmentList.add(HomeRecommendChildFragment.newInstance());
                    break;
                case "A股":
                case "科创板":
                    mFragmentList.add(HomeKcbFragment.newInstance(channelBean.getName()));
                    break;
                case "电报":
                    mFragmentList.add(HomeFlashChildFragment.newInstance());
                    break;
                case "招股书":
                    mFragmentList.add(ProspectusFragment.newInstance());
                    break;
                case "订阅":
                    mFragmentList.add(SubscribeFragment.newInstance());
                    break;
                case "项目新闻":
                    mFragmentList.add(ProjectNewsFragment.newInstance());
                    break;
                default:
                    mFragmentList.add(HomeCommonChildFragment.newInstance(channelBean.getChannelId(), channelBean.getName()));
                    break;
            }

        }
    }
}
