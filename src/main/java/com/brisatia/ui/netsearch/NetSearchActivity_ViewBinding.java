/*
 * Binds NetSearchActivity's view fields and its title array by looking them up under a root view.
 * unbind later clears the view fields and refuses to run a second time.
 */
package com.brisatia.ui.netsearch;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class NetSearchActivity_ViewBinding implements Unbinder {
    private NetSearchActivity target;

    public NetSearchActivity_ViewBinding(NetSearchActivity target) {
        // With no root given, the window's decor view is used to find the views.
        this(target, target.getWindow().getDecorView());
    }

    public NetSearchActivity_ViewBinding(NetSearchActivity target, View source) {
        this.target = target;

        // Each lookup finds the id and casts it to the given class, and the quoted field name is
        // used in the error if the view is absent or of another type.
        target.back = Utils.findRequiredViewAsType(source, R.id.tab_header_back, "field 'back'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_header_tablayout, "field 'tabLayout'",
                SlidingTabLayout.class);
        target.viewPager =
                Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The array is resolved through the resources of the root view's context.
        target.searchItems = source.getContext().getResources().getStringArray(R.array.net_search_item);
    }

    @Override
    public void unbind() {
        NetSearchActivity target = this.target;
        // A second unbind throws because target was already set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
