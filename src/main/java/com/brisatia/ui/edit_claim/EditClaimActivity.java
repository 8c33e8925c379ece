/*
 * Hosts the screen for editing one claim field: the header title comes from the launching intent,
 * the right header text becomes a save action, and an EditClaimFragment built from the intent
 * extras fills the content frame. A new presenter is created and registers itself with the
 * fragment, and save clicks are forwarded to the fragment, which reads the text and sends it.
 */
package com.brisatia.ui.edit_claim;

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

public class EditClaimActivity extends BaseAppCompatActivity {

    private EditClaimFragment mFragment;

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_claim);

        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText(getIntent().getStringExtra("edit_claim_title"));

        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // After recreation the fragment manager still holds the fragment, so it is reused rather
        // than added a second time.
        mFragment = (EditClaimFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = EditClaimFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // No reference is kept here, because the constructor hands the presenter to the fragment
        // through setPresenter.
        new EditClaimPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        mFragment.onRightClick();
    }
}
