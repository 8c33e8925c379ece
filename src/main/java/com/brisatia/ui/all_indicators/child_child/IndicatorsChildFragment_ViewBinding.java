/*
 * Connects the fragment's annotated view fields to views in its inflated layout and later clears
 * them. The constructor looks up each view by id under the source view and writes it into the
 * target's field. unbind sets every field back to null and drops the target, so one instance
 * serves one binding and a second unbind throws.
 */
package com.brisatia.ui.all_indicators.child_child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.SyncHorizontalScrollView;

public class IndicatorsChildFragment_ViewBinding implements Unbinder {
    private IndicatorsChildFragment target;

    @UiThread
    public IndicatorsChildFragment_ViewBinding(IndicatorsChildFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so removing or retyping one of these ids breaks the fragment
        // as soon as its view is bound.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.indicators_title, "field 'titleView'", TextView.class);
        target.mTitleHorizontalView = Utils.findRequiredViewAsType(source, R.id.indicators_title_horizontal, "field 'mTitleHorizontalView'", SyncHorizontalScrollView.class);
        target.mTitleRecycler = Utils.findRequiredViewAsType(source, R.id.indicators_title_recycler, "field 'mTitleRecycler'", LinearLayout.class);
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.indicators_title_ll, "field 'titleLl'", LinearLayout.class);
        // noValueView is a plain View, so only its presence is checked, not its type.
        target.noValueView = Utils.findRequiredView(source, R.id.indicators_child_no_value, "field 'noValueView'");
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.indicators_content_nested, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mContentHorizontalView = Utils.findRequiredViewAsType(source, R.id.indicators_content_horizontal, "field 'mContentHorizontalView'", SyncHorizontalScrollView.class);
        target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.indicators_content_left_recycler, "field 'mLeftRecyclerView'", RecyclerView.class);
        target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.indicators_content_right_recycler, "field 'mRightRecyclerView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndicatorsChildFragment target = this.target;
        // target doubles as the bound flag. It is nulled before the fields are cleared, so a
        // second unbind fails this check and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.mTitleHorizontalView = null;
        target.mTitleRecycler = null;
        target.titleLl = null;
        target.noValueView = null;
        target.mNestedScrollView = null;
        target.mContentHorizontalView = null;
        target.mLeftRecyclerView = null;
        target.mRightRecyclerView = null;
    }
}
