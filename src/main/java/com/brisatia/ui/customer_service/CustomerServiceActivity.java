/*
 * Hosts the customer-service chat. It sets the header title, places the chat fragment in the
 * content frame and connects the fragment to a presenter backed by the shared data repository. The
 * header back button finishes the activity, and finishing also hides the soft keyboard.
 */
package com.brisatia.ui.customer_service;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class CustomerServiceActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("客服");

        // A fragment that is already in the frame, as after the activity is recreated, is reused
        // instead of adding a second one.
        CustomerServiceFragment customerServiceFragment =
                (CustomerServiceFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.content_frame);
        if (customerServiceFragment == null) {
            customerServiceFragment = CustomerServiceFragment.newInstance();
            loadRootFragment(R.id.content_frame, customerServiceFragment);
        }

        // A new presenter is built on every onCreate. Its constructor registers it with the
        // fragment through setPresenter, so the instance does not need to be kept here.
        new CustomerServicePresenterImpl(DataRepository.getInstance(),
                customerServiceFragment);
    }

    @Override
    public void finish() {
        super.finish();
        // 让键盘消失
        hideInput(titleView);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
