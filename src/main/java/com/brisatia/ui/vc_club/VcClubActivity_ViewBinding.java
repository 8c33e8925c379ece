/*
 * Wires VcClubActivity's header title field and its back-button click, and undoes both in unbind.
 * The one-argument constructor searches the window's decor view, and the findRequired calls fail
 * when an id is absent. unbind may run only once, because it clears target first and a second call
 * throws.
 */
package com.brisatia.ui.vc_club;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class VcClubActivity_ViewBinding implements Unbinder {
    private VcClubActivity target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View backView;

    public VcClubActivity_ViewBinding(VcClubActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public VcClubActivity_ViewBinding(VcClubActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        backView = view;
        // The debouncing listener drops rapid repeat taps before they reach onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        VcClubActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
