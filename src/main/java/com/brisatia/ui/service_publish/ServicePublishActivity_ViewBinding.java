/*
 * Finds the activity's header views in a root view, assigns them to its bound fields, and attaches
 * debounced click listeners that call the activity's handlers; unbind undoes all of this. The
 * one-argument constructor uses the window's decor view as the root, so it only works after
 * setContentView has run. The two view references are kept only so unbind can detach their
 * listeners.
 */
package com.brisatia.ui.service_publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ServicePublishActivity_ViewBinding implements Unbinder {
    private ServicePublishActivity target;

    private View view2131297652;
    private View view2131297648;

    public ServicePublishActivity_ViewBinding(ServicePublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServicePublishActivity_ViewBinding(final ServicePublishActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // One view serves both as the rightTv field and as the click target, so it is looked up
        // once and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        view2131297652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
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
        ServicePublishActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // Detaching the listeners stops a late click from calling into an activity whose target
        // reference has already been cleared.
        view2131297652.setOnClickListener(null);
        view2131297652 = null;
        view2131297648.setOnClickListener(null);
        view2131297648 = null;
    }
}
