/*
 * Hosts the investment preference detail screen. It shows a white navigation bar with its title,
 * and places the detail fragment in the content frame. That fragment is built from the JSON string
 * passed under the "data" extra, parsed into an AgencyEventFilterResponseBean.
 */
package com.brisatia.ui.detail.organization.child.introduce;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.AgencyEventFilterResponseBean;
import com.brisatia.common.utils.GsonUtils;

public class OrganizationIntroduceInvestmentAreaDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.detail_navbar)
    ConstraintLayout navbar;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar_back)
    ImageView back;
    /**
     * The back arrow closes only this screen.
     */
    @OnClick(R.id.detail_navbar_back)
    void back() {
        finish();
    }
    private OrganizationIntroduceInvestmentAreaDetailFragment mFragment;

    /**
     * The bar colour and title are applied on every resume, after setImmerseLayout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setImmerseLayout();
        navbar.setBackgroundColor(Color.WHITE);
        title.setText("投资偏好");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_area);
        ButterKnife.bind(this);
        // Looking the fragment up first avoids adding a second copy when the activity is recreated
        // and the fragment manager has already restored the old one.
        mFragment = (OrganizationIntroduceInvestmentAreaDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = OrganizationIntroduceInvestmentAreaDetailFragment.newInstance(
                    GsonUtils.jsonToBean(getIntent().getStringExtra("data"), AgencyEventFilterResponseBean.class)
            );
            // 加载fragment到容器
            loadRootFragment(R.id.content_frame, mFragment);
        }
    }
}
