/*
 * Shows the industry map screen: a refreshable ranking of top-level industries and, for the
 * selected industry, a combined chart of deal counts and investment amounts plus a hot-track list.
 * The presenter is injected through setPresenter and drives everything. A pull to refresh calls
 * getData, updateData fills the ranking and selects its first entry, and selecting an entry asks
 * the presenter for that tag's trend and hot tracks, whose results come back through the other
 * View methods.
 */
package com.brisatia.ui.atlas.industry;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.GetTagRecentTrendPicResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.github.mikephil.charting.charts.CombinedChart;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业图谱：所选行业的融资趋势图（事件数柱状、投资额折线）和热门赛道，下面是一级行业排行，点行业切换
 */
public class IndustryFragment extends BaseFragment implements IndustryContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.industry_chart_title)
    TextView mChartTitle;
    @BindView(R.id.industry_chart)
    CombinedChart mCombinedChart;
    @BindView(R.id.industry_race_recycler)
    RecyclerView mRaceRecyclerView;
    @BindView(R.id.industry_all_recycler)
    RecyclerView mAllRecyclerView;

    /**
     * Set by setPresenter; it must be in place before onViewCreated, because the refresh listener
     * and the first autoRefresh call into it.
     */
    private IndustryContract.Presenter mPresenter;
    private IndustryAllAdapter mAllAdapter;

    /**
     * The arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static IndustryFragment newInstance() {
        Bundle args = new Bundle();
        IndustryFragment fragment = new IndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Hands the injected presenter to BaseFragment.
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_industry, container, false);
        // The binder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // 刷新监听在 initView 中设置，autoRefresh 触发第一次加载
        mSmartRefreshLayout.autoRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull, including the first autoRefresh, reloads the industry ranking through the
        // presenter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getData());
        mCombinedChart.setNoDataText("暂无数据");

        mRaceRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Turning nested scrolling off lets the outer layout handle scrolling instead of this
        // list.
        mRaceRecyclerView.setNestedScrollingEnabled(false);

        mAllRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAllRecyclerView.setNestedScrollingEnabled(false);
        mAllAdapter = new IndustryAllAdapter();
        // A tap switches the chart and the hot-track list to the tapped industry; the item is cast
        // to the ranking bean.
        mAllAdapter.setOnItemClickListener((adapter, view, position) ->
                selectIndustry((GetTupuTagRankByField1ResponseBean) adapter.getItem(position)));
        mAllRecyclerView.setAdapter(mAllAdapter);
    }

    private void selectIndustry(GetTupuTagRankByField1ResponseBean bean) {
        // A null item is ignored, so no request goes out.
        if (bean == null) {
            return;
        }
        // Two independent requests for the same tag; their answers update the chart and the track
        // list separately.
        mPresenter.getTagRecentTrendPic(bean.getTag());
        mPresenter.getHotRacetrack(bean.getTag());
    }

    @Override
    public void setPresenter(IndustryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 刷新行业排行，并显示第一个行业的趋势和赛道
     */
    @Override
    public void updateData(List<GetTupuTagRankByField1ResponseBean> list) {
        // Ends the refresh spinner as successful before the ranking is replaced.
        mSmartRefreshLayout.finishRefresh(true);
        mAllAdapter.setNewData(list);
        // A null or empty ranking leaves the chart and the track list as they were.
        if (list != null && list.size() > 0) {
            selectIndustry(list.get(0));
        }
    }

    @Override
    public void updateChart(List<GetTagRecentTrendPicResponseBean.ListBean> list) {
        mCombinedChart.setDrawBorders(false);
        mCombinedChart.getDescription().setEnabled(false);
        mCombinedChart.setPinchZoom(false);
        // The bars rise from the axis over 1500 ms each time new data arrives.
        mCombinedChart.animateY(1500);
        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setScaleEnabled(false);

        Legend legend = mCombinedChart.getLegend();
        legend.setForm(Legend.LegendForm.DEFAULT);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        // 柱子在 0..size-1 的整数位置，两边各留半格
        xAxis.setAxisMinimum(-0.5f);
        // e.g. five points give an axis from -0.5 to 4.5, so each bar sits centred in its own
        // slot.
        xAxis.setAxisMaximum((float) list.size() - 0.5f);
        // One label per bar, so each period name appears once.
        xAxis.setLabelCount(list.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x value is truncated to an index into list to find its label.
        xAxis.setValueFormatter((value, axis) -> list.get((int) value).getName());

        YAxis axisLeft = mCombinedChart.getAxisLeft();
        axisLeft.setAxisMinimum(0f);
        axisLeft.setTextColor(Color.parseColor("#BBBBBB"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(Color.parseColor("#E3E3E3"));
        // Left-axis labels drop the fraction, e.g. 12.7 shows as 12.
        axisLeft.setValueFormatter((value, axis) -> (int) value + "");

        YAxis axisRight = mCombinedChart.getAxisRight();
        axisRight.setAxisMinimum(0f);
        axisRight.setTextColor(Color.parseColor("#BBBBBB"));
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawGridLines(false);

        List<BarEntry> barEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Counts feed the bars on the left axis and amounts feed the line on the right; both
            // are parsed with Float.valueOf and use the same index as x.
            barEntries.add(new BarEntry(i, Float.valueOf(list.get(i).getCount())));
            lineEntries.add(new Entry(i, Float.valueOf(list.get(i).getMoney())));
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "事件数/件");
        barDataSet.setColor(Color.parseColor("#FF82B6F7"));
        barDataSet.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        barDataSet.setValueTextSize(12f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData = new BarData();
        barData.addDataSet(barDataSet);
        // Fewer than 10 bars get a width of half a slot; otherwise the library's default bar width
        // stays.
        if (barEntries.size() < 10) {
            barData.setBarWidth(0.5f);
        }

        LineDataSet lineDataSet = new LineDataSet(lineEntries, "投资额/万");
        lineDataSet.setColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setCircleRadius(2.5f);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        CombinedData combinedData = new CombinedData();
        // CombinedData keeps one data object per chart type, so the two setData calls store the
        // bars and the line side by side.
        combinedData.setData(barData);
        combinedData.setData(lineData);
        mCombinedChart.setData(combinedData);
        // notifyDataSetChanged recomputes the axis ranges from the new data, and invalidate
        // redraws the chart.
        mCombinedChart.notifyDataSetChanged();
        mCombinedChart.invalidate();
    }

    @Override
    public void updateAdapter(IndustryRaceAdapter adapter) {
        // The hot-track adapter is built by the presenter and replaces whatever this list showed
        // before.
        mRaceRecyclerView.setAdapter(adapter);
    }

    @Override
    public void getDataFailed() {
        // Ends the spinner as failed; data already shown stays.
        mSmartRefreshLayout.finishRefresh(false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Exposes the ranking list through the View contract.
        return mAllRecyclerView;
    }

    /**
     * 例如 name 为“人工智能”、type 为“融资趋势”时显示“人工智能融资趋势”
     */
    @Override
    public void updateChartHeader(String type, String name) {
        mChartTitle.setText(name + type);
    }
}
