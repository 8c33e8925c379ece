/*
 * Wires MessageActivity's @BindView fields and @OnClick methods to views found under a source
 * view, and undoes this in unbind. The lookups are required, so a missing id fails at bind time
 * instead of leaving a field null. The two click views are kept in fields so unbind can remove
 * their listeners, and the listeners are DebouncingOnClickListener instances that only forward to
 * the activity's methods.
 */
package com.brisatia.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View view2131297175;
    private View view2131297173;

    public MessageActivity_ViewBinding(MessageActivity target) {
        // The decor view contains the content set by setContentView, so this constructor must run
        // after it, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title2, "field 'title2'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.detail_navbar_text_left, "field 'right'", TextView.class);
        View view;
        // The menu view is both the addressView field and the onAddressClick target, so it is
        // looked up once and then cast for the field.
        view = Utils.findRequiredView(source, R.id.detail_navbar_menu, "field 'addressView' and method 'onAddressClick'");
        target.addressView = Utils.castView(view, R.id.detail_navbar_menu, "field 'addressView'", ImageView.class);
        view2131297175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_navbar_back, "method 'back'");
        view2131297173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.title2 = null;
        target.right = null;
        target.addressView = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        view2131297175.setOnClickListener(null);
        view2131297175 = null;
        view2131297173.setOnClickListener(null);
        view2131297173 = null;
    }
}
