/*
 * Hosts the financial-report screen. It sets up the shared header, reads the code and type extras
 * from the launching intent, and places an AllIndicatorsFragment in the content frame. It then
 * pairs that fragment with a new AllIndicatorsPresenterImpl backed by the shared DataRepository.
 */
package com.brisatia.ui.all_indicators;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class AllIndicatorsActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_indicators);
        // Binding has to follow setContentView, because the fields are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("财务报表");
        rightTv.setText("反馈");

        // Either extra is null when the intent lacks it, and the value is passed to the fragment
        // unchanged.
        String indicatorsIpoCode = getIntent().getStringExtra("indicators_ipo_code");
        String indicatorsType = getIntent().getStringExtra("indicators_type");

        rightTv.setTextColor(ContextCompat.getColor(this,R.color.text_color));

        // On recreation the fragment manager may already hold the fragment, so a new one is
        // created only when the frame is empty; this avoids stacking a second copy.
        AllIndicatorsFragment allIndicatorsFragment = (AllIndicatorsFragment) getSupportFragmentManager().findFragmentById(
                R.id.content_frame);

        if (allIndicatorsFragment == null) {
            allIndicatorsFragment = AllIndicatorsFragment.newInstance(indicatorsIpoCode,indicatorsType);
            loadRootFragment(R.id.content_frame, allIndicatorsFragment);
        }

        // This runs on every onCreate, so a restored fragment also gets a fresh presenter, whose
        // constructor calls setPresenter on it.
        new AllIndicatorsPresenterImpl(DataRepository.getInstance(), allIndicatorsFragment);
    }
}
