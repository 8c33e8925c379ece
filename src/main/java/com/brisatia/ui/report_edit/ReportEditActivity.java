/*
 * Hosts the report category editor in the content frame, reusing a restored fragment and attaching
 * a presenter to it. It closes with a slide-down animation.
 */
package com.brisatia.ui.report_edit;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ReportEditActivity extends BaseAppCompatActivity {

    private ReportEditFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_edit);
        setImmerseLayout();
        ButterKnife.bind(this);
        mFragment = (ReportEditFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ReportEditFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        new ReportEditPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @Override
    public void finish() {
        // Saves the edited order and sets the result before super.finish so the caller receives
        // it. The close icon and an item tap both end here.
        mFragment.saveData();
        super.finish();
        overridePendingTransition(R.anim.activity_close_down, R.anim.activity_define_black);
    }
}
