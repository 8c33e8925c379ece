/*
 * Hosts the report fragment under a titled header with a back button, passing the intent's
 * "search_report" keyword to the fragment and attaching a new presenter to it.
 */
package com.brisatia.ui.search.report;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class SearchReportActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView title;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_report);
        ButterKnife.bind(this);
        setImmerseLayout();

        title.setText("报告");

        SearchItemReportFragment fragment = (SearchItemReportFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A fragment restored by the fragment manager is reused rather than added again; either
        // way a new presenter is attached to it below.
        if (fragment == null) {
            fragment = SearchItemReportFragment.newInstance(getIntent().getStringExtra("search_report"));
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The presenter registers itself with the fragment in its constructor
        new SearchItemReportPresenterImpl(fragment, DataRepository.getInstance());
    }
}
