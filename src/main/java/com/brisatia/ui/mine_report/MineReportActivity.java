/*
 * Sets the activity layout, makes sure a MineReportFragment sits in the content frame, and
 * connects a new presenter to that fragment.
 */
package com.brisatia.ui.mine_report;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineReportActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_report);
        ButterKnife.bind(this);
        setImmerseLayout();
        // After recreation the fragment manager already holds the earlier fragment in
        // content_frame. It is reused here so a second copy is not stacked on top.
        MineReportFragment fragment = (MineReportFragment) getSupportFragmentManager().
                findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = MineReportFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // This runs on every onCreate, including recreation. The constructor hands itself to the
        // fragment through setPresenter, and a restored fragment instance starts with no
        // presenter.
        new MineReportPresenterImpl(DataRepository.getInstance(), fragment);

    }

}
