/*
 * Hosts the liked-posts screen. It inflates a layout with a header bar and titles it, puts a
 * MineLikeFragment in the content frame, and links a presenter to that fragment with the shared
 * data repository. The header back control finishes the activity.
 */
package com.brisatia.ui.mine_like;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineLikeActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_like);
        // Binding must come before initView, because titleView stays null until it is bound.
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // The existing fragment is looked up first, so a recreated activity reuses a restored
        // fragment instead of adding a second one.
        MineLikeFragment mineLikeFragment = (MineLikeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (null == mineLikeFragment) {
            mineLikeFragment = MineLikeFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineLikeFragment);
        }
        //创建Presenter
        new MineLikePresenterImpl(DataRepository.getInstance(), mineLikeFragment);
    }

    private void initView() {
        titleView.setText("我的点赞");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }
}
