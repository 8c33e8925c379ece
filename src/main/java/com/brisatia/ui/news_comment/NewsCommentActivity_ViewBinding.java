/*
 * Connects NewsCommentActivity's annotated fields to views found by id under a source view, and
 * sends back-button clicks to onBackClick. unbind undoes both. Each lookup is required, so a
 * missing id or wrong view type fails at bind time rather than leaving a null field.
 */
package com.brisatia.ui.news_comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class NewsCommentActivity_ViewBinding implements Unbinder {
    private NewsCommentActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view2131297648;

    public NewsCommentActivity_ViewBinding(NewsCommentActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public NewsCommentActivity_ViewBinding(final NewsCommentActivity target, View source) {
        this.target = target;

        View view;
        target.headerTv = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'headerTv'", TextView.class);
        target.menuView = Utils.findRequiredViewAsType(source, R.id.include_header_last_image, "field 'menuView'", ImageView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.include_header_last_two_image, "field 'shareView'", ImageView.class);
        target.navbar = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'navbar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view2131297648 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls
        // finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewsCommentActivity target = this.target;
        // unbind is allowed only once. A second call throws instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTv = null;
        target.menuView = null;
        target.shareView = null;
        target.navbar = null;

        view2131297648.setOnClickListener(null);
        view2131297648 = null;
    }
}
