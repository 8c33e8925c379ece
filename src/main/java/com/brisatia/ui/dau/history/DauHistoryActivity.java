/*
 * Hosts the search-history screen. It applies the layout and the system-bar styling, and it adds
 * the history fragment to content_frame only when no fragment is already there, for example after
 * the activity is recreated. It then binds a new presenter to whichever fragment is in place.
 */
package com.brisatia.ui.dau.history;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class DauHistoryActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dau_history);

        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.bg_dau_history)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // After recreation the fragment manager may already hold the fragment, and reusing it
        // avoids adding a second copy.
        DauHistoryFragment historyFragment = (DauHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (historyFragment == null) {
            historyFragment = DauHistoryFragment.newInstance();
            loadRootFragment(R.id.content_frame, historyFragment);
        }

        // A presenter is created on every onCreate, and its constructor hands it to the fragment
        // through setPresenter.
        new DauHistoryPresenterImpl(DataRepository.getInstance(), historyFragment);
    }
}
