/*
 * Screen that hosts InformTrackFragment in content_frame and attaches a fresh presenter to it on
 * every create. An existing fragment found under that id is reused; otherwise a new one gets the
 * intent extras as its arguments.
 */
package com.brisatia.ui.inform_track;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class InformTrackActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform_track);
        ButterKnife.bind(this);
        setImmerseLayout();
        InformTrackFragment fragment = (InformTrackFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = InformTrackFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The presenter registers itself with the fragment in its constructor, so no reference is
        // kept here.
        new InformTrackPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
