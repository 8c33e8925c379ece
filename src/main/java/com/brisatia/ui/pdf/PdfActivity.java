/*
 * Hosts one PdfFragment in content_frame and exposes the header controls (title, upload text,
 * share and favorite icons), which the fragment changes through the public update methods. Header
 * clicks go to the fragment, so mFragment must be set before any click arrives. onCreate binds the
 * views, creates the fragment only when none was restored, and then builds a presenter for it.
 * onNewIntent resets the header icons and asks the existing fragment to handle the new launch.
 */
package com.brisatia.ui.pdf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class PdfActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    @BindView(R.id.include_header_last_two_image)
    ImageView favoriteView;
    @BindView(R.id.include_header_last_image)
    ImageView headShare;
    @BindView(R.id.include_header_title)
    TextView titleView;

    /**
     * Set in onCreate and looked up again in onNewIntent. Every header click handler except back
     * calls into it.
     */
    private PdfFragment mFragment;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bp_pdf);
        ButterKnife.bind(this);

        setImmerseLayout();

        initView();

        // After a configuration change the fragment manager restores the earlier fragment, so
        // looking it up first avoids adding a second copy. The launch extras, or an empty bundle,
        // become the new fragment's arguments.
        mFragment = (PdfFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = PdfFragment.newInstance(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());

            loadRootFragment(R.id.content_frame, mFragment);
        }

        // the presenter attaches itself to the fragment
        new PdfPresenterImpl(DataRepository.getInstance(),
                mFragment);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hides the share and favorite icons before the fragment processes the launch again
        // through initOtherApp.
        updateShareView(false);
        updateFavoriteView(false, false);
        mFragment = (PdfFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        mFragment.initOtherApp();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        mFragment.onRightClick();
    }

    @OnClick(R.id.include_header_last_image)
    void onShareClick() {
        mFragment.onShareClick();
    }

    @OnClick(R.id.include_header_last_two_image)
    void onFavoriteClick() {
        mFragment.onFavoriteClick();
    }

    private void initView() {
        rightTv.setText("上传");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_level_1));
    }

    public void updateTitle(String title) {
        titleView.setText(title);
    }

    public void updateRightTv(boolean isShow) {
        rightTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void updateShareView(boolean isShow) {
        headShare.setVisibility(isShow ? View.VISIBLE : View.GONE);
        headShare.setBackground(ContextCompat.getDrawable(this, R.mipmap.web_share));
    }
    /**
     * Sets both visibility and icon. The one-argument overload below changes only the icon, so the
     * visibility set here stays as it is.
     */
    public void updateFavoriteView(boolean isShow, boolean isFavorite) {
        favoriteView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        favoriteView.setImageDrawable(isFavorite ? ContextCompat.getDrawable(this, R.mipmap.collect_true) :
                ContextCompat.getDrawable(this, R.mipmap.collect_false));
    }

    public void updateFavoriteView(boolean isFavorite) {
        favoriteView.setImageDrawable(isFavorite ? ContextCompat.getDrawable(this, R.mipmap.collect_true) :
                ContextCompat.getDrawable(this, R.mipmap.collect_false));
    }
}
