/*
 * Builds the curated-report screen: it sets the header title, makes the back button close the
 * screen, and places a report-choose fragment in the content frame. If the fragment manager
 * already holds that fragment, for example after recreation, the existing one is reused. The
 * presenter is then built with the shared data repository and the fragment. Its constructor hands
 * itself to the fragment, so this has to happen before the fragment's view is created, because
 * view creation starts loading through the presenter.
 */
package com.brisatia.ui.report_choose;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ReportChooseActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_choose);
        setImmerseLayout();
        // Binding has to follow setContentView so that the header views exist, and it has to come
        // before titleView is used on the next line.
        ButterKnife.bind(this);
        titleView.setText("精选报告");

        ReportChooseFragment listFragment = (ReportChooseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A restored fragment is found here, which avoids adding a second copy. The presenter
        // below is attached to whichever instance is used.
        if (listFragment == null) {
            listFragment = ReportChooseFragment.newInstance();
            loadRootFragment(R.id.content_frame, listFragment);
        }
        // Create the presenter
        new ReportChoosePresenterImpl(
                DataRepository.getInstance(),
                listFragment
        );
    }
}
