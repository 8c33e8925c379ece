/*
 * Hosts one list fragment under a header whose back button closes the screen. The header text and
 * the source tag given to the fragment depend on whether the launching intent carries a "title"
 * extra. A presenter is then built from the fragment and the shared repository instance. Both
 * steps run only when the content frame holds no fragment yet.
 */
package com.brisatia.ui.investment_chance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class InvestChanceActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;


    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_chance);
        ButterKnife.bind(this);
        setImmerseLayout();
        Intent intent = getIntent();
        String title = null;
        if (intent != null) {
            title = intent.getStringExtra("title");
            // Only a null extra falls through to the fixed default title, so an empty string still
            // takes this branch and shows a blank header.
            if (title != null) {
                titleView.setText(title);
                InvestChanceFragment fragment = (InvestChanceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                // After recreation the fragment manager restores the fragment, so a new fragment
                // and presenter are made only when none is found.
                if (fragment == null) {
                    fragment = InvestChanceFragment.newInstance("financing_from_invest_chance");
                    loadRootFragment(R.id.content_frame, fragment);
                    new InvestChancePresenterImpl(fragment, DataRepository.getInstance());
                }
                // Returning here skips the default setup below, which would otherwise replace the
                // title and add nothing, since the fragment now exists.
                return;
            }
        }

        titleView.setText("企名片合作企业（入驻平台服务）");
        InvestChanceFragment fragment = (InvestChanceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = InvestChanceFragment.newInstance("financing_from_discover");
            loadRootFragment(R.id.content_frame, fragment);
            new InvestChancePresenterImpl(fragment, DataRepository.getInstance());
        }

    }

}
