/*
 * Runs the track detail screen. It sets up a header with a fixed title and a right-hand link, and
 * puts a TrackDetailFragment in the content frame. It then attaches a new presenter, backed by the
 * shared DataRepository, to that fragment. Tapping the header's right link forwards to the
 * fragment's toDetail, and the back control closes the screen.
 */
package com.brisatia.ui.track_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class TrackDetailActivity extends BaseAppCompatActivity {
    private TrackDetailFragment mFragment;

    @BindView(R.id.include_header_title) TextView titleView;
    @BindView(R.id.include_header_right_text) TextView rightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_detail);
        // Binding has to come after setContentView, because the header views are looked up in the
        // inflated layout. It has to come before initView, which writes to those views.
        ButterKnife.bind(this);
        setImmerseLayout();

        initView();
        // If a fragment is already in the frame, for example one restored after the activity is
        // recreated, it is reused instead of adding a second one.
        mFragment = (TrackDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            // Create the fragment
            mFragment = TrackDetailFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter registers itself with the fragment
        new TrackDetailPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        titleView.setText("情报详情");
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("查看主页");
        rightView.setTextColor(ContextCompat.getColor(this, R.color.text_color));
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        mFragment.toDetail();
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
