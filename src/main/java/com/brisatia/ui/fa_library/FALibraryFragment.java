/*
 * Shows a pull-to-refresh list of FA entries with a three-header filter panel, and leaves all
 * loading to a presenter through FALibraryContract. When the view is created it starts a refresh
 * and asks the presenter for industry options. Once those arrive through updateFilterView, the
 * panel is built from them plus stage, area and year lists prepared locally. Every refresh sends
 * the presenter four filter strings, which are rebuilt from the selected items each time the panel
 * is confirmed.
 */
package com.brisatia.ui.fa_library;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.filterview.top.TopFilterBean;
import com.brisatia.common.components.filterview.top.TopFilterView;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FALibraryFragment extends BaseFragment implements FALibraryContract.View {

    @BindView(R.id.fa_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.filter_content_header)
    LinearLayout filterHeader;
    @BindView(R.id.filter_content_header1)
    LinearLayout filterHeader1;
    @BindView(R.id.filter_content_header2)
    LinearLayout filterHeader2;
    @BindView(R.id.filter_content_header3)
    LinearLayout filterHeader3;
    @BindView(R.id.filter_content_header_image1)
    ImageView headerImage1;
    @BindView(R.id.filter_content_header_text1)
    TextView headerText1;
    @BindView(R.id.filter_content_header_image2)
    ImageView headerImage2;
    @BindView(R.id.filter_content_header_text2)
    TextView headerText2;
    @BindView(R.id.filter_content_header_image3)
    ImageView headerImage3;
    @BindView(R.id.filter_content_header_text3)
    TextView headerText3;
    /**
     * Assigned only through setPresenter. initData uses this field, so it must be set before the
     * view is created.
     */
    private FALibraryContract.Presenter mPresenter;
    /**
     * Records which header's panel is open: 0 means none, and 1 to 3 mean headers one to three.
     * updateHeaderView styles the headers from this value.
     */
    private int showState = 0;
    /**
     * Stays null until the industry options arrive in updateFilterView, so header taps before then
     * do nothing.
     */
    private TopFilterView filterView;
    private List<ShowUserHangyeResponseBean> stageList;
    private List<ShowUserHangyeResponseBean> areaList;
    private List<ShowUserHangyeResponseBean> openTimeList;
    /**
     * These are the filter strings passed to getFaList. They are null until the first confirm, and
     * afterwards each holds a bar-joined list of selected names or is empty.
     */
    private String area;
    private String tzJieduan;
    private String openTime;
    private String industry;
    private List<ShowUserHangyeResponseBean> industryList;

    public static FALibraryFragment newInstance() {
        Bundle args = new Bundle();
        FALibraryFragment fragment = new FALibraryFragment();
        fragment.setArguments(args);
        // The presenter is not stored here; mPresenter is filled only when setPresenter is called
        // with it.
        new FALibraryPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_fa_library, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData, because the startRefresh call in initData depends on
        // the refresh listener that initView installs to fetch the list.
        initView();
        initData();
    }

    @Override
    public void setPresenter(FALibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initData() {
        // Fires the refresh listener, which calls getFAList with all four filter values still
        // null.
        startRefresh();
        mPresenter.showUserHangye();
        // The stage, area and year lists are read only when updateFilterView builds the panel, so
        // they must exist before the industry options come back.
        stageList = initBaseFilter(R.array.agency_invest_stage);
        areaList = initBaseFilter(R.array.agency_area);
        openTimeList = initTimeFilter();
    }

    /**
     * Lists years from the current one down to 2013, newest first, then adds one closing entry
     * labelled with 2012; every entry starts unselected (0). For a current year Y, this gives Y −
     * 2012 year entries plus the closing one. For example, Y = 2015 gives 2015, 2014, 2013 and the
     * 2012 entry.
     */
    private List<ShowUserHangyeResponseBean> initTimeFilter() {
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        int start = Calendar.getInstance().get(Calendar.YEAR);
        int end = 2012;
        while (start > end) {
            list.add(new ShowUserHangyeResponseBean(String.valueOf(start--), 0));
        }
        list.add(new ShowUserHangyeResponseBean("2012以前", 0));
        return list;
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Every pull-down or autoRefresh fetches again with the current filter values.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getFAList());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        filterHeader.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Toggles the panel for header one. Tapping an open header closes it; otherwise the panel
     * opens scrolled to group 0, even if another header's panel was open. Headers two and three
     * repeat this with states 2 and 3 and groups 1 and 2.
     */
    @OnClick(R.id.filter_content_header1)
    void onHeader1Click() {
        if (filterView != null) {
            if (showState == 1) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 1;
                filterView.show();
                filterView.scrollTo(0);
            }
            updateHeaderView();
        }
    }

    @OnClick(R.id.filter_content_header2)
    void onHeader2Click() {
        if (filterView != null) {
            if (showState == 2) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 2;
                filterView.show();
                filterView.scrollTo(1);
            }
            updateHeaderView();
        }
    }

    @OnClick(R.id.filter_content_header3)
    void onHeader3Click() {
        if (filterView != null) {
            if (showState == 3) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 3;
                filterView.show();
                filterView.scrollTo(2);
            }
            updateHeaderView();
        }
    }

    /**
     * Passes the filters in the contract's order: area, investment stage, year, industry.
     */
    private void getFAList() {
        mPresenter.getFaList(area, tzJieduan, openTime, industry);
    }

    /**
     * Called with the industry options; each call replaces the list and builds a new panel around
     * it.
     */
    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> responseBeans) {
        industryList = responseBeans;
        initFilterView();
    }

    private void initFilterView() {
        // The groups are in the order industry, stage, area, year, so the header scroll targets 0,
        // 1 and 2 reach industry, stage and area.
        filterView = new TopFilterView(mActivity, 4, 2,
                new TopFilterBean("服务领域", industryList),
                new TopFilterBean("服务阶段", stageList),
                new TopFilterBean("总部地区", areaList),
                new TopFilterBean("成立时间", openTimeList)
        );
        // Places the panel below the header row plus 44 dp. The header height is read at this
        // moment and is 0 if the row has not been laid out yet.
        filterView.setMarginTop(filterHeader.getHeight()
                + BasicUtils.getBasicUtils().convertDpToPixel(44));
        // Relabels a header with a group's selected count; for example, 2 picks in group 1 shows
        // the stage label followed by (2), and a count of 0 restores the bare label. Indexes 2 and
        // above all go to the third header, so it shows whichever count was reported last.
        filterView.setUpdateHeadViewListener((index, count) -> {
            switch (index) {
                case 0:
                    if (count == 0) {
                        headerText1.setText("领域");
                    } else {
                        headerText1.setText("领域(" + count + ")");
                    }
                    break;
                case 1:
                    if (count == 0) {
                        headerText2.setText("阶段");
                    } else {
                        headerText2.setText("阶段(" + count + ")");
                    }
                    break;
                default:
                    if (count == 0) {
                        headerText3.setText("更多");
                    } else {
                        headerText3.setText("更多(" + count + ")");
                    }
                    break;
            }
        });
        // Only when isConfirm is true are the filters rebuilt and a refresh started; otherwise the
        // earlier filter values remain. In both cases showState returns to 0 and all headers take
        // the closed style.
        filterView.setOnFilterViewListener(isConfirm -> {
            if (isConfirm) {
                // Joins the names of items with selected == 1 using '|' and removes the trailing
                // bar. For example, picks A and C give "A|C|" and then "A|C"; with no picks the
                // value stays empty rather than null. Area, stage and year follow the same steps.
                industry = "";
                for (ShowUserHangyeResponseBean responseBean : industryList) {
                    if (responseBean.getSelected() == 1) {
                        industry += responseBean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(industry)) {
                    industry = industry.substring(0, industry.length() - 1);
                }
                area = "";
                for (ShowUserHangyeResponseBean responseBean : areaList) {
                    if (responseBean.getSelected() == 1) {
                        area += responseBean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(area)) {
                    area = area.substring(0, area.length() - 1);
                }
                tzJieduan = "";
                for (ShowUserHangyeResponseBean responseBean : stageList) {
                    if (responseBean.getSelected() == 1) {
                        tzJieduan += responseBean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(tzJieduan)) {
                    tzJieduan = tzJieduan.substring(0, tzJieduan.length() - 1);
                }
                openTime = "";
                for (ShowUserHangyeResponseBean responseBean : openTimeList) {
                    if (responseBean.getSelected() == 1) {
                        openTime += responseBean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(openTime)) {
                    openTime = openTime.substring(0, openTime.length() - 1);
                }
                // Goes through autoRefresh, so the refresh listener fetches the list with the new
                // filters.
                startRefresh();
            }
            showState = 0;
            updateHeaderView();
        });
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isRefreshSuccess) {
        // Ends the refresh animation and tells the header whether loading succeeded.
        mSmartRefreshLayout.finishRefresh(isRefreshSuccess);
    }

    @Override
    public void updateAdapter(FaLibraryAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Wraps each string of the array resource in an unselected item, keeping resource order.
     */
    private List<ShowUserHangyeResponseBean> initBaseFilter(int resId) {
        String[] strings = getResources().getStringArray(resId);
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        for (String string : strings) {
            list.add(new ShowUserHangyeResponseBean(string, 0));
        }
        return list;
    }

    /**
     * Gives the open header the primary colour and an up arrow, and gives the others the secondary
     * colour and a down arrow. In state 0 all three look closed, and values outside 0 to 3 change
     * nothing.
     */
    private void updateHeaderView() {
        switch (showState) {
            case 1:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_up);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                break;
            case 2:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_up);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                break;
            case 3:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_up);
                break;
            case 0:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                break;
        }
    }
}
