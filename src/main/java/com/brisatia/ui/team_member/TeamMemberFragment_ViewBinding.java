/*
 * Binds TeamMemberFragment's header views from an inflated layout. It assigns titleTv and
 * feedView, then sets click listeners that forward the right header text to onFeedClick and the
 * back view to onBackClick. unbind reverses all of this and may run only once.
 */
package com.brisatia.ui.team_member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class TeamMemberFragment_ViewBinding implements Unbinder {
    private TeamMemberFragment target;

    private View view2131297652;
    private View view2131297648;

    public TeamMemberFragment_ViewBinding(final TeamMemberFragment target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleTv'", TextView.class);
        // findRequiredView throws if the layout lacks this id, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'feedView' and method 'onFeedClick'");
        target.feedView = Utils.castView(view, R.id.include_header_right_text, "field 'feedView'", TextView.class);
        view2131297652 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a quick double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFeedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view2131297648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        TeamMemberFragment target = this.target;
        // A second unbind throws because the first already cleared target; clearing the fields and
        // listeners removes the views' references back to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.feedView = null;

        view2131297652.setOnClickListener(null);
        view2131297652 = null;
        view2131297648.setOnClickListener(null);
        view2131297648 = null;
    }
}
