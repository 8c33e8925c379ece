/*
 * Hosts the answer-writing screen: it sets the layout, binds the header, reuses or creates the
 * answer fragment in content_frame, and connects a presenter backed by the shared data repository
 * to that fragment. The header's right-hand text acts as the submit button and passes the tap to
 * the fragment's publish, while the back control closes the activity.
 */
package com.brisatia.ui.service_answer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ServiceAnswerActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    @BindView(R.id.include_header_title)
    TextView titleView;
    private ServiceAnswerFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_answer);
        ButterKnife.bind(this);
        setImmerseLayout();

        // The existing fragment is looked up first so that one restored by the fragment manager
        // after recreation is reused rather than stacked. A new one is created only when none is
        // found, using the service id from the launch intent.
        mFragment = (ServiceAnswerFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ServiceAnswerFragment.newInstance(getIntent().getStringExtra("service_detail_service_id"));
            loadRootFragment(R.id.content_frame, mFragment);
        }
        initView();
        // The presenter comes after the fragment is settled because its constructor calls
        // setPresenter on that fragment. The activity keeps no reference to the presenter itself.
        new ServiceAnswerPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        titleView.setText("填写回答内容");
        rightTv.setText("发表回答");
        rightTv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        // The fragment checks for empty text before anything reaches the presenter.
        mFragment.publish();
    }
}
