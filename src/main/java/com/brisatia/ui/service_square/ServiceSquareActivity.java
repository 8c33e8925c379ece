/*
 * Hosts the service square screen. It binds the layout, reuses or creates the
 * ServiceSquareFragment in content_frame, and attaches a new presenter to it.
 */
package com.brisatia.ui.service_square;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ServiceSquareActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_square);
        ButterKnife.bind(this);
        setImmerseLayout();
        ServiceSquareFragment fragment = (ServiceSquareFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ServiceSquareFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // Runs on every onCreate, including after recreation, so a restored fragment also gets a
        // fresh presenter. The activity keeps no reference; the fragment holds it through
        // setPresenter.
        new ServiceSquarePresenterImpl(DataRepository.getInstance(), fragment);
    }

}
