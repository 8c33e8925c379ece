/*
 * Hosts the demand detail screen. It reuses or creates the DemandDetailFragment in content_frame,
 * passing the demand id from the launching Intent, and attaches a DemandDetailPresenterImpl over
 * DataRepository to that fragment. Header clicks are forwarded to the fragment, and finishing
 * first lets the fragment clean up its chat conversation.
 */
package com.brisatia.ui.demand_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 展示详情 Activity
 */
public class DemandDetailActivity extends BaseAppCompatActivity {

    private DemandDetailFragment mFragment;
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_last_image)
    ImageView lastView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_detail);
        ButterKnife.bind(this);

        setImmerseLayout();
        initView();
        // Looking up the fragment first reuses an instance the fragment manager restored after
        // recreation, so a second copy is not added to content_frame.
        mFragment = (DemandDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = DemandDetailFragment.newInstance(getIntent().getStringExtra("demand_square_demand_id"));
            loadRootFragment(R.id.content_frame, mFragment);
        }
        lastView.setVisibility(View.VISIBLE);
        lastView.setImageResource(R.drawable.share);
        // The presenter is not stored here; its constructor calls setPresenter on the fragment,
        // and the fragment's initData needs that presenter by the time its view is created.
        new DemandDetailPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView(){
        titleView.setText("需求详情");
    }

    @OnClick(R.id.include_header_back)
        void onBackClick() {
            finish();
        }

    @OnClick(R.id.include_header_last_image)
    void onLastClick() {
        mFragment.share();
    }

    @Override
    public void finish() {
        // Runs before super.finish, so both the back button and any other finish call reach
        // deleteConversation.
        mFragment.deleteConversation();
        super.finish();
    }
}
