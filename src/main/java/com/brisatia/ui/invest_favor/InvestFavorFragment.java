/*
 * Draws an investor's preferences as three charts: horizontal bars for field and round
 * distribution, and a line of yearly deal counts. The ticket arrives in the fragment arguments.
 * onCreateView binds the views and asks the presenter for data, and the presenter answers by
 * calling the update methods. Each update method configures its chart, parses the string counts
 * into numbers and refreshes the chart. setPresenter must run before the view is created.
 */
package com.brisatia.ui.invest_favor;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.AgencyEventFilterResponseBean;

import java.util.ArrayList;
import java.util.List;

public class InvestFavorFragment extends BaseFragment implements InvestFavorContract.View {

    /**
     * Argument key for the ticket; the activity reads an intent extra under the same key and
     * passes it to newInstance.
     */
    public static final String INVEST_FAVOR_TICKET = "invest_favor_ticket";

    @BindView(R.id.invest_favor_field)
    TextView fieldTextView;
    @BindView(R.id.invest_favor_count)
    TextView countTextView;
    @BindView(R.id.invest_favor_rounds)
    TextView roundsTextView;
    @BindView(R.id.invest_favor_field_charts)
    HorizontalBarChart fieldChartView;
    @BindView(R.id.invest_favor_count_charts)
    LineChart countChartView;
    @BindView(R.id.invest_favor_rounds_charts)
    HorizontalBarChart roundsChartView;
    @BindView(R.id.invest_favor_no_value)
    View noValueView;
    @BindView(R.id.invest_favor_scrollview)
    ScrollView mScrollView;

    private String ticket;

    private InvestFavorContract.Presenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The ticket goes into the arguments bundle, which the framework keeps across recreation, so
     * onCreateView can read it back.
     */
    public static InvestFavorFragment newInstance(String ticket) {
        Bundle args = new Bundle();
        args.putString(INVEST_FAVOR_TICKET, ticket);
        InvestFavorFragment fragment = new InvestFavorFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Android recreates fragments through this public no-argument constructor, so any state must
     * travel in the arguments.
     */
    public InvestFavorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_invest_favor, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        // getArguments() is null unless the fragment was built through newInstance, and this line
        // would then throw.
        ticket = getArguments().getString(INVEST_FAVOR_TICKET);
        // This call assumes setPresenter has already run; the presenter's constructor in the
        // activity does that.
        mPresenter.getData(ticket);
        return root;
    }

    @Override
    public void setPresenter(InvestFavorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateFieldData(String count , List<AgencyEventFilterResponseBean.IndustryListBean> industry_list) {
        fieldTextView.setText("领域分布("+count +"笔）");
        fieldChartView.setDescription(null);
        fieldChartView.setNoDataText("暂无数据");
        fieldChartView.setBackgroundColor(Color.WHITE);
        fieldChartView.setDrawGridBackground(false);
        fieldChartView.getLegend().setEnabled(false);
        YAxis leftAxis = fieldChartView.getAxisLeft();
        YAxis rightAxis = fieldChartView.getAxisRight();
        leftAxis.setEnabled(false);
        rightAxis.setEnabled(false);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < industry_list.size(); i++) {
            // Integer.valueOf throws NumberFormatException when a count is not a plain integer
            // string.
            entries.add(new BarEntry(i, Integer.valueOf(industry_list.get(i).getCount())));
        }

        // 数据集
        BarDataSet dataSet = new BarDataSet(entries, "");
        int textColor = getResources().getColor(R.color.text_color);
        dataSet.setColor(textColor);
        dataSet.setValueTextSize(12f);

        // 设置数据
        BarData barData = new BarData(dataSet);
        // A width of 0.5 in x units leaves half a slot of gap between neighbouring bars.
        barData.setBarWidth(0.5f);
        fieldChartView.setData(barData);

        // 设置X轴
        XAxis xAxis = fieldChartView.getXAxis();
        // The cast truncates x to a row index, and granularity 1 below keeps labels on whole
        // positions; the lambda reads the live list, so later changes to it change the labels.
        xAxis.setValueFormatter((value, axis) -> industry_list.get((int) value).getName());
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        fieldChartView.setScaleEnabled(false);
        xAxis.setGranularity(1);
        xAxis.setDrawGridLines(false); // 不显示网格线
        xAxis.setDrawAxisLine(false); // 不显示坐标线
        leftAxis.setValueFormatter((value, axis) -> ((int) value) + "");
        fieldChartView.getLegend().setEnabled(false);
        xAxis.setDrawLabels(true);
        // One label per row, without forcing exact spacing.
        xAxis.setLabelCount(industry_list.size(), false);
        // Makes the chart recompute its ranges after the axis changes made above.
        fieldChartView.notifyDataSetChanged();
    }

    @Override
    public void updateRoundData(String count,List<AgencyEventFilterResponseBean.RotationListBean> rotation_list) {
        roundsTextView.setText("轮次分布("+count +"笔）");
        roundsChartView.setDescription(null);
        roundsChartView.setNoDataText("暂无数据");
        roundsChartView.setBackgroundColor(Color.WHITE);
        roundsChartView.setDrawGridBackground(false);

        // 设置图例
        Legend legend = roundsChartView.getLegend();
        legend.setEnabled(false);
        // 设置左轴
        YAxis leftAxis = roundsChartView.getAxisLeft();
        YAxis rightAxis = roundsChartView.getAxisRight();
        leftAxis.setEnabled(false);
        rightAxis.setEnabled(false);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < rotation_list.size(); i++) {
            entries.add(new BarEntry(i, Integer.valueOf(rotation_list.get(i).getCount())));
        }

