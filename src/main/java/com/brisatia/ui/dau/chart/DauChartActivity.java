/*
 * Hosts the daily-active-user chart screen: it binds a header whose title is the app name from the
 * launching intent, adds the chart fragment with the app id, and pairs that fragment with a
 * presenter backed by the shared data repository.
 */
package com.brisatia.ui.dau.chart;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class DauChartActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dau_chart);
        // Binding must come before initView, which writes to titleView.
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // On recreation the fragment already exists in the container, so it is reused instead of
        // being added a second time.
        DauChartFragment dauChartFragment = (DauChartFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (dauChartFragment == null) {
            dauChartFragment = DauChartFragment.newInstance(getIntent().getStringExtra("dau_chart_app_id"));
            loadRootFragment(R.id.content_frame, dauChartFragment);
        }
        // Create the presenter
        new DauChartPresenterImpl(
                DataRepository.getInstance(),
                dauChartFragment);
    }

    private void initView() {
        // app name as title
        titleView.setText(getIntent().getStringExtra("dau_chart_app_name"));
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

}
