/*
 * Hosts the race search screen: it reuses the fragment already in the content frame or adds one
 * built from the intent's extras, then connects a new presenter to that fragment.
 */
package com.brisatia.ui.race_search;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class RaceSearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_race_search);
        ButterKnife.bind(this);
        setImmerseLayout();

        RaceSearchFragment searchFragment = (RaceSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (searchFragment == null) {
            searchFragment = RaceSearchFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, searchFragment);
        }

        // The presenter is not kept here; its constructor registers itself with the fragment
        // through setPresenter.
        new RaceSearchPresenterImpl(DataRepository.getInstance(), searchFragment);
    }
}
