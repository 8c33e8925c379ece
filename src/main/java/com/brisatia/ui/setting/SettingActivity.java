/*
 * Shows the settings screen: a titled header with a back button above a list of two rows. The
 * privacy row opens the privacy screen. The logout row unbinds push through UmengInitUtils, calls
 * toLogin(false) and then closes this screen.
 */
package com.brisatia.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.SettingListView;
import com.brisatia.common.utils.UmengInitUtils;
import com.brisatia.ui.setting.privacy.SettingPrivacyActivity;

/**
 * 设置：隐私设置、退出登录
 */
public class SettingActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.setting_list_view)
    SettingListView settingListView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to follow setContentView, because the views are looked up in the content
        // that was just set; titleView and settingListView stay null until this call.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("设置");
        settingListView.setListViewData(new SettingListView.ItemEntity[]{
                SettingListView.ItemEntity.item("隐私设置")
                        .style(SettingListView.ItemStyle.ITEM_STYLE_DEFAULT_ARROW)
                        .method(item -> SettingPrivacyActivity.toMe(this)),
                SettingListView.ItemEntity.item("退出登录")
                        .method(item -> logout())
        });
    }

    /**
     * 解除推送别名与标签后清空本地用户数据并进入登录页
     */
    private void logout() {
        UmengInitUtils.logout();
        toLogin(false);
        // Finishing here keeps the settings screen from staying beneath the login page.
        finish();
    }
}
