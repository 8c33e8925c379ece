/*
 * Shows the foreign enterprise library screen. It binds the header title and back button, then
 * reuses the fragment already in the content frame or creates and loads a new one. It then builds
 * a presenter on the shared data repository and that fragment, and keeps no reference to the
 * presenter.
 */
package com.brisatia.ui.foreign_library;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ForeignLibraryActivity extends BaseAppCompatActivity {
    ForeignLibraryFragment fragment;

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foreign_library);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("国外企业库");
        // Looking the fragment up first stops a second copy from being added when the activity is
        // recreated and the fragment manager has restored the old one.
        fragment = (ForeignLibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ForeignLibraryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // A new presenter is built on every onCreate, including after recreation, so it always
        // pairs with whichever fragment was found or created just above.
        new ForeignLibraryPresenterImpl(DataRepository.getInstance(), fragment);
    }

    @OnClick({R.id.include_header_back})
    void onBackClick() {
        finish();
    }
}
