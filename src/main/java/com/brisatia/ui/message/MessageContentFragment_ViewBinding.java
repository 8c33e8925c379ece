/*
 * Fills MessageContentFragment's three TextView fields by id from the given view and sets them
 * back to null in unbind. The lookups are required, so a layout missing any of the three ids fails
 * at bind time, and a second unbind throws IllegalStateException because target is already null.
 */
package com.brisatia.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MessageContentFragment_ViewBinding implements Unbinder {
    private MessageContentFragment target;

    public MessageContentFragment_ViewBinding(MessageContentFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'time'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.time = null;
        target.content = null;
    }
}
