/*
 * Binds a WebViewFragment's web view, progress bar and bottom panel fields to views found by id
 * under a root view, and clears them again on unbind. Each lookup uses ButterKnife's required-view
 * helper, so a missing id or a view of the wrong class fails while the binding is being built
 * instead of leaving a null field. unbind may be called once.
 */
package com.brisatia.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class WebViewFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private WebViewFragment target;

    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'progressBar'", ProgressBar.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.web_bottom_view, "field 'bottomView'", ConstraintLayout.class);
        target.bottomViewIcon = Utils.findRequiredViewAsType(source, R.id.web_bottom_icon, "field 'bottomViewIcon'", ImageView.class);
        target.bottomViewText = Utils.findRequiredViewAsType(source, R.id.web_bottom_text, "field 'bottomViewText'", TextView.class);
        target.bottomViewYewu = Utils.findRequiredViewAsType(source, R.id.web_bottom_desc, "field 'bottomViewYewu'", TextView.class);
        target.bottomViewLabel = Utils.findRequiredViewAsType(source, R.id.web_bottom_label, "field 'bottomViewLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        WebViewFragment target = this.target;
        // A second unbind throws here instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
        target.bottomView = null;
        target.bottomViewIcon = null;
        target.bottomViewText = null;
        target.bottomViewYewu = null;
        target.bottomViewLabel = null;
    }
}
