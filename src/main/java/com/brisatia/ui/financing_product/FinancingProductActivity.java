/*
 * Shows the in-financing project list screen: it sets up the header, places a single
 * FinancingProductFragment in the content frame and connects it to a new
 * FinancingProductPresenterImpl backed by the shared DataRepository.
 */
package com.brisatia.ui.financing_product;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 在融项目
 */
public class FinancingProductActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financing_product);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("在融项目");

        // A fragment already in the frame, such as one restored after recreation, is reused so
        // that a second copy is not stacked on top of it.
        FinancingProductFragment financingProductFragment = (FinancingProductFragment) this.getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (financingProductFragment == null) {
            // getStringExtra returns null when the extra is absent, and that null is passed on as
            // the tag.
            financingProductFragment = FinancingProductFragment.newInstance(getIntent().getStringExtra("financing_product_tag"));
            this.loadRootFragment(R.id.content_frame, financingProductFragment);
        }

        // The presenter is made on every onCreate, and its constructor attaches it to the fragment
        // through setPresenter, so nothing needs to keep it.
        new FinancingProductPresenterImpl(DataRepository.getInstance(), financingProductFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
