/*
 * Hosts the report search screen: it inflates the activity layout, places a ReportSearchFragment
 * in content_frame and connects a presenter to that fragment.
 */
package com.brisatia.ui.report_search;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ReportSearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_search);
        setImmerseLayout();
        ButterKnife.bind(this);

        // Reuses a fragment already in content_frame, such as one restored after recreation, so a
        // second copy is not added.
        ReportSearchFragment fragment = (ReportSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == fragment) {
            fragment = ReportSearchFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }

        // Create the presenter
        new ReportSearchPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
