/*
 * Connects WindSoundActivity's title field and header back button to the views of its layout, and
 * undoes both in unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set, and a missing or mistyped view throws. unbind clears the field
 * and the back listener, and it throws if called a second time.
 */
package com.brisatia.ui.socail_gossip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class WindSoundActivity_ViewBinding implements Unbinder {
    private WindSoundActivity target;

    private View includeHeaderBackView;

    public WindSoundActivity_ViewBinding(WindSoundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WindSoundActivity_ViewBinding(final WindSoundActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        includeHeaderBackView = view;
        // Rapid repeated taps on back are collapsed into one onBackClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        WindSoundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        includeHeaderBackView.setOnClickListener(null);
        includeHeaderBackView = null;
    }
}
