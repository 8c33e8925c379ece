/*
 * Hosts the album detail screen. It sets the header title from the launching intent, shows the
 * share button, puts an AlbumDetailFragment in the content frame, and then builds the presenter
 * that drives that fragment. Clicks on the header either finish the activity or pass the share
 * request to the fragment.
 */
package com.brisatia.ui.album.detail;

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

public class AlbumDetailActivity extends BaseAppCompatActivity {


    public static final String ALBUM_DETAIL_TAG = "album_detail_tag";
    public static final String ALBUM_DETAIL_SHARE = "album_detail_share";
    public static final String ALBUM_DETAIL_TITLE = "album_detail_title";

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_last_image)
    ImageView shareView;

    private String title;

    private AlbumDetailFragment mFragment;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_detail);
        setImmerseLayout();
        // Binding must follow setContentView, because the header views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);
        // On recreation the fragment manager may already hold the fragment, so the existing one is
        // reused instead of being added a second time.
        mFragment = (AlbumDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = AlbumDetailFragment.newInstance(getIntent().getExtras());
            // Present Fragment
            loadRootFragment(R.id.content_frame, mFragment);
        }

        title = getIntent().getStringExtra(ALBUM_DETAIL_TITLE);
        titleView.setText(title);
        shareView.setVisibility(View.VISIBLE);

        // The presenter's constructor calls setPresenter on the fragment, so the fragment holds
        // the presenter and no field is kept here. The presenter is rebuilt on every onCreate,
        // including recreations.
        new AlbumDetailPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @OnClick(R.id.include_header_last_image)
    void onDetailShare() {
        mFragment.onDetailShare();
    }
}
