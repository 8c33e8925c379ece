/*
 * Sets up the visit-detail screen: it inflates the layout, binds the header views, sets the header
 * title and adds a VisitDetailRootFragment built from the intent's ticket extra.
 */
package com.brisatia.ui.visit_detail;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class VisitDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_detail);
        // Binding must follow setContentView so the header views exist to be found.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("看过这个项目");
        VisitDetailRootFragment mRootFragment = (VisitDetailRootFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager has already restored the root fragment into
        // content_frame, so a new one is added only when none is found there, which avoids a
        // duplicate.
        if (mRootFragment == null) {
            String ticket = getIntent().getStringExtra("visit_detail_ticket");
            loadRootFragment(R.id.content_frame, VisitDetailRootFragment.newInstance(ticket));
        }
    }


    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
