/*
 * Hosts one VoiceMessageFragment under a shared header. onCreate inflates the layout, binds the
 * header views, sets a fixed title and loads the fragment into content_frame only when that
 * container is empty. The header back button finishes the activity.
 */
package com.brisatia.ui.voice.voice_message;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class VoiceMessageActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_voice_message);
        // Binding has to follow setContentView so the header views exist; titleView is null until
        // this line runs.
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("报名成功");

        // After a recreation the fragment manager has already restored the fragment in
        // content_frame, so this check stops a second instance being stacked on top.
        VoiceMessageFragment voiceListFragment = (VoiceMessageFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (voiceListFragment == null) {
            loadRootFragment(R.id.content_frame, VoiceMessageFragment.newInstance());
        }
    }

}
