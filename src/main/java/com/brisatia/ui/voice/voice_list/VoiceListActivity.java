/*
 * Hosts the voice list screen. It inflates the activity layout, binds the header, sets a fixed
 * title string and places a VoiceListFragment in the content frame, while the header back button
 * closes the activity.
 */
package com.brisatia.ui.voice.voice_list;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class VoiceListActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_list);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("活动");
        // After the activity is recreated, the fragment manager may already hold a fragment here.
        // A new one is loaded only when the lookup returns null, so a second copy is not added.
        VoiceListFragment voiceListFragment = (VoiceListFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (voiceListFragment == null) {
            voiceListFragment = VoiceListFragment.newInstance();
            loadRootFragment(R.id.content_frame, voiceListFragment);
        }
    }
}
