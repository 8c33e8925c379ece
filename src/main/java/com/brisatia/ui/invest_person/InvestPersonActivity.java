/*
 * Runs the active-investor list screen: it sets the header title, shows a filter icon and puts an
 * InvestPersonFragment into content_frame. Taps on the filter icon go to the fragment's
 * showFilter. The fragment calls updateFilterView to switch the icon colour whenever a filter is
 * applied.
 */
package com.brisatia.ui.invest_person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class InvestPersonActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_last_image)
    ImageView lastIv;
    private InvestPersonFragment fragment;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_person);
        setImmerseLayout();
        ButterKnife.bind(this);
        titleView.setText("活跃投资人");
        // After the activity is recreated, the fragment manager still holds the earlier fragment,
        // so it is reused. On first launch this returns null and a new fragment is created below.
        fragment = (InvestPersonFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        lastIv.setVisibility(View.VISIBLE);
        lastIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.filter_black));
        // The lambda reads the fragment field only when the icon is tapped. That is why the
        // assignment inside the null branch below is already in place by the first click.
        lastIv.setOnClickListener(view -> fragment.showFilter());
        if (fragment == null) {
            fragment = InvestPersonFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
    }

    public void updateFilterView(boolean filter){
        // true selects the red mipmap icon. false restores the black drawable that onCreate set at
        // start.
        lastIv.setImageDrawable(ContextCompat.getDrawable(this,filter?R.mipmap.filter_red:R.drawable.filter_black));
    }
}
