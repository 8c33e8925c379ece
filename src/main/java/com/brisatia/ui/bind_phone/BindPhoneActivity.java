/*
 * Hosts the bind-phone screen. It sets the layout and header, adds a BindPhoneFragment to the
 * content frame when none is already there, and attaches a presenter built with the shared data
 * repository.
 */
package com.brisatia.ui.bind_phone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class BindPhoneActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_back)
    ImageView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_phone);

        ButterKnife.bind(this);

        setImmerseLayout();

        titleView.setText("绑定手机号");
        backView.setVisibility(View.GONE);

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only when this lookup returns null.
        BindPhoneFragment bindPhoneFragment = (BindPhoneFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (bindPhoneFragment == null) {
            bindPhoneFragment = BindPhoneFragment.newInstance();
            loadRootFragment(R.id.content_frame, bindPhoneFragment);
        }

        // The instance is not kept here. The fragment calls mPresenter from onViewCreated, so its
        // presenter must be set through setPresenter before then.
        new BindPhonePresenterImpl(bindPhoneFragment, DataRepository.getInstance());
    }

    /**
     * With an empty body, a finish() call on this activity does not close it, including the
     * fragment's call after opening the main screen.
     */
    @Override
    public void finish() {

    }
}
