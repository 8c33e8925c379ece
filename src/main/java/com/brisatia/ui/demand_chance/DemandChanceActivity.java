/*
 * Shows the trading-demand screen. It inflates the layout and binds the header views. It then
 * places one DemandChildFragment in the content frame, and wires the header's right text to open
 * the user's own posts and the back control to close the screen. Binding must run before initView
 * and the right-text visibility and colour calls, because all of them use the bound header fields.
 */
package com.brisatia.ui.demand_chance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.mine_demand.MineDemandActivity;

public class DemandChanceActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_chance);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // The fragment is looked up first, so a fragment the fragment manager has already restored
        // into content_frame is reused and no second copy is stacked on top of it.
        DemandChildFragment demandChildFragment = (DemandChildFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (demandChildFragment == null) {
            // An empty type and isFromHome false give the full list: 20-item pages, a visible
            // publish button, and the footer-based "view more" path in the presenter.
            demandChildFragment = DemandChildFragment.newInstance("", false);
            // 添加Fragment到当前的Activity容器里面
            loadRootFragment(R.id.content_frame, demandChildFragment);
        }
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
    }

    private void initView() {
        titleView.setText("交易需求");
        rightTv.setText("我的发布");
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        Intent intent = new Intent(this, MineDemandActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
