/*
 * Builds the investment-preference section of an organization detail page from one
 * AgencyEventFilterResponseBean handed in through newInstance. After the view is bound, initView
 * adds a group card, puts the preference panel inside it, then turns the bean's industry, round
 * and year lists into three MPAndroidChart views. The panel's three tab labels swap which chart
 * sits in one shared container and recolor themselves; if any of the three charts was not built,
 * the whole panel is hidden. The bean's industry and round lists are changed in place while their
 * charts are built.
 */
package com.brisatia.ui.detail.organization.child.introduce;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.AgencyEventFilterResponseBean;
import com.brisatia.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrganizationIntroduceInvestmentAreaDetailFragment extends BaseFragment {
    @BindView(R.id.detail_content_container)
    LinearLayout content;

    private OrganizationIntroduceContract.Presenter mPresenter;
    /**
     * Set only by newInstance and read by initView through setEventChartData, so it must be set
     * before the view is created.
     */
    AgencyEventFilterResponseBean bean;

    /**
     * Passes the bean to the new fragment through the field directly; no arguments Bundle is used.
     */
    public static OrganizationIntroduceInvestmentAreaDetailFragment newInstance(AgencyEventFilterResponseBean bean) {
        OrganizationIntroduceInvestmentAreaDetailFragment fragment = new OrganizationIntroduceInvestmentAreaDetailFragment();
        fragment.bean = bean;
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inverstment_area, container, false);
        // ButterKnife.bind fills content from the inflated layout and returns the Unbinder that is
        // kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Order matters: contentGroupView1 assigns contentGroupView1Root, which the next line adds to,
     * and contentInvestFavor assigns the tab TextViews that setEventChartData ends up using
     * through updateInvestFavor.
     */
    private void initView() {
        content.addView(contentGroupView1());
        contentGroupView1Root.addView(contentInvestFavor());
        setEventChartData(bean);
    }

    /**
     * Views of the preference panel, all assigned in contentInvestFavor; updateInvestFavor and
     * updateInvestFavorTitle need them set first.
     */
    LinearLayout contentInvestFavorView;
    TextView contentInvestFavorTitleView;
    TextView contentInvestFavorLingyuTv;//领域分布
    TextView contentInvestFavorLunciTv;//轮次分布
    TextView contentInvestFavorTrendTv;//投资趋势
    LinearLayout contentInvestFavorLl;

    /**
     * Inflates the panel with no parent, so it only takes part in layout once initView adds it to
     * the group card.
     */
    private View contentInvestFavor() {
        contentInvestFavorView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_invest_favor, null);
        // The shared title layout's detail_title_all view is hidden; only the title text is used
        // here.
        contentInvestFavorView.findViewById(R.id.detail_title_all).setVisibility(View.GONE);
        contentInvestFavorTitleView = contentInvestFavorView.findViewById(R.id.detail_title_text);
        contentInvestFavorTitleView.setText("投资偏好");
        // The hint icon opens a centered dialog saying the investment amount is the total amount
        // of the investment events taken part in; tapping outside closes it.
        contentInvestFavorView.findViewById(R.id.detail_invest_hint).setOnClickListener(v ->
                new MaterialDialog.Builder(mActivity)
                        .titleGravity(GravityEnum.CENTER)
                        .title("数据说明")
                        .contentGravity(GravityEnum.CENTER)
                        .content("投资额为所参与投资事件的合计金额")
                        .canceledOnTouchOutside(true)
                        .show());
        contentInvestFavorLingyuTv = contentInvestFavorView.findViewById(R.id.invest_favor_lingyu);
        contentInvestFavorLunciTv = contentInvestFavorView.findViewById(R.id.invest_favor_lunci);
        contentInvestFavorTrendTv = contentInvestFavorView.findViewById(R.id.invest_favor_trend);
        contentInvestFavorLl = contentInvestFavorView.findViewById(R.id.invest_favor_ll);
        return contentInvestFavorView;
    }

    /**
     * Builds at most one chart per list, each only when the list is non-null and has more than one
     * element, and collects them in industry, round, year order.
     */
    void setEventChartData(AgencyEventFilterResponseBean bean) {
        List<View> views = new ArrayList<>();

        // More than one element is needed because the first element is dropped; with exactly two,
        // one is left and updateFieldData pads it to two rows.
        if (bean.getIndustryList() != null && bean.getIndustryList().size() > 1) {
            bean.getIndustryList().remove(0);
            // Reversed in place, so the chart's index order is the reverse of the order received
            // after the first element is dropped.
            Collections.reverse(bean.getIndustryList());
            views.add(updateFieldData(bean.getIndustryList()));

        }
        if (bean.getRotationList() != null && bean.getRotationList().size() > 1) {
            bean.getRotationList().get(0).getCount();
            bean.getRotationList().remove(0);
            Collections.reverse(bean.getRotationList());
            views.add(updateRoundData(bean.getRotationList()));
        }

        // The year list is neither trimmed nor reversed; years are drawn in the order received.
        if (bean.getYearList() != null && bean.getYearList().size() > 1) {
            views.add(updateYearData(bean.getYearList()));
        }
        // Views 0, 1 and 2 line up with the industry, round and trend tabs only when all three
        // were added, which is the only case updateInvestFavor shows.
        updateInvestFavor(views);
    }

    /**
     * With three charts, sets the tab labels, wires each tab to its chart index and selects the
     * industry tab; with fewer, hides the whole panel, so no partial set of tabs is ever shown.
     */
    public void updateInvestFavor(List<View> views) {
        if (views.size() == 3) {
            contentInvestFavorLingyuTv.setText("领域分布");
            contentInvestFavorLunciTv.setText("轮次分布");
            contentInvestFavorTrendTv.setText("投资趋势");
            contentInvestFavorLingyuTv.setOnClickListener(v -> updateInvestFavorTitle(0, views));
            contentInvestFavorLunciTv.setOnClickListener(v -> updateInvestFavorTitle(1, views));
            contentInvestFavorTrendTv.setOnClickListener(v -> updateInvestFavorTitle(2, views));
            updateInvestFavorTitle(0, views);
            contentInvestFavorView.setVisibility(View.VISIBLE);
        } else {
            contentInvestFavorView.setVisibility(View.GONE);
        }
    }

    /**
     * Type 0, 1 or 2 picks the tab; the chosen label gets text_color and the other two
     * text_level_1. Any other type changes no colors, and views.get then fails if the index is
     * outside the list.
     */
    private void updateInvestFavorTitle(int type, List<View> views) {
        switch (type) {
            case 0:
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                break;
            case 1:
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                break;
            case 2:
                contentInvestFavorLingyuTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorLunciTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentInvestFavorTrendTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                break;
        }
        // A view can have only one parent, so the chart shown before is detached here; that lets
        // the same chart be added again when its tab is picked later.
        contentInvestFavorLl.removeAllViews();
        contentInvestFavorLl.addView(views.get(type));
    }

    ConstraintLayout contentGroupView1;
    private LinearLayout contentGroupView1Root;
    private ImageView contentGroupView1Image;

    /**
     * Inflates the group card whose detail_group_view_root receives the preference panel; the
     * card's image gets a drawable but stays hidden.
     */
    private View contentGroupView1() {
        contentGroupView1 = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_group_view, null);
        contentGroupView1Root = contentGroupView1.findViewById(R.id.detail_group_view_root);
        contentGroupView1Image = contentGroupView1.findViewById(R.id.detail_group_view_image);
        contentGroupView1Image.setVisibility(View.GONE);
        contentGroupView1Image.setImageResource(R.drawable.detail_group_view_image_1);
        return contentGroupView1;
    }

    /**
     * One bar per year for event count and a line over the same x positions for amount; year i is
     * placed at x = i.
     */
    private View updateYearData(List<AgencyEventFilterResponseBean.YearListBean> yearList) {
        CombinedChart combinedChart = new CombinedChart(getContext());
        combinedChart.setDrawBorders(false);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setPinchZoom(false);
        combinedChart.animateY(1500);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setScaleEnabled(false);

        //设置图标最小高度
        combinedChart.setMinimumHeight(800);
        //设置图表的 图例
        Legend legend = combinedChart.getLegend();
        legend.setForm(Legend.LegendForm.DEFAULT);
        //图例水平方向 位置 center居中与x轴对齐
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //设置X轴
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        //去除X轴 轴线 即边框
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        //设置x轴数据的记录范围 (-0.5, size-0.5) 这样便于bar从0开始绘制
        xAxis.setAxisMinimum(-0.5f);
        // For 5 years the x range is -0.5 to 4.5, leaving half a slot on each side of the first
        // and last bar, with one label per year.
        xAxis.setAxisMaximum(yearList.size() - 0.5f);
        xAxis.setLabelCount(yearList.size());
        //设置X轴 标签位于底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels fall on whole x values inside the range, so the int cast gives an index from 0 to
        // size - 1 into yearList.
        xAxis.setValueFormatter((value, axis) -> yearList.get((int) value).getTime());
        //设置左侧y轴
        YAxis leftAxis = combinedChart.getAxisLeft();
        // The line's axis starts at 0 with steps of at least 10; labels are shown as whole
        // numbers.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(10f);
        leftAxis.setLabelCount(10);
        //去除左侧y轴 轴线
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        leftAxis.setValueFormatter((value, axis) -> String.valueOf((int) value));

        //不显示右侧y轴
        YAxis rightAxis = combinedChart.getAxisRight();
        // Hidden, but the bar set is bound to this axis below, so its zero minimum still sets
        // where the bars start.
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setGranularity(10f);
        rightAxis.setLabelCount(10);
        //去除右侧y轴 轴线
        rightAxis.setDrawAxisLine(false);
        //设置数据
        //创建柱状图
        List<BarEntry> barList = new ArrayList<>();
        for (int i = 0; i < yearList.size(); i++) {
            barList.add(new BarEntry(i, Float.valueOf(yearList.get(i).getCount())));
        }
        //将entryList数据 封装到BarDataSet对象中
        BarDataSet barDataSet = new BarDataSet(barList, "事件数/件");
        barDataSet.setColor(Color.parseColor("#FF82B6F7"));
        barDataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.text_level_1));
        barDataSet.setValueTextSize(12f);
        //设置该BarData 依附于右侧坐标轴
        barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        //创建BarData并将BarDataSet封装到其中
        BarData barData = new BarData();
        // Bar width is set only for 1 to 9 years, as 0.5 / (10 - n): 4 years gives 0.5 / 6 ≈ 0.083
        // and 9 years gives 0.5; with 10 or more the library default is kept.
        barData.addDataSet(barDataSet);
        //设置bar宽度
        if (barList.size() < 10 && barList.size() > 0)
            barData.setBarWidth(0.5f / (10 - barList.size()));
        //创建折线图
        List<Entry> lineList = new ArrayList<>();
        for (int i = 0; i < yearList.size(); i++) {
            // The line uses each year's money value on the left axis, while the bars use the count
            // on the right axis, so the two series are scaled apart.
            lineList.add(new Entry(i, Float.valueOf(yearList.get(i).getMoney())));
        }
        //将entryList数据 封装到LineDataSet对象中
        LineDataSet lineDataSet = new LineDataSet(lineList, "投资额/万");
        lineDataSet.setColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        //设置 不显示折线图上圆点 中的具体数值
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setHighlightEnabled(true);
        //设置 该LineDataSet 依附于左侧坐标轴
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //创建LineData并将LineDataSet封装到其中
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        //创建CombinedData对象 并将BarData和LineData封装到其中
        CombinedData combinedData = new CombinedData();
        // CombinedData keeps one data object per chart type, so both calls add to it and neither
        // replaces the other.
        combinedData.setData(barData);
        combinedData.setData(lineData);
        //为CombinedChart对象设置CombinedData对象
        combinedChart.setData(combinedData);
        combinedChart.notifyDataSetChanged();
        return combinedChart;
    }


    /**
     * Horizontal bars, one per round, labeled with the round name; the given list is padded in
     * place when it holds one element.
     */
    private View updateRoundData(List<AgencyEventFilterResponseBean.RotationListBean> roundList) {
        HorizontalBarChart barChart = new HorizontalBarChart(getContext());
        barChart.setDescription(null);
        barChart.setNoDataText("暂无数据");
        // A lone round gets a blank zero-count row so the chart always has at least two rows; the
        // value formatter below hides that row's zero.
        if (roundList.size() == 1) {
            AgencyEventFilterResponseBean.RotationListBean rotationListBean = new AgencyEventFilterResponseBean.RotationListBean();
            rotationListBean.setName("");
            rotationListBean.setCount("0");
            roundList.add(rotationListBean);
        }
        // 100 px per row, e.g. two rows give a minimum height of 200 px.
        barChart.setMinimumHeight(roundList.size() * 100);
        final List<AgencyEventFilterResponseBean.RotationListBean> roundInfos = roundList;
        // Both start at 0, so the minimum stays 0 unless some count is negative, and the maximum
        // stays 0 if all counts are zero or less.
        int maxNum = 0;
        int minNum = 0;
        for (AgencyEventFilterResponseBean.RotationListBean busiessInfo : roundList) {
            int currentNum = Integer.valueOf(busiessInfo.getCount());
            if (maxNum < currentNum)
                maxNum = currentNum;
            if (minNum > currentNum)
                minNum = currentNum;
        }

        // 设置y轴
        YAxis leftAxis = barChart.getAxisLeft();
        // The value axis reaches 10% past the largest count, e.g. counts 3, 8 and 5 give a maximum
        // of 8.8, leaving room for the value label at the end of the longest bar.
        leftAxis.setAxisMaximum(maxNum + maxNum * 0.1f);
        barChart.getAxisLeft().setAxisMinimum(minNum);
        barChart.setBackgroundColor(Color.WHITE);
        // 是否绘制背景
        barChart.setDrawGridBackground(false);
        barChart.getLegend().setEnabled(false);
        // Both value axes are hidden; only bars, their value labels and the category names are
        // drawn.
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        List<BarEntry> barEntries = new ArrayList<>();

        for (int i = 0; i < roundInfos.size(); i++) {
            barEntries.add(new BarEntry(i, Integer.valueOf(roundInfos.get(i).getCount())));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(Color.parseColor("#FF82B6F7"));
        barDataSet.setValueTextSize(12);
        // Zero values show no label, which hides the padded row's count; other values are shown as
        // whole numbers.
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            }
            return "" + (int) value;
        });
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.7f);
        barChart.setData(barData);
        XAxis xAxis = barChart.getXAxis();
        // On a horizontal bar chart the x axis runs along the bars' side, so these labels are the
        // round names; the int cast indexes roundInfos.
        xAxis.setValueFormatter((value, axis) -> roundInfos.get((int) value).getName());
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.setScaleEnabled(false);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        barChart.getLegend().setEnabled(false);
        xAxis.setDrawLabels(true);// 是否绘制标签
        // One label per row, not forced, with granularity 1 keeping labels on whole indexes that
        // match rows.
        xAxis.setLabelCount(roundInfos.size(), false); //标签数量
        barChart.notifyDataSetChanged();

        return barChart;
    }

    /**
     * Same layout as updateRoundData for industries, but rows are sized in dp and the chart fills
     * its parent's width and height.
     */
    private View updateFieldData(List<AgencyEventFilterResponseBean.IndustryListBean> fieldtList) {
        Context context = getContext();
        HorizontalBarChart barChart = new HorizontalBarChart(context);
        barChart.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        barChart.setDescription(null);

        if (fieldtList.size() == 1) {
            AgencyEventFilterResponseBean.IndustryListBean industryListBean = new AgencyEventFilterResponseBean.IndustryListBean();
            industryListBean.setName("");
            industryListBean.setCount("0");
            fieldtList.add(industryListBean);
        }
        // 30 dp per row, converted to pixels by DensityUtils.dip2px for the current screen
        // density.
        barChart.setMinimumHeight(fieldtList.size() * DensityUtils.dip2px(getContext(), 30));
        final List<AgencyEventFilterResponseBean.IndustryListBean> fieldInfos = fieldtList;
        int maxNum = 0;
        int minNum = 0;
        for (AgencyEventFilterResponseBean.IndustryListBean busiessInfo : fieldtList) {
            int currentNum = Integer.valueOf(busiessInfo.getCount());

            if (maxNum < currentNum)
                maxNum = currentNum;
            if (minNum > currentNum)
                minNum = currentNum;

        }
        // 设置y轴
        YAxis leftAxis = barChart.getAxisLeft();
        // Same scaling as the round chart: counts 2, 10 and 4 give a value axis from 0 to 11.
        leftAxis.setAxisMaximum(maxNum + maxNum * 0.1f);
        barChart.getAxisLeft().setAxisMinimum(minNum);

        barChart.setNoDataText("暂无数据");
        barChart.setBackgroundColor(Color.WHITE);
        // 是否绘制背景
        barChart.setDrawGridBackground(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < fieldInfos.size(); i++) {
            // Each industry count becomes a float bar value at x = i, matching the label index
            // used below.
            float v = Integer.valueOf(fieldInfos.get(i).getCount());
            barEntries.add(new BarEntry(i, v));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(Color.parseColor("#FF82B6F7"));
        barDataSet.setValueTextSize(12);
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            }
            return "" + (int) value;
        });
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.7f);
        barChart.setData(barData);
        XAxis xAxis = barChart.getXAxis();
        // Each whole x value indexes fieldInfos for the industry name shown beside its bar.
        xAxis.setValueFormatter((value, axis) -> fieldInfos.get((int) value).getName());
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.setScaleEnabled(false);
        // 控制x轴之间的显示间隔，即实际间隔=granularity * position中对应的数字间隔
        xAxis.setGranularity(1f);
        //不显示 从上到下的横网格线
        xAxis.setDrawGridLines(false);
        // X轴 不显示 坐标轴线
        xAxis.setDrawAxisLine(false);
        // 图例说明
        barChart.getLegend().setEnabled(false);
        xAxis.setDrawLabels(true);// 是否绘制标签
        xAxis.setLabelCount(fieldInfos.size(), false); //标签数量
        barChart.notifyDataSetChanged();
        return barChart;

    }
}
