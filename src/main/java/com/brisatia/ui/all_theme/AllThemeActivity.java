/*
 * Hosts the theme browser screen: binds the header, reuses or adds the list fragment in the
 * content frame, then attaches a presenter to it.
 */
package com.brisatia.ui.all_theme;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class AllThemeActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_theme);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("全部主题");
        // A restored fragment is looked up first so that a configuration change does not add a
        // second copy.
        AllThemeFragment allThemeFragment = (AllThemeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (allThemeFragment == null){
            allThemeFragment = AllThemeFragment.newInstance();
            loadRootFragment(R.id.content_frame,allThemeFragment);
        }
        // Built on every create, since its constructor is what calls setPresenter on the fragment.
        new AllThemePresenterImpl(DataRepository.getInstance(),allThemeFragment);
    }
}
