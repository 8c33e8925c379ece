/*
 * Binds SearchResultFragment's pager, tab strip and title array from an inflated view, and clears
 * the view references when unbinding.
 */
package com.brisatia.ui.search.result;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
    private SearchResultFragment target;


    /**
     * Looks up each view by id in source and casts it, so a missing or wrongly typed view fails
     * here rather than later; titles is read from the context's resources.
     */
    @UiThread
    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.searchViewPager, "field 'viewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.search_result_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        Resources res = source.getContext().getResources();
        target.titles = res.getStringArray(R.array.search_result_titles);
    }

    /**
     * Can run only once: target is cleared first, so a second call throws. titles stays set
     * because it holds no view.
     */
    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mTabLayout = null;
    }
}
