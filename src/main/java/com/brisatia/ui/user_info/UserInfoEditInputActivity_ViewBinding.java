/*
 * Binds the edit screen's header. The title and right text are assigned to the activity's fields,
 * a click on the right text calls onRightClick, and a click on the back view calls onBackClick.
 * unbind nulls the fields and detaches both listeners, and may run only once.
 */
package com.brisatia.ui.user_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class UserInfoEditInputActivity_ViewBinding implements Unbinder {

    private UserInfoEditInputActivity target;
    private View rightView;
    private View backView;

    public UserInfoEditInputActivity_ViewBinding(UserInfoEditInputActivity target) {
        // Without an explicit source view, bindings are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoEditInputActivity_ViewBinding(final UserInfoEditInputActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // One lookup serves both the rightTv field and the save click handler; castView then types
        // that same view as a TextView.
        View view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        rightView = view;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
        backView = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and then nulling target makes a second unbind throw IllegalStateException.
        UserInfoEditInputActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // Detaching both listeners removes their references to the activity.
        rightView.setOnClickListener(null);
        rightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
