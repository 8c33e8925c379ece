/*
 * Binds the activity's header title, its right-hand text and its back control, looking them up in
 * the window's decor view. The back control's handler calls back() through a
 * DebouncingOnClickListener. unbind reverses all of this by nulling the fields and detaching the
 * handler; a second call throws because target is already null.
 */
package com.brisatia.ui.create_feed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class CreateFeedActivity_ViewBinding implements Unbinder {
    private CreateFeedActivity target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View view7f090570;

    @UiThread
    public CreateFeedActivity_ViewBinding(CreateFeedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateFeedActivity_ViewBinding(final CreateFeedActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, naming the field, when the id is missing or the view has the
        // wrong type, so the fields are never left silently null.
        target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
        target.feed = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'feed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateFeedActivity target = this.target;
        // This guard makes a repeated unbind fail loudly instead of dereferencing cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.feed = null;

        // The listener captures target, so detaching it drops that reference from the view.
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}
