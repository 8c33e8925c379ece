/*
 * Screen that shows the header, puts FinancingNeedFragment in content_frame and builds its
 * presenter on each create. The header's right text passes clicks to the fragment's onFeedClick,
 * and the back view closes the activity.
 */
package com.brisatia.ui.financing_need;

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

/**
 * 融资需求
 */

public class FinancingNeedActivity extends BaseAppCompatActivity {

    private FinancingNeedFragment mFragment;


    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financing_need);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("融资需求");
        rightTv.setText("反馈");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightTv.setVisibility(View.VISIBLE);
        // After the activity is recreated, the fragment manager already holds the fragment.
        // Reusing it avoids adding a second copy over it.
        mFragment = (FinancingNeedFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            // The intent extras go to the fragment unchanged.
            mFragment = FinancingNeedFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // The presenter is not kept in a field. A new one is built on every onCreate, including
        // when the fragment was restored.
        new FinancingNeedPresenterImpl(DataRepository.getInstance(), mFragment);
    }


    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        // mFragment is set in onCreate, so it is not null by the time this click handler runs.
        mFragment.onFeedClick();
    }
}
