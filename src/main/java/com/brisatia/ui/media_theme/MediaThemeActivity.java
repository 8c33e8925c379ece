/*
 * Hosts the media theme screen. It reuses the fragment already in content_frame after recreation,
 * or creates one from the intent extras. It then builds a presenter that attaches itself to that
 * fragment through setPresenter, which the fragment needs before its onViewCreated calls into it.
 */
package com.brisatia.ui.media_theme;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 新媒体主题界面
 */
public class MediaThemeActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_theme);
        ButterKnife.bind(this);

        MediaThemeFragment fragment = (MediaThemeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = MediaThemeFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }

        new MediaThemePresenterImpl(fragment, DataRepository.getInstance());
    }
}
