/*
 * Hosts the product sourcing screen by binding the header views and placing a
 * ProductSourcingFragment in content_frame. It reuses a fragment the fragment manager already
 * holds, or otherwise creates one from the intent extras. Either way it creates a new presenter
 * for it. The header's right text opens subscription management through the fragment, and the
 * fragment switches that text on or off through updateRightView as tags load or come back empty.
 */
package com.brisatia.ui.product_sourcing;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ProductSourcingActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    @BindView(R.id.product_source_no_permission)
    ImageView noPermissionView;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    private ProductSourcingFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_sourcing);
        // Binding must come before initView, which writes to the bound header views.
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // Looking the fragment up first means a fragment restored after recreation is reused
        // instead of a second copy being added on top of it.
        mFragment = (ProductSourcingFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ProductSourcingFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter registers itself with the fragment in its constructor
        new ProductSourcingPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        titleView.setText("Sourcing");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightTv.setText("管理");
    }

    /**
     * Called by the fragment: true once tags are shown, false for the empty state or a failed
     * load.
     */
    public void updateRightView(boolean show) {
        rightTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    @OnClick({R.id.include_header_back})
    void onBackClick() {
        finish();
    }

    /**
     * Delegates to the fragment, which starts the same screen and request code as its own
     * subscribe button, so returning from it can reload the tags.
     */
    @OnClick({R.id.include_header_right_text})
    void onRightClick() {
        mFragment.toMineSubscribe();
    }
}
