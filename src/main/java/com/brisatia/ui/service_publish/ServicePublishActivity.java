/*
 * Hosts the paid-service publishing screen. It inflates the layout, binds the header views, reuses
 * or creates the form fragment in the content frame, and connects a presenter to that fragment.
 * The header's right text hands publishing to the fragment, and the back item closes the activity.
 */
package com.brisatia.ui.service_publish;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ServicePublishActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    private ServicePublishFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_publish);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // The fragment is looked up by container id first, so that a recreated activity reuses the
        // fragment the manager restored instead of adding a second one.
        mFragment = (ServicePublishFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ServicePublishFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        rightTv.setVisibility(View.VISIBLE);
        // The presenter constructor calls setPresenter on the fragment, so the fragment holds the
        // instance and no field is needed here.
        new ServicePublishPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        titleView.setText("发布付费服务");
        rightTv.setText("支付并发布");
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
