/*
 * Hosts the award-editing screen. It sets the shared header's title, shows a save action in the
 * header, attaches an EditAwardFragment built from the intent extras, and connects a new presenter
 * to it. The header's back control closes the screen, and its save action runs the same submit
 * check as the form's own save button.
 */
package com.brisatia.ui.edit_award;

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

public class EditAwardActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    private EditAwardFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_award);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("获奖经历");
        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // After a recreation the fragment manager already holds the fragment, so it is reused
        // instead of being added a second time, but a fresh presenter is still built on every
        // onCreate.
        mFragment = (EditAwardFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = EditAwardFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        new EditAwardPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() { mFragment.setSubmitClick(); }

}
