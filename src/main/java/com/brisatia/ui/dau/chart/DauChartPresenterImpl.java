/*
 * Requests an app's daily or monthly chart data from the data source and, on success, turns each
 * response row into three chart series: active, launch and runtime. Each series keeps its minimum,
 * its maximum and a date list shared by all three. The day handler and the month handler each
 * store their three series in one map under their own three keys. The view reads those series back
 * through getChartData. Only the day handler calls the view after storing. The month handler and
 * both failure handlers make no view call.
 */
package com.brisatia.ui.dau.chart;

import com.github.mikephil.charting.data.Entry;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AppLineDayChartRequestBean;
import com.brisatia.common.bean.request.AppLineMonthChartRequestBean;
import com.brisatia.common.bean.response.AppLineDayChartResponseBean;
import com.brisatia.common.bean.response.AppLineMonthChartResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DauChartPresenterImpl extends BasePresenterImpl implements DauChartContract.Presenter {

    private DauChartContract.View mView;

    /**
     * Holds the latest series per key. Each successful response overwrites its own three keys, and
     * a key stays absent until its first non-empty response.
     */
    private Map<String, DauBean> data = new HashMap<>();

    public DauChartPresenterImpl(DataSource dataSource, DauChartContract.View view) {
        super(dataSource);
        mView = view;
        // Registers with the view so that the view can call the request methods and getChartData.
        mView.setPresenter(this);
    }

    /**
     * Keys into the data map, used when calling getChartData.
     */
    public static final String DAU_DAY = "dau_day";
    public static final String LAUNCH_DAY = "launch_day";
    public static final String RUNTIME_DAY = "runtime_day";

    public static final String DAU_MONTH = "dau_month";
    public static final String LAUNCH_MONTH = "launch_month";
    public static final String RUNTIME_MONTH = "runtime_month";

    @Override
    public void appLineDayChart(String appId) {
        AppLineDayChartRequestBean requestBean = new AppLineDayChartRequestBean();
        requestBean.setAppId(appId);
        // Passes this presenter as the receiver, and the day response comes back to the methods
        // tagged with API_APP_LINE_DAY_CHART.
        mDataSource.appLineDayChart(this, requestBean);
    }

    @Override
    public void appMonthDayChart(String appId) {
        AppLineMonthChartRequestBean requestBean = new AppLineMonthChartRequestBean();
        requestBean.setAppId(appId);
        // The month response is handled by the methods tagged with API_APP_LINE_MONTH_CHART.
        mDataSource.appLineMonthChart(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_APP_LINE_DAY_CHART)
    void onAppLineDayChartSuccess(AppLineDayChartResponseBean responseBean) {
        // An empty list stores nothing and does not notify the view, so earlier day series stay in
        // place.
        if (responseBean.getList().size() > 0) {
            List<Entry> dau_values = new ArrayList<>();
            List<Entry> launch_values = new ArrayList<>();
            List<Entry> runtime_values = new ArrayList<>();

            List<String> dates = new ArrayList<>();

            // The minimum starts at Float.MAX_VALUE so the first value replaces it. The maximum
            // starts at 0, so with only negative values it stays 0. For example, values 5, 3, 8
            // give min 3 and max 8.
            float dau_min = Float.MAX_VALUE;
            float dau_max = 0f;

            float launch_min = Float.MAX_VALUE;
            float launch_max = 0f;

            float runtime_min = Float.MAX_VALUE;
            float runtime_max = 0f;

            for (int i = 0; i < responseBean.getList().size(); i++) {
                AppLineDayChartResponseBean.ListBean listBean = responseBean.getList().get(i);

                float dau = (float)listBean.getActiveAvgDay();
                // The x value is the row index, not a date. Index i lines up with dates.get(i), so
                // row 2 becomes Entry(2f, value) with its label at dates index 2.
                dau_values.add(new Entry((float)i, dau));
                if (dau_min > dau)  dau_min = dau;
                if (dau_max < dau)  dau_max = dau;

                float launch = (float)listBean.getLaunchAvgDay();
                launch_values.add(new Entry((float)i, launch));
                if (launch_min > launch)  launch_min = launch;
                if (launch_max < launch)  launch_max = launch;

                float runtime = (float)listBean.getRuntimeAvgDay();
                runtime_values.add(new Entry((float)i, runtime));
                if (runtime_min > runtime)  runtime_min = runtime;
                if (runtime_max < runtime)  runtime_max = runtime;

                dates.add(listBean.getPostDate());
            }

            // All three beans hold the same dates list instance.
            DauBean dauBean = new DauBean(dau_min, dau_max, dau_values, dates);
            DauBean launchBean = new DauBean(launch_min, launch_max, launch_values, dates);
            DauBean runtimeBean = new DauBean(runtime_min, runtime_max, runtime_values, dates);

            data.put(DAU_DAY, dauBean);
            data.put(LAUNCH_DAY, launchBean);
            data.put(RUNTIME_DAY, runtimeBean);

            // Called only after all three day keys are written, so the view can read them right
            // away.
            mView.updateDayLineChatSuccess();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_APP_LINE_MONTH_CHART)
    void onAppLineMonthChartSuccess(AppLineMonthChartResponseBean responseBean) {
        // Same steps as the day handler, but it reads the per-month totals and writes the month
        // keys. An empty list leaves the earlier month series unchanged.
        if (responseBean.getList().size() > 0) {
            List<Entry> dau_values = new ArrayList<>();
            List<Entry> launch_values = new ArrayList<>();
            List<Entry> runtime_values = new ArrayList<>();

            List<String> dates = new ArrayList<>();

            float dau_min = Float.MAX_VALUE;
            float dau_max = 0f;

            float launch_min = Float.MAX_VALUE;
            float launch_max = 0f;

            float runtime_min = Float.MAX_VALUE;
            float runtime_max = 0f;

            for (int i = 0; i < responseBean.getList().size(); i++) {
                AppLineMonthChartResponseBean.ListBean listBean = responseBean.getList().get(i);

                float dau = (float)listBean.getActiveNums();
                dau_values.add(new Entry((float)i, dau));
                if (dau_min > dau)  dau_min = dau;
                if (dau_max < dau)  dau_max = dau;

                float launch = (float)listBean.getLaunchNums();
                launch_values.add(new Entry((float)i, launch));
                if (launch_min > launch)  launch_min = launch;
                if (launch_max < launch)  launch_max = launch;

                float runtime = (float)listBean.getRuntimeNums();
                runtime_values.add(new Entry((float)i, runtime));
                if (runtime_min > runtime)  runtime_min = runtime;
                if (runtime_max < runtime)  runtime_max = runtime;

                dates.add(listBean.getPostDate());
            }

            DauBean dauBean = new DauBean(dau_min, dau_max, dau_values, dates);
            DauBean launchBean = new DauBean(launch_min, launch_max, launch_values, dates);
            DauBean runtimeBean = new DauBean(runtime_min, runtime_max, runtime_values, dates);

            data.put(DAU_MONTH, dauBean);
            data.put(LAUNCH_MONTH, launchBean);
            // No view call follows, so the view must call getChartData on its own to see the month
            // series.
            data.put(RUNTIME_MONTH, runtimeBean);
        }
    }

    /**
     * On failure the map and the view are left unchanged.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_APP_LINE_DAY_CHART)
    void onAppLineDayChartFailed() {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_APP_LINE_MONTH_CHART)
    void onAppLineMonthChartFailed() {

    }

    @Override
    public DauBean getChartData(String key) {
        // Returns null for an unknown key, or for a key whose response has not yet arrived with
        // rows.
        return data.get(key);
    }

}
