/*
 * Hosts the claim form. It binds the header views, sets the title from the product extra, attaches
 * the form fragment once, and builds the presenter that serves that fragment.
 */
package com.brisatia.ui.claim_register;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ClaimRegisterActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_register);
        ButterKnife.bind(this);
        setImmerseLayout();

        // The fixed prefix is joined with the product extra; if that extra is absent,
        // getStringExtra returns null and string concatenation shows the text null.
        titleView.setText("认领"+getIntent().getStringExtra("claim_register_intent_product"));

        // After a configuration change the fragment manager already holds the fragment, so it is
        // reused rather than added twice; only a fresh start creates one, passing the intent's
        // full extras so it can read the ticket.
        ClaimRegisterFragment claimRegisterFragment = (ClaimRegisterFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (claimRegisterFragment == null) {
            claimRegisterFragment = ClaimRegisterFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, claimRegisterFragment);
        }

        // A presenter is built on every onCreate, including when the fragment was reused, and the
        // instance is not kept in a field here.
        new ClaimRegisterPresenterImpl(DataRepository.getInstance(), claimRegisterFragment);
    }
}
