/*
 * Hosts the album list screen. It titles the header from the "album_type" extra, shows a search
 * icon and places an AlbumFragment in the content frame. The fragment is reused when the fragment
 * manager already holds one, and each onCreate attaches a new AlbumPresenterImpl, which registers
 * itself on the fragment through setPresenter.
 */
package com.brisatia.ui.album;

import android.content.Intent;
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
import com.brisatia.ui.album.search.AlbumSearchActivity;

public class AlbumActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_last_image)
    ImageView lastIv;

    @OnClick(R.id.include_header_last_image)
    void onSearchClick() {
        Intent intent = new Intent(this, AlbumSearchActivity.class);
        // Forwards the same album type so the search screen works on the same kind of album.
        intent.putExtra("album_type", getIntent().getStringExtra("album_type"));
        startActivity(intent);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        setImmerseLayout();
        ButterKnife.bind(this);
        // The "album_type" extra is required, because switching on a null String throws. Any value
        // other than the two cases leaves the title as the layout set it.
        switch (getIntent().getStringExtra("album_type")) {
            case "album_type_album":
                titleView.setText("最新赛道");
                break;
            case "album_type_top":
                titleView.setText("最新榜单");
                break;
        }
        lastIv.setVisibility(View.VISIBLE);
        lastIv.setImageResource(R.drawable.search_black);
        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is created and loaded only when none is found.
        AlbumFragment albumFragment = (AlbumFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (albumFragment == null) {
            albumFragment = AlbumFragment.newInstance(getIntent().getStringExtra("album_type"));
            loadRootFragment(R.id.content_frame, albumFragment);
        }
        // The constructor hands itself to the fragment via setPresenter, so the new presenter
        // replaces any earlier one the fragment held.
        new AlbumPresenterImpl(DataRepository.getInstance(), albumFragment);
    }
}
