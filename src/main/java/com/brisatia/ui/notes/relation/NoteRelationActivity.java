/*
 * Hosts the search screen. It inflates the search layout, places a NoteRelationFragment in
 * content_frame unless one is already there, and attaches a new presenter to that fragment each
 * time it is created.
 */
package com.brisatia.ui.notes.relation;

import android.os.Bundle;
import android.view.Window;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class NoteRelationActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView because Android rejects window features once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search);
        setImmerseLayout();
        // After recreation the fragment manager restores the earlier fragment, so looking it up
        // first avoids adding a second copy.
        NoteRelationFragment searchFragment = (NoteRelationFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (searchFragment == null) {
            searchFragment = NoteRelationFragment.newInstance();
            loadRootFragment(R.id.content_frame, searchFragment);
        }
        new NoteRelationPresenterImpl(searchFragment, DataRepository.getInstance());
    }
}
