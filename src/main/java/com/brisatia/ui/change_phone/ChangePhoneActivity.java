/*
 * Sets activity_change_phone as its content view and attaches no fragment or presenter itself.
 */
package com.brisatia.ui.change_phone;

import android.os.Bundle;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class ChangePhoneActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
    }
}
