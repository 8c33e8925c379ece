/*
 * Connects MineThemeActivity to its views. It looks up the header title into titleView and routes
 * clicks on the header back view to onBackClick, keeping that view in view2131297648 so unbind can
 * detach the listener. unbind clears every reference it set and may run only once.
 */
package com.brisatia.ui.mine_theme;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineThemeActivity_ViewBinding implements Unbinder {
    private MineThemeActivity target;

    private View view2131297648;

    public MineThemeActivity_ViewBinding(MineThemeActivity target) {
        // When only the activity is given, the window's decor view is the root searched for both
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    public MineThemeActivity_ViewBinding(final MineThemeActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view2131297648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MineThemeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        view2131297648.setOnClickListener(null);
        view2131297648 = null;


    }
}
