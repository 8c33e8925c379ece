/*
 * Hosts the encyclopedia entry editor: it sets up a header with a title and a right-hand text
 * button, attaches an EncyclopediaEditFragment built from the intent extras, and creates the
 * presenter that binds itself to that fragment. The right button's label holds the edit state:
 * tapping it flips the label and tells the fragment to enter or leave edit mode. About a second
 * after creation a background thread posts message 0, and the handler uses it to enter edit mode
 * on the main thread unless the label already reads 保存.
 */
package com.brisatia.ui.encyclopedia_edit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class EncyclopediaEditActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    EncyclopediaEditFragment mFragment;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    /**
     * The current label picks the direction: when it reads 保存 the fragment leaves edit mode, which
     * submits the content, otherwise it enters edit mode; either way the label is switched to the
     * other value first.
     */
    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        if (TextUtils.equals(rightTv.getText(), "保存")) {
            rightTv.setText("编辑");
            mFragment.updateEditState(false);
        } else {
            rightTv.setText("保存");
            mFragment.updateEditState(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encyclopedia_edit);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("项目介绍");
        rightTv.setText("编辑");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        // Reuses a fragment the manager already holds in content_frame, as after recreation, and
        // builds a new one from the intent extras only when none is found, so two fragments never
        // stack.
        mFragment = (EncyclopediaEditFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            loadRootFragment(R.id.content_frame, mFragment = EncyclopediaEditFragment.newInstance(getIntent().getExtras()));
        }
        // Switch into edit mode automatically after a short delay
        new Thread(() -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The thread only sleeps and signals; the state change itself is left to mHandler so
            // the views are touched on the thread the handler was created on.
            mHandler.sendEmptyMessage(0);
        }).start();
        // Constructed after mFragment is set because the presenter's constructor calls
        // setPresenter on it; nothing here keeps a reference to the presenter.
        new EncyclopediaEditPresenterImpl(DataRepository.getInstance(), mFragment);
    }



    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The label check skips the switch if the user already entered edit mode during the
            // delay, since onRightClick would otherwise toggle back out and submit.
            if (msg.what == 0 && !TextUtils.equals(rightTv.getText(), "保存")) {
                onRightClick();
            }
        }
    };

}
