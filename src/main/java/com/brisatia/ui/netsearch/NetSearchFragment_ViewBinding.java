/*
 * Binds NetSearchFragment's progress bar and WebView from the fragment's inflated view, and clears
 * them on unbind.
 */
package com.brisatia.ui.netsearch;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class NetSearchFragment_ViewBinding implements Unbinder {
    private NetSearchFragment target;

    /**
     * The source is the view that onCreateView inflated and passed to ButterKnife.bind.
     */
    public NetSearchFragment_ViewBinding(NetSearchFragment target, View source) {
        this.target = target;

        target.progressBar =
                Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        NetSearchFragment target = this.target;
        if (target == null) {
            // Unbinding twice throws because the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressBar = null;
        target.webView = null;
    }
}
