/*
 * Hosts the voice detail fragment under a header with a back button, a title and a share icon that
 * asks the fragment to share to WeChat. The title starts as a fixed text and can be replaced
 * through updateTitle.
 */
package com.brisatia.ui.voice.voice_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class VoiceDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_last_image)
    ImageView lastImageView;

    private VoiceDetailFragment mFragment;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_detail);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("示例应用");

        // When the activity is recreated, the fragment is found in the container. A new one is
        // built from the intent extras only when none exists, which avoids a second copy.
        mFragment = (VoiceDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == mFragment) {
            mFragment = VoiceDetailFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        lastImageView.setVisibility(View.VISIBLE);
        lastImageView.setImageResource(R.drawable.share);
    }

    @OnClick(R.id.include_header_last_image)
    void onLastClick() {
        mFragment.shareToWechat();
    }

    public void updateTitle(String title) {
        titleView.setText(title);
    }
}
