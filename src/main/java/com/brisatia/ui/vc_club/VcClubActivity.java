/*
 * Hosts the club list screen. It binds the shared header and loads a VcClubFragment into the
 * content frame. The fragment receives the isFaView extra, which defaults to true, and that flag
 * picks which data call its presenter makes. The header shows the intent's title extra when one is
 * present, and otherwise the string resource.
 */
package com.brisatia.ui.vc_club;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class VcClubActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vc_club);
        ButterKnife.bind(this);
        setImmerseLayout();
        Intent intent = getIntent();
        // Looking up the fragment first means that, when the fragment manager restores one after
        // the activity is recreated, no second copy is added.
        VcClubFragment fragment = (VcClubFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            loadRootFragment(R.id.content_frame, VcClubFragment.newInstance(intent.getBooleanExtra("isFaView", true)));
        }
        if (intent != null) {
            String title = intent.getStringExtra("title");
            if (title != null) {
                titleView.setText(title);
                // The early return keeps the default title from overwriting the one taken from the
                // intent.
                return;
            }
        }
        titleView.setText(getString(R.string.vcClub_title));
    }
}
