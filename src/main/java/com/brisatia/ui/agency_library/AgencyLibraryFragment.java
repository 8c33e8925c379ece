/*
 * Shows a pull-to-refresh list of agencies with a four-tab filter header above it. A popup
 * TopFilterView holds six option groups. After the views are bound, initView wires the
 * pull-to-refresh to getAgencyList, and initData starts a refresh and builds five of the option
 * lists locally. The industry list arrives later through updateFilterView, which is also what
 * creates the popup. Confirming in the popup joins each group's selected names with "|" into six
 * filter fields, then refreshes, so the next getAgencyList call sends them to the presenter. The
 * open-tab index showState is shared by the four header click handlers, the popup's close callback
 * and updateHeaderView.
 */
package com.brisatia.ui.agency_library;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class AgencyLibraryFragment extends BaseFragment implements AgencyLibraryContract.View {

    /**
     * Assigned only in setPresenter; initData, getAgencyList and getPresenter all read it, so it
     * must be set before onViewCreated runs.
     */
    private AgencyLibraryContract.Presenter mPresenter;

    @BindView(R.id.agency_recyclerview)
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
    @BindView(R.id.filter_content_header4)
    LinearLayout filterHeader4;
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
    @BindView(R.id.filter_content_header_image4)
    ImageView headerImage4;
    @BindView(R.id.filter_content_header_text4)
    TextView headerText4;
    //当前展开的筛选头，0 表示都未展开
    private int showState = 0;
    /**
     * Each holds the chosen option names of one group joined by "|", or "" when none were chosen
     * at the last confirm. All are null until the first confirm, so the first load passes nulls to
     * the presenter.
     */
    private String jgType, area, tzJieduan, openTime, industry, moneyType;
    /**
     * Each bean's selected flag (1 means chosen) is what the confirm handler reads; industryList
     * is null until updateFilterView runs.
     */
    private List<ShowUserHangyeResponseBean> industryList, typeList, areaList, openTimeList, stageList, moneyTypeList;

    /**
     * Stays null until updateFilterView builds it, so the header clicks do nothing before the
     * industry options arrive.
     */
    private TopFilterView filterView;

    /**
     * The presenter is constructed with the repository and this fragment but not stored here. The
     * fragment's mPresenter is filled only when setPresenter is called.
     */
    public static AgencyLibraryFragment newInstance() {
        Bundle args = new Bundle();
        AgencyLibraryFragment fragment = new AgencyLibraryFragment();
        fragment.setArguments(args);
        new AgencyLibraryPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency_library, container, false);
        // Binding must happen here, before onViewCreated, because initView and initData
        // dereference the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so the refresh listener is attached before initData's
        // autoRefresh fires it and reaches getAgencyList.
        initView();
        initData();
    }

    private void initData() {
        showRefreshLayout();
        // Industry options are not built here; industryList is set only when updateFilterView is
        // called.
        mPresenter.showUserHangye();
        typeList = initBaseFilter(R.array.agency_type);
        stageList = initBaseFilter(R.array.agency_invest_stage);
        moneyTypeList = initBaseFilter(R.array.agency_currency);
        areaList = initBaseFilter(R.array.agency_area);
        openTimeList = initTimeFilter();

    }

    /**
     * Lists years from the current one down to 2012 inclusive, all unselected, then one catch-all
     * entry for earlier years. With current year Y this gives Y - 2011 year entries plus the final
     * one.
     */
    private List<ShowUserHangyeResponseBean> initTimeFilter() {
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = currentYear; i > 2011; i--) {
            list.add(new ShowUserHangyeResponseBean(String.valueOf(i), 0));
        }
        list.add(new ShowUserHangyeResponseBean("2012以前", 0));
        return list;
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Every pull-down, and every autoRefresh, reloads the list with the filter fields as they
        // currently stand.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getAgencyList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Made visible here because initFilterView uses this header's height for the popup's top
        // margin.
        filterHeader.setVisibility(View.VISIBLE);
    }

    /*
  点击筛选条件首栏目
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

    /*
    点击类型栏目
     */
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

    /*
    点击阶段栏目
    */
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

    /*
      点击更多栏目
       */
    @OnClick(R.id.filter_content_header4)
    void onHeader4Click() {
        if (filterView != null) {
            if (showState == 4) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 4;
                filterView.show();
                filterView.scrollTo(3);
            }
            updateHeaderView();
        }
    }

    /**
     * The arguments follow the presenter's order, in which moneyType comes before openTime, unlike
     * the field declaration. The list jumps to the top so the new results are seen from their
     * start.
     */
    private void getAgencyList() {
        mPresenter.getAgencyList(jgType, area, tzJieduan, moneyType, openTime, industry);
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void setPresenter(AgencyLibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> industryList) {
        this.industryList = industryList;
        initFilterView();
    }

    /**
     * Group order is industry, type, stage, currency, area, open time. The top margin is the
     * filter header's height at call time plus 44 dp converted to pixels.
     */
    private void initFilterView() {
        (filterView = new TopFilterView(mActivity, 4, 3, new TopFilterBean("投资领域", industryList), new TopFilterBean("机构类型", typeList), new TopFilterBean("投资阶段", stageList), new TopFilterBean("币种", moneyTypeList), new TopFilterBean("总部地区", areaList), new TopFilterBean("成立时间", openTimeList)))
                .setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
        // Receives a group position and its checked count. A count of 0 restores the tab's plain
        // label; otherwise the count is appended in parentheses, so 2 checks at position 1 set the
        // second tab to its label plus "(2)".
        filterView.setUpdateHeadViewListener((position, check) -> {
            switch (position) {
                case 0:
                    if (check == 0) {
                        headerText1.setText("领域");
                    } else {
                        headerText1.setText("领域(" + check + ")");
                    }
                    break;
                case 1:
                    if (check == 0) {
                        headerText2.setText("类型");
                    } else {
                        headerText2.setText("类型(" + check + ")");
                    }
                    break;
                case 2:
                    if (check == 0) {
                        headerText3.setText("阶段");
                    } else {
                        headerText3.setText("阶段(" + check + ")");
                    }
                    break;
                // Any position other than 0 to 2 updates the fourth tab, so all later groups share
                // that tab's count.
                default:
                    if (check == 0) {
                        headerText4.setText("更多");
                    } else {
                        headerText4.setText("更多(" + check + ")");
                    }
                    break;
            }
        });
        // On confirm, every group's string is rebuilt from scratch and a refresh is started.
        // Cancel skips straight to closing the header state. For example, industry options A, B, C
        // with A and C selected give industry = "A|C"; no selection gives "".
        filterView.setOnFilterViewListener((isConfirm) -> {
            if (isConfirm) {
                industry = "";
                for (ShowUserHangyeResponseBean item : industryList) {
                    if (item.getSelected() == 1) {
                        industry = industry + item.getName() + "|";
                    }
                }
                // The isEmpty guard keeps substring from being called with end -1 when nothing was
                // selected. Otherwise this drops the trailing "|".
                if (!TextUtils.isEmpty(industry))
                    industry = industry.substring(0, industry.length() - 1);

                jgType = "";
                for (ShowUserHangyeResponseBean item : typeList) {
                    if (item.getSelected() == 1) {
                        jgType = jgType + item.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(jgType))
                    jgType = jgType.substring(0, jgType.length() - 1);
                area = "";
                for (ShowUserHangyeResponseBean item : areaList) {
                    if (item.getSelected() == 1) {
                        area = area + item.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(area))
                    area = area.substring(0, area.length() - 1);
                tzJieduan = "";
                for (ShowUserHangyeResponseBean item : stageList) {
                    if (item.getSelected() == 1) {
                        tzJieduan = tzJieduan + item.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(tzJieduan))
                    tzJieduan = tzJieduan.substring(0, tzJieduan.length() - 1);

                moneyType = "";
                for (ShowUserHangyeResponseBean item : moneyTypeList) {
                    if (item.getSelected() == 1) {
                        moneyType = moneyType + item.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(moneyType))
                    moneyType = moneyType.substring(0, moneyType.length() - 1);

                openTime = "";
                for (ShowUserHangyeResponseBean item : openTimeList) {
                    if (item.getSelected() == 1) {
                        openTime = openTime + item.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(openTime))
                    openTime = openTime.substring(0, openTime.length() - 1);
                // The refresh fires the refresh listener, which is how the new filter values reach
                // getAgencyList.
                showRefreshLayout();
            }
            // Runs whether or not the user confirmed, so every tab returns to its closed look.
            showState = 0;
            updateHeaderView();
        });
    }

    @Override
    public void showRefreshLayout() {
        // Shows the refresh header and triggers the listener set in initView, so the list reload
        // goes through getAgencyList.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void hideRefreshLayout(boolean success) {
        // Ends the refresh animation; success tells the layout whether the load worked.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(AgencyLibraryAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Turns a string-array resource into unselected beans, keeping the resource order.
     */
    private List<ShowUserHangyeResponseBean> initBaseFilter(int resId) {
        String[] list = getResources().getStringArray(resId);
        List<ShowUserHangyeResponseBean> beans = new ArrayList<>();
        for (String item : list) {
            ShowUserHangyeResponseBean bean = new ShowUserHangyeResponseBean(item, 0);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * A showState of k (1 to 4) colours tab k with text_color and an up arrow, and every other tab
     * with text_level_2 and a down arrow; 0 resets all four. Any other value leaves the header
     * unchanged.
     */
    private void updateHeaderView() {
        switch (showState) {
            case 0:
                //默认
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                headerImage4.setImageResource(R.mipmap.arrow_down);
                break;
            case 1:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_up);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                headerImage4.setImageResource(R.mipmap.arrow_down);
                break;
            case 2:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_up);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                headerImage4.setImageResource(R.mipmap.arrow_down);
                break;
            case 3:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_up);
                headerImage4.setImageResource(R.mipmap.arrow_down);
                break;
            case 4:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                headerImage4.setImageResource(R.mipmap.arrow_up);
                break;
        }

    }

}
