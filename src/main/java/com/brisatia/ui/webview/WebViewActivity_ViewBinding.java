/*
 * ButterKnife binding for WebViewActivity. It looks up the four header views, stores three of them
 * in the activity's fields, and attaches debouncing click listeners that call the activity's
 * annotated handlers. unbind undoes all of this exactly once: it clears the activity fields and
 * listeners, and a second call throws.
 */
package com.brisatia.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    /**
     * Each clicked view is kept here only so that unbind can remove its listener later.
     */
    private View view7f090571;
    private View view7f090572;
    private View view7f090574;
    private View view7f090570;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // This form searches the activity's whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw, with the quoted description, when the id is missing or the
        // view has the wrong type, so a layout without these header views fails at bind time.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'lastIv' and method 'onLastClick'");
        target.lastIv = Utils.castView(view, R.id.include_header_last_image, "field 'lastIv'", ImageView.class);
        view7f090571 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
        // being debounced, so a double tap calls onLastClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLastClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_last_two_image, "field 'lastTwoIv' and method 'onLastTwoClick'");
        target.lastTwoIv = Utils.castView(view, R.id.include_header_last_two_image, "field 'lastTwoIv'", ImageView.class);
        view7f090572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLastTwoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTextView' and method 'rightTextClick'");
        target.rightTextView = Utils.castView(view, R.id.include_header_right_text, "field 'rightTextView'", TextView.class);
        view7f090574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightTextClick();
            }
        });
        // The back button has no activity field; it is bound only for its click handler.
        view7f090570 = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // target doubles as a bound marker: it is nulled first, so a repeated unbind reaches the
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.lastIv = null;
        target.lastTwoIv = null;
        target.rightTextView = null;

        view7f090571.setOnClickListener(null);
        view7f090571 = null;
        view7f090572.setOnClickListener(null);
        view7f090572 = null;
        view7f090574.setOnClickListener(null);
        view7f090574 = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}
