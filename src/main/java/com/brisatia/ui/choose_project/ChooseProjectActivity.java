/*
 * Hosts the project search screen. It sets the header title, puts a ChooseProjectFragment in the
 * content frame, and connects that fragment to a presenter backed by the shared data repository.
 */
package com.brisatia.ui.choose_project;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ChooseProjectActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    private ChooseProjectFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_project);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("搜索我的项目");

        // A fragment the manager already holds, such as one restored after a configuration change,
        // is reused rather than added twice.
        mFragment = (ChooseProjectFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            Bundle bundle = getIntent().getExtras();
            mFragment = ChooseProjectFragment.newInstance(bundle);
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // The presenter registers itself on the fragment in its constructor, so no reference is
        // kept here.
        new ChooseProjectPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }


}
