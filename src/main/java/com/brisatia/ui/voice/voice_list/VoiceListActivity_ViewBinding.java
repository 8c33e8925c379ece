/*
 * Connects VoiceListActivity to its header views with ButterKnife. The constructor fills titleView
 * and wires the back button to onBackClick, and unbind later clears both so the activity no longer
 * holds those views.
 */
package com.brisatia.ui.voice.voice_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class VoiceListActivity_ViewBinding implements Unbinder {

    private VoiceListActivity target;

    private View includeHeaderBackView;

    /**
     * Binds against the window's decor view, so both ids are searched in the whole activity
     * layout.
     */
    public VoiceListActivity_ViewBinding(VoiceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VoiceListActivity_ViewBinding(final VoiceListActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        View view;
        // The back view is kept in a field so that unbind can remove the listener set here.
        // DebouncingOnClickListener suppresses repeated rapid taps.
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        includeHeaderBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        VoiceListActivity target = this.target;
        // A second unbind call finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        includeHeaderBackView.setOnClickListener(null);
        includeHeaderBackView = null;
    }
}
