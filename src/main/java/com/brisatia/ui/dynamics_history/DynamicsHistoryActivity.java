/*
 * Hosts the user's own published posts. It sets up a header with a back button and a fixed title,
 * places a DynamicsHistoryFragment in the content frame, and pairs the fragment with a presenter
 * backed by the shared DataRepository instance.
 */
package com.brisatia.ui.dynamics_history;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class DynamicsHistoryActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamics_history);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();

        // Looking the fragment up first lets a fragment restored after activity recreation be
        // reused, instead of a second copy being added.
        DynamicsHistoryFragment fragment = (DynamicsHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = DynamicsHistoryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // A presenter is built on every creation, including when a restored fragment is reused,
        // because the fragment keeps its presenter only in a plain field that is not saved with
        // its state.
        new DynamicsHistoryPresenterImpl(fragment, DataRepository.getInstance());
    }

    private void initView() {
        titleView.setText("我的发布");
    }
}
