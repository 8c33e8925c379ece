/*
 * Hosts the project library screen. It binds the header through ButterKnife, sets the title, puts
 * a ProjectLibraryFragment into content_frame and then creates a ProjectLibraryPresenterImpl for
 * that fragment using the shared DataRepository.
 */
package com.brisatia.ui.project_librrary;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ProjectLibraryActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    ProjectLibraryFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_library);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("国内企业库");
        // A fragment restored by the fragment manager after recreation is reused, so a second copy
        // is not added.
        fragment = (ProjectLibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ProjectLibraryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // A new presenter is built on every onCreate, including after recreation, and is not kept
        // in a field here.
        new ProjectLibraryPresenterImpl(fragment, DataRepository.getInstance());
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        // The header back button closes only this activity.
        finish();
    }
}
