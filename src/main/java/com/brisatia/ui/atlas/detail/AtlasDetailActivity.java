/*
 * Hosts the atlas detail screen: sets the layout, places an AtlasDetailFragment built from the
 * launch intent's extras, and ties it to a presenter on the shared DataRepository.
 */
package com.brisatia.ui.atlas.detail;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class AtlasDetailActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_detail);
        setImmerseLayout();

        ButterKnife.bind(this);
        AtlasDetailFragment fragment = (AtlasDetailFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A fragment already in content_frame, as after recreation, is reused instead of being
        // added a second time.
        if (fragment == null) {
            fragment = AtlasDetailFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }

        // The presenter is not stored here; its constructor hands itself to the fragment through
        // setPresenter.
        new AtlasDetailPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
