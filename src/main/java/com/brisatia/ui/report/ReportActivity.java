/*
 * Hosts the report screen: it inflates the layout, binds the header title and back button, puts a
 * ReportFragment in the content frame, and pairs that fragment with a presenter backed by the
 * shared data repository.
 */
package com.brisatia.ui.report;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ReportActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        setImmerseLayout();
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }

    private void initView() {
        title.setText("行研报告");
    }

    private void initPresenter() {
        // Reuses a fragment already in the container, such as one restored after recreation, and
        // adds a new one only when none is found.
        ReportFragment fragment = (ReportFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ReportFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The presenter's constructor passes itself to the fragment through setPresenter.
        ReportPresenterImpl presenter = new ReportPresenterImpl(
                DataRepository.getInstance(),
                fragment
        );
    }

    @OnClick(R.id.include_header_back)
    void back() {
        finish();
    }
}
