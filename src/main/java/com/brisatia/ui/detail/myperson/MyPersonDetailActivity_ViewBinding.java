/*
 * Wires MyPersonDetailActivity's view fields to its layout. The constructor looks up six views by
 * id under a root view and assigns each to its activity field, and unbind later nulls them. The
 * one-argument constructor uses the window's decor view as the root, so the layout must already be
 * set.
 */
package com.brisatia.ui.detail.myperson;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomNestedScrollView;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class MyPersonDetailActivity_ViewBinding implements Unbinder {
    private MyPersonDetailActivity target;

    public MyPersonDetailActivity_ViewBinding(MyPersonDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPersonDetailActivity_ViewBinding(MyPersonDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the quoted field, so layout changes fail at bind time.
        target.navbar = Utils.findRequiredViewAsType(source, R.id.detail_navbar, "field 'navbar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
        target.scrollContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'scrollContent'", CustomNestedScrollView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.detail_refresh, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.detail_content_container, "field 'content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyPersonDetailActivity target = this.target;
        if (target == null) {
            // target is nulled below, so a second unbind call lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be collected even if the activity object is
        // still referenced.
        target.navbar = null;
        target.title = null;
        target.back = null;
        target.scrollContent = null;
        target.mRefreshLayout = null;
        target.content = null;
    }
}
