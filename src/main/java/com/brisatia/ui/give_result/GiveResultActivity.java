/*
 * Hosts the received-results screen. It sets the header title, closes the screen on back, puts a
 * GiveResultFragment into content_frame and attaches a GiveResultPresenterImpl to that fragment.
 */
package com.brisatia.ui.give_result;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class GiveResultActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleTv;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_result);
        setImmerseLayout();
        // Binding needs the layout set first, and titleTv stays null until this call runs.
        ButterKnife.bind(this);
        titleTv.setText("赠送成果");
        // After recreation the fragment manager gives back the old fragment, so a new one is added
        // only when none exists. The presenter is still built on every onCreate.
        GiveResultFragment fragment = (GiveResultFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = GiveResultFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        new GiveResultPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
