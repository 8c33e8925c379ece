/*
 * Single-field edit screen. The header title comes from the "edit_input_title" extra, and the
 * right header text becomes a visible "保存" (save) button. content_frame holds a
 * UserInfoEditInputFragment with its presenter. A tap on save is forwarded to the fragment, which
 * checks the text and returns it to the caller.
 */
package com.brisatia.ui.user_info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class UserInfoEditInputActivity extends BaseAppCompatActivity {

    private UserInfoEditInputFragment mFragment;

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_input);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText(getIntent().getStringExtra("edit_input_title"));
        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // Both the reuse path and the new-instance path assign mFragment, which onRightClick
        // dereferences on every save tap.
        mFragment = (UserInfoEditInputFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = UserInfoEditInputFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // The presenter's constructor calls the fragment's setPresenter; the fragment's initView
        // uses that presenter, so this must happen before the fragment's view is created.
        new UserInfoEditInputPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    /**
     * Save handling lives in the fragment; the activity only forwards the tap.
     */
    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        mFragment.onRightClick();
    }
}
