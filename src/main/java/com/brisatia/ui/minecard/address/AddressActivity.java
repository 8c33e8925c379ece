/*
 * Hosts the contacts list screen: it sets up the header title and back button, attaches an
 * AddressFragment to content_frame and connects it to a presenter backed by the shared
 * DataRepository.
 */
package com.brisatia.ui.minecard.address;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class AddressActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setImmerseLayout();
        ButterKnife.bind(this);
        titleView.setText("通讯录");
        // After recreation the fragment manager may already hold the fragment, so it is reused
        // rather than added a second time.
        AddressFragment addressFragment = (AddressFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (addressFragment == null) {
            addressFragment = AddressFragment.newInstance();
            loadRootFragment(R.id.content_frame, addressFragment);
        }

        // The presenter registers itself with the fragment in its constructor
        new AddressPresenterImpl(addressFragment, DataRepository.getInstance());

    }
}
