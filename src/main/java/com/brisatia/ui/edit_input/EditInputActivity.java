/*
 * Hosts a one-field text editor. It fills the shared header from intent extras, attaches one
 * EditInputFragment to the content frame and connects a new presenter to it. A click on the
 * header's right text goes to the fragment, which reads the input and asks the presenter to save.
 * Back just finishes the activity.
 */
package com.brisatia.ui.edit_input;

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

public class EditInputActivity extends BaseAppCompatActivity {

    /**
     * Kept so the header click can reach the fragment. It is set in onCreate, before any click can
     * arrive.
     */
    private EditInputFragment mFragment;

    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        mFragment.onRightClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_input);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText(getIntent().getStringExtra("edit_input_title"));
        // The right header text is a fixed label, shown and tinted here because the shared header
        // hides it by default.
        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // An existing fragment is looked up first, so after recreation the restored fragment is
        // reused instead of a second one being stacked.
        mFragment = (EditInputFragment) getSupportFragmentManager().
                findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = EditInputFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // The presenter attaches itself through the fragment's setPresenter, so no reference is
        // kept here. The fragment's initView calls the presenter, so this has to happen before
        // that view is created.
        new EditInputPresenterImpl(DataRepository.getInstance(), mFragment);
    }
}
