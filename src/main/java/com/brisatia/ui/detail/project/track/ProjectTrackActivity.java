/*
 * Shows a company's operating-updates page by hosting a TrackAllFragment below a header that has a
 * back button and a filter icon. toMe starts the activity with a ticket extra, and onCreate passes
 * that ticket to the fragment in a Bundle that marks the product detail page as its source.
 * Tapping the header icon opens the fragment's filter view. The fragment reports filter state back
 * through update, which switches the icon image.
 */
package com.brisatia.ui.detail.project.track;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.track_all.TrackAllFragment;

/**
 * 企业经营动态页面
 */
public class ProjectTrackActivity extends BaseAppCompatActivity implements TrackAllFragment.UpdateRightListener {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_last_image)
    ImageView rightView;
    @BindView(R.id.content_frame)
    FrameLayout mFrameLayout;

    private TrackAllFragment mFragment;
    private String ticket;

    /**
     * Puts the ticket under the key "ticket", which onCreate reads back, so the two keys must stay
     * the same.
     */
    public static void toMe(Context context, String ticket) {
        Intent track = new Intent(context, ProjectTrackActivity.class);
        track.putExtra("ticket", ticket);
        context.startActivity(track);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_last_image)
    void onRightClick() {
        // Depends on mFragment, which is only assigned near the end of onCreate.
        mFragment.showFilterView();
    }

    @Override
    protected void onCreate(Bundle saveBundle) {
        super.onCreate(saveBundle);
        setContentView(R.layout.activity_project_track);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("企业经营动态");
        rightView.setVisibility(View.VISIBLE);

        ticket = getIntent().getStringExtra("ticket");

        // Sets the plain filter icon before the fragment exists, so the page opens showing no
        // active filter.
        update(false);
        Bundle bundle = new Bundle();
        // The fragment gets these two keys; the "from" value tells it that it is opened from the
        // product detail page.
        bundle.putString("track_all_from", "track_all_from_product_detail");
        bundle.putString("track_all_ticket", ticket);
        mFragment =
                TrackAllFragment.newInstance(bundle);
        loadRootFragment(R.id.content_frame, mFragment);
    }

    @Override
    public void update(boolean isFilter) {
        // Called by the fragment: true shows the red filter icon, false the small plain one.
        rightView.setImageResource(isFilter ? R.mipmap.filter_red : R.mipmap.filter_small);
    }
}
