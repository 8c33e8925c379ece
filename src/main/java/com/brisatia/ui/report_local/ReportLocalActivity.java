/*
 * Shows the local browsing-history screen by inflating the layout, binding the header and titling
 * it. It then reuses the fragment already in the content frame after a recreation, or creates and
 * loads a new one. Finally it attaches a presenter backed by the shared data repository.
 */
package com.brisatia.ui.report_local;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ReportLocalActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_local);
        setImmerseLayout();
        ButterKnife.bind(this);

        titleView.setText("浏览历史");

        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is only created when none is found.
        ReportLocalFragment reportFragment = (ReportLocalFragment)getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (reportFragment == null) {
            reportFragment = ReportLocalFragment.newInstance();
            loadRootFragment(R.id.content_frame, reportFragment);
        }

        // The presenter constructor calls setPresenter on the fragment, so this instance replaces
        // any presenter that newInstance attached.
        new ReportLocalPresenterImpl(DataRepository.getInstance(), reportFragment);
    }
}
