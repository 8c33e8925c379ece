/*
 * Wires CardExportFragment's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each required view by id, casts it into the fragment's field, attaches
 * debounced click listeners to the header-right, bottom and back views, and reads three string
 * resources. unbind reverses the view assignments and listeners and may run only once; the string
 * fields keep their values.
 */
package com.brisatia.ui.cardexport;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class CardExportFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private CardExportFragment target;

    /**
     * The clickable views are kept here, apart from the fragment's fields, so unbind can still
     * detach their listeners after it has nulled those fields.
     */
    private View headerRightTextView;
    private View bottomTextView;
    private View headerBackView;

    public CardExportFragment_ViewBinding(final CardExportFragment target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source,R.id.include_header_title,"field 'titleView'", TextView.class);
        // The description string goes into the lookup's error message when the id is absent, which
        // is why it names both the field and the click method.
        View view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightHeaderView' and method 'onRightHeaderClick'");
        target.rightHeaderView = Utils.castView(view, R.id.include_header_right_text, "field 'rightHeaderView'", TextView.class);
        headerRightTextView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
        // thread, so fast repeated taps do not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightHeaderClick();
            }
        });

        target.mRecyclerView =  Utils.findRequiredViewAsType(source, R.id.card_export_rv, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.card_export_bottom, "field 'bottomView' and method 'onBottomClick'");
        target.bottomView = Utils.castView(view, R.id.card_export_bottom, "field 'bottomView'", TextView.class);
        bottomTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomClick();
            }
        });

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout,"field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
        // noValueView is bound as a plain View, so no cast is needed.
        target.noValueView = Utils.findRequiredView(source, R.id.no_value, "field 'noValueView'");
        // The back view has no field in the fragment and is held here only for its listener.
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        headerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // Strings are read from the layout's context, filling the fragment's BindString fields.
        target.hintText = res.getString(R.string.card_search_hint_text);
        target.rightChooseString = res.getString(R.string.card_export_header_right_choose);
        target.rightChooseCancelString = res.getString(R.string.card_export_header_right_choose_cancel);
    }

    @Override
    public void unbind() {
        CardExportFragment temp = target;
        if (temp == null){
            // A second unbind fails loudly instead of quietly clearing fields that are already
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        temp.titleView  = null;
        temp.rightHeaderView = null;
        temp.mRecyclerView = null;
        temp.bottomView = null;
        temp.mRefreshLayout = null;
        temp.noValueView = null;

        // Removing the listeners stops the views from calling into the fragment after unbind.
        headerRightTextView.setOnClickListener(null);
        headerRightTextView = null;

        bottomTextView.setOnClickListener(null);
        bottomTextView = null;

        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}
