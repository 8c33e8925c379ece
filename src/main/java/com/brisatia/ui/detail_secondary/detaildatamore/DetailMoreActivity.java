/*
 * Shows the detail-more screen: it hosts one DetailMoreFragment in content_frame, shows the title
 * passed in the intent, and attaches a DetailMorePresenterImpl built from that fragment and the
 * shared DataRepository. The fragment calls updateRight to show or hide the right header text, and
 * taps on that text come back to the fragment through onRightClick. The fragment calls mPresenter
 * as soon as its view is created, so setPresenter must already have run by then.
 */
package com.brisatia.ui.detail_secondary.detaildatamore;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class DetailMoreActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header)
    ConstraintLayout headerCl;
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    private DetailMoreFragment mFragment;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_more);
        setImmerseLayout();
        // Binding has to come after setContentView, because the header views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        initView();
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // it is looked up first to avoid adding a second copy.
        mFragment = (DetailMoreFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = DetailMoreFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // A new presenter is built on every onCreate, so a restored fragment is paired with a
        // fresh presenter.
        new DetailMorePresenterImpl(mFragment, DataRepository.getInstance());
    }

    /**
     * Each call sets the text and colour again; isShow only decides between VISIBLE and GONE.
     */
    public void updateRight(boolean isShow) {
        rightTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rightTv.setText("反馈");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        mFragment.onRightClick();
    }

    private void initView() {
        titleView.setText(getIntent().getStringExtra("detail_more_title"));
    }
}
