// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.ui.EaseBaseFragment.
package com.hyphenate.easeui.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brisatia.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Base of the chat screens: once the view exists it finds the title bar (id title_bar), then
 * calls initView and setUpView.
 */
public abstract class EaseBaseFragment extends Fragment {

    protected EaseTitleBar titleBar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleBar = getView().findViewById(R.id.title_bar);
        initView();
        setUpView();
    }

    protected abstract void initView();

    protected abstract void setUpView();
}
