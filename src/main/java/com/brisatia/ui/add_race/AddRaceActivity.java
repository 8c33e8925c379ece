/*
 * Hosts the race subscription screen. It sets the layout, binds the header, sets the title, and
 * reuses the fragment in content_frame if one is already there, otherwise creating it from the
 * intent extras. It then attaches a new presenter, which registers itself with that fragment.
 */
package com.brisatia.ui.add_race;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class AddRaceActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_race);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("订阅赛道");

        // Looking up the existing fragment first keeps a restored fragment, so recreation does not
        // add a second one.
        AddRaceFragment fragment = (AddRaceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = AddRaceFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The constructor calls setPresenter on the fragment, so the fragment's load call depends
        // on this line running.
        new AddRacePresenterImpl(DataRepository.getInstance(), fragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
