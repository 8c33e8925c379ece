/*
 * Hosts the investment-preference screen. It sets the header title from an intent extra and makes
 * sure one InvestFavorFragment sits in the content frame. It then builds a presenter that links
 * the shared DataRepository to that fragment. The header's back button closes the activity.
 */
package com.brisatia.ui.invest_favor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 投资偏好
 */
public class InvestFavorActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    public static final String INVEST_FAVOR_TITLE = "invest_favor_title";

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_favor);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText(getIntent().getStringExtra(INVEST_FAVOR_TITLE));

        // After recreation the framework restores the fragment, so the existing one is reused
        // rather than added twice; only a fresh start builds one from the ticket extra.
        InvestFavorFragment investFavorFragment = (InvestFavorFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (investFavorFragment == null ) {
            investFavorFragment = InvestFavorFragment.newInstance(getIntent().getStringExtra(InvestFavorFragment.INVEST_FAVOR_TICKET));
            loadRootFragment(R.id.content_frame, investFavorFragment);
        }
        // Create the presenter
        new InvestFavorPresenterImpl(DataRepository.getInstance(), investFavorFragment);
    }
}
