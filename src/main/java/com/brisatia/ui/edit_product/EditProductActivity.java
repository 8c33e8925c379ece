/*
 * Hosts the product-editing screen. It titles the header from the edit_product_title extra,
 * attaches an EditProductFragment built from the intent extras to the content frame, and creates a
 * presenter for it. Back finishes the activity.
 */
package com.brisatia.ui.edit_product;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class EditProductActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_product);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText(getIntent().getStringExtra("edit_product_title"));

        // A fragment restored by the framework is reused before a new one is made, so the frame
        // never holds two.
        EditProductFragment mFragment = (EditProductFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = EditProductFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // Runs on every creation, so a restored fragment is also handed a new presenter.
        new EditProductPresenterImpl(DataRepository.getInstance(), mFragment);
    }
}
