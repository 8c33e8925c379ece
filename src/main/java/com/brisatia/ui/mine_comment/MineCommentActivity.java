/*
 * Shows the user's own comments. onCreate sets the layout, binds and titles the header, then
 * reuses the fragment already in content_frame or creates and loads a new one. Finally a presenter
 * is built on the shared data repository and wired to that fragment.
 */
package com.brisatia.ui.mine_comment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineCommentActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_comment);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        MineCommentFragment mMineCommentFragment = (MineCommentFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The fragment manager restores its fragment when the activity is recreated, so creating
        // one only when none is found avoids adding a second copy.
        if (null == mMineCommentFragment) {
            mMineCommentFragment = MineCommentFragment.newInstance();
            loadRootFragment(R.id.content_frame, mMineCommentFragment);
        }
        // This runs on every onCreate, so a restored fragment also gets a fresh presenter. The
        // constructor hands itself to the fragment through setPresenter, so nothing here keeps a
        // reference.
        new MineCommentPresenterImpl(DataRepository.getInstance(), mMineCommentFragment);
    }

    private void initView() {
        titleView.setText("我的评论");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
