/*
 * Hosts the album management screen. It binds the header views, reuses or attaches the list
 * fragment in the content frame, and connects a presenter backed by the shared data repository to
 * that fragment. The header's trailing image is hidden, and the back control closes the activity.
 */
package com.brisatia.ui.mine_album;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineAlbumActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_last_image)
    ImageView menuView;

    private MineAlbumFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_album);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // The fragment is looked up first so that a recreated activity reuses the one the fragment
        // manager restored instead of adding a second one.
        mFragment = (MineAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == mFragment) {
            mFragment = MineAlbumFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter is not stored here; its constructor hands itself to the fragment through
        // setPresenter, and the fragment's field keeps it alive.
        new MineAlbumPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        titleView.setText("专辑管理");
        menuView.setVisibility(View.GONE);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
