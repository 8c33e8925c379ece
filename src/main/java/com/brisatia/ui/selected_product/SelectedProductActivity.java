/*
 * Screen that shows a refreshable product list: it sets a fixed header title, reuses or creates
 * the list fragment in content_frame, and attaches a presenter to that fragment.
 */
package com.brisatia.ui.selected_product;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 精选产品
 */
public class SelectedProductActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_product);
        ButterKnife.bind(this);
        setImmerseLayout();
        // A fragment already in content_frame, such as one restored after recreation, is reused;
        // only a fresh start creates one from the choose_product_tag extra.
        SelectedProductFragment fragment =
                (SelectedProductFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = SelectedProductFragment.newInstance(getIntent().getStringExtra("choose_product_tag"));
            loadRootFragment(R.id.content_frame, fragment);
        }
        initView();
        // A new presenter is made on every onCreate, even when the fragment is reused; its
        // constructor calls setPresenter, which the fragment's refresh listener needs before it
        // fires.
        new SelectedProductPresenterImpl(DataRepository.getInstance(), fragment);
    }

    private void initView() {
        titleView.setText("优质企业");
    }

    /**
     * Closes the screen when the header back view is clicked.
     */
    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
