/*
 * Hosts the saved-reports screen: it sets the header title, puts a ReportCollectFragment in the
 * content frame unless one was restored there, and wires a ReportCollectPresenterImpl to it. The
 * header's back button closes the activity.
 */
package com.brisatia.ui.report_collect;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ReportCollectActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_collect);
        setImmerseLayout();
        ButterKnife.bind(this);
        titleView.setText("收藏报告");
        // After the activity is recreated, the fragment manager may already hold the fragment, and
        // it is then reused rather than added a second time.
        ReportCollectFragment reportCollectFragment = (ReportCollectFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (reportCollectFragment == null) {
            reportCollectFragment = ReportCollectFragment.newInstance();
            loadRootFragment(R.id.content_frame, reportCollectFragment);
        }
        // The presenter constructor calls setPresenter on the fragment, so the fragment ends up
        // holding this instance, even a restored fragment for which newInstance never ran.
        new ReportCollectPresenterImpl(DataRepository.getInstance(), reportCollectFragment);
    }
}
