/*
 * Hosts the subscription news list as a single fragment under a header. The header has a back
 * button, a menu icon that opens the theme screen, and a calendar icon whose image updateCalander
 * switches between its plain and selected forms.
 */
package com.brisatia.ui.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.mine_theme.MineThemeActivity;

public class SubscribeActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_last_image)
    ImageView menuView;
    @BindView(R.id.include_header_last_two_image)
    ImageView calendarView;
    @BindView(R.id.include_header)
    ConstraintLayout detailHeaderLayout;

    private com.brisatia.ui.main.homenews.child.subscribe.SubscribeFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        setImmerseLayout();
        // Binding comes after setContentView because the generated binding looks views up in the
        // window's decor view.
        ButterKnife.bind(this);

        // The field starts null in every new activity instance, so each onCreate creates a
        // fragment and loads it into content_frame.
        if (mFragment == null) {
            mFragment = com.brisatia.ui.main.homenews.child.subscribe.SubscribeFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // Runs after binding because it writes to the bound header views.
        initView();
    }

    private void initView() {
        titleView.setText("全部资讯");
        menuView.setImageResource(R.drawable.subscribe_menu);
        menuView.setVisibility(View.VISIBLE);

        calendarView.setImageResource(R.drawable.subscribe_calendar);
        calendarView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_last_image)
    void onMenuClick() {
        Intent intent = new Intent(SubscribeActivity.this, MineThemeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.include_header_last_two_image)
    void onCalendarClick() {

    }

    /**
     * true shows the selected calendar icon, and false restores the plain one set in initView.
     */
    public void updateCalander(boolean isShow) {
        calendarView.setImageResource(isShow ? R.drawable.subscribe_calendar_sel : R.drawable.subscribe_calendar);
    }
}
