/*
 * Hosts the share-card screen: it reads the DynamicsShareBean from the launching Intent, puts a
 * DynamicsShareFragment into the content frame and builds a DynamicsSharePresenterImpl, whose
 * constructor hands itself to that fragment.
 */
package com.brisatia.ui.dynamics.share;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class DynamicsShareActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamics_share);
        setImmerseLayout();
        ButterKnife.bind(this);
        DynamicsShareBean dynamicsShareBean = (DynamicsShareBean) getIntent().getSerializableExtra("dynamics_share_bean");
        DynamicsShareFragment shareFragment = (DynamicsShareFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the earlier fragment, so a new one
        // is made only when none is found; a presenter is built for whichever one is used.
        if (shareFragment == null) {
            shareFragment = DynamicsShareFragment.newInstance(dynamicsShareBean);
            loadRootFragment(R.id.content_frame, shareFragment);
        }
        titleView.setText("分享卡片");
        new DynamicsSharePresenterImpl(DataRepository.getInstance(), shareFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
