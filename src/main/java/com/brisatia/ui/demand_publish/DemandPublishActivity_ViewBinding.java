/*
 * Connects the activity's annotated header fields and click handlers to real views, and undoes
 * that on unbind. The constructor looks up each view by id, assigns the fields and installs the
 * click listeners. unbind clears both and may run only once.
 */
package com.brisatia.ui.demand_publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DemandPublishActivity_ViewBinding implements Unbinder {
    private DemandPublishActivity target;

    /**
     * The two views with click listeners are kept so that unbind can detach those listeners.
     */
    private View view2131297710;
    private View view2131297706;

    @UiThread
    public DemandPublishActivity_ViewBinding(DemandPublishActivity target) {
        // The one-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandPublishActivity_ViewBinding(final DemandPublishActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // The right text is both a bound field and a click target, so it is looked up once and
        // then cast to TextView. A missing view fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        view2131297710 = view;
        // The debouncing listener ignores clicks that come in quick succession, which limits
        // double taps on publish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view2131297706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandPublishActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        view2131297710.setOnClickListener(null);
        view2131297710 = null;
        view2131297706.setOnClickListener(null);
        view2131297706 = null;
    }
}
