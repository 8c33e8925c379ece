/*
 * Hosts the project-library search screen in a title-less, immersive window and places a
 * ProjectLibrarySearchFragment in its content frame.
 */
package com.brisatia.ui.project_librrary.search;

import android.os.Bundle;
import android.view.Window;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class ProjectLibrarySearchActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts window features requested before setContentView, so this call has
        // to stay ahead of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_base_search);
        setImmerseLayout();
        ProjectLibrarySearchFragment fragment = (ProjectLibrarySearchFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the fragment, so a new one is only
        // created when none is found.
        if (fragment == null) {
            fragment = ProjectLibrarySearchFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
    }
}
