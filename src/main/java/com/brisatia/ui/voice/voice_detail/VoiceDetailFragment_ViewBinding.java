/*
 * Binds the fragment's three views by ID and routes clicks on the bottom text to onBottomClick.
 * unbind undoes all of it.
 */
package com.brisatia.ui.voice.voice_detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class VoiceDetailFragment_ViewBinding implements Unbinder {
    private VoiceDetailFragment target;

    private View bottomTvView;

    public VoiceDetailFragment_ViewBinding(final VoiceDetailFragment target, View source) {
        this.target = target;

        // The findRequired helpers throw if a view is missing from the layout, so the fragment's
        // fields are non-null after binding.
        target.webView = Utils.findRequiredViewAsType(source, R.id.voice_web, "field 'webView'", WebView.class);

        View bottomView = Utils.findRequiredView(source, R.id.voice_bottom, "field 'bottomTv' and method 'onBottomClick'");
        target.bottomTv = Utils.castView(bottomView, R.id.voice_bottom, "field 'bottomTv'", TextView.class);
        bottomTvView = bottomView;
        // The debouncing listener drops repeated clicks in quick succession, so a double tap does
        // not start two activities.
        bottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomClick();
            }
        });

        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.voice_bottom_ll, "field 'bottomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        final VoiceDetailFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.webView = null;
        target.bottomTv = null;
        target.bottomLl = null;

        // The saved view reference lets the click listener be removed, so the view no longer holds
        // the fragment.
        bottomTvView.setOnClickListener(null);
        bottomTvView = null;
    }
}
