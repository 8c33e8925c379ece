/*
 * Hosts the electronic-invoice screen. It binds the header views, sets the title and, on first
 * creation only, puts the invoice fragment into the content frame, passing it the order id and
 * amount from the launching intent. It then creates a presenter for whichever fragment instance is
 * present.
 */
package com.brisatia.ui.invoice;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 描述:电子发票
 */
public class InvoiceActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back) void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("开具电子发票");

        // After recreation the fragment manager already holds the fragment, so the existing one is
        // reused and no second fragment is added.
        InvoiceFragment fragment = (InvoiceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = InvoiceFragment.newInstance(getIntent().getStringExtra(InvoiceFragment.INVOICE_ORDER_ID), getIntent().getStringExtra(InvoiceFragment.INVOICE_MONEY));
            loadRootFragment(R.id.content_frame, fragment);
        }

        // The presenter's constructor registers itself with the fragment through setPresenter, so
        // the activity keeps no reference to it.
        new InvoicePresenterImpl(DataRepository.getInstance(), fragment);
    }
}
