/*
 * Hosts the fans list. It binds and titles the header, reuses a fragment already in content_frame
 * or loads a new one, and then creates a presenter for that fragment.
 */
package com.brisatia.ui.mine_fans;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineFansActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_fans);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // A fragment can already be in content_frame, for example after the activity is recreated;
        // it is reused then instead of adding a second one.
        MineFansFragment fragment = (MineFansFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null){
            fragment = MineFansFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The presenter is not stored here; it reaches the fragment only through setPresenter,
        // called from its constructor.
        new MineFansPresenterImpl(DataRepository.getInstance(), fragment);
    }

    private void initView() {
        titleView.setText("我的粉丝");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }
}
