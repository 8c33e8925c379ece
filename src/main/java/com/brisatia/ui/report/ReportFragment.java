/*
 * Shows the report home page: a grid of shortcut entries on top, a search bar, and a tab strip
 * over a pager with one child page per report category. Categories are read from a JSON list saved
 * in preferences under report_type_source. The presenter refreshes that store and then calls
 * updateReportCategoryList, which rebuilds the titles, pages and adapter. The edit screen can
 * change the categories; when it returns, the fragment reloads the list into the existing adapter
 * and reselects a tab by name.
 */
package com.brisatia.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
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
import com.brisatia.common.bean.response.ShowReportCategoryResponseBean;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.adapter.ViewPageStateAdapter;
import com.brisatia.ui.report.child.ReportChildFragment;
import com.brisatia.ui.report_choose.ReportChooseActivity;
import com.brisatia.ui.report_collect.ReportCollectActivity;
import com.brisatia.ui.report_edit.ReportEditActivity;
import com.brisatia.ui.report_local.ReportLocalActivity;
import com.brisatia.ui.report_search.ReportSearchActivity;
import com.brisatia.ui.report_subscribe.ReportSubscribeActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment implements ReportContract.View {
    @BindView(R.id.search_text)
    TextView searchTv;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.report_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.report_header)
    RecyclerView headerRv;

    /**
     * Set through setPresenter; initView and initData dereference it, so it must be set before
     * onViewCreated runs.
     */
    private ReportContract.Presenter mPresenter;

    /**
     * Holds one child page per category, index-aligned with title; resetData clears and refills it
     * in place rather than replacing it.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Tab names in category order, where title[i] labels mFragmentList.get(i); null until the
     * first resetData.
     */
    private String[] title;

    /**
     * Name of the tab to restore after the edit screen returns. It is set when a tab is tapped,
     * when edit opens, or from the edit result, and matching by name survives reordering.
     */
    private String mCurrentTabName;

    /**
     * Null until the first updateReportCategoryList; updateTheme uses that to choose between a
     * full rebuild and a refresh.
     */
    private ViewPageStateAdapter mViewPagerFragmentAdapter;

    public static ReportFragment newInstance() {
        Bundle args = new Bundle();
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);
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
        // Four spans, so the four header entries the presenter supplies fill one row.
        headerRv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        headerRv.setAdapter(mPresenter.getHeaderAdapter());
        searchTv.setText("搜索报告");
    }

    private void initData() {
        mPresenter.showReportCategory();
    }

    @CheckLogin
    @OnClick(R.id.tab_edit)
    void onEditClick() {
        // Swipes do not update mCurrentTabName, so the current page is read here. The checks cover
        // title still being null before categories load, and a pager index beyond the list.
        if (title != null && mViewPager.getCurrentItem() < title.length) {
            mCurrentTabName = title[mViewPager.getCurrentItem()];
        }
        Intent intent = new Intent(mActivity, ReportEditActivity.class);
        // Request code 1121 marks this launch; onActivityResult reloads only when it comes back
        // with result code 1221.
        startActivityForResult(intent, 1121);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request and result combination goes to the superclass unchanged.
        if (requestCode == 1121 && resultCode == 1221) {
            if (null != data && !TextUtils.isEmpty(data.getStringExtra("clickItemName"))) {
                // Without a tapped name (only the order changed), the tab viewed before the edit
                // is kept and reselected if it still exists.
                mCurrentTabName = data.getStringExtra("clickItemName");
            }
            updateTheme();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateTheme() {
        // Both paths first reload title and mFragmentList from preferences.
        resetData();
        if (mViewPagerFragmentAdapter == null) {//适配器尚未创建时，重建界面
            updateReportCategoryList();
            return;
        }
        mViewPagerFragmentAdapter.notifyDataSetChanged();
        // A limit equal to the page count keeps every category page alive on either side of the
        // current one; with 6 categories, all 6 pages are retained.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mSlidingTabLayout.setViewPager(mViewPager, title);
        int i = 0;
        // Reselects the remembered tab by name: if it moved from position 0 to 3 during the edit,
        // position 3 is selected.
        for (; i < title.length; i++) {
            if (TextUtils.equals(mCurrentTabName, title[i])) {
                mSlidingTabLayout.onPageSelected(i);
                mViewPager.setCurrentItem(i);
                return;
            }
        }
        // Falls back to the first tab, scrolling the strip to its start, when the remembered name
        // is null or no longer present.
        mSlidingTabLayout.onPageSelected(0);
        mViewPager.setCurrentItem(0);
        mSlidingTabLayout.scrollTo(0, 0);
    }

    @CheckLogin
    @OnClick(R.id.search_bar_view)
    void onSearchClick() {
        Intent intent = new Intent(mActivity, ReportSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void setPresenter(ReportContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @CheckLogin
    @Override
    public void toCollection() {
        Intent intent = new Intent(mActivity, ReportCollectActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toSubscribe() {
        Intent intent = new Intent(mActivity, ReportSubscribeActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toChoose() {
        Intent intent = new Intent(mActivity, ReportChooseActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toHistory() {
        Intent intent = new Intent(mActivity, ReportLocalActivity.class);
        startActivity(intent);
    }

    @Override
    public void updateReportCategoryList() {
        resetData();
        // A fresh adapter over the refilled list; using the child fragment manager ties the pages
        // to this fragment.
        mViewPagerFragmentAdapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
        resetView();
    }

    private void resetView() {
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mSlidingTabLayout.setViewPager(mViewPager, title);
        // Tapping a tab records its name for a later edit and moves the pager there.
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mCurrentTabName = title[position];
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Marks the first tab selected after each full rebuild.
        mSlidingTabLayout.onPageSelected(0);
    }

    private void resetData() {
        // The stored value is the JSON list written by
        // ReportPresenterImpl.showReportCategorySuccess.
        String reportTypeSource = (String) SharedPreferencesData.getSharedPreferencesData().getData("report_type_source", "");
        List<ShowReportCategoryResponseBean.ListBean> beanList = (List<ShowReportCategoryResponseBean.ListBean>) GsonUtils.jsonToBean(reportTypeSource, new TypeToken<List<ShowReportCategoryResponseBean.ListBean>>() {}.getType());
        // title and mFragmentList are rebuilt together so their indices stay in step.
        title = new String[beanList.size()];
        mFragmentList.clear();
        for (int i = 0; i < beanList.size(); i++) {
            ShowReportCategoryResponseBean.ListBean bean = beanList.get(i);
            title[i] = bean.getName();
            // Each page is created with its category's flag and content category.
            mFragmentList.add(ReportChildFragment.newInstance(bean.getCategoryFlag(), bean.getContentCategory()));
        }
    }
}
