/*
 * Shows all items for the item named by the "ticket" extra by hosting a TrackAllFragment in
 * content_frame. The header's right image calls the fragment's showFilterView. The fragment
 * reports filter state back through update(boolean), which swaps that image.
 */
package com.brisatia.ui.detail.organization.track;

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

public class OrganizationTrackActivity extends BaseAppCompatActivity implements TrackAllFragment.UpdateRightListener {

    private TrackAllFragment mFragment;
    private String ticket;

    @BindView(R.id.content_frame)
    FrameLayout mFrameLayout;

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_last_image)
    ImageView rightView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_last_image)
    void onRightClick() {
        // mFragment is assigned in onCreate, before the user can click.
        mFragment.showFilterView();
    }

    public static void toMe(Context context, String ticket) {
        Intent intent = new Intent(context, OrganizationTrackActivity.class);
        intent.putExtra("ticket", ticket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_track);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("全部情报");
        rightView.setVisibility(View.VISIBLE);
        ticket = getIntent().getStringExtra("ticket");
        // Sets the unselected filter icon before the fragment has reported any state.
        update(false);
        Bundle args = new Bundle();
        // The fragment receives its source marker and the ticket under these two keys.
        args.putString("track_all_from", "track_all_from_agency_detail");
        args.putString("track_all_ticket", ticket);
        mFragment = TrackAllFragment.newInstance(args);
        // Passes the content_frame container id and the new fragment to loadRootFragment.
        loadRootFragment(R.id.content_frame, mFragment);
    }

    @Override
    public void update(boolean select) {
        // A true value shows filter_red, and a false value shows filter_small.
        rightView.setImageResource(select ? R.mipmap.filter_red : R.mipmap.filter_small);
    }
}
