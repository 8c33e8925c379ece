/*
 * Builds a screen with a single tab page. onCreate inflates the layout and binds views, then puts
 * one VoiceCeoFragment into the ViewPager through ViewPagerFragmentAdapter and attaches the
 * sliding tab strip to that pager. The header back button closes the activity.
 */
package com.brisatia.ui.voice.voice_ceo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.voice.voice_ceo.ceo.VoiceCeoFragment;

import java.util.ArrayList;
import java.util.List;

public class VoiceCeoActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_voice_ceo);
        // Binding has to come after setContentView, because the bound views are looked up inside
        // the content that call inflates.
        ButterKnife.bind(this);

        setImmerseLayout();

        String[] mTitles = {"创业项目"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(VoiceCeoFragment.newInstance());
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // The adapter must already be set when the tab strip reads the pager's pages; the one
        // title matches the one fragment.
        mTabLayout.setViewPager(mViewPager, mTitles);
        mTabLayout.onPageSelected(0);
        // A zero height hides the tab underline.
        mTabLayout.setIndicatorHeight(0);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
