/*
 * Binds the activity's view fields and its edit click handler to views found under a given root,
 * with the one-argument constructor using the window's decor view as that root. The tv_edit view
 * is kept so that unbind() can detach its listener, which sends taps through a debouncing listener
 * to edit(). unbind() sets every bound field to null and throws if it is called a second time.
 */
package com.brisatia.ui.main.homenews.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditThemeSelectionActivity_ViewBinding implements Unbinder {
    private EditThemeSelectionActivity target;

    private View tvEditView;

    public EditThemeSelectionActivity_ViewBinding(EditThemeSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditThemeSelectionActivity_ViewBinding(final EditThemeSelectionActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.close = Utils.findRequiredViewAsType(source, R.id.edit_theme_check_close, "field 'close'", ImageView.class);
        target.checkView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'edit' and method 'edit'");
        target.edit = Utils.castView(view, R.id.tv_edit, "field 'edit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        target.unCheckView = Utils.findRequiredViewAsType(source, R.id.uncheck_view, "field 'unCheckView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        EditThemeSelectionActivity target = this.target;
        // The target is cleared first, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.checkView = null;
        target.edit = null;
        target.unCheckView = null;

        tvEditView.setOnClickListener(null);
        tvEditView = null;

    }
}
