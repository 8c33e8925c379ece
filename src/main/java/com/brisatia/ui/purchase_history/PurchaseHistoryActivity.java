/*
 * Hosts the purchase history screen: sets the layout and a fixed header title, places a
 * PurchaseHistoryFragment in the content frame and links it to a new presenter backed by
 * DataRepository. The header's back control finishes the activity.
 */
package com.brisatia.ui.purchase_history;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class PurchaseHistoryActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_purchase_history);

        ButterKnife.bind(this);

        setImmerseLayout();

        titleView.setText("开发票");

        // A fragment the manager already holds, as after recreation, is reused rather than added a
        // second time.
        PurchaseHistoryFragment fragment = (PurchaseHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = PurchaseHistoryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }

        new PurchaseHistoryPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
