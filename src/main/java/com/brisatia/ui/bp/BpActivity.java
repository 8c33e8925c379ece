/*
 * Hosts the BP screen. It inflates the activity layout and reuses a BpRootFragment already in the
 * content frame, or adds a new one built from the intent extras. It then attaches a presenter
 * backed by the shared DataRepository.
 */
package com.brisatia.ui.bp;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class BpActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp);
        ButterKnife.bind(this);
        setImmerseLayout();

        BpRootFragment fragment = (BpRootFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = BpRootFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        // This runs on every onCreate, even when the fragment was restored, because the presenter
        // constructor calls setPresenter on the view.
        new BpRootPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
