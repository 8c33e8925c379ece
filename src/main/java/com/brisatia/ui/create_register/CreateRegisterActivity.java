/*
 * Hosts the project form fragment under a header bar. onCreate inflates the layout, binds the
 * header, reuses a fragment already in content_frame or loads a new one, and then creates a
 * presenter joined to the repository and that fragment. The back button finishes the activity.
 */
package com.brisatia.ui.create_register;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class CreateRegisterActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_register);
        // Must come after setContentView, because the header views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("项目信息");

        // A fragment restored by the fragment manager is reused here, so a recreated activity does
        // not stack a second form.
        CreateRegisterFragment createRegisterFragment =(CreateRegisterFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (createRegisterFragment==null){
            createRegisterFragment = CreateRegisterFragment.newInstance();
            loadRootFragment(R.id.content_frame,createRegisterFragment);
        }
        new CreateRegisterPresenterImpl(DataRepository.getInstance(),createRegisterFragment);
    }

    @OnClick(R.id.include_header_back) void onBackClick(){
        finish();
    }
}
