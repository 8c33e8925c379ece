/*
 * Hosts the service detail screen. It sets the layout and title, reuses or creates the detail
 * fragment in content_frame with the service id from the launch intent, and creates a presenter
 * over the shared data repository for that fragment. The back control closes the activity.
 */
package com.brisatia.ui.service_detail;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ServiceDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);
        setImmerseLayout();

        // The fragment is looked up first so that a restored instance is reused rather than
        // duplicated.
        ServiceDetailFragment mFragment = (ServiceDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ServiceDetailFragment.newInstance(getIntent().getStringExtra("service_detail_service_id"));
            loadRootFragment(R.id.content_frame, mFragment);
        }
        titleView.setText("服务详情");
        new ServiceDetailPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
