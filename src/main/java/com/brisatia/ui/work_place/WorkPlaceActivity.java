/*
 * Hosts a single WorkPlaceFragment below a header whose back button closes the activity. A new
 * fragment is created only when the content frame holds none, so after recreation the fragment
 * restored by the fragment manager is reused instead of being added twice.
 */
package com.brisatia.ui.work_place;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class WorkPlaceActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_place);
        // Must follow setContentView, since binding looks up the header views in the inflated
        // layout.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("优质投资人(加入合作网络)");

        WorkPlaceFragment layoutFragment = (WorkPlaceFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if(layoutFragment == null){
            layoutFragment = WorkPlaceFragment.newInstance();
            loadRootFragment(R.id.content_frame, layoutFragment);
        }
    }
}
