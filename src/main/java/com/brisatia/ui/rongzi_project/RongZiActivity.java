/*
 * Opens the financing list screen and takes its title and the fragment's source tag from the
 * optional "title" intent extra. Without the extra, a fixed default title is shown and the
 * fragment is created with "financing_from_discover". With it, the extra becomes the title and the
 * fragment uses "financing_from_invest_chance". The presenter is built only together with a newly
 * created fragment, and it wires itself to that fragment in its constructor.
 */
package com.brisatia.ui.rongzi_project;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class RongZiActivity extends BaseAppCompatActivity{

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_chance);
        ButterKnife.bind(this);
        setImmerseLayout();

        Intent intent = getIntent();
        String bundleData = null;
        // A missing intent and a missing extra both leave bundleData null and select the default
        // branch.
        if (intent != null) {
            bundleData = intent.getStringExtra("title");
        }
        if (bundleData == null) {
            titleView.setText("企名片合作企业（融资加速服务）");
            RongZiFragment investChanceFragment = (RongZiFragment)
                    getSupportFragmentManager().findFragmentById(R.id.content_frame);

            // A fragment is created only when none is found. One already in content_frame after
            // re-creation is reused and gets no new presenter here.
            if (investChanceFragment == null) {
                investChanceFragment = RongZiFragment.newInstance("financing_from_discover");
                loadRootFragment(R.id.content_frame, investChanceFragment);
                new RongZiPresenterImpl(investChanceFragment, DataRepository.getInstance());

            }
        }else {
            titleView.setText(bundleData);
            RongZiFragment investChanceFragment = (RongZiFragment)
                    getSupportFragmentManager().findFragmentById(R.id.content_frame);

            if (investChanceFragment == null) {
                investChanceFragment = RongZiFragment.newInstance("financing_from_invest_chance");
                loadRootFragment(R.id.content_frame, investChanceFragment);
                new RongZiPresenterImpl(investChanceFragment, DataRepository.getInstance());

            }
        }
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
