/*
 * Shows the stock list screen for the type named in the launching intent. That type becomes the
 * header title and is passed to a StockFragment in the content frame. The back button closes the
 * screen.
 */
package com.brisatia.ui.stock;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class StockActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);
        ButterKnife.bind(this);
        setImmerseLayout();

        String type = getIntent().getStringExtra("stock_detail_type");
        titleView.setText(type);

        // The fragment manager restores an existing fragment after recreation, so a new one is
        // created only when the frame is still empty.
        StockFragment stockFragment =
                (StockFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (stockFragment == null) {
            // Create the fragment
            stockFragment = StockFragment.newInstance(type);
            loadRootFragment(R.id.content_frame, stockFragment);
        }
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
