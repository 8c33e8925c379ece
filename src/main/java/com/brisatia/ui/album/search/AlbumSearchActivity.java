/*
 * Hosts the album search screen. It sets a title-less window and an immersive layout, then places
 * an AlbumSearchFragment in the content frame and passes on the "album_type" extra from the
 * launching intent.
 */
package com.brisatia.ui.album.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class AlbumSearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This has to come before setContentView, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_album_search);
        setImmerseLayout();

        AlbumSearchFragment albumSearchFragment =
                (AlbumSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // A fragment already in the frame was restored by the system, so a new one is added only
        // when none is found, which avoids stacking a duplicate.
        if (albumSearchFragment == null) {
            Intent intent = getIntent();
            String type = intent.getStringExtra("album_type");
            albumSearchFragment = AlbumSearchFragment.newInstance(type);
            // 加载fragment
            loadRootFragment(R.id.content_frame, albumSearchFragment);
        }

    }

}
