/*
 * Hosts the unicorn list screen: it sets the header title, reuses an existing UnicornFragment in
 * content_frame or loads a new one, and then creates a UnicornPresenterImpl for that fragment with
 * the shared DataRepository.
 */
package com.brisatia.ui.unicorn;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class UnicornActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unicorn);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();

        // Looking the fragment up first keeps the one restored after recreation instead of adding
        // a second copy.
        UnicornFragment unicornFragment = (UnicornFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (unicornFragment == null) {
            unicornFragment = UnicornFragment.newInstance();
            loadRootFragment(R.id.content_frame, unicornFragment);
        }
        // The presenter is created on every onCreate, including after recreation, and the activity
        // keeps no reference to it.
        new UnicornPresenterImpl(DataRepository.getInstance(), unicornFragment);
    }

    private void initView() {
        titleView.setText("中国独角兽");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        this.finish();
    }

}
