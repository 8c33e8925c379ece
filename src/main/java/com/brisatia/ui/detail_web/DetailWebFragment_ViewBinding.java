/*
 * Binds DetailWebFragment's five annotated fields to views in the fragment's inflated layout and
 * clears them again in unbind. Only the source-view constructor exists, which matches the bind
 * call in onCreateView that passes the inflated view.
 */
package com.brisatia.ui.detail_web;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DetailWebFragment_ViewBinding implements Unbinder {
    private DetailWebFragment target;

    public DetailWebFragment_ViewBinding(DetailWebFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field name when the id is missing or the view type differs,
        // so the fragment's layout must contain all five.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.detail_web_web, "field 'mWebView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.detail_web_progress, "field 'progressBar'", ProgressBar.class);
        target.commandLl = Utils.findRequiredViewAsType(source, R.id.detail_web_command_ll, "field 'commandLl'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.detail_web_command_title, "field 'titleView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_web_command_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailWebFragment target = this.target;
        // A second unbind throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared; the views themselves, including the WebView, are left
        // untouched.
        target.mWebView = null;
        target.progressBar = null;
        target.commandLl = null;
        target.titleView = null;
        target.mRecyclerView = null;
    }
}
