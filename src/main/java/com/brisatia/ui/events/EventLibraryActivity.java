/*
 * Hosts a tabbed pager of event-list fragments and keeps each tab's filter choices in shared
 * preferences as JSON lists of name/selected entries. onCreate builds the presenter, which hands
 * itself back through setPresenter. The first onResume seeds any missing filter lists (initData)
 * and then builds the fragments and pager (initView). Tapping a fragment's filter button opens a
 * filter view and asks the presenter for the industry tag list. The reply arrives in
 * updateFilterData, which merges it into the stored lists while keeping earlier selections, and
 * hasFilter reads those lists back to tell each fragment whether a filter is active.
 */
package com.brisatia.ui.events;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.filterview.NewFilterView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.events.child.AllFragment;
import com.brisatia.ui.events.child.financ.FinanceFragment;
import com.brisatia.ui.events.child.merge.MergerFragment;

import java.util.ArrayList;
import java.util.List;

public class EventLibraryActivity extends BaseAppCompatActivity implements EventLibraryContract.View {

    @BindView(R.id.tab_header_tablayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindArray(R.array.home_information_item_titles)
    String[] titles;

    private Context context;

    private EventLibraryContract.Presenter mPresenter;

    private ViewPagerFragmentAdapter fragmentAdapter;

    /**
     * Pages handed to the pager adapter, in tab order; the index of each fragment here is the page
     * index that onPageSelected receives.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Each filter view is built on its tab's first filter tap and reused afterwards;
     * updateFilterData refreshes only those already built.
     */
    private NewFilterView financFilterView;
    private NewFilterView abroadFilterView;
    private NewFilterView mergerFilterView;

    /**
     * Page to open first, read from the "event_library_position" intent extra; it defaults to 0,
     * the first page.
     */
    private int position;

    /**
     * Cached hasFilter results per tab, recomputed on filter confirm and on page change before
     * being passed to the fragment.
     */
    private boolean financFilter = false, abroadFilter = false, mergerFilter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_nav_fragment_base);
        ButterKnife.bind(this);
        setImmerseLayout();

        position = getIntent().getIntExtra("event_library_position", 0);

