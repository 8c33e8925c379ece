/*
 * Hosts the demand-publishing screen. It binds the header views, puts the publish fragment in the
 * content frame and connects a presenter to it. Tapping the header's right text makes the fragment
 * publish, and the back control closes the screen.
 */
package com.brisatia.ui.demand_publish;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class DemandPublishActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    @BindView(R.id.include_header_title)
    TextView titleView;

    private DemandPublishFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_publish);
        ButterKnife.bind(this);
        setImmerseLayout();

        initView();

        // After recreation, a restored fragment is found here and reused, so a second copy is not
        // added.
        mFragment = (DemandPublishFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (null == mFragment) {
            mFragment = DemandPublishFragment.newInstance();

            loadRootFragment(R.id.content_frame, mFragment);
        }
        rightTv.setVisibility(View.VISIBLE);

        // The presenter's constructor calls setPresenter on the fragment, so it must run after
        // mFragment is assigned. No reference to it is kept here.
        new DemandPublishPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        titleView.setText("发布需求");
        rightTv.setText("发布");
    }


    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        mFragment.publish();
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
