/*
 * Hosts the screen for gifting VIP to friends. It sets up a black immersive status bar, puts the
 * SendVipFragment in the content frame and attaches a presenter backed by the shared data
 * repository.
 */
package com.brisatia.ui.send_vip;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 送给朋友VIP
 */
public class SendVipActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_vip);
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动改变虚拟导航键颜色
                .fitsSystemWindows(true)
                .init();
        // Reuses a fragment that the manager restored after recreation. A new one is added only
        // when none exists, so the frame never holds two.
        SendVipFragment sendVipFragment = (SendVipFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (sendVipFragment == null) {
            sendVipFragment = SendVipFragment.newInstance();
            loadRootFragment(R.id.content_frame, sendVipFragment);
        }
        // The presenter passes itself to the fragment inside its constructor, so the instance need
        // not be kept here.
        new SendVipPresenterImpl(DataRepository.getInstance(), sendVipFragment);
    }
}
