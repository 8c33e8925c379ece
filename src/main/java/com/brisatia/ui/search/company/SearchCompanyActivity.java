/*
 * Hosts the company search screen. It sets the header title, shows one SearchItemCompanyFragment
 * for the keyword passed in the "search_company" extra, and connects that fragment to a presenter
 * backed by DataRepository.
 */
package com.brisatia.ui.search.company;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class SearchCompanyActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView title;

    @OnClick({R.id.include_header_back})
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_company);
        // Binding must follow setContentView, because the header views exist only once the layout
        // is set.
        ButterKnife.bind(this);
        setImmerseLayout();
        title.setText("工商");
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice. Only on a first start is a new one built from the intent extra.
        SearchItemCompanyFragment allFragment = (SearchItemCompanyFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (allFragment == null) {
            allFragment = SearchItemCompanyFragment.newInstance(getIntent().getStringExtra("search_company"));
            loadRootFragment(R.id.content_frame, allFragment);
        }
        // A presenter is built in both cases. Its constructor calls setPresenter on the fragment,
        // which must happen before the fragment's onViewCreated starts a search.
        new SearchItemCompanyPresenterImpl(allFragment, DataRepository.getInstance());
    }

}
