/*
 * Shows one listed security: a price header, a tappable popup of quote figures, four tabbed bar
 * charts of financial data, and a list of company notices. initData asks the presenter for the
 * stock info and the notices. The presenter answers through the contract callbacks updateChg,
 * updateMainIndex and updateNoticeView. The bean stored by updateChg feeds both the popup and the
 * spinner choices of each chart. The arrays mViews, mMainChart and viewsData are all indexed by
 * tab position 0 to 3, matching the four tabs built in getMainAdapter. setPresenter must run
 * before the view is created, because initView and initData call mPresenter straight away.
 */
package com.brisatia.ui.detail.securities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.common.utils.CustomXAxisRenderer;
import com.brisatia.ui.all_indicators.AllIndicatorsActivity;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail_secondary.notice.CompanyNoticeActivity;
import com.brisatia.ui.detail_secondary.notice.CompanyNoticeAdapter;
import com.wukangjie.spinner.NiceSpinner;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the view side of SecuritiesDetailContract, so the presenter only reaches the screen
 * through the overridden update methods below.
 */
public class SecuritiesDetailFragment extends BaseFragment implements SecuritiesDetailContract.View {

    // Header
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_time)
    TextView timeView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    @BindView(R.id.detail_title_text)
    TextView moneyTitleTv;
    @BindView(R.id.detail_title_all)
    ConstraintLayout moneyTitleAllCl;
    @BindView(R.id.detail_title_all_text)
    TextView moneyTitleAllTv;


    @BindView(R.id.securities_chg)
    TextView chgTv;
    @BindView(R.id.securities_change)
    TextView changeTv;
    @BindView(R.id.securities_close)
    TextView closeTv;
    @BindView(R.id.securities_today_num)
    TextView todayTv;
    @BindView(R.id.securities_yesterday_num)
    TextView yesterdayTv;
    @BindView(R.id.securities_market_num)
    TextView marketTv;
    @BindView(R.id.securities_stock_num)
    TextView stockTv;

    @BindView(R.id.securities_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.securities_ll)
    LinearLayout mLinearLayout;
    @BindView(R.id.securities_chart)
    LinearLayout mChartLl;

    /**
     * The five values below are set by newInstance and are only read afterwards, as presenter
     * inputs, the link in onRightClick and the extras of the started activities.
     */
    private String ipoCode;
    private String ticket;
    private String shangshididian;
    private String productName;
    private String plateName;
    /**
     * Supplied by setPresenter. getPresenter hands it back to BaseFragment.
     */
    private SecuritiesDetailContract.Presenter mPresenter;

    private LinearLayout contentServiceView;
    private TextView contentServiceViewTitle;
    private ConstraintLayout contentServiceViewAll;
    private TextView contentServiceViewAllText;
    private RecyclerView contentServiceViewChilds;
    /**
     * Stays null until updateChg runs. onMenuClick and getMainView both check for null before
     * reading it.
     */
    private GetStockInfoResponseBean mGetStockInfoResponseBean;

    private PopupWindow mWindow;
    private View       mContentView;

    /**
     * One cached chart page per tab, created lazily on first selection and cleared by updateChg.
     */
    private View[]              mViews      = new View[4];
    /**
     * The BarChart inside each cached page. updateMainIndex draws into the slot for its position,
     * so getMainView must already have filled that slot.
     */
    private BarChart[]          mMainChart  = new BarChart[4];
    /**
     * Per-tab chart beans that the axis and value formatters read when the chart draws.
     * updateMainIndex replaces the slot for its tab.
     */
    private List<List<SecuritiesChartBean>> viewsData = new ArrayList<>(Collections.nCopies(4, new ArrayList<>()));

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The values go into fields rather than the arguments Bundle, so only this method sets them.
     */
    public static SecuritiesDetailFragment newInstance(String ipoCode, String ticket, String shangshididian, String productName, String plateName) {
        Bundle args = new Bundle();
        SecuritiesDetailFragment fragment = new SecuritiesDetailFragment();
        fragment.ipoCode = ipoCode;
        fragment.ticket = ticket;
        fragment.shangshididian = shangshididian;
        fragment.productName = productName;
        fragment.plateName = plateName;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_securities_detail, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Hands the code to the presenter before initData issues any request that may depend on
        // it.
        mPresenter.setIpoCode(ipoCode);


        moneyTitleTv.setText("财务分析");
        moneyTitleAllTv.setText("全部指标");
        moneyTitleAllCl.setVisibility(View.VISIBLE);

        rightTv.setText("项目详情");
        // Four columns hold the four tab entries from getMainAdapter on a single row.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, RecyclerView.VERTICAL));
        mRecyclerView.setAdapter(getMainAdapter());

        // The notices section is appended below the charts. updateNoticeView makes it visible once
        // notices arrive.
        mLinearLayout.addView(contentServiceView());
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        // The ticket is put into the query string as passed in, then DetailUtils opens the page.
        String url = "https://detail.example/detailcom?src=magic&ticket=" + ticket + "&id=YOUR_DETAIL_ID";

        DetailUtils.getDetailUtils().toDetail(mActivity, url);
    }

    /**
     * Keeps references to the inflated section's title, its "all" link and its list, so
     * updateNoticeView can fill them in later.
     */
    private View contentServiceView() {
        contentServiceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentServiceViewTitle = contentServiceView.findViewById(R.id.detail_title_text);
        contentServiceViewTitle.setText("证券公告");
        contentServiceViewAll = contentServiceView.findViewById(R.id.detail_title_all);
        contentServiceViewAllText = contentServiceView.findViewById(R.id.detail_title_all_text);
        contentServiceViewChilds = contentServiceView.findViewById(R.id.detail_horizontal_content);
        return contentServiceView;
    }

    private SecuritiesAdapter getMainAdapter() {
        List<SecuritiesBean> list = new ArrayList<>();
        // Four tabs in fixed order. Each list position is also the index into mViews, mMainChart
        // and viewsData, and into the bean's filter list. Only the first tab starts selected.
        list.add(new SecuritiesBean( new int[]{R.drawable.sceurties_main_index_unselect, R.drawable.sceurties_main_index_select}, "主要指标", true));
        list.add(new SecuritiesBean( new int[]{R.drawable.sceurties_finance_unselect, R.drawable.sceurties_finance_select}, "利润表", false));
        list.add(new SecuritiesBean( new int[]{R.drawable.sceurties_profit_unselect, R.drawable.sceurties_profit_select}, "资产负债表", false));
        list.add(new SecuritiesBean( new int[]{R.drawable.sceurties_cash_unselect, R.drawable.sceurties_cash_select}, "现金流量表", false));
        SecuritiesAdapter printAdapter = new SecuritiesAdapter();
        printAdapter.setNewData(list);
        printAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Exactly one tab stays selected: every flag is cleared first and then the tapped one
            // is set.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSeclted(false);
            }
            list.get(position).setSeclted(true);
            printAdapter.notifyDataSetChanged();

            // Only one chart page sits in mChartLl at a time. updateChg later finds the visible
            // tab by looking for the page whose parent is mChartLl.
            mChartLl.removeAllViews();
            // The page is built once and then reused, so the spinner choices and chart data a tab
            // already holds survive switching away and back.
            if (mViews[position] == null) {
                mViews[position] = getMainView(position);
            }
            mChartLl.addView(mViews[position]);
        });
        return printAdapter;
    }

    @OnClick(R.id.detail_title_all)
    void onAllClick() {
        // Passes the plate name and the code so the indicators screen can load the same security.
        Intent intent = new Intent(mActivity, AllIndicatorsActivity.class);
        intent.putExtra("indicators_type", plateName);
        intent.putExtra("indicators_ipo_code", ipoCode);
        startActivity(intent);
    }

    @OnClick(R.id.securities_menu)
    void onMenuClick() {
        // The popup is built only on the first tap, so its figures come from the bean as it was
        // then. Until updateChg has stored the bean, a tap does nothing.
        if (mGetStockInfoResponseBean == null) {
            return;
        }
        if (mWindow == null) {
            mContentView = LayoutInflater.from(mActivity).inflate(R.layout.securities_menu, null, false);
            mWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setOutsideTouchable(true);
            mWindow.setTouchable(true);
            // 港股不显示涨跌停，美股不显示流通股与涨跌停
            LinearLayout circulateLayout = mContentView.findViewById(R.id.securities_circulate); // 流通股
            LinearLayout stopLayout = mContentView.findViewById(R.id.securities_stop); // 涨跌停
            // "美股" has no break, so it falls through into "港股". A US plate therefore hides both
            // rows, a HK plate hides only the limit row, and any other plate hides neither.
            switch (plateName) {
                case "美股":
                    circulateLayout.setVisibility(View.GONE);
                case "港股":
                    stopLayout.setVisibility(View.GONE);
            }
            TextView timeTv = mContentView.findViewById(R.id.securities_menu_time);
            timeTv.setText(mGetStockInfoResponseBean.getXueqiuTime());
            ImageView close = mContentView.findViewById(R.id.securities_menu_close);
            close.setOnClickListener(v -> mWindow.dismiss());
            // "--" 表示无数据
            float lc = "--".equals(mGetStockInfoResponseBean.getLastClose()) || TextUtils.isEmpty(mGetStockInfoResponseBean.getLastClose()) ? 0 : Float.parseFloat(mGetStockInfoResponseBean.getLastClose());

            TextView todayMenu = mContentView.findViewById(R.id.securities_menu_today_num);
            todayMenu.setText(mGetStockInfoResponseBean.getOpen());
            // Only the exact text "--" skips the color step. Any other text goes to
            // Float.parseFloat.
            if (!"--".equals(mGetStockInfoResponseBean.getOpen())) {
                todayMenu.setTextColor(ContextCompat.getColor(mActivity, Float.parseFloat(mGetStockInfoResponseBean.getOpen()) > lc ? R.color.new_stock_red : R.color.new_stock_green));
            }

            TextView yesterdayMenu = mContentView.findViewById(R.id.securities_menu_yesterday_num);
            yesterdayMenu.setText(mGetStockInfoResponseBean.getLastClose());

            TextView max = mContentView.findViewById(R.id.securities_menu_max_num);
            max.setText(mGetStockInfoResponseBean.getHigh());
            if (!"--".equals(mGetStockInfoResponseBean.getHigh())) {
                max.setTextColor(ContextCompat.getColor(mActivity, Float.parseFloat(mGetStockInfoResponseBean.getHigh()) > lc ? R.color.new_stock_red : R.color.new_stock_green));
            }

            TextView min = mContentView.findViewById(R.id.securities_menu_min_num);
            min.setText(mGetStockInfoResponseBean.getLow());
            if (!"--".equals(mGetStockInfoResponseBean.getLow())) {
                min.setTextColor(ContextCompat.getColor(mActivity, Float.parseFloat(mGetStockInfoResponseBean.getLow()) > lc ? R.color.new_stock_red : R.color.new_stock_green));
            }

            TextView up = mContentView.findViewById(R.id.securities_menu_up_num);
            up.setText(mGetStockInfoResponseBean.getRiseStop());
            if (!"--".equals(mGetStockInfoResponseBean.getRiseStop())) {
                up.setTextColor(ContextCompat.getColor(mActivity, Float.parseFloat(mGetStockInfoResponseBean.getRiseStop()) > lc ? R.color.new_stock_red : R.color.new_stock_green));
            }

            TextView down = mContentView.findViewById(R.id.securities_menu_down_num);
            down.setText(mGetStockInfoResponseBean.getFallStop());
            if (!"--".equals(mGetStockInfoResponseBean.getFallStop())) {
                // Same rule as the rows above, written inverted: green when not above the last
                // close, red when strictly above.
                down.setTextColor(ContextCompat.getColor(mActivity, !(Float.parseFloat(mGetStockInfoResponseBean.getFallStop()) > lc) ? R.color.new_stock_green : R.color.new_stock_red));
            }

            TextView amplitude = mContentView.findViewById(R.id.securities_menu_amplitude_num);
            amplitude.setText(mGetStockInfoResponseBean.getAmplitude());

            TextView hand = mContentView.findViewById(R.id.securities_menu_hand_num);
            hand.setText(mGetStockInfoResponseBean.getTurnoverRate());

            TextView pe = mContentView.findViewById(R.id.securities_menu_pe_num);
            pe.setText(mGetStockInfoResponseBean.getPeTtm());

            TextView pb = mContentView.findViewById(R.id.securities_menu_pb_num);
            pb.setText(mGetStockInfoResponseBean.getPb());

            TextView csNum = mContentView.findViewById(R.id.securities_menu_circulating_shares);
            csNum.setText(mGetStockInfoResponseBean.getFloatShares());

            TextView cvNum = mContentView.findViewById(R.id.securities_menu_circulation_value);
            cvNum.setText(mGetStockInfoResponseBean.getFloatMarketCapital());

            TextView tsNum = mContentView.findViewById(R.id.securities_menu_total_shares);
            tsNum.setText(mGetStockInfoResponseBean.getTotalshares());

            TextView tmNum = mContentView.findViewById(R.id.securities_menu_total_market);
            tmNum.setText(mGetStockInfoResponseBean.getMarketValue());

            // Undoes the dimming applied when the popup is shown. This runs for the close button,
            // an outside touch and the toggle below alike.
            mWindow.setOnDismissListener(() -> mActivity.backgroundAlpha(1f));
        }

        // The same button toggles the popup: a tap while it is showing closes it, otherwise it
        // opens centred and dims the activity to half alpha.
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        } else {
            mWindow.showAtLocation(mContentView, Gravity.CENTER, 0, 0);
            mActivity.backgroundAlpha(0.5f);
        }
    }

    /**
     * Builds one tab's chart page. Spinners and a data request are set up only when the stored
     * bean has a filter entry at this position. Otherwise the page is returned with an
     * unconfigured chart and nothing is requested.
     */
    private View getMainView(int position) {
        View statementView = LayoutInflater.from(mActivity).inflate(R.layout.securities_chart, null);

        NiceSpinner moneyTypeSp = statementView.findViewById(R.id.securities_chart_money);
        NiceSpinner dateTypeSp = statementView.findViewById(R.id.securities_chart_time);

        BarChart barChart = statementView.findViewById(R.id.securities_chart);
        // Stored before any request, so that updateMainIndex can find this chart when the
        // presenter answers.
        mMainChart[position] = barChart;

        if (mGetStockInfoResponseBean != null && mGetStockInfoResponseBean.getFilter() != null &&mGetStockInfoResponseBean.getFilter().size() > position) {
            GetStockInfoResponseBean.FilterBean filterBean = mGetStockInfoResponseBean.getFilter().get(position);
            List<String> list = filterBean.getList();

            // The date choices are fixed. The money choices come from the bean's filter entry for
            // this tab.
            LinkedList<String> dateDataset = new LinkedList<>(Arrays.asList("最新", "年报", "中报", "一季报", "三季报"));
            dateTypeSp.setSelectedIndex(0);
            moneyTypeSp.setSelectedIndex(0);

            moneyTypeSp.attachDataSource(list);
            dateTypeSp.attachDataSource(dateDataset);

            initBarChart(mMainChart[position]);

            // 选项回调
            String[] type = {list.get(0), ""};

            moneyTypeSp.setPopupWindowWidth(330);
            moneyTypeSp.setOnSpinnerItemSelectedListener((parent, view, moneyTypePosition, id) -> {
                type[0] = parent.getItemAtPosition(moneyTypePosition).toString();
                mPresenter.getChart(position, type[0], type[1]);
            });

            dateTypeSp.setPopupWindowWidth(200);
            dateTypeSp.setOnSpinnerItemSelectedListener((parent, view, dateTypePosition, id) -> {
                type[1] = parent.getItemAtPosition(dateTypePosition).toString();
                // The first date choice is sent as an empty string rather than its label, which is
                // the same value the initial request uses.
                if (TextUtils.equals("最新",type[1])) {
                    type[1] = "";
                }
                mPresenter.getChart(position, type[0], type[1]);
            });

            // 初始化
            mPresenter.getChart(position, type[0], type[1]);
        }

        return statementView;
    }

    /**
     * Sets styling only. The data and the formatters are attached later in updateMainIndex.
     */
    private void initBarChart(BarChart mainChart) {
        mainChart.setNoDataText("暂无相关数据");
        // The right axis is switched off here and back on further down, while the left axis stays
        // off. Values therefore appear only on the right side.
        mainChart.getAxisRight().setEnabled(false); // 设置右边的Y轴的不显示
        mainChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM); // 把X轴放到下面

        Legend legend = mainChart.getLegend();
        legend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        legend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        legend.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        legend.setTextSize(11f);
        // With no legend form and an empty data set label, the legend draws nothing visible.
        legend.setForm(Legend.LegendForm.NONE);


        mainChart.getXAxis().setDrawGridLines(false); // 设置x轴不画网格竖线
        Description description = new Description();
        description.setText("");
        mainChart.setDescription(description);

        mainChart.getAxisLeft().setEnabled(false); // 关闭左侧Y轴
        YAxis axis = mainChart.getAxisRight();
        axis.setDrawTopYLabelEntry(true); // 最后label绘制在axis之上
        axis.setEnabled(true);// 设置网格的Y轴显示
        axis.setSpaceTop(10);
        axis.setTextSize(12);

        axis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));

        XAxis xAxis = mainChart.getXAxis();

        xAxis.setGranularity(1);
        // With bars centred on integer x values from 0, this leaves 0.4 units of room before the
        // first bar. That is more than half of the widest bar width, 0.5, set in updateMainIndex.
        xAxis.setAxisMinimum(-0.4f);

        xAxis.setTextSize(12);

        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));

    }

    private void initData() {
        mPresenter.setPlateName(plateName);
        mPresenter.getStockInfo();
        // Both requests are sent together. Their replies come back independently through updateChg
        // and updateNoticeView.
        mPresenter.ShowCompanyAnnouncement(ticket, shangshididian);
    }

    @Override
    public void setPresenter(SecuritiesDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTitle(String ipoShort, String publishTime) {
        titleView.setText(ipoShort);
        timeView.setText(publishTime);
    }



    @Override
    public void updateChg(GetStockInfoResponseBean bean) {
        // Stored first, so that the popup and the chart pages rebuilt at the end of this method
        // read the new bean.
        mGetStockInfoResponseBean = bean;
        // An empty or "--" last close counts as 0. An empty or "--" close keeps the default red. Otherwise red
        // means the close is strictly above the last close, and equal or below is green.
        float lc = !TextUtils.isEmpty(bean.getLastClose()) && !"--".equals(bean.getLastClose()) ? Float.parseFloat(bean.getLastClose()) : 0;
        int color = ContextCompat.getColor(mActivity, R.color.new_stock_red);
        if (!TextUtils.isEmpty(bean.getClose()) && !"--".equals(bean.getClose())) {
            color = ContextCompat.getColor(mActivity, !(Float.parseFloat(bean.getClose()) > lc) ? R.color.new_stock_green : R.color.new_stock_red);
        }

        // HK plates get "HK$" before the close, US plates get "$", and other plates get no prefix.
        StringBuilder sb = new StringBuilder();
        switch (plateName) {
            case "港股":
                sb.append("HK$");
                break;
            case "美股":
                sb.append("$");
                break;
        }
        sb.append(bean.getClose());
        chgTv.setText(sb);
        chgTv.setTextColor(color);

        // A "+" is added unless the text already contains "-". For example, "1.2" becomes "+1.2"
        // and "-0.5" stays as it is. "--" also contains "-", so it is shown unchanged. The chg
        // line below appends "%", so "3.1" becomes "+3.1%".
        changeTv.setText(String.format("%s%s", bean.getChange().contains("-") ? "" : "+", bean.getChange()));
        changeTv.setTextColor(color);
        closeTv.setText(String.format("%s%s%%", bean.getChg().contains("-") ? "" : "+", bean.getChg()));
        closeTv.setTextColor(color);
        todayTv.setText(bean.getOpen());
        yesterdayTv.setText(bean.getLastClose());
        marketTv.setText(bean.getMarketValue());
        stockTv.setText(bean.getTotalshares());
        // These overwrite the values that updateTitle may have set, with the short name and the
        // code.
        titleView.setText(bean.getIpoShort());
        timeView.setText(bean.getIpoCode());

        // Finds which tab's page is currently attached, defaulting to tab 0, and drops every
        // cached page. The attached page is rebuilt right away so it picks up the new bean's
        // filter choices. The other tabs are rebuilt on their next selection.
        int shown = 0;
        for (int i = 0; i < mViews.length; i++) {
            if (mViews[i] != null && mViews[i].getParent() == mChartLl) {
                shown = i;
            }
            mViews[i] = null;
        }
        mChartLl.removeAllViews();
        mViews[shown] = getMainView(shown);
        mChartLl.addView(mViews[shown]);
    }

    @Override
    public void updateMainIndex(int position, List<BarEntry> barEntries, List<SecuritiesChartBean> data) {
        // Stored before the chart is configured, because the formatters below read viewsData each
        // time the chart draws.
        viewsData.set(position, data);
        mMainChart[position].setNoDataText("暂无数据");
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(ContextCompat.getColor(mActivity, R.color.text_color));//设置柱子颜色

        barDataSet.setValueTextSize(12f);//设置数值字体大小
        barDataSet.setFormLineWidth(0.5f);//设置图例标签线宽
        if (barEntries.size() != 0) {
            BarData barData = new BarData(barDataSet);
            // The width grows with the count up to eight bars: 4 entries give 0.25 and 8 entries
            // give 0.5. Any count above 8 stays at 0.5.
            if (barEntries.size() <= 8) {
                barData.setBarWidth(barEntries.size() * 0.0625f);
            } else {
                barData.setBarWidth(0.5f);
            }
            barData.setDrawValues(true);
            // 数值后追加单位
            barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                if (viewsData != null && viewsData.size() > position && viewsData.get(position).size() > dataSetIndex) {
                    return value + viewsData.get(position).get(dataSetIndex).getUnit();
                } else {
                    return value + "";
                }
            });

            mMainChart[position].setData(barData);
            // 禁止缩放
            mMainChart[position].setEnabled(false);
            mMainChart[position].setScaleEnabled(false);
            mMainChart[position].setDoubleTapToZoomEnabled(false);

            Matrix m = new Matrix();
            // The factor is size times 4 over 30. For example, 6 entries give 24/30 = 0.8.
            // fitScreen and the data-change notices follow.
            m.postScale(barEntries.size() * 4 / (float) 30, 1);// 横轴缩放
            mMainChart[position].getViewPortHandler().refresh(m, mMainChart[position], true);
            mMainChart[position].fitScreen();
            mMainChart[position].getData().notifyDataChanged();
            mMainChart[position].notifyDataSetChanged();

            // Axis labels keep at most two decimals and drop trailing zeros. For example, 3.14159
            // shows as "3.14" and 5.0 as "5", followed by the first bean's unit when the tab has
            // data.
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);

            YAxis axis = mMainChart[position].getAxisRight();
            axis.setValueFormatter((value, axis1) ->{
                String s = decimalFormat.format(value);
                if (viewsData != null && viewsData.size() > position && viewsData.get(position).size() != 0) {
                    return s + viewsData.get(position).get(0).getUnit();
                }
                return s;
            });
            axis.setDrawAxisLine(false);
            axis.setGridColor(Color.parseColor("#E3E3E3"));

            // The renderer uses the right-axis transformer because the right axis is the only
            // enabled one. The extra bottom offset leaves room for labels split onto two lines.
            mMainChart[position].setXAxisRenderer(new CustomXAxisRenderer(mMainChart[position].getViewPortHandler(), mMainChart[position].getXAxis(), mMainChart[position].getTransformer(YAxis.AxisDependency.RIGHT)));
            mMainChart[position].setExtraBottomOffset(24f);
            // 标题超过5个字时换行
            mMainChart[position].getXAxis().setValueFormatter((value, xAxis) -> {
                int index = (int) value;

                // Casting truncates the axis value to an index. Positions past the end of the
                // tab's beans get an empty label. A title of 7 characters becomes 5, a line break,
                // then 2.
                if (index < viewsData.get(position).size()) {
                    StringBuilder sbb = new StringBuilder(viewsData.get(position).get(index).getTitle());
                    if (sbb.length() > 5) {
                        sbb.insert(5, "\n");
                    }
                    return sbb.toString();
                }
                return "";
            });
            mMainChart[position].getXAxis().setLabelCount(barEntries.size());
            mMainChart[position].invalidate();
        } else {
            // Clearing the data makes the chart show the "暂无数据" text set above.
            mMainChart[position].setData(null);
            mMainChart[position].invalidate();
        }

    }

    @Override
    public void updateNoticeView(int length, CompanyNoticeAdapter adapter) {
        // With no notices the method leaves the section unchanged.
        if (length == 0) {
            return;
        }
        contentServiceView.setVisibility(View.VISIBLE);
        LinearLayoutManager contentLinearLayoutManager = new LinearLayoutManager(mActivity);
        contentServiceViewChilds.setLayoutManager(contentLinearLayoutManager);
        // The "all" link appears only for more than three notices. For example, a length of 5
        // shows it as "全部(5)". A length of 3 hides it, though its text and click listener are
        // still set.
        if (length > 3) {
            contentServiceViewAll.setVisibility(View.VISIBLE);
        } else {
            contentServiceViewAll.setVisibility(View.GONE);
        }
        // Opens the full notice list with the same ticket, exchange value, product name and plate
        // as this screen.
        contentServiceViewAll.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CompanyNoticeActivity.class);
            intent.putExtra("notice_ticket", ticket);
            intent.putExtra("notice_shangshididian", shangshididian);
            intent.putExtra("notice_name", productName);
            intent.putExtra("notice_plate", plateName);
            startActivity(intent);
        });
        contentServiceViewAllText.setText("全部("+length+")");
        // Turning off nested scrolling lets the list scroll together with the rest of the page
        // instead of on its own.
        contentServiceViewChilds.setNestedScrollingEnabled(false);
        contentServiceViewChilds.setAdapter(adapter);
    }
}
