/*
 * Hosts the job detail screen. It reads a posting id from its intent, places a
 * RecruitDetailFragment in the content frame and connects a presenter that uses the shared
 * DataRepository to that fragment. Status bar and keyboard handling are set up before the fragment
 * is attached.
 */
package com.brisatia.ui.recruit_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class RecruitDetailActivity extends BaseAppCompatActivity {

    private RecruitDetailFragment mFragment;

    /**
     * Puts the id under "recruit_detail_id", the key onCreate reads back.
     */
    public static void toMe(Context context, String id) {
        Intent intent = new Intent(context, RecruitDetailActivity.class);
        intent.putExtra("recruit_detail_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_detail);
        ButterKnife.bind(this);

        // Dark status bar icons; content is drawn under the system bars because fitsSystemWindows
        // is false, and the window resizes when the keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    // 参数1 isPopup为true，键盘弹起，反之关闭
                    // 参数2 keyboardHeight软键盘高度（包含了虚拟按键的高度）
                })
                .init();

        // After recreation the fragment already in content_frame is reused, and the intent id is
        // read only when a new fragment has to be made.
        mFragment = (RecruitDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = RecruitDetailFragment.newInstance(getIntent().getStringExtra("recruit_detail_id"));
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // A presenter is built on every onCreate, with the fragment as its view; this activity
        // keeps no reference to it.
        new RecruitDetailPresenterImpl(DataRepository.getInstance(), mFragment);
    }

}
