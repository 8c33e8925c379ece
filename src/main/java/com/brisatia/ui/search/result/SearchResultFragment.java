/*
 * Hosts a tabbed search-results screen made of a ViewPager of child fragments and a
 * SlidingTabLayout whose labels come from a string array resource. The search text arrives through
 * the arguments that newInstance sets, and it is read once the view exists. updateSearchValue can
 * replace the text later, and it forwards the new value only to the page on screen. The presenter
 * is injected through setPresenter and handed back to the base class through getPresenter. Views
 * are bound in onCreateView, so every method that touches viewPager depends on that step having
 * run.
 */
package com.brisatia.ui.search.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.search.SearchContract;
import com.brisatia.ui.search.agency.SearchItemAgencyFragment;
import com.brisatia.ui.search.all.SearchItemAllFragment;
import com.brisatia.ui.search.company.SearchItemCompanyFragment;
import com.brisatia.ui.search.news.SearchItemNewsFragment;
import com.brisatia.ui.search.person.SearchItemPersonFragment;
import com.brisatia.ui.search.project.SearchItemProjectFragment;
import com.brisatia.ui.search.report.SearchItemReportFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment implements SearchContract.ResultView {

    /**
     * Set by the presenter's constructor through setPresenter, and null until then; getPresenter
     * returns whatever is held.
     */
    private SearchContract.ResultPresenter mPresenter;

    @BindView(R.id.searchViewPager)
    ViewPager viewPager;
    @BindView(R.id.search_result_tab_layout)
    SlidingTabLayout mTabLayout;
    /**
     * Tab labels in pager order; their count and order must match mFragmentList so that each label
     * sits over the right page.
     */
    @BindArray(R.array.search_result_titles)
    String[] titles;

    /**
     * Latest search text; null when the argument was absent, which getSearchValue turns into an
     * empty string.
     */
    private String mSearchValue;
    private SearchItemAllFragment allFragment;
    private SearchItemProjectFragment projectFragment;
    private SearchItemAgencyFragment agencyFragment;
    private SearchItemPersonFragment personFragment;
    private SearchItemNewsFragment newsFragment;
    private SearchItemCompanyFragment companyFragment;
    private SearchItemReportFragment reportFragment;

    /**
     * Pages in tab order: index 0 holds allFragment and index 6 holds reportFragment, the same
     * positions that updateSearchValue switches on.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Stores the text under the key that onViewCreated reads back, so the value travels with the
     * fragment's arguments when the fragment is recreated.
     */
    public static SearchResultFragment newInstance(String searchValue) {

        Bundle args = new Bundle();
        args.putString("search_item_all_search", searchValue);

        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        // The unbinder goes into mUnbinder, inherited from BaseFragment; calling its unbind sets
        // viewPager and mTabLayout back to null, which updateSearchValue checks for.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read after the view exists, just before initView; if getArguments is null, the value
        // stays null.
        mSearchValue = this.getArguments() != null ? this.getArguments().getString("search_item_all_search") : null;
        initView();
    }

    /**
     * Fills the page list in the same order as titles and as the updateSearchValue switch, then
     * connects the adapter, the pager and the tab strip.
     */
    private void initView() {
        mFragmentList.add(allFragment);
        mFragmentList.add(projectFragment);
        mFragmentList.add(agencyFragment);
        mFragmentList.add(personFragment);
        mFragmentList.add(newsFragment);
        mFragmentList.add(companyFragment);
        mFragmentList.add(reportFragment);

        ViewPagerFragmentAdapter viewPagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        // With seven pages, a limit of 7 keeps every page attached, so switching tabs does not
        // rebuild page views.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setCurrentItem(0);
        mTabLayout.setViewPager(viewPager, titles);
        // Selects tab 0 in the strip so that its highlight matches the page chosen just above.
        mTabLayout.onPageSelected(0);
    }

    @Override
    public void setPresenter(SearchContract.ResultPresenter presenter) {
        mPresenter = presenter;
    }


    /**
     * Never returns null: null and empty text both give an empty string.
     */
    public String getSearchValue() {
        return TextUtils.isEmpty(mSearchValue) ? "" : mSearchValue;
    }

    /**
     * When the views are not bound, the call is dropped without storing the value. Otherwise the
     * value is stored and sent only to the fragment at the current index, so the other pages keep
     * their previous text.
     */
    public void updateSearchValue(String searchValue) {
        if (viewPager == null) {
            return;
        }
        mSearchValue = searchValue;
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (allFragment != null) {
                    allFragment.updateSearchValue(searchValue);
                }
                break;
            case 1:
                if (projectFragment != null) {
                    projectFragment.updateSearchValue(searchValue);
                }
                break;
            case 2:
                if (agencyFragment != null) {
                    agencyFragment.updateSearchValue(searchValue);
                }
                break;
            case 3:
                if (personFragment != null) {
                    personFragment.updateSearchValue(searchValue);
                }
                break;
            case 4:
                if (newsFragment != null) {
                    newsFragment.updateSearchValue(searchValue);
                }
                break;
            case 5:
                if (companyFragment != null) {
                    companyFragment.updateSearchValue(searchValue);
                }
                break;
            case 6:
                if (reportFragment != null) {
                    reportFragment.updateSearchValue(searchValue);
                }
                break;
        }
    }

    /**
     * Selects a page by its tab position, from 0 to 6; it requires viewPager to be bound.
     */
    public void updateViewPager(int position) {
        viewPager.setCurrentItem(position);
    }
}
