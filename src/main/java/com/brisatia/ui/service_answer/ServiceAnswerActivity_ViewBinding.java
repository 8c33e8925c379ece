/*
 * Binds ServiceAnswerActivity's header views and click handlers against a root view, and undoes
 * that binding in unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument one looks up the title and right-hand text, keeps the right text and back views
 * in fields, and attaches debouncing listeners that call onRightClick and onBackClick. unbind
 * clears the target's fields and both listeners.
 */
package com.brisatia.ui.service_answer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ServiceAnswerActivity_ViewBinding implements Unbinder {
    private ServiceAnswerActivity target;

    private View view2131297648;
    private View view2131297652;

    public ServiceAnswerActivity_ViewBinding(ServiceAnswerActivity target) {
        // Searching from the decor view covers the whole window, including the header inside the
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceAnswerActivity_ViewBinding(final ServiceAnswerActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // A single lookup serves both the rightTv field and the onRightClick handler. The same
        // view is cast, stored in view2131297652 and given the listener.
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        view2131297652 = view;
        // The debouncing listener filters rapid repeat taps, so a quick double tap does not call
        // publish twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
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
        ServiceAnswerActivity target = this.target;
        // A second unbind throws rather than passing silently, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // Clearing the listeners lets the views drop the anonymous listener objects, which hold
        // the activity.
        view2131297652.setOnClickListener(null);
        view2131297652 = null;
        view2131297648.setOnClickListener(null);
        view2131297648 = null;
    }
}
