/*
 * Shows the company search screen. It sets a fixed title, hosts SearchItemProjectFragment in
 * content_frame, and creates SearchItemProjectPresenterImpl, whose constructor gives itself to the
 * fragment through setPresenter. The keyword comes from the Intent extra "search_project".
 */
package com.brisatia.ui.search.project;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class SearchProjectActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView title;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_project);
        ButterKnife.bind(this);
        setImmerseLayout();
        title.setText("企业");


        // After the activity is recreated the FragmentManager still holds the earlier fragment, so
        // it is reused instead of adding a second one.
        SearchItemProjectFragment projectFragment = (SearchItemProjectFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);

        // A fresh presenter is made in both cases, so a reused fragment also gets a new presenter
        // through setPresenter.
        if (projectFragment == null) {
            // Create the fragment
            projectFragment = SearchItemProjectFragment.newInstance(getIntent().getStringExtra("search_project"));
            loadRootFragment(R.id.content_frame, projectFragment);
        }

        // Create the presenter
        new SearchItemProjectPresenterImpl(
                projectFragment, DataRepository.getInstance());
    }
}
