/*
 * Hosts the subscribed-themes screen: it binds the header, reuses the fragment already in
 * content_frame or loads a new one, then wires a MineThemePresenterImpl to that fragment. The
 * header back button closes the activity.
 */
package com.brisatia.ui.mine_theme;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineThemeActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_theme);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("我订阅的主题");

        // After recreation the fragment manager still holds the earlier fragment, so it is reused.
        // A fresh presenter is attached to it on every onCreate, and setPresenter replaces the old
        // one.
        MineThemeFragment mineThemeFragment = (MineThemeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineThemeFragment == null){
            mineThemeFragment = MineThemeFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineThemeFragment);
        }

        //创建presenter;
        new MineThemePresenterImpl(DataRepository.getInstance(), mineThemeFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }
}
