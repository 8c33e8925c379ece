/*
 * Hosts VoiceSignFragment below a header with a fixed title. The launching intent's extras become
 * the fragment's arguments, which is where the fragment reads the sign-up type and related id. The
 * fragment is loaded only when content_frame is empty, and the header back button finishes the
 * activity.
 */
package com.brisatia.ui.voice.voice_sign;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class VoiceSignActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_voice_sign);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("报名信息");

        // A fragment restored after recreation keeps its earlier arguments; only a fresh start
        // builds a new one from the current extras.
        VoiceSignFragment voiceListFragment = (VoiceSignFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (voiceListFragment == null) {
            // The extras Bundle is passed on as it is; newInstance also creates and attaches the
            // presenter.
            loadRootFragment(R.id.content_frame, VoiceSignFragment.newInstance(getIntent().getExtras()));
        }
    }
}
