/*
 * Hosts the app search results screen: it shows the layout, reuses a fragment already in the
 * content frame or builds one from the intent's search text, and connects it to a fresh presenter.
 */
package com.brisatia.ui.dau.result;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class DauResultActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dau_result);
        ButterKnife.bind(this);

        setImmerseLayout();

        DauResultFragment fragment = (DauResultFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A new fragment is built and loaded only when none is found in the frame; a found one
        // keeps its own arguments.
        if (null == fragment) {
            fragment = DauResultFragment.newInstance(getIntent().getStringExtra("dau_result_search_data"));
            loadRootFragment(R.id.content_frame, fragment);
        }

        // The result isn't stored because the presenter constructor registers itself on the
        // fragment through setPresenter.
        new DauResultPresenterImpl(DataRepository.getInstance(), fragment);
    }
}
