/*
 * Opens the securities detail page. It reads the listing code, ticket, listing place, name and
 * plate name from the intent extras and creates a SecuritiesDetailFragment from them. Then it
 * builds a SecuritiesDetailPresenterImpl with the shared DataRepository and that fragment.
 */
package com.brisatia.ui.detail.securities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class SecuritiesDetailActivity extends BaseAppCompatActivity {


    @Override
    protected void onCreate(Bundle saveBundle) {
        super.onCreate(saveBundle);
        setContentView(R.layout.activity_secruties_detail);
        ButterKnife.bind(this);
        setImmerseLayout();

        String ipoCode = getIntent().getStringExtra("securities_ipo_code");
        String ticket = getIntent().getStringExtra("notice_ticket");
        String shangshididian = getIntent().getStringExtra("notice_shangshididian");
        String name = getIntent().getStringExtra("notice_name");
        String plateName = getIntent().getStringExtra("securities_plate_name");
        // When the activity is recreated, the fragment manager may already hold the fragment in
        // content_frame, so it is reused rather than added a second time.
        SecuritiesDetailFragment fragment =
                (SecuritiesDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = SecuritiesDetailFragment.newInstance(ipoCode, ticket, shangshididian, name, plateName);
            loadRootFragment(R.id.content_frame, fragment);
        }
        // Runs on every onCreate, whether the fragment is new or reused, and the presenter
        // instance is not stored by the activity.
        new SecuritiesDetailPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
