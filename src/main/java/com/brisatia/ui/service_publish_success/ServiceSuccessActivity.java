/*
 * Hosts the screen shown after a paid service is published. It inflates the layout, binds the
 * header, and places a ServiceSuccessFragment in content_frame carrying the amount from the intent
 * extra "service_publish_success_money". A new presenter is then created and attaches itself to
 * that fragment. The header back button finishes the activity.
 */
package com.brisatia.ui.service_publish_success;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ServiceSuccessActivity extends BaseAppCompatActivity {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_success);
        ButterKnife.bind(this);
        setImmerseLayout();
        ServiceSuccessFragment fragment = (ServiceSuccessFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After a configuration change the fragment manager restores the old fragment, so the
        // amount is read from the intent and a fragment built only on first creation.
        if (fragment == null) {
            String money = getIntent().getStringExtra("service_publish_success_money");
            fragment = ServiceSuccessFragment.newInstance(money);
            loadRootFragment(R.id.content_frame, fragment);
        }
        titleView.setText("发布付费服务");
        // The activity keeps no reference to this presenter; it passes itself to the fragment
        // through setPresenter.
        new ServiceSuccessPresenterImpl(DataRepository.getInstance(), fragment);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.include_header_back})
    void onBackClick() {
        finish();
    }
}
