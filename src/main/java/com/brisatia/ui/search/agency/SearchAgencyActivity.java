/*
 * Hosts the agency search screen. It binds the header views, sets a fixed title and puts a
 * SearchItemAgencyFragment into the content frame. It then pairs that fragment with a new
 * SearchItemAgencyPresenterImpl backed by the shared DataRepository. The search text arrives in
 * the "search_agency" intent extra and goes to the fragment as an argument.
 */
package com.brisatia.ui.search.agency;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class SearchAgencyActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title) TextView title;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_agency);
        ButterKnife.bind(this);
        setImmerseLayout();

        title.setText("机构");

        SearchItemAgencyFragment fragment = (SearchItemAgencyFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // When the activity is recreated, the fragment manager restores the old fragment. So a new
        // one is made, and the intent extra read, only on first creation.
        if (fragment == null) {
            String searchValue = getIntent().getStringExtra("search_agency");
            fragment = SearchItemAgencyFragment.newInstance(searchValue);
            loadRootFragment(R.id.content_frame, fragment);
        }
        // the presenter registers itself with the fragment
        new SearchItemAgencyPresenterImpl(fragment, DataRepository.getInstance());
    }
}