        // 数据集
        BarDataSet dataSet = new BarDataSet(entries, "");
        int textColor = getResources().getColor(R.color.text_color);
        dataSet.setColor(textColor);
        dataSet.setValueTextSize(12f);

        // 设置数据
        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.5f);
        roundsChartView.setData(barData);

        // 设置X轴
        XAxis xAxis = roundsChartView.getXAxis();
        xAxis.setValueFormatter((value, axis) -> rotation_list.get((int) value).getName());
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        roundsChartView.setScaleEnabled(false);
        xAxis.setGranularity(1);
        xAxis.setDrawGridLines(false); // 不显示网格线
        xAxis.setDrawAxisLine(false); // 不显示坐标线
        roundsChartView.getLegend().setEnabled(false);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(rotation_list.size(), false);
        roundsChartView.notifyDataSetChanged();
    }

    @Override
    public void updateYearData(String startTime, String endTime, List<AgencyEventFilterResponseBean.YearListBean> year_list) {
        countTextView.setText(startTime+"-" + endTime + "投资数量");

        countChartView.setNoDataText("暂无相关数据");
        countChartView.getAxisRight().setEnabled(false);
        countChartView.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        Legend legend = countChartView.getLegend();
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);

        legend.setTextColor(getResources().getColor(R.color.text_level_3));
        legend.setTextSize(11f);
        legend.setForm(Legend.LegendForm.NONE);

        //不显示网格线
        countChartView.getXAxis().setDrawGridLines(false);

        Description description = new Description();
        description.setText("");
        countChartView.setDescription(description);
        countChartView.setScaleYEnabled(false);

        //y轴设置
        YAxis left = countChartView.getAxisLeft();
        left.setDrawTopYLabelEntry(true);
        left.setSpaceTop(10f);
        left.setTextSize(12f);
        left.setTextColor(getResources().getColor(R.color.text_level_3));

        //x轴设置
        XAxis x = countChartView.getXAxis();
        x.setGranularity(1);
        // Starting x at -0.4 and ending it at size - 0.5 (set below) pads both ends; five years,
        // for example, span -0.4 to 4.5.
        x.setAxisMinimum(-0.4f);
        x.setTextSize(12f);
        x.setTextColor(getResources().getColor(R.color.text_level_3));

        //赋值
        List<Entry> list = new ArrayList<>();
        // min starts at Integer.MAX_VALUE and max at 0, so max stays 0 if every count is negative;
        // the presenter calls this only with a non-empty list, so min is always replaced.
        int min = Integer.MAX_VALUE,max = 0;
        for (int i = 0; i < year_list.size(); i++) {
            // parseInt throws NumberFormatException on a non-numeric count.
            int k = Integer.parseInt(year_list.get(i).getCount());
            list.add(new Entry(i, k));
            if (min > k) {
                min = k;
            }
            if (max < k) {
                max = k;
            }
        }
        LineDataSet set = new LineDataSet(list, "");
        // 比如visible值为30,则可在窗口中展示30项数据

        //线条颜色
        set.setColor(Color.parseColor("#ff0D90FF"));
        //圈颜色
        set.setCircleColor(Color.parseColor("#ff278ae9"));
        //圈半径
        set.setCircleRadius(3f);
        //线条粗细
        set.setLineWidth(1f);
        //是否画圈的透明边框
        set.setDrawCircleHole(false);

        LineData data = new LineData(set);
        data.setValueTextColor(getResources().getColor(R.color.text_level_1));
        data.setValueTextSize(12f);
        // Point labels show whole numbers, so 7.0 prints as 7.
        data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (int) value + "");

        countChartView.setData(data);
        Matrix matrix = new Matrix();
        int visible = 30;
        // The horizontal scale is 4 × points / 30; with 15 years it is 2, so about half the points
        // fit on screen and the rest scroll.
        matrix.postScale(4f * list.size() / visible, 1f);
        countChartView.getViewPortHandler().refresh(matrix, countChartView, false);
        // Below 10 points the scale would be under 4/3, for example 0.8 for 6 points, so the zoom
        // is reset to show every point.
        if(list.size() < 10){
            countChartView.fitScreen();
        }
        // Lowering the floor by 0.4 keeps the smallest point off the bottom edge.
        countChartView.getAxisLeft().setAxisMinimum(min - 0.4f);
        // The y range always spans at least 6: counts 2..5 give a top of 8, while counts 2..20
        // keep a top of 20.
        if(max - min > 6){
            countChartView.getAxisLeft().setAxisMaximum(max);
        }else{
            countChartView.getAxisLeft().setAxisMaximum(min + 6);
        }
        countChartView.getXAxis().setAxisMaximum(year_list.size()-0.5f);
        countChartView.getXAxis().setValueFormatter((value, axis) -> {
            // Positions that have no year row fall back to the number itself as text.
            if(year_list.size() > (int)value){
                return year_list.get((int)value).getTime();
            }else{
                return String.valueOf(value);
            }
        });
        countChartView.getXAxis().setLabelCount(list.size());
        countChartView.notifyDataSetChanged();
    }

    @Override
    public void showNoValueView() {
        mScrollView.setVisibility(View.GONE);
        noValueView.setVisibility(View.VISIBLE);
    }
}
