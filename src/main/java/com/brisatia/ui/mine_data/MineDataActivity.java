/*
 * Hosts the contact-information screen. It inflates the activity layout, binds the header views,
 * sets the header title and hides the header's right-hand text. It then places a MineDataFragment
 * in the content frame and builds a MineDataPresenterImpl from the shared DataRepository and that
 * fragment.
 */
package com.brisatia.ui.mine_data;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 联系信息页面Activity
 */
public class MineDataActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_right_text)
    TextView rightText;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_data);
        // Binding has to come after setContentView so that the header views already exist.
        ButterKnife.bind(this);

        setImmerseLayout();
        titleView.setText("合作网络");
        rightText.setVisibility(View.GONE);

        MineDataFragment mineDataFragment = (MineDataFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);

        // After re-creation the fragment manager restores the earlier fragment, so a new one is
        // made only when none is found. The presenter, however, is created on every onCreate for
        // whichever fragment instance is in use.
        if (mineDataFragment == null) {
            // The activity's intent extras become the fragment's arguments.
            mineDataFragment = MineDataFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mineDataFragment);
        }

        new MineDataPresenterImpl(DataRepository.getInstance(), mineDataFragment);
    }

}
