/*
 * Hosts the add-to-album screen. It sets the header title and a right-hand action text, attaches
 * or reuses a ProductAlbumFragment in the content frame, and builds a presenter over the shared
 * DataRepository that links itself to that fragment. The back action closes the screen, and the
 * right action asks the fragment to submit the chosen tags.
 */
package com.brisatia.ui.produt_album;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ProductAlbumActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightView;

    private ProductAlbumFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_album);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // After a recreation the fragment manager may already hold the fragment, so it is reused
        // instead of adding a second one.
        mFragment = (ProductAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ProductAlbumFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter's constructor passes itself to the fragment through setPresenter, which is
        // how the fragment's mPresenter gets set.
        new ProductAlbumPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        titleView.setText("加入专辑");
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("完成");
        rightView.setTextColor(ContextCompat.getColor(this, R.color.text_color));
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        mFragment.onCompleteClick();
    }
}
