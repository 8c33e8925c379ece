/*
 * Binds the activity's view fields and the send click listener, and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id in source, failing when a required view is missing or has the wrong type. The send view
 * is kept in view7f0909df so unbind can take its listener off. unbind may run only once: a second
 * call throws IllegalStateException.
 */
package com.brisatia.ui.project.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ContactProjectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private ContactProjectActivity target;

    private View view7f0909df;

    public ContactProjectActivity_ViewBinding(ContactProjectActivity target) {
        // Uses the decor view as the root, so every id must be in the activity's own content.
        this(target, target.getWindow().getDecorView());
    }

    public ContactProjectActivity_ViewBinding(final ContactProjectActivity target, View source) {
        this.target = target;

        View view;
        target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", TextView.class);
        target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
        target.recycler_contact = Utils.findRequiredViewAsType(source, R.id.recycler_contact, "field 'recycler_contact'", RecyclerView.class);
        target.input_contact = Utils.findRequiredViewAsType(source, R.id.input_contact, "field 'input_contact'", AppCompatEditText.class);
        target.time_contact = Utils.findRequiredViewAsType(source, R.id.time_contact, "field 'time_contact'", AppCompatTextView.class);
        target.title_contact = Utils.findRequiredViewAsType(source, R.id.title_contact, "field 'title_contact'", TextView.class);
        target.title_sub_contact = Utils.findRequiredViewAsType(source, R.id.title_sub_contact, "field 'title_sub_contact'", TextView.class);
        // send_contact is looked up once as a plain View so the listener can be attached, then
        // cast for the field; the description names both field and method for error messages.
        view = Utils.findRequiredView(source, R.id.send_contact, "field 'send_contact' and method 'send'");
        target.send_contact = Utils.castView(view, R.id.send_contact, "field 'send_contact'", TextView.class);
        view7f0909df = view;
        // DebouncingOnClickListener drops rapid repeat clicks before send runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.send();
            }
        });
        // line_contact is kept as a plain View, so no type check is needed.
        target.line_contact = Utils.findRequiredView(source, R.id.line_contact, "field 'line_contact'");
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.include_header_title = null;
        target.include_header_back = null;
        target.recycler_contact = null;
        target.input_contact = null;
        target.time_contact = null;
        target.title_contact = null;
        target.title_sub_contact = null;
        target.send_contact = null;
        target.line_contact = null;
        target.rightTv = null;

        // Taking the listener off drops its reference to target.
        view7f0909df.setOnClickListener(null);
        view7f0909df = null;
    }
}
