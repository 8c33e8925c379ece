/*
 * Shows the global search screen. It hides the title bar, applies the immersive layout, and either
 * reuses the SearchRootFragment already in content_frame (as after recreation) or adds a new one.
 * It then binds a fresh SearchPresenterImpl to that fragment, backed by the shared DataRepository.
 */
package com.brisatia.ui.search;

import android.os.Bundle;
import android.view.Window;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 全局搜索页面
 *
 */

public class SearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws;
        // this call sits between super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search);
        setImmerseLayout();
        SearchRootFragment fragment = (SearchRootFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = SearchRootFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The presenter constructor calls fragment.setPresenter, so this runs on every onCreate,
        // including when an existing fragment was found. It has to run before the fragment's
        // onCreateView calls mPresenter in initView.
        new SearchPresenterImpl(fragment, DataRepository.getInstance());
    }

}
