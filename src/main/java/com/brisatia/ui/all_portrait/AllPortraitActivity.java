/*
 * Screen that hosts the portrait tag fragment. It sets the header title, attaches the fragment
 * with the launching intent's extras as its arguments, and wires a presenter to it.
 */
package com.brisatia.ui.all_portrait;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * AllPortraitActivity负责加载AllPortraitFragment以及创建AllPortraitPresenterImpl
 */
public class AllPortraitActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_portrait);

        // Binding has to happen before the setText below, because titleView stays null until then.
        ButterKnife.bind(this);
        setImmerseLayout();

        // 头部初始化
        titleView.setText("画像");

        // 内容区数据初始化
        AllPortraitFragment allPortraitFragment = (AllPortraitFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the fragment, so a new one is
        // created and attached only on first launch.
        if (allPortraitFragment == null) {
            allPortraitFragment = AllPortraitFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, allPortraitFragment);
        }

        // 创建Presenter
        new AllPortraitPresenterImpl(DataRepository.getInstance(), allPortraitFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
