/*
 * Shows a header and one WindSoundFragment inside content_frame. onCreate must set the content
 * view before ButterKnife.bind, since binding looks the views up in that layout. A fragment
 * already in content_frame, such as one restored after recreation, is reused; otherwise
 * newInstance(false) creates one. The header back button finishes the activity.
 */
package com.brisatia.ui.socail_gossip;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class WindSoundActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wind_sound);
        ButterKnife.bind(this);
        setImmerseLayout();

        title.setText("职场风声");

        mFragment = (WindSoundFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = WindSoundFragment.newInstance(false);

            loadRootFragment(R.id.content_frame, mFragment);
        }
    }

    private WindSoundFragment mFragment;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
