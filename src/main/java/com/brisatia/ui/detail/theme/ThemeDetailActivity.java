/*
 * Hosts the theme detail screen. It reuses the fragment already in content_frame, or creates one
 * from the intent extras, and then attaches a new presenter backed by the DataRepository
 * singleton.
 */
package com.brisatia.ui.detail.theme;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ThemeDetailActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_detail);
        ButterKnife.bind(this);

        // After the activity is recreated, the fragment manager already holds the fragment, so it
        // is reused and not added again. Only a fresh start builds one from the extras.
        ThemeDetailFragment themeDetailFragment = (ThemeDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (themeDetailFragment == null) {
            themeDetailFragment = ThemeDetailFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, themeDetailFragment);
        }

        // The presenter registers itself on the fragment
        new ThemeDetailPresenterImpl(themeDetailFragment, DataRepository.getInstance());
    }
}
