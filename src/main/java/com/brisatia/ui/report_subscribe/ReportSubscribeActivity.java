/*
 * Hosts the subscribed-report screen. It sets up the header, puts a ReportSubscribeFragment into
 * content_frame and pairs that fragment with a presenter backed by the shared DataRepository. The
 * back button only finishes the activity.
 */
package com.brisatia.ui.report_subscribe;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ReportSubscribeActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_subscribe);
        setImmerseLayout();
        ButterKnife.bind(this);
        titleView.setText("订阅报告");
        // After re-creation the fragment may already be attached, so it is looked up first and
        // only created and loaded when absent.
        ReportSubscribeFragment fragment =
                (ReportSubscribeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ReportSubscribeFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // A presenter is built on every onCreate, whether the fragment is new or found again. Its
        // constructor hands it to the fragment through setPresenter, so no reference is kept here.
        new ReportSubscribePresenterImpl(DataRepository.getInstance(), fragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
