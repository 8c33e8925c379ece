/*
 * Displays the tag-editing screen by inflating activity_edit_tag in onCreate, after the base
 * activity's own setup has run.
 */
package com.brisatia.ui.edit_tag;

import android.os.Bundle;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;

public class EditTagActivity extends BaseAppCompatActivity {

    private EditTagFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tag);
    }

}
