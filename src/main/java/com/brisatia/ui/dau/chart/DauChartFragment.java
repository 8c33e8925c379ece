/*
 * Draws three line charts for one app (active users, launches and runtime), each with a day/month
 * toggle. Once its view exists it styles all three charts and asks the presenter for day and month
 * data; when the presenter calls updateDayLineChatSuccess, every chart shows its day series. Each
 * toggle restyles its pair of labels and redraws its chart from the series the presenter returns
 * for that key. The presenter must be set through setPresenter before the view is created, since
 * initData calls it directly.
 */
package com.brisatia.ui.dau.chart;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

import java.util.List;
import java.util.Objects;

public class DauChartFragment extends BaseFragment implements DauChartContract.View {

    @BindView(R.id.app_data_dau_linechart)
    LineChart dauLineChart;
    @BindView(R.id.app_data_dau_day)
    TextView dauDay;
    @BindView(R.id.app_data_dau_month)
    TextView dauMonth;
    @BindView(R.id.app_data_start_chart)
    LineChart launchChart;
    @BindView(R.id.app_data_start_day)
    TextView launchDay;
    @BindView(R.id.app_data_start_month)
    TextView launchMonth;
    @BindView(R.id.app_data_use_chart)
    LineChart runtimeChart;
    @BindView(R.id.app_data_use_day)
    TextView runtimeDay;
    @BindView(R.id.app_data_use_month)
    TextView runtimeMonth;

    /**
     * Set only through setPresenter, and also handed to the base class through getPresenter.
     */
    private DauChartContract.Presenter mPresenter;
    private String appId;

