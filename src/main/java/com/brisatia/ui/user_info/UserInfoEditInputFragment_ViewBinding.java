/*
 * Assigns the fragment's edit box from the inflated view and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.brisatia.ui.user_info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class UserInfoEditInputFragment_ViewBinding implements Unbinder {

    private UserInfoEditInputFragment target;

    public UserInfoEditInputFragment_ViewBinding(UserInfoEditInputFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no edit_inform_edit view of this type.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_inform_edit, "field 'mEditText'", LastInputEditText.class);
    }

    @Override
    public void unbind() {
        UserInfoEditInputFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEditText = null;
    }
}
