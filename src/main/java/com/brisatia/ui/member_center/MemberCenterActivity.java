/*
 * Hosts the member center screen: a header with a title, an invoice link to purchase history and a
 * back control, above one MemberCenterFragment in content_frame. onCreate reuses the fragment
 * already restored into that frame, or creates one from the member_center_show extra. It then
 * builds a new presenter for that fragment on every creation. The header back control and the
 * hardware back key both open the fragment's dialog instead of closing the screen directly.
 */
package com.brisatia.ui.member_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.purchase_history.PurchaseHistoryActivity;

public class MemberCenterActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    /**
     * Opens the fragment's dialog rather than finishing; the activity only closes through that
     * dialog's close button.
     */
    @OnClick(R.id.include_header_back)
    void onBackClick() {
        MemberCenterFragment fragment = (MemberCenterFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        fragment.showVipDialog();
    }

    @OnClick(R.id.include_header_right_text)
    @CheckLogin
    void onRightClick() {
        startActivity(new Intent(this, PurchaseHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        ButterKnife.bind(this);

        setImmerseLayout();

        initView();

        MemberCenterFragment memberCenterFragment = (MemberCenterFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (memberCenterFragment == null){
            String show = getIntent().getStringExtra("member_center_show");
            // An absent or empty extra falls back to the VIP key, which the fragment turns into
            // its initial selected position.
            show = TextUtils.isEmpty(show) ? "member_center_selected_vip" : show;
            memberCenterFragment = MemberCenterFragment.newInstance(show);
            loadRootFragment(R.id.content_frame, memberCenterFragment);
        }
        // Runs on recreation too, so a fragment restored by the fragment manager is paired with a
        // fresh presenter backed by the shared repository instance.
        new MemberCenterPresenterImpl(DataRepository.getInstance(), memberCenterFragment);
    }

    private void initView() {
        // Title reads "VIP member center"; the right text reads "issue invoice" and opens purchase
        // history when tapped.
        titleView.setText("VIP会员中心");
        rightTv.setText("开发票");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightTv.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            MemberCenterFragment fragment = (MemberCenterFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
            fragment.showVipDialog();
        }
        // Returns false for every key without calling the superclass handler, so back only shows
        // the dialog.
        return false;
    }
}
