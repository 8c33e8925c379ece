/*
 * Wires a DiscoverFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and attaches click listeners that forward to the
 * fragment's handler methods. Each clickable view is also kept in a field of this object so that
 * unbind can later detach its listener. unbind may run only once per binding: it clears the
 * fragment's view fields and this object's own references, so the fragment no longer holds views
 * after the layout is gone.
 */
package com.brisatia.ui.main.discover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.youth.banner.Banner;

public class DiscoverFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; a null value marks the binding as already
     * cleared.
     */
    private DiscoverFragment target;

    /**
     * Each of these six fields keeps one view that received a click listener, and they are read
     * only in unbind so that the listener can be removed again.
     */
    private View view2131297405;
    private View view2131297272;
    private View view2131297298;
    private View view2131297309;
    private View view2131297264;
    private View view2131297269;

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType, so a missing id makes
     * construction fail with an exception whose message includes the quoted field and method
     * description, instead of leaving a null field; a view of the wrong class fails its cast the
     * same way.
     */
    public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
        this.target = target;

        View view;
        // Views that need both a field and a listener are found untyped first: the untyped
        // reference is kept for the listener and for unbinding, and the cast reference goes to the
        // fragment.
        view = Utils.findRequiredView(source, R.id.search_bar_view, "field 'mSearchLayout' and method 'onSearchClick'");
        target.mSearchLayout = Utils.castView(view, R.id.search_bar_view, "field 'mSearchLayout'", LinearLayout.class);
        view2131297405 = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been handled, so a quick double tap calls onSearchClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        // Views that need no listener are found and cast in a single step and are stored only on
        // the fragment.
        target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_top, "field 'topRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.discover_group_hangye_all, "field 'mHangyeAllLl' and method 'onHangyeClick'");
        target.mHangyeAllLl = Utils.castView(view, R.id.discover_group_hangye_all, "field 'mHangyeAllLl'", LinearLayout.class);
        view2131297272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHangyeClick();
            }
        });
        target.mHangyeLl = Utils.findRequiredViewAsType(source, R.id.discover_group_hangye_all_ll, "field 'mHangyeLl'", LinearLayout.class);
        target.mHangyeRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_hangye_recycler, "field 'mHangyeRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.discover_group_in_country_all, "field 'mInCountryLl' and method 'onInCountryClick'");
        target.mInCountryLl = Utils.castView(view, R.id.discover_group_in_country_all, "field 'mInCountryLl'", LinearLayout.class);
        view2131297298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInCountryClick();
            }
        });
        target.mInCountryFrame = Utils.findRequiredViewAsType(source, R.id.discover_in_country_frame, "field 'mInCountryFrame'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.discover_group_out_country_all, "field 'mOutCountryLl' and method 'onOutCountryClick'");
        target.mOutCountryLl = Utils.castView(view, R.id.discover_group_out_country_all, "field 'mOutCountryLl'", LinearLayout.class);
        view2131297309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOutCountryClick();
            }
        });
        target.mOutCountryFrame = Utils.findRequiredViewAsType(source, R.id.discover_out_country_frame, "field 'mOutCountryFrame'", FrameLayout.class);
        target.mAgencyAllLl = Utils.findRequiredViewAsType(source, R.id.discover_agency_all, "field 'mAgencyAllLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.discover_group_agency_all, "field 'mProductAll' and method 'onAgencyAllClick'");
        target.mProductAll = Utils.castView(view, R.id.discover_group_agency_all, "field 'mProductAll'", LinearLayout.class);
        view2131297264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgencyAllClick();
            }
        });
        target.mAgencyRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_agency_recycler, "field 'mAgencyRecyclerView'", RecyclerView.class);
        target.mFaAllLl = Utils.findRequiredViewAsType(source, R.id.discover_fa_all, "field 'mFaAllLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.discover_group_fa_all, "field 'mFaAll' and method 'onFaAllClick'");
        target.mFaAll = Utils.castView(view, R.id.discover_group_fa_all, "field 'mFaAll'", LinearLayout.class);
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaAllClick();
            }
        });
        target.mFaRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_fa_recycler, "field 'mFaRecyclerView'", RecyclerView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.discover_banner, "field 'mBanner'", Banner.class);
    }

    @Override
    public void unbind() {
        // Copying to a local variable lets the method clear this.target first and still null out
        // the fragment's fields below.
        DiscoverFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSearchLayout = null;
        target.topRecyclerView = null;
        target.mHangyeAllLl = null;
        target.mHangyeLl = null;
        target.mHangyeRecyclerView = null;
        target.mInCountryLl = null;
        target.mInCountryFrame = null;
        target.mOutCountryLl = null;
        target.mOutCountryFrame = null;
        target.mAgencyAllLl = null;
        target.mProductAll = null;
        target.mAgencyRecyclerView = null;
        target.mFaAllLl = null;
        target.mFaAll = null;
        target.mFaRecyclerView = null;
        target.mBanner = null;

        // Listeners are removed from the views themselves because each anonymous listener captures
        // the fragment and would otherwise keep it reachable through any view that outlives this
        // binding.
        view2131297405.setOnClickListener(null);
        view2131297405 = null;
        view2131297272.setOnClickListener(null);
        view2131297272 = null;
        view2131297298.setOnClickListener(null);
        view2131297298 = null;
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
        view2131297264.setOnClickListener(null);
        view2131297264 = null;
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
    }
}
