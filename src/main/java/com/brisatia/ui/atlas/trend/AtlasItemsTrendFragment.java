/*
 * Shows three charts for one tag: a combined bar-and-line trend chart, a pie chart of rounds and a
 * horizontal bar chart of active rows. The static factory stores the tag and builds the presenter,
 * whose constructor hands itself back through setPresenter. Once the view exists, the fragment
 * asks the presenter for data and shows a loading overlay. The presenter later dismisses the
 * overlay and calls showTrend, showActive and showRotation, each of which builds its chart data
 * from the given list and refreshes that chart. A single tap on a horizontal bar can open an
 * organization detail screen for that row.
 */
package com.brisatia.ui.atlas.trend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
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
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.GetTagTrendPicResponseBean;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.components.view.PieChartEntity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AtlasItemsTrendFragment extends BaseFragment implements AtlasTrendContract.View {
    @BindView(R.id.atlas_item_trend_chart)
    CombinedChart mCombinedChart;
    @BindView(R.id.atlas_item_rounds_chart)
    PieChart mPieChart;
    @BindView(R.id.atlas_item_agency_chart)
    HorizontalBarChart barChart;
    @BindView(R.id.atlas_item_trend_root)
    View rootView;

    private String tag;
    private LoadingView mLoadingView;
    private AtlasTrendContract.Presenter mPresenter;
    /**
     * Set by a single tap on the horizontal bar chart and cleared when the selection from that tap
     * is handled, so onValueSelected only navigates after a tap.
     */
    private boolean barSingTap = false;//单次点击
    /**
     * Entries of the horizontal bar chart, built in the same order as the list given to
     * showActive, so an entry's index finds its bean.
     */
    private List<BarEntry> entries;

    /**
     * Creating the presenter here also fills mPresenter, because the presenter's constructor calls
     * setPresenter on this fragment; the tag is kept in a field for initData.
     */
    public static AtlasItemsTrendFragment newInstance(String tag) {
        AtlasItemsTrendFragment fragment = new AtlasItemsTrendFragment();
        fragment.tag = tag;
        new AtlasItemsTrendPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.atlas_item_trend_view, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initView runs before initData, so the no-data texts are in place before any result arrives;
     * the request is sent first and the overlay is shown right after.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        mPresenter.getData(tag);
        showLoadingView();
    }

    private void initView() {
        initDefaultValue();
    }

    @Override
    public void setPresenter(AtlasTrendContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    private void initDefaultValue() {
        mCombinedChart.setNoDataText("暂无数据");
        barChart.setNoDataText("暂无数据");
    }

    /**
     * Creates the loading view only on the first call and reuses it afterwards. The post defers
     * reading the root's position until it has been laid out, so the overlay's top margin matches
     * the root's y position in the window.
     */
    private void showLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(mActivity);
            rootView.post(() -> {
                int[] outLoc = new int[]{0, 0};
                rootView.getLocationInWindow(outLoc);
                mLoadingView.setRealMarginTop(outLoc[1]);
            });
        }
        mLoadingView.show();
    }

    @Override
    public void dismissLoadingView() {
        // Does nothing when the overlay was never created or is already hidden, so a failure or
        // success callback can call it in any state.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    /**
     * 显示趋势数据
     *
     * @param trendBeans 数据
     */
    @Override
    public void showTrend(List<GetTagTrendPicResponseBean.TrendBean> trendBeans) {
        mCombinedChart.setDrawBorders(false);  //是否在图表上添加边框
        mCombinedChart.getDescription().setEnabled(false);// 设置描述
        mCombinedChart.setPinchZoom(false);  //设置x轴和y轴能否同时缩放。默认是否
        // The 1500 ms animation grows the bars and line upward each time new trend data is shown.
        mCombinedChart.animateY(1500);
        mCombinedChart.setDrawGridBackground(false);  //是否显示表格颜色
        mCombinedChart.setScaleEnabled(false); // 是否可以缩放 x和y轴, 默认是true
        mCombinedChart.setNoDataText("暂无数据");  //没有数据时显示的文字

        Legend legend = mCombinedChart.getLegend();
        legend.setForm(Legend.LegendForm.DEFAULT);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        // The x range runs half a step past the first and last index so the outer bars are not cut
        // off; e.g. 3 items give a range of -0.5 to 2.5 with bars at 0, 1 and 2.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((float) trendBeans.size() - 0.5f);
        xAxis.setLabelCount(trendBeans.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置x轴的显示位置
        // Each label casts the axis value to an int and reads that index of trendBeans, so labels
        // line up with the bar and point indexes set below.
        xAxis.setValueFormatter((value, axis) -> trendBeans.get((int) value).getName());

        YAxis axisLeft = mCombinedChart.getAxisLeft();
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(2f);  //  设置Y轴坐标之间的最小间隔
        axisLeft.setLabelCount(10); //设置Y轴标签数目
        axisLeft.setTextColor(Color.parseColor("#BBBBBB"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(Color.parseColor("#E3E3E3"));
        // Left-axis labels show the value cut to a whole number, e.g. 7.8 is shown as 7.
        axisLeft.setValueFormatter((value, axis) -> (int) value + "");

        // The right axis carries the line of amounts; its grid lines are off so only the left axis
        // draws a grid.
        YAxis axisRight = mCombinedChart.getAxisRight();
        axisRight.setAxisMinimum(0f);
        axisRight.setGranularity(2f);
        axisRight.setLabelCount(10);
        axisRight.setTextColor(Color.parseColor("#BBBBBB"));
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawGridLines(false);

        List<BarEntry> barEntities = new ArrayList<>();
        // One bar per item at x equal to its index, with the height parsed from the item's count
        // string.
        for (int i = 0; i < trendBeans.size(); i++) {
            barEntities.add(new BarEntry(i, Float.valueOf(trendBeans.get(i).getCount())));
        }

        BarDataSet barDateSet = new BarDataSet(barEntities, "事件数/件");
        barDateSet.setColor(Color.parseColor("#FF82B6F7"));
        barDateSet.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        barDateSet.setValueTextSize(12f);
        // Bars use the left axis and the line uses the right, so counts and amounts each get their
        // own range.
        barDateSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData();
        barData.addDataSet(barDateSet);
        // The narrower 0.5 width is only set for 1 to 9 bars; with 10 or more the BarData default
        // width stays.
        if (barEntities.size() < 10 && barEntities.size() > 0) {
            barData.setBarWidth(0.5f);
        }

        List<Entry> lineEntries = new ArrayList<>();

        for (int i = 0; i < trendBeans.size(); i++) {
            lineEntries.add(new Entry(i, Float.valueOf(trendBeans.get(i).getMoney())));
        }

        LineDataSet lineDataSet = new LineDataSet(lineEntries, "投资额/万");
        lineDataSet.setColor(Color.parseColor("#FFE8A720")); //设置折线颜色
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));  //设置线条点的颜色
        // Only the bars show value labels; the line's points stay unlabeled.
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(3f); //折线的宽度
        lineDataSet.setHighlightEnabled(true);//是否启用点击高亮线
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));  //设置线条点的颜色
        lineDataSet.setCircleRadius(2.5f);  //设置点的半径
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        // CombinedData keeps bar data and line data in separate slots, so the second setData adds
        // the line instead of replacing the bars.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);

        mCombinedChart.setData(combinedData);
        mCombinedChart.notifyDataSetChanged();
    }

    /**
     * 显示机构数据
     *
     * @param datas 数据
     */
    @Override
    public void showActive(List<GetTagTrendPicResponseBean.ActiveBean> datas) {
        // Reserves 30 dp of height per row, e.g. 4 rows need at least 120 dp converted to pixels.
        barChart.setMinimumHeight(BasicUtils.getBasicUtils().convertDpToPixel(30) * datas.size());
        // Reverses the caller's list in place; the entries, the axis labels and the tap lookup
        // below all use this reversed order.
        Collections.reverse(datas);
        // Legend and both value axes are hidden, so only the row labels and the value labels
        // beside each bar remain.
        barChart.setDescription(null);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.getLegend().setEnabled(false); //隐藏表例
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        // minNum starts at 0, so it only falls below 0 when a count is negative; otherwise the
        // value axis starts at 0.
        int maxNum = 0, minNum = 0;
        for (GetTagTrendPicResponseBean.ActiveBean trendInvestBean : datas) {
            int s = Integer.valueOf(trendInvestBean.getCount());
            if (maxNum < s) {
                maxNum = s;
            }
            if (minNum > s) {
                minNum = s;
            }
        }

        // Leaves 10% room above the largest count, e.g. a maximum of 20 gives an axis top of 22.
        barChart.getAxisLeft().setAxisMaximum(maxNum + (0.1f * (float) maxNum));
        barChart.getAxisLeft().setAxisMinimum(minNum);

        entries = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            entries.add(new BarEntry(i, Float.valueOf(datas.get(i).getCount())));
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setColor(ContextCompat.getColor(mActivity, R.color.atlas_trend_bar));
        barDataSet.setHighLightColor(ContextCompat.getColor(mActivity, R.color.atlas_trend_bar));
        barDataSet.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        barDataSet.setValueTextSize(12f);

        // Zero values get an empty label, so a zero-count row, such as the blank row the presenter
        // adds, shows no number.
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            }
            return (int) value + "";
        });

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.7f);

        barChart.setData(barData);
        XAxis xAxis = barChart.getXAxis();
        // Row labels are read by index from the reversed list, matching the entry at the same
        // position.
        xAxis.setValueFormatter((value, axis) -> datas.get((int) value).getName());
        xAxis.setAvoidFirstLastClipping(true);//图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.setScaleEnabled(false);

        // A granularity of 1 keeps labels on whole row indexes, and one label per row is requested
        // below without forcing the count.
        xAxis.setGranularity(1);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        barChart.getLegend().setEnabled(false);

        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(datas.size(), false);
        barChart.notifyDataSetChanged();

        // Only the single-tap callback does anything; it marks that the next value selection came
        // from a tap.
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                barSingTap = true;
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Navigation needs a pending single tap and an entry from this chart's list; the
                // flag is cleared first so one tap opens at most one screen, and indexOf maps the
                // entry back to the bean at the same position.
                if (barSingTap && entries != null && entries.contains(e)) {
                    barSingTap = false;
                    GetTagTrendPicResponseBean.ActiveBean bean = datas.get(entries.indexOf(e));
                    // Rows without detail text, like the blank padding row, open nothing.
                    if (!TextUtils.isEmpty(bean.getDetail())) {
                        Intent intent = new Intent(getContext(), OrganizationDetailActivity.class);
                        intent.putExtra("detail", bean.getDetail());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * 显示投资轮次
     *
     * @param rotationBeans 数据
     */
    @Override
    public void showRotation(List<GetTagTrendPicResponseBean.RotationListBean> rotationBeans) {
        // This local list hides the field of the same name and is used only for the pie.
        List<PieEntry> entries = new ArrayList<>();
        // Holds the slice labels in the same order as the slices; it is passed to PieChartEntity
        // as a string array.
        List<String> colors = new ArrayList<>();
        int otherCount = 0;
        for (int i = 0; i < rotationBeans.size(); i++) {
            // The first 8 items become slices and the counts of the rest are summed into one extra
            // slice; e.g. with 10 items whose last two counts are 3 and 4, the extra slice is 7.
            if (i < 8) {
                entries.add(new PieEntry(Float.valueOf(rotationBeans.get(i).getCount()), rotationBeans.get(i).getName()));
                colors.add(rotationBeans.get(i).getName());
            } else {
                otherCount += Integer.valueOf(rotationBeans.get(i).getCount());
            }
        }

        // No extra slice is added when there are 8 items or fewer or when the leftover counts sum
        // to 0.
        if (otherCount != 0) {
            entries.add(new PieEntry(otherCount, "其他"));
            colors.add("其他");
        }

        // Slice colors come from a resource array and are passed alongside the labels.
        int[] ss = getResources().getIntArray(R.array.round_color);

        PieChartEntity pieChartEntity = new PieChartEntity(mPieChart,
                entries, colors.toArray(new String[]{}),
                ss,
                12f, Color.parseColor("#EAA175"),
                PieDataSet.ValuePosition.INSIDE_SLICE,
                PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieChartEntity.setHoleEnabled(0, 60f, 0, 60F);
        pieChartEntity.setLegendEnabled(true);
        // Tells the chart its data changed and asks for a redraw from any thread.
        mPieChart.notifyDataSetChanged();
        mPieChart.postInvalidate();
    }
}
