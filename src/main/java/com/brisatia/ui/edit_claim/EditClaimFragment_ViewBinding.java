/*
 * Binds the fragment's edit text from the inflated view into mEditText and clears it on unbind;
 * the fragment stores the returned Unbinder in mUnbinder.
 */
package com.brisatia.ui.edit_claim;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class EditClaimFragment_ViewBinding implements Unbinder {
    private EditClaimFragment target;


    @UiThread
    public EditClaimFragment_ViewBinding(EditClaimFragment target, View source) {
        this.target = target;

        // The lookup fails if the layout lacks this view or it is not a LastInputEditText.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_inform_edit, "field 'mEditText'", LastInputEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditClaimFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;

    }
}
