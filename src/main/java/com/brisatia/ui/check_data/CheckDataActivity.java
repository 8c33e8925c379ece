/*
 * Hosts CheckDataFragment under a header whose right-hand text switches between edit and complete
 * modes. onCreate binds views, reuses a fragment already in content_frame or creates one from the
 * intent extras, then builds a presenter wired to that fragment. Header clicks forward edit-mode
 * changes and resets to the fragment, and swap the back icon for the cancel text while editing.
 */
package com.brisatia.ui.check_data;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.LoginUtils;

public class CheckDataActivity extends BaseAppCompatActivity {
    @BindString(R.string.check_data_title)
    String title;

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_left_text)
    TextView leftTv;
    @BindView(R.id.include_header_back)
    ImageView backIv;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    private CheckDataFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_data);
        ButterKnife.bind(this);
        // Called before initView; the header views were bound on the line above.
        setImmerseLayout();
        initView();

        // Looking the fragment up first avoids adding a second copy when the fragment manager has
        // restored one.
        mFragment = (CheckDataFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null){
            mFragment = CheckDataFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame,mFragment);
        }

        // A new presenter is built on every onCreate, including when the fragment was restored;
        // this activity keeps no reference to it.
        new CheckDataPresenterImpl(DataRepository.getInstance(),mFragment);
    }

    private void initView() {
        titleView.setText(title);
        rightTv.setText(R.string.edit);
        leftTv.setText(getString(R.string.cancel));
        rightTv.setTextColor(ContextCompat.getColor(this,R.color.text_color));
        // The edit control is shown only to logged-in users.
        if( LoginUtils.isLogin(this)) {
            rightTv.setVisibility(View.VISIBLE);
        } else {
            rightTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.include_header_back})
    void onBackClick(){
        finish();
    }

    @OnClick(R.id.include_header_left_text)
    void onLeftClick(){
        rightTv.setText(getString(R.string.edit));
        // Cancel leaves edit mode through onResetData rather than onEditClick(false).
        mFragment.onResetData();
        leftTv.setVisibility(View.GONE);
        backIv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick(){
        // The current mode is read from the button's text: showing "edit" means editing has not
        // started, so this tap enters edit mode.
        if (TextUtils.equals(rightTv.getText(),getString(R.string.edit))){
            rightTv.setText(getString(R.string.complete));
            mFragment.onEditClick(true);
            leftTv.setVisibility(View.VISIBLE);
            backIv.setVisibility(View.GONE);
        } else {
            rightTv.setText(getString(R.string.edit));
            mFragment.onEditClick(false);
            leftTv.setVisibility(View.GONE);
            backIv.setVisibility(View.VISIBLE);
        }

    }

}
