/*
 * Wires FindFragment to its inflated layout. The constructor looks up each annotated view by id,
 * stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handler methods. unbind reverses this by clearing the fields and the listeners, and
 * it may be called only once per binding.
 */
package com.brisatia.ui.main.find;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.youth.banner.Banner;

public class FindFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private FindFragment target;

    /**
     * Clicked views are kept here so unbind can remove their listeners. Two of them, the search
     * bar and the profile icon, have no fragment field and are held only in this class.
     */
    private View view7f090bf1;
    private View view7f090bf4;
    private View view7f090bf2;
    private View view7f090723;
    private View view7f09049d;
    private View view7f090960;

    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.discover_banner, "field 'mBanner'", Banner.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.find_nest, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mPersonAllLl = Utils.findRequiredViewAsType(source, R.id.find_person_all, "field 'mPersonAllLl'", LinearLayout.class);
        // A view that is both a field and a click target is looked up once and then cast, and the
        // same reference is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.find_group_person_all, "field 'mPersonAll' and method 'toPersonAll'");
        target.mPersonAll = Utils.castView(view, R.id.find_group_person_all, "field 'mPersonAll'", LinearLayout.class);
        view7f09049d = view;
        // DebouncingOnClickListener ignores clicks that arrive again before the main thread runs
        // its next posted task, so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toPersonAll();
            }
        });
        target.mPersonRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_person_recycler, "field 'mPersonRecyclerView'", RecyclerView.class);
        target.mRongziAllLl = Utils.findRequiredViewAsType(source, R.id.voice_rongzi_all, "field 'mRongziAllLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.voice_group_rongzi_all, "field 'mRongziAll' and method 'onRongZiAllClick'");
        target.mRongziAll = Utils.castView(view, R.id.voice_group_rongzi_all, "field 'mRongziAll'", LinearLayout.class);
        view7f090bf2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRongZiAllClick();
            }
        });
        target.mRongziRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_rongzi_recycler, "field 'mRongziRecyclerView'", RecyclerView.class);
        target.mVcAllLl = Utils.findRequiredViewAsType(source, R.id.voice_vc_all, "field 'mVcAllLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.voice_group_vc_all, "field 'mVcAll' and method 'onFaAllClick'");
        target.mVcAll = Utils.castView(view, R.id.voice_group_vc_all, "field 'mVcAll'", LinearLayout.class);
        view7f090bf4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFaAllClick();
            }
        });
        target.mVcRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_vc_recycler, "field 'mVcRecyclerView'", RecyclerView.class);
        target.mJiGouAllLl = Utils.findRequiredViewAsType(source, R.id.voice_jigou_all, "field 'mJiGouAllLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.voice_group_jigou_all, "field 'mJiGouAll' and method 'onJiGouAllClick'");
        target.mJiGouAll = Utils.castView(view, R.id.voice_group_jigou_all, "field 'mJiGouAll'", LinearLayout.class);
        view7f090bf1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJiGouAllClick();
            }
        });
        target.mJiGouRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_jigou_recycler, "field 'mJiGouRecyclerView'", RecyclerView.class);
        // The search bar and the profile icon have no field, so only their listeners are bound.
        view = Utils.findRequiredView(source, R.id.search_bar_view, "method 'onSearchClick'");
        view7f090960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_icon_nor_for_find_page, "method 'onMyIconClick'");
        view7f090723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyIconClick();
            }
        });
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the check above catches any later call.
        this.target = null;

        // Drops the fragment's references to the views of the layout being released.
        target.mBanner = null;
        target.mNestedScrollView = null;
        target.mPersonAllLl = null;
        target.mPersonAll = null;
        target.mPersonRecyclerView = null;
        target.mRongziAllLl = null;
        target.mRongziAll = null;
        target.mRongziRecyclerView = null;
        target.mVcAllLl = null;
        target.mVcAll = null;
        target.mVcRecyclerView = null;
        target.mJiGouAllLl = null;
        target.mJiGouAll = null;
        target.mJiGouRecyclerView = null;

        // Removing each listener breaks the link from the view to its anonymous listener, which
        // captures target. Each saved view reference is then nulled as well.
        view7f09049d.setOnClickListener(null);
        view7f09049d = null;
        view7f090bf2.setOnClickListener(null);
        view7f090bf2 = null;
        view7f090bf4.setOnClickListener(null);
        view7f090bf4 = null;
        view7f090bf1.setOnClickListener(null);
        view7f090bf1 = null;
        view7f090960.setOnClickListener(null);
        view7f090960 = null;
        view7f090723.setOnClickListener(null);
        view7f090723 = null;
    }
}
