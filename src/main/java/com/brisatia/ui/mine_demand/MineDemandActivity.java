/*
 * Hosts the my-posts screen. It inflates the layout with its header, places the list fragment in
 * the content frame (reusing one if it is already there), and hands that fragment a presenter
 * backed by the shared data repository. The header's back button closes the activity.
 */
package com.brisatia.ui.mine_demand;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineDemandActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_demand);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // The fragment manager restores the fragment after recreation, so a new one is added only
        // when none is found. The presenter is built on every onCreate, so a restored fragment
        // also gets a fresh one.
        MineDemandFragment mineDemandFragment =
                (MineDemandFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineDemandFragment == null) {
            mineDemandFragment = MineDemandFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineDemandFragment);
        }
        // The presenter registers itself with the fragment
        new MineDemandPresenterImpl(
                DataRepository.getInstance(),
                mineDemandFragment
        );
    }

    private void initView() {
        titleView.setText("我的发布");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
