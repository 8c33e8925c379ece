/*
 * Binds UserInfoActivity's header title and right text to its fields and routes back-view clicks
 * to onBackClick. unbind releases these references and may run only once. The one-argument
 * constructor binds against the window's decor view.
 */
package com.brisatia.ui.user_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class UserInfoActivity_ViewBinding implements Unbinder {

    private UserInfoActivity target;
    private View backView;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'rightText'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and then nulling target makes a second unbind throw IllegalStateException
        // instead of clearing twice.
        UserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.rightText = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
