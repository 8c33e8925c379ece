/*
 * Hosts the feedback screen: it sets up the header, reuses or adds CreateFeedFragment in
 * content_frame, and then creates the presenter, which wires itself to that fragment. The header's
 * right-hand text acts as the submit button and passes taps to the fragment's onFeedClick. The
 * back control finishes the activity.
 */
package com.brisatia.ui.create_feed;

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
import com.brisatia.common.interfaces.SingleClickListener;

public class CreateFeedActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView title;
    @BindView(R.id.include_header_right_text)
    TextView feed;

    private CreateFeedFragment mFragment;

    @OnClick(R.id.include_header_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_feed);
        setImmerseLayout();
        // Binding has to follow setContentView, because the header views it looks up only exist
        // once the layout is inflated.
        ButterKnife.bind(this);
        initView();
        // After a recreation the fragment manager already holds the fragment, so reusing it avoids
        // stacking a second copy in content_frame.
        mFragment = (CreateFeedFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = CreateFeedFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter is not kept here; its constructor calls setPresenter on the fragment, and
        // the fragment holds the reference.
        new CreateFeedPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        title.setText("我要反馈");
        feed.setText("反馈");
        feed.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        feed.setVisibility(View.VISIBLE);
        // Taps arrive through onSingleClick, which forwards them to the fragment. mFragment is
        // already set by the time a tap can happen.
        feed.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mFragment.onFeedClick();
            }
        });
    }

}
