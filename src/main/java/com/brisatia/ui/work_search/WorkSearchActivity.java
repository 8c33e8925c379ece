/*
 * Hosts the work search screen: it inflates the activity layout, puts a WorkSearchFragment into
 * content_frame and connects a WorkSearchPresenterImpl to it. The presenter's constructor calls
 * setPresenter on the fragment, so this activity never keeps a reference to the presenter.
 */
package com.brisatia.ui.work_search;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class WorkSearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_search);
        setImmerseLayout();
        ButterKnife.bind(this);
        // On recreation the fragment manager already holds the restored fragment, so it is reused
        // rather than adding a second one over it.
        WorkSearchFragment workSearchFragment = (WorkSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == workSearchFragment) {
            workSearchFragment = WorkSearchFragment.newInstance();
            loadRootFragment(R.id.content_frame, workSearchFragment);
        }

        // the presenter registers itself with the view
        new WorkSearchPresenterImpl(DataRepository.getInstance(), workSearchFragment);
    }

}
