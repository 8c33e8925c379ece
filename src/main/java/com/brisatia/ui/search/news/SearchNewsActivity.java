/*
 * Hosts SearchItemNewsFragment under a fixed title and attaches a new SearchItemNewsPresenterImpl
 * to it on every onCreate.
 */
package com.brisatia.ui.search.news;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class SearchNewsActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView title;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_news);

        ButterKnife.bind(this);

        setImmerseLayout();

        title.setText("新闻");

        // After re-creation the fragment manager may already hold the fragment, so it is reused. A
        // new fragment takes the keyword from the intent's "search_news" extra.
        SearchItemNewsFragment fragment = (SearchItemNewsFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (fragment == null) {
            fragment = SearchItemNewsFragment.newInstance(getIntent().getStringExtra("search_news"));
            loadRootFragment(R.id.content_frame, fragment);
        }

        // The presenter is not kept across re-creation, so a new one is attached to whichever
        // fragment is in place.
        new SearchItemNewsPresenterImpl(fragment, DataRepository.getInstance());
    }
}
