/*
 * Connects HomeNewsFragment's four view fields to the views in the inflated layout and sends
 * search bar clicks to onSearchClick through a debouncing listener; unbind undoes all of this. The
 * required-view lookups throw if a view id is missing from the layout.
 */
package com.brisatia.ui.main.homenews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class HomeNewsFragment_ViewBinding implements Unbinder {
    private HomeNewsFragment target;

    /**
     * Kept so that unbind can detach the click listener from this view.
     */
    private View searchBarView;

    public HomeNewsFragment_ViewBinding(final HomeNewsFragment target, View source) {
        this.target = target;

        target.homeVP = Utils.findRequiredViewAsType(source, R.id.homeViewPager, "field 'homeVP'", ViewPager.class);
        // One lookup serves both the mSearchLayout field and the click handler, because both use
        // the same id.
        View view = Utils.findRequiredView(source, R.id.search_bar_view, "field 'mSearchLayout' and method 'onSearchClick'");
        target.mSearchLayout = Utils.castView(view, R.id.search_bar_view, "field 'mSearchLayout'", LinearLayout.class);
        searchBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClick();
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.tabEdit = Utils.findRequiredViewAsType(source, R.id.tab_edit, "field 'tabEdit'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeNewsFragment target = this.target;
        // Unbinding works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeVP = null;
        target.mSearchLayout = null;
        target.mTabLayout = null;
        target.tabEdit = null;

        // Clearing the listener drops the anonymous listener's reference to the fragment.
        searchBarView.setOnClickListener(null);
        searchBarView = null;

    }
}
