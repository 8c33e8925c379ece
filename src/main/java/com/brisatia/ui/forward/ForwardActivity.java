/*
 * Hosts the forward screen. It sets up a header with a title and a publish button, and attaches
 * ForwardFragment with the intent's extras as its arguments. It also creates the presenter, which
 * links itself to that fragment. The header's right button calls the fragment's publishData, which
 * hands the typed text to the presenter.
 */
package com.brisatia.ui.forward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.BasicUtils;

public class ForwardActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleTv;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    private ForwardFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward);
        setImmerseLayout();
        ButterKnife.bind(this);

        // After recreation the fragment manager restores the fragment, so it is reused; only when
        // none exists is a new one built from the intent extras and loaded.
        mFragment = (ForwardFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ForwardFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // Must follow ButterKnife.bind, because initView uses titleTv and rightTv.
        initView();

        // The presenter registers itself with the fragment
        new ForwardPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        // Relies on mFragment having a presenter, which the constructor call at the end of
        // onCreate provides.
        mFragment.publishData();
    }

    private void initView() {
        titleTv.setText("转发到观点");
        rightTv.setText("发布");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextSize(13);
        // Padding of 16dp left and right and 6dp top and bottom, converted to pixels for
        // setPadding.
        rightTv.setPadding(BasicUtils.getBasicUtils().convertDpToPixel(16), BasicUtils.getBasicUtils().convertDpToPixel(6), BasicUtils.getBasicUtils().convertDpToPixel(16), BasicUtils.getBasicUtils().convertDpToPixel(6));
        rightTv.setTextColor(getResources().getColor(R.color.color_white));
        rightTv.setBackgroundResource(R.drawable.fill_background);
    }
}
