/*
 * Hosts the social screen: it inflates the layout, binds views, applies the immersive layout and
 * places one SocialFragment in the content frame.
 */
package com.brisatia.ui.social;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class SocialActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social);
        ButterKnife.bind(this);
        setImmerseLayout();
        //加载根Fragment
        SocialFragment socialFragment = (SocialFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // After a restore the fragment manager already holds the fragment, so a new one is created
        // and loaded only on a first start, which avoids stacking a duplicate.
        if (null == socialFragment) {
            socialFragment = SocialFragment.newInstance();
            loadRootFragment(R.id.content_frame, socialFragment);
        }
    }
}
