/*
 * Hosts the industry-atlas screen. It inflates the layout, binds the header views, reuses or
 * creates the industry fragment in the content frame, and attaches a presenter to that fragment.
 * The header's back view closes the activity.
 */
package com.brisatia.ui.atlas;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.atlas.industry.IndustryFragment;
import com.brisatia.ui.atlas.industry.IndustryPresenterImpl;

public class AtlasActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas);
        setImmerseLayout();
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflated.
        ButterKnife.bind(this);
        titleView.setText("行业图谱");
        // Looking for an existing fragment first keeps the one the system restored after
        // recreation instead of adding a second copy.
        IndustryFragment fragment = (IndustryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = IndustryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // A new presenter is built on every onCreate, whether the fragment was restored or just
        // created, and this class keeps no reference to it.
        new IndustryPresenterImpl(DataRepository.getInstance(), fragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

}
