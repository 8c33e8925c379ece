/*
 * Hosts the phone-login screen: it inflates the layout, adds a PhoneLoginFragment to content_frame
 * unless one is already there, and builds a PhoneLoginPresenterImpl that links that fragment to
 * the shared DataRepository.
 */
package com.brisatia.ui.phone_login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class PhoneLoginActivity extends BaseAppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        ButterKnife.bind(this);
        setImmerseLayout();
        // After recreation the fragment manager may already hold the fragment, so it is reused and
        // only given a new presenter.
        PhoneLoginFragment fragment = (PhoneLoginFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = PhoneLoginFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }

        new PhoneLoginPresenterImpl(DataRepository.getInstance(), fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the app to the home screen instead of leaving the login page
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
            // Returning true consumes Back, so the default handling, which would finish this
            // activity, does not run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
