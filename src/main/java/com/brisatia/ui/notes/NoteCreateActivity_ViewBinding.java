/*
 * Binds the note screen's views into the activity's fields by resource id. It also wires the back
 * button and the relation row to the activity's methods. The single-argument constructor uses the
 * window's decor view as the root to search. unbind clears the fields and listeners, and a second
 * call throws.
 */
package com.brisatia.ui.notes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomTextView;

public class NoteCreateActivity_ViewBinding implements Unbinder {

    private NoteCreateActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0905aa;
    private View view7f090803;

    public NoteCreateActivity_ViewBinding(NoteCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoteCreateActivity_ViewBinding(final NoteCreateActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with the given field description when a view is missing. A
        // missing view therefore shows up at bind time, not as a later null.
        target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", CustomTextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'right'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.note_edit, "field 'edit'", EditText.class);
        target.relationText = Utils.findRequiredViewAsType(source, R.id.note_relation_text, "field 'relationText'", TextView.class);
        target.relationIcon = Utils.findRequiredViewAsType(source, R.id.note_relation_icon, "field 'relationIcon'", ImageView.class);
        target.relationClear = Utils.findRequiredViewAsType(source, R.id.note_relation_clear, "field 'relationClear'", ImageView.class);
        target.relationArrow = Utils.findRequiredViewAsType(source, R.id.note_relation_arrow, "field 'relationArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
        view7f0905aa = view;
        // The debouncing listener filters rapid repeated clicks before calling the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.note_relation_product, "method 'onProductClick'");
        view7f090803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductClick();
            }
        });
    }

    @Override
    public void unbind() {
        NoteCreateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind hit the exception above.
        this.target = null;

        target.title = null;
        target.right = null;
        target.edit = null;
        target.relationText = null;
        target.relationIcon = null;
        target.relationClear = null;
        target.relationArrow = null;

        view7f0905aa.setOnClickListener(null);
        view7f0905aa = null;
        view7f090803.setOnClickListener(null);
        view7f090803 = null;
    }
}