    /**
     * The argument key matches the intent extra the activity reads, and initData reads it back
     * from these arguments.
     */
    public static DauChartFragment newInstance(String appId) {
        Bundle args = new Bundle();
        args.putString("dau_chart_app_id", appId);
        DauChartFragment fragment = new DauChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(R.layout.fragment_dau_chart, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Charts are configured before data is requested, so their styling is in place whenever
        // the presenter's callback arrives.
        initView();
        initData();
    }

    private void initData() {
        // requireNonNull throws if the fragment was built without arguments; newInstance always
        // sets them.
        appId = Objects.requireNonNull(getArguments()).getString("dau_chart_app_id");
        // request day chart data
        mPresenter.appLineDayChart(appId);
        // request month chart data
        mPresenter.appMonthDayChart(appId);
    }

    private void initView() {
        initLineChart(dauLineChart);
        initLineChart(launchChart);
        initLineChart(runtimeChart);
    }

    /**
     * Each toggle handler follows the same steps: it gives the clicked label white text and a
     * focus background, resets its partner, then redraws its chart from the presenter's series for
     * the matching key; a null series leaves the chart as it was.
     */
    @OnClick(R.id.app_data_dau_day)
    void onDauDayClick() {
        dauDay.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
        dauDay.setBackgroundResource(R.drawable.app_data_week_focus);
        dauMonth.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        dauMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
        // The unit string becomes the data set label, which the legend shows as text alone because
        // its form is NONE.
        updateLineChatView(dauLineChart, mPresenter.getChartData("dau_day"), "单位/万人");
    }

    @OnClick(R.id.app_data_dau_month)
    void onDauMonthClick() {
        dauDay.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        dauDay.setBackgroundResource(R.drawable.app_data_week_unfocus);
        dauMonth.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
        dauMonth.setBackgroundResource(R.drawable.app_data_month_focus);
        updateLineChatView(dauLineChart, mPresenter.getChartData("dau_month"), "单位/万人");
    }

    @OnClick(R.id.app_data_start_day)
    void onLaunchDayClick() {
        launchDay.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
        launchDay.setBackgroundResource(R.drawable.app_data_week_focus);
        launchMonth.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        launchMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
        updateLineChatView(launchChart, mPresenter.getChartData("launch_day"), "单位/万次");
    }

    @OnClick(R.id.app_data_start_month)
    void onLaunchMonthClick() {
        launchDay.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        launchDay.setBackgroundResource(R.drawable.app_data_week_unfocus);
        launchMonth.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
        launchMonth.setBackgroundResource(R.drawable.app_data_month_focus);
        updateLineChatView(launchChart, mPresenter.getChartData("launch_month"), "单位/万次");
    }

    @OnClick(R.id.app_data_use_day)
    void onRuntimeDayClick() {
        runtimeDay.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
        runtimeDay.setBackgroundResource(R.drawable.app_data_week_focus);
        runtimeMonth.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        runtimeMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
        updateLineChatView(runtimeChart, mPresenter.getChartData("runtime_day"), "单位/万小时");
    }

    @OnClick(R.id.app_data_use_month)
    void onRuntimeMonthClick() {
        runtimeDay.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        runtimeDay.setBackgroundResource(R.drawable.app_data_week_unfocus);
        runtimeMonth.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
        runtimeMonth.setBackgroundResource(R.drawable.app_data_month_focus);
        updateLineChatView(runtimeChart, mPresenter.getChartData("runtime_month"), "单位/万小时");
    }

    @Override
    public void setPresenter(DauChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initLineChart(LineChart lineChart) {
        // Shown until setData is called with data.
        lineChart.setNoDataText("暂无相关数据");
        //关闭右侧栏
        lineChart.getAxisRight().setEnabled(false);
        // 设置x轴的位置
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // 顶部悬浮属性
        Legend legend = lineChart.getLegend();
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        legend.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        legend.setTextSize(11f);
        legend.setForm(Legend.LegendForm.NONE);
        // 不显示x轴方向的网格
        lineChart.getXAxis().setDrawGridLines(false);
        Description description = new Description();
        // An empty description keeps the library's default description label off the chart.
        description.setText("");
        lineChart.setDescription(description);
        // 左边坐标轴
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setDrawTopYLabelEntry(true);
        // Adds headroom of 10 percent of the axis range above the highest value.
        axisLeft.setSpaceTop(10);
        axisLeft.setTextSize(12);
        axisLeft.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        // 横坐标
        XAxis xAxis = lineChart.getXAxis();
        // A granularity of 1 keeps labels on whole x values, which the formatter in
        // updateLineChatView treats as indexes into the label list.
        xAxis.setGranularity(1f);//设置轴标签之间的最小间隔
        // Starting the axis at -0.4 keeps a point at x 0 off the left edge.
        xAxis.setAxisMinimum(-0.4f);
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
    }

    @Override
    public void updateDayLineChatSuccess() {
        // Month series appear only after a month label is clicked.
        updateLineChatView(dauLineChart, mPresenter.getChartData("dau_day"), "单位/万人");
        updateLineChatView(launchChart, mPresenter.getChartData("launch_day"), "单位/万次");
        updateLineChatView(runtimeChart, mPresenter.getChartData("runtime_day"), "单位/万小时");
    }

    public void updateLineChatView(LineChart lineChart, DauBean dauBean, String yName) {
        // A null series is skipped entirely, so the chart keeps its previous data or its no-data
        // text.
        if (dauBean != null) {
            float start = dauBean.getMinY();
            float end = dauBean.getMaxY();
            List<Entry> yVals = dauBean.getyVals();
            List<String> xRange = dauBean.getPostData();

            // 每一个LineDataSet代表一条线
            LineDataSet lineDataSet = new LineDataSet(yVals, yName);
            lineDataSet.setColor(Color.parseColor("#ff0D90FF"));  // 集合颜色
            lineDataSet.setCircleColor(Color.parseColor("#ff278ae9"));
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawCircleHole(false);
            LineData lineData = new LineData(lineDataSet);
            lineData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            lineData.setValueTextSize(12f);
            // Point values are shown truncated to whole numbers, so 12.7 is labelled 12.
            lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) value));

            lineChart.setData(lineData);

            Matrix matrix = new Matrix();
            // The zoom grows with the point count so that about 7.5 points fit across the screen:
            // 30 points give a scale of 4, 15 give 2.
            float xScale = 4 * yVals.size() / 30.f;
            matrix.postScale(xScale, 1);
            lineChart.getViewPortHandler().refresh(matrix, lineChart, false);
            // Below 5 points the scale would be under 2/3 (4 points give about 0.53), so fitScreen
            // resets the zoom and shows every point.
            if (yVals.size() < 5) {
                lineChart.fitScreen();
            }
            // 左侧的展示范围
            lineChart.getAxisLeft().setAxisMinimum(start - 0.4f);
            // The top is at least 6 above the minimum: values from 10 to 12 give a top of 16,
            // while values from 10 to 20 keep 20.
            if (end - start > 6f) {
                lineChart.getAxisLeft().setAxisMaximum(end);
            } else {
                lineChart.getAxisLeft().setAxisMaximum(start + 6);
            }
            // 横坐标个数
            lineChart.getXAxis().setAxisMaximum(xRange.size() - 0.5f);
            // Whole positions inside the list use its label; any position past the end shows the
            // raw number instead.
            lineChart.getXAxis().setValueFormatter((value1, axis) -> xRange.size() > (int) value1 ? xRange.get((int) value1) : String.valueOf(value1));

            lineChart.getXAxis().setLabelCount(4);//设置X轴标签记录条数
            // notifyDataSetChanged recalculates the chart's ranges after the new data and axis
            // limits, and invalidate redraws it.
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }
    }
}
