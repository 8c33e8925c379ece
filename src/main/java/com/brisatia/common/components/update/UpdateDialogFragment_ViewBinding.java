/*
 * Binds UpdateDialogFragment's views, click handlers and strings from an inflated layout, and
 * releases them again in unbind. The constructor assigns each required view, keeps the two
 * clickable views, and resolves the two labels. unbind nulls the fields and listeners and can run
 * only once.
 */
package com.brisatia.common.components.update;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * An Unbinder, so the fragment can release these bindings in onDestroyView.
 */
public class UpdateDialogFragment_ViewBinding implements Unbinder {
    private UpdateDialogFragment target;

    /**
     * Kept only so unbind can remove the click listeners later.
     */
    private View updateViewRef;
    private View closeViewRef;

    /**
     * Each lookup is required, so a layout missing any of these ids throws during binding.
     */
    public UpdateDialogFragment_ViewBinding(UpdateDialogFragment target, View source) {
        this.target = target;

        target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.update_dialog_info, "field 'mContentTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.update_dialog_update, "field 'mUpdateView' and method 'onUpdateClick'");
        target.mUpdateView = Utils.castView(view, R.id.update_dialog_update, "field 'mUpdateView'", TextView.class);
        updateViewRef = view;
        // A debouncing listener filters rapid repeat taps before calling onUpdateClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUpdateClick();
            }
        });
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.update_dialog_bottom, "field 'mBottomView'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.update_dialog_close, "field 'mIvClose' and method 'onCloseClick'");
        target.mIvClose = Utils.castView(view, R.id.update_dialog_close, "field 'mIvClose'", ImageView.class);
        closeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCloseClick();
            }
        });
        target.mVersionView = Utils.findRequiredViewAsType(source, R.id.update_dialog_version, "field 'mVersionView'", TextView.class);

        // Strings come from the source view's resources, so they are fixed at bind time.
        Resources res = source.getContext().getResources();
        target.updateString = res.getString(R.string.update_app_update);
        target.installString = res.getString(R.string.update_app_install);
    }

    @Override
    public void unbind() {
        UpdateDialogFragment target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentTextView = null;
        target.mUpdateView = null;
        target.mBottomView = null;
        target.mIvClose = null;
        target.mVersionView = null;

        // Listeners are removed so the views no longer reference the fragment.
        updateViewRef.setOnClickListener(null);
        updateViewRef = null;
        closeViewRef.setOnClickListener(null);
        closeViewRef = null;
    }
}