        // The presenter constructor calls setPresenter on this activity, so mPresenter is set once
        // this line returns; onResume depends on that.
        new EventLibraryPresenterImpl(this, DataRepository.getInstance());
    }

    @Override
    public void setPresenter(EventLibraryContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Start and event subscription run on every resume and are undone in onStop, so API
        // replies reach this view only while it is started.
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
        // context is null only before the first resume, so it doubles as a first-run flag:
        // preferences are seeded and the pager built once, not on each return to the activity.
        if (context == null) {
            context = getContext();
            initData();
            initView();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guards against onStop running before a presenter was attached.
        if (mPresenter == null) {
            return;
        }
        mPresenter.stopReceiveDataEvent();
        mPresenter.stop();
    }

    @OnClick(R.id.tab_header_back)
    void back() {
        finish();
    }

    private void initView() {
        Bundle financBundle = new Bundle();
        financBundle.putBoolean("finance_home", true);
        financBundle.putString("finance_from", "finance_from_library");
        FinanceFragment financeFragment = FinanceFragment.newInstance(financBundle);
        // Taps do nothing unless the user is logged in. The view has two sections, each a label
        // followed by the preference key holding its JSON list: industry under qmp_filter_financ,
        // round under qmp_filter_financ_turn. Each tap also re-requests the industry tags so
        // updateFilterData can refresh the list being shown.
        financeFragment.onFilterClick(view -> {
            if (LoginUtils.isLogin(this)) {
                if (financFilterView == null) {
                    financFilterView = new NewFilterView(getContext(), 4, new String[]{"领域", "qmp_filter_financ",
                            "轮次", "qmp_filter_financ_turn"});
                    financFilterView.setOnFilterViewListener(isFilterConfirm -> {
                        if (isFilterConfirm) {
                            // On confirm, the fragment is told whether any entry in either list is
                            // selected, then reloads with the new filter.
                            financFilter = hasFilter("qmp_filter_financ") || hasFilter("qmp_filter_financ_turn");
                            financeFragment.filterResult(financFilter);
                            financeFragment.refreshData();
                        }
                    });
                }
                mPresenter.showUserHangye();
                financFilterView.show();
            }
        });

        Bundle abroadBundle = new Bundle();
        abroadBundle.putString("finance_from", "finance_from_library");
        abroadBundle.putBoolean("finance_home", false);
        FinanceFragment abroadFragment = FinanceFragment.newInstance(abroadBundle);
        // Same flow as the first tab but under the qmp_filter_abroad keys, so the two tabs keep
        // separate selections.
        abroadFragment.onFilterClick(view -> {
            if (LoginUtils.isLogin(this)) {
                if (abroadFilterView == null) {
                    abroadFilterView = new NewFilterView(getContext(), 4, new String[]{"领域", "qmp_filter_abroad",
                            "轮次", "qmp_filter_abroad_turn"});
                    abroadFilterView.setOnFilterViewListener(isFilterConfirm -> {
                        if (isFilterConfirm) {
                            abroadFilter = hasFilter("qmp_filter_abroad") || hasFilter("qmp_filter_abroad_turn");
                            abroadFragment.filterResult(abroadFilter);
                            abroadFragment.refreshData();
                        }
                    });
                }
                mPresenter.showUserHangye();
                abroadFilterView.show();
            }
        });

        Bundle ipoBundle = new Bundle();
        ipoBundle.putString("finance_from", "finance_from_library");
        ipoBundle.putString(AllFragment.ALL_FRAGMENT_TYPE, "IPO动向");
        AllFragment.newInstance(ipoBundle);

        Bundle mergerBundle = new Bundle();
        mergerBundle.putString("finance_from", "finance_from_library");
        MergerFragment mergerFragment = MergerFragment.newInstance(mergerBundle);
        mergerFragment.onFilterClick(new View.OnClickListener() {
            @Override
            @CheckLogin
            public void onClick(View v) {
                if (mergerFilterView == null) {
                    mergerFilterView = new NewFilterView(getContext(), 0, new String[]{"领域", "qmp_filter_merger",
                            "国家", "qmp_filter_merger_area"});
                    mergerFilterView.setOnFilterViewListener(isFilterConfirm -> {
                        if (isFilterConfirm) {
                            mergerFilter = hasFilter("qmp_filter_merger") || hasFilter("qmp_filter_merger_area");
                            mergerFragment.filterResult(mergerFilter);
                            mergerFragment.refreshData();
                        }
                    });
                }
                mPresenter.showUserHangye();
                mergerFilterView.show();
            }
        });

        mFragmentList.add(financeFragment);
        mFragmentList.add(abroadFragment);

        fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // Keeps up to two pages on each side of the current one alive instead of the default one.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // When a page is shown, its fragment's filter indicator is recomputed from the
                // stored lists, so it matches whatever selections are saved under that tab's keys.
                if (i == 0) {
                    financFilter = hasFilter("qmp_filter_financ") || hasFilter("qmp_filter_financ_turn");
                    financeFragment.filterResult(financFilter);
                } else if (i == 1) {
                    abroadFilter = hasFilter("qmp_filter_abroad") || hasFilter("qmp_filter_abroad_turn");
                    abroadFragment.filterResult(abroadFilter);
                } else if (i == 3) {
                    mergerFilter = hasFilter("qmp_filter_merger") || hasFilter("qmp_filter_merger_area");
                    mergerFragment.filterResult(mergerFilter);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Selecting page 0 on a freshly set up pager does not fire onPageSelected, so the first
        // tab's filter state is applied directly on the next lines.
        viewPager.setCurrentItem(position);
        financFilter = hasFilter("qmp_filter_financ") || hasFilter("qmp_filter_financ_turn");
        financeFragment.filterResult(financFilter);
    }

    /**
     * Returns the activity itself; the filter views are created with it.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The first reply, when no source list is stored, seeds the source and all three industry
     * lists with the server's data as is. Later replies act only when their JSON differs from the
     * stored source: each industry list is rebuilt from the new data, with names that were
     * selected before marked again. Any filter view already built then reloads its section 0.
     */
    @Override
    public void updateFilterData(List<ShowUserHangyeResponseBean> data) {
        String receive = GsonUtils.beanToJson(data);
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_source", ""))) {
            SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_source", receive);
            SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_financ", receive);
            SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_abroad", receive);
            SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_merger", receive);
        } else {
            String old = (String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_source", "");
            if (!receive.equals(old)) {
                String financStr = checkList((String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_financ", ""), data);
                String abroadStr = checkList((String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_abroad", ""), data);
                String mergerStr = checkList((String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_merger", ""), data);
                SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_financ", financStr);
                SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_abroad", abroadStr);
                SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_merger", mergerStr);
                if (financFilterView != null) {
                    financFilterView.updateAdapterData(0, "qmp_filter_financ");
                }
                if (abroadFilterView != null) {
                    abroadFilterView.updateAdapterData(0, "qmp_filter_abroad");
                }
                if (mergerFilterView != null) {
                    mergerFilterView.updateAdapterData(0, "qmp_filter_merger");
                }
            }
        }
    }

    //初始化数据
    private void initData() {
        // Industry tags come from the server and are fetched here only when none are stored; round
        // and country lists are seeded locally from resources.
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_source", ""))) {
            mPresenter.showUserHangye();
        }
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_financ_turn", ""))) {
            initTurn("qmp_filter_financ_turn");
        }
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_abroad_turn", ""))) {
            initTurn("qmp_filter_abroad_turn");
        }
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("qmp_filter_merger_area", ""))) {
            initArea("qmp_filter_merger_area");
        }
    }

    /**
     * Parses the stored list and a copy of now, made by a JSON round trip so the three calls from
     * updateFilterData never change the shared input. Each old entry with selected 1 marks
     * same-name entries in the copy. Example: old [A:1, B:0], now [A:0, B:0, C:0] gives [A:1, B:0,
     * C:0]; old names missing from now are dropped.
     */
    private String checkList(String old, List<ShowUserHangyeResponseBean> now) {
        List<ShowUserHangyeResponseBean> oldData = GsonUtils.jsonToBean(old, new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        List<ShowUserHangyeResponseBean> newData = GsonUtils.jsonToBean(GsonUtils.beanToJson(now), new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        for (ShowUserHangyeResponseBean bean : oldData) {
            if (bean.getSelected() == 1) {
                repleaseBean(bean.getName(), newData);
            }
        }
        return GsonUtils.beanToJson(newData);
    }

    /**
     * Matches on name and sets selected to 1 on every matching entry, duplicates included.
     */
    private void repleaseBean(String id, List<ShowUserHangyeResponseBean> data) {
        for (ShowUserHangyeResponseBean bean : data) {
            if (bean.getName().equals(id)) {
                bean.setSelected(1);
            }
        }
    }

    /**
     * Stores every name from the filter_turn array as an unselected entry. Callers do this only
     * when the key is empty, so saved selections are never overwritten.
     */
    private void initTurn(String key) {
        String[] strings = getResources().getStringArray(R.array.filter_turn);
        List<ShowUserHangyeResponseBean> data = new ArrayList<>();
        for (String string : strings) {
            data.add(new ShowUserHangyeResponseBean(string, 0));
        }
        SharedPreferencesData.getSharedPreferencesData().putData(key, GsonUtils.beanToJson(data));
    }

    /**
     * Same as initTurn but with the filter_area array, used for the country section.
     */
    private void initArea(String key) {
        String[] strings = getResources().getStringArray(R.array.filter_area);
        List<ShowUserHangyeResponseBean> data = new ArrayList<>();
        for (String string : strings) {
            data.add(new ShowUserHangyeResponseBean(string, 0));
        }
        SharedPreferencesData.getSharedPreferencesData().putData(key, GsonUtils.beanToJson(data));
    }

    /**
     * True when the JSON list under the given key has at least one entry with selected 1; a
     * missing or empty value gives false.
     */
    private boolean hasFilter(String type) {
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(type, ""))) {
            return false;
        }
        List<ShowUserHangyeResponseBean> data = GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(type, ""),
                new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType());
        for (ShowUserHangyeResponseBean bean : data) {
            if (bean.getSelected() == 1) return true;
        }
        return false;
    }
}
