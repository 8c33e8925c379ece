/*
 * Hosts the add-project search screen. It inflates the layout and reuses the fragment already in
 * content_frame after recreation, or creates one from the intent extras. It then builds a
 * presenter that attaches itself to that fragment.
 */
package com.brisatia.ui.add_album_project;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class AddAlbumProjectActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_album_project);

        ButterKnife.bind(this);

        setImmerseLayout();

        AddAlbumProjectFragment fragment = (AddAlbumProjectFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (fragment == null) {
            fragment = AddAlbumProjectFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }

        // This runs on every onCreate, including recreation, so a restored fragment also gets a
        // fresh presenter through the constructor's setPresenter call.
        new AddAlbumProjectPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
