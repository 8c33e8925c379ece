/*
 * Shows two charts for one app: its rank over time as a line chart and its downloads as a bar
 * chart, each switchable between a week and a month period. onCreate builds the presenter, which
 * passes itself back through setPresenter. onResume then starts the presenter, binds and styles
 * the views, and asks for both data sets. The presenter answers through updateLineChatView and
 * updateBarChatView with chart entries plus the rows whose dates label the x axis. The rankWeek
 * and downloadWeek flags keep the chosen periods, so a later resume asks for the same ones.
 */
package com.brisatia.ui.detail_secondary.appdata;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.GetAppDownloadResponseBean;
import com.brisatia.common.bean.response.GetAppRankResponseBean;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;

import java.util.List;

public class AppDataDetailActivity extends BaseAppCompatActivity implements AppDataDetailContact.View {
    private AppDataDetailContact.Presenter mPresenter;
    @BindView(R.id.app_data_appstore_linechart)
    LineChart lineChart;
    @BindView(R.id.app_data_android_barchart)
    BarChart barChart;
    @BindView(R.id.app_data_appstore_week)
    TextView appstoreWeek;
    @BindView(R.id.app_data_appstore_month)
    TextView appstoreMonth;
    @BindView(R.id.app_data_android_week)
    TextView androidWeek;
    @BindView(R.id.app_data_android_month)
    TextView androidMonth;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.app_data_appstore_num_text)
    TextView score;
    @BindView(R.id.app_data_android_num_text)
    TextView down;
    /**
     * lineData and bardata are kept across updates, so a new period replaces the single data set
     * in place instead of building new chart data each time.
     */
    private LineData lineData;
    private BarData bardata;
    private Toast noValue;
    /**
     * Current period for each chart, true meaning week; initData reads them, so a resume requests
     * the period the user last picked.
     */
    private boolean rankWeek = true;
    private boolean downloadWeek = true;

    @OnClick(R.id.detail_navbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_data_detail_activity);
        // The presenter's constructor calls setPresenter on this activity, so mPresenter is set
        // from here on and onResume can use it.
        new AppDataDetailPresenterImpl(this, DataRepository.getInstance());
    }

    @Override
    public void setPresenter(AppDataDetailContact.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void setPopMenu() {

    }

    /**
     * Event receiving and start run first; initView must bind the views before initData sends
     * requests whose replies draw on the charts. The presenter ignores a request for the period it
     * last asked for, so a plain resume does not fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Skips teardown when no presenter was attached.
        if (mPresenter == null) {
            return;
        }
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    /**
     * Runs on every resume, so binding, chart styling and listener setup are repeated each time;
     * setOnClickListener keeps one listener per view, so the listeners are replaced, not stacked.
     */
    private void initView() {
        ButterKnife.bind(this);
        setImmerseLayout();
        initLineChart();
        initBarChart();
        // Each of the four buttons sets its chart's flag, asks the presenter for that period and
        // swaps the focus and unfocus styles within its week and month pair; a click on the period
        // already loaded sends no new request.
        appstoreWeek.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                rankWeek = true;
                mPresenter.getAppRank(true);
                appstoreWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                appstoreWeek.setBackgroundResource(R.drawable.app_data_week_focus);
                appstoreMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                appstoreMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
            }
        });
        appstoreMonth.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                rankWeek = false;
                mPresenter.getAppRank(false);
                appstoreWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                appstoreWeek.setBackgroundResource(R.drawable.app_data_week_unfocus);
                appstoreMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                appstoreMonth.setBackgroundResource(R.drawable.app_data_month_focus);
            }
        });
        androidWeek.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                downloadWeek = true;
                mPresenter.getAppDownload(true);
                androidWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                androidWeek.setBackgroundResource(R.drawable.app_data_week_focus);
                androidMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                androidMonth.setBackgroundResource(R.drawable.app_data_month_unfocus);
            }
        });
        androidMonth.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                downloadWeek = false;
                mPresenter.getAppDownload(false);
                androidWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                androidWeek.setBackgroundResource(R.drawable.app_data_week_unfocus);
                androidMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                androidMonth.setBackgroundResource(R.drawable.app_data_month_focus);
            }
        });
    }

    /**
     * 初始化LineChart的资料
     */
    private void initLineChart() {
        lineChart.setNoDataText("暂无相关数据");
        //获取右边的轴线
        YAxis rightAxis = lineChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);

        //设置X轴的位置
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置图例
        Legend l = lineChart.getLegend();
        //图例的位置
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        //图例显示的方向
        l.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        //设置图例字体颜色
        l.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        l.setTextSize(11f);
        // The legend shows only the unit text, with no colour swatch beside it.
        l.setForm(Legend.LegendForm.NONE);
        //去掉网格线
        lineChart.getXAxis().setDrawGridLines(false);
        Description description = new Description();
        description.setText("");
        //设置空描述
        lineChart.setDescription(description);
        // Zooming works only along x; the y range comes from updateLineChatView.
        lineChart.setScaleYEnabled(false);
        //设置左侧的y轴
        YAxis yAxis = lineChart.getAxisLeft();
        //显示Y轴最上方的标签
        yAxis.setDrawTopYLabelEntry(true);
        // The inverted axis puts the smallest value at the top, so rank 1 is drawn highest and a
        // worse rank moves the line down.
        yAxis.setInverted(true);
        yAxis.setSpaceTop(10);
        yAxis.setTextSize(12);
        yAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        //设置X轴的属性
        XAxis xAxisX = lineChart.getXAxis();
        // Granularity 1 keeps x labels on whole indices, which the formatter maps to list rows;
        // the minimum of -0.4 leaves room left of the point at index 0.
        xAxisX.setGranularity(1f);
        xAxisX.setAxisMinimum(-0.4f);
        xAxisX.setTextSize(12);
        xAxisX.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
    }

    /**
     * 初始化BarChart的资料
     */
    private void initBarChart() {
        barChart.setNoDataText("暂无相关数据");
        YAxis rightAxis = barChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);

        //设置X轴的位置
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置图例
        Legend l = barChart.getLegend();
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        l.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        l.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        l.setTextSize(11f);
        l.setForm(Legend.LegendForm.NONE);
        //去掉网格线
        barChart.getXAxis().setDrawGridLines(false);
        Description description = new Description();
        description.setText("");
        barChart.setDescription(description);
        //设置左侧的y轴
        YAxis yAxis = barChart.getAxisLeft();
        //显示Y轴最上方的标签
        yAxis.setDrawTopYLabelEntry(true);
        //Y轴顶部留白
        yAxis.setSpaceTop(10);
        yAxis.setTextSize(12);
        yAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
        // Pins the bar baseline to zero whatever the smallest download value is.
        yAxis.setAxisMinimum(0f);
        //设置X轴的属性
        XAxis xAxisX = barChart.getXAxis();
        xAxisX.setGranularity(1f);
        xAxisX.setAxisMinimum(-0.4f);
        xAxisX.setTextSize(12);
        xAxisX.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_3));
    }

    /**
     * 初始化图形数据
     */
    private void initData() {
        // setExtras must come first: it creates the request object and the date ranges that both
        // requests fill in.
        mPresenter.setExtras(getIntent().getExtras());
        mPresenter.getAppRank(rankWeek);
        mPresenter.getAppDownload(downloadWeek);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void updateLineChatView(int min, int max, List<Entry> entryListR, List<GetAppRankResponseBean.ListBean> list) {
        LineDataSet lineDataSet = new LineDataSet(entryListR, "单位/位");
        lineDataSet.setColor(Color.parseColor("#ff0D90FF"));
        lineDataSet.setCircleColor(Color.parseColor("#ff278ae9"));
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircleHole(false);
        // The first call creates the LineData; later calls swap out data set 0, so the chart
        // always holds a single series.
        if (lineData == null) {
            lineData = new LineData(lineDataSet);
            lineData.setValueTextColor(ContextCompat.getColor(getContext(), R.color.text_level_1));
            lineData.setValueTextSize(12);
        } else {
            lineData.removeDataSet(0);
            lineData.addDataSet(lineDataSet);
        }
        // Values show as whole numbers, so a rank of 12.0 reads 12.
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) value));
        lineChart.setData(lineData);
        Matrix matrixL = new Matrix();
        // Stretches the x axis by entries times 4/30, so about 7.5 points fill the width. For
        // example, 30 entries scale by 4, while 8 entries would scale by about 1.07 but fall under
        // the reset below.
        matrixL.postScale(entryListR.size() * 4f / 30f, 1f);
        lineChart.getViewPortHandler().refresh(matrixL, lineChart, false);
        // With fewer than 10 entries the chart is shown unzoomed, which undoes the scale just
        // applied.
        if (entryListR.size() < 10) {
            lineChart.fitScreen();
        }
        //设置左侧的y轴
        YAxis yAxis = lineChart.getAxisLeft();
        // Puts 0.4 of room past the best rank and keeps a span of at least 6. For example, min 3
        // and max 5 give an axis from 2.6 to 9, while min 3 and max 20 give 2.6 to 20.
        yAxis.setAxisMinimum(min - 0.4f);
        if (max - min > 6) {
            yAxis.setAxisMaximum(max);
        } else {
            yAxis.setAxisMaximum(min + 6);
        }

        // Together with the -0.4 minimum, n rows span -0.4 to n-0.5; 7 rows give -0.4 to 6.5.
        lineChart.getXAxis().setAxisMaximum(list.size() - 0.5f);
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Casts the axis value to a row index. An index within range shows that row's date
                // without its first five characters; anything past the end falls back to the raw
                // number.
                int index = (int) value;
                if (list.size() > index) {
                    return list.get(index).getUpDate().substring(5);
                } else {
                    return String.valueOf(value);
                }
            }
        });
        // Asks for one label per point.
        lineChart.getXAxis().setLabelCount(entryListR.size());
        lineChart.invalidate();
    }

    @Override
    public void updateBarChatView(List<BarEntry> entryList, List<GetAppDownloadResponseBean.ListBean> list) {
        BarDataSet barDataSet = new BarDataSet(entryList, "单位/万");
        barDataSet.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
        barDataSet.setValueTextSize(12);
        barDataSet.setFormLineWidth(0.5f);
        // Reuses the data the same way as the line chart; the 0.5 bar width is set once on
        // creation and kept through later swaps.
        if (bardata == null) {
            bardata = new BarData(barDataSet);
            bardata.setBarWidth(0.5f);
        } else {
            bardata.removeDataSet(0);
            bardata.addDataSet(barDataSet);
        }
        bardata.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });
        barChart.setData(bardata);
        Matrix matrix = new Matrix();
        // Uses the same zoom rule as the line chart: entries times 4/30, reset by fitScreen below
        // 10 entries.
        matrix.postScale(entryList.size() * 4f / 30f, 1.0f);
        barChart.getViewPortHandler().refresh(matrix, barChart, false);
        if (entryList.size() < 10) {
            barChart.fitScreen();
        }

        // Whole-number y labels, matching the truncated ten-thousand-unit values the presenter
        // sends.
        barChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });
        // Labels bars by download date, with the same index rule as the line chart.
        barChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (list.size() > index) {
                    return list.get(index).getDateDownload().substring(5);
                } else {
                    return String.valueOf(value);
                }
            }
        });
        barChart.getXAxis().setLabelCount(entryList.size());
        barChart.invalidate();
    }

    @Override
    public void noValue() {
    }

    @Override
    public void setTitleValue(String title) {
        this.title.setText(title);
    }

    @Override
    public void setScoreValue(String score) {
        this.score.setText(score);
    }

    @Override
    public void setDownValue(String down) {
        this.down.setText(down);
    }
}
