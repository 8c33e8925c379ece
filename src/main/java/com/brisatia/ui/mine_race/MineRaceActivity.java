/*
 * Hosts the subscribed-race screen: it inflates the layout, reuses a fragment already in the
 * content frame or creates one from the intent extras, then builds a presenter that registers
 * itself with that fragment.
 */
package com.brisatia.ui.mine_race;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineRaceActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_race);
        ButterKnife.bind(this);
        setImmerseLayout();
        MineRaceFragment mineRaceFragment = (MineRaceFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineRaceFragment == null) {
            mineRaceFragment = MineRaceFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mineRaceFragment);
        }
        // Runs on every onCreate, even when the fragment was found rather than created, because
        // the constructor's setPresenter call is what gives the fragment its presenter.
        new MineRacePresenterImpl(DataRepository.getInstance(), mineRaceFragment);
    }

}
