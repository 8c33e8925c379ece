/*
 * Hosts the screen listing followed people: it lays out the page and binds the header. It then
 * reuses the list fragment already in content_frame or adds a new one. Finally it builds a
 * presenter over the shared DataRepository, and that presenter wires itself into the fragment.
 */
package com.brisatia.ui.mine_follow;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineFollowActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_follow);
        setImmerseLayout();

        // Binding must come after setContentView so the header views exist, and before initView,
        // which writes to titleView.
        ButterKnife.bind(this);
        initView();

        MineFollowFragment mineFollowFragment = (MineFollowFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);

        // A fragment already sits in content_frame when the activity is recreated, so it is only
        // created and loaded when the lookup finds none.
        if (mineFollowFragment == null) {
            mineFollowFragment = MineFollowFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineFollowFragment);
        }

        // The presenter registers itself with the fragment
        new MineFollowPresenterImpl(mineFollowFragment, DataRepository.getInstance());
    }

    private void initView() {
        titleView.setText("我的关注");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }

}
