/*
 * Hosts the share-card screen. It sets the header title, wires the header back button to close the
 * screen, and attaches a DemandShareFragment built from the title, content and time string extras
 * of the launching Intent.
 */
package com.brisatia.ui.demand_share;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class DemandShareActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_share);
        ButterKnife.bind(this);
        setImmerseLayout();

        initView();

        // The lookup finds a fragment already restored into content_frame, so a new one is created
        // and loaded only when none is attached yet, which avoids stacking a duplicate.
        DemandShareFragment fragment = (DemandShareFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = DemandShareFragment.newInstance(getIntent().getStringExtra("demand_share_title"),
                    getIntent().getStringExtra("demand_share_content"), getIntent().getStringExtra("demand_share_time"));
            loadRootFragment(R.id.content_frame, fragment);
        }
    }

    private void initView() {
        titleView.setText("分享卡片");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

}
