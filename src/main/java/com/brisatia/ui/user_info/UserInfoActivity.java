/*
 * Hosts the profile screen. It sets the header title, hides the right-hand text button, places a
 * UserInfoFragment built from the intent extras in content_frame, and attaches a
 * UserInfoPresenterImpl to that fragment.
 */
package com.brisatia.ui.user_info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class UserInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;//标题
    @BindView(R.id.include_header_right_text)
    TextView rightText;//通栏右侧文字按钮

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_data);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("个人资料");
        rightText.setVisibility(View.GONE);

        // A fragment already in content_frame, such as one restored after recreation, is reused
        // rather than added twice; a new presenter is attached on every onCreate either way.
        UserInfoFragment fragment = (UserInfoFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = UserInfoFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }

        new UserInfoPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
