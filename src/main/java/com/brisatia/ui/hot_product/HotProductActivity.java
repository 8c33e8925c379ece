/*
 * Hosts the hot-companies screen. It sets the header title, closes on back, and puts a
 * HotProductFragment into content_frame with a presenter attached.
 */
package com.brisatia.ui.hot_product;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class HotProductActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_product);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("热度企业");

        // The hot_product_tag extra is read only when a new fragment is made. A restored fragment
        // is reused, but a fresh HotProductPresenterImpl is attached on every onCreate.
        HotProductFragment fragment = (HotProductFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            // getStringExtra returns null when the extra is absent, and that null is passed on as
            // the tag.
            fragment = HotProductFragment.newInstance(getIntent().getStringExtra("hot_product_tag"));
            loadRootFragment(R.id.content_frame, fragment);
        }
        new HotProductPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
