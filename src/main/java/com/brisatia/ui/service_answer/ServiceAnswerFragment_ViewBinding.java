/*
 * Binds the fragment's editor, radio group and both radio buttons from the inflated view, and
 * clears those fields again in unbind. No click listeners are attached here; the fragment sets the
 * radio group listener itself.
 */
package com.brisatia.ui.service_answer;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ServiceAnswerFragment_ViewBinding implements Unbinder {
    private ServiceAnswerFragment target;


    public ServiceAnswerFragment_ViewBinding(ServiceAnswerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error message.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.service_answer_edit, "field 'mEditText'", EditText.class);
        target.identityGroup = Utils.findRequiredViewAsType(source, R.id.service_answer_identity, "field 'identityGroup'", RadioGroup.class);
        target.nickRb = Utils.findRequiredViewAsType(source, R.id.service_answer_identity_nick, "field 'nickRb'", RadioButton.class);
        target.flowerRb = Utils.findRequiredViewAsType(source, R.id.service_answer_identity_flower, "field 'flowerRb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ServiceAnswerFragment target = this.target;
        // Unbinding twice throws because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.identityGroup = null;
        target.nickRb = null;
        target.flowerRb = null;
    }
}
