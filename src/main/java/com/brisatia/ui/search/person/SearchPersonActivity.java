/*
 * Hosts the person search screen. It reuses the fragment already in content_frame, or creates one
 * from the "search_person" intent extra, and then attaches a new presenter to it. The presenter's
 * constructor passes itself to the fragment, so even a reused fragment gets a fresh presenter on
 * each onCreate.
 */
package com.brisatia.ui.search.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class SearchPersonActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_person);

        // Binding must come before the title text below, which uses the bound field.
        ButterKnife.bind(this);

        setImmerseLayout();

        title.setText("人物");

        SearchItemPersonFragment itemFragment = (SearchItemPersonFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);

        // A fragment is created only when the fragment manager has none in content_frame.
        if (itemFragment == null) {
            itemFragment = SearchItemPersonFragment.newInstance(getIntent().getStringExtra("search_person"));
            loadRootFragment(R.id.content_frame, itemFragment);
        }

        new SearchItemPersonPresenterImpl(itemFragment, DataRepository.getInstance());
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
