/*
 * Butter Knife binding for the news screen. It finds the refresh layout, recycler and title view
 * in the source view, stores them in the activity's fields, and attaches a debouncing click
 * listener to the back view that calls onBackClick. The one-argument constructor uses the window's
 * decor view as the source. unbind nulls the fields and detaches the listener, and may run only
 * once.
 */
package com.brisatia.ui.detail.project.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductNewsActivity_ViewBinding implements Unbinder {
    private ProductNewsActivity target;

    private View includeHeaderBackView;

    public ProductNewsActivity_ViewBinding(ProductNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductNewsActivity_ViewBinding(final ProductNewsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is of another type; the
        // quoted field name appears in that error.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_news_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);

        View view ;
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        // The back view is kept so unbind can remove its listener.
        includeHeaderBackView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so quick repeated
        // taps call onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProductNewsActivity target = this.target;
        // Thrown on a second unbind, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.titleView = null;

        includeHeaderBackView.setOnClickListener(null);
        includeHeaderBackView = null;
    }
}
