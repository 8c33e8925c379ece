/*
 * Assigns the fragment's eight annotated view fields from the inflated layout and clears them on
 * unbind. Each lookup requires the view to exist and to have the stated type, and fails with the
 * quoted field name otherwise. No click handlers are bound here, because the fragment's input is
 * handled by radio-group listeners set in code.
 */
package com.brisatia.ui.demand_publish;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DemandPublishFragment_ViewBinding implements Unbinder {
    private DemandPublishFragment target;

    @UiThread
    public DemandPublishFragment_ViewBinding(DemandPublishFragment target, View source) {
        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.demand_publish_edit, "field 'mEditText'", EditText.class);
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.demand_publish_type, "field 'typeGroup'", RadioGroup.class);
        target.financeRb = Utils.findRequiredViewAsType(source, R.id.demand_publish_type_finance, "field 'financeRb'", RadioButton.class);
        target.combineRb = Utils.findRequiredViewAsType(source, R.id.demand_publish_type_combine, "field 'combineRb'", RadioButton.class);
        target.otherRb = Utils.findRequiredViewAsType(source, R.id.demand_publish_type_other, "field 'otherRb'", RadioButton.class);
        target.identityGroup = Utils.findRequiredViewAsType(source, R.id.demand_publish_identity, "field 'identityGroup'", RadioGroup.class);
        target.nickRb = Utils.findRequiredViewAsType(source, R.id.demand_publish_identity_nick, "field 'nickRb'", RadioButton.class);
        target.flowerRb = Utils.findRequiredViewAsType(source, R.id.demand_publish_identity_flower, "field 'flowerRb'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandPublishFragment target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the fragment no longer holds the old views once its view
        // hierarchy is gone.
        target.mEditText = null;
        target.typeGroup = null;
        target.financeRb = null;
        target.combineRb = null;
        target.otherRb = null;
        target.identityGroup = null;
        target.nickRb = null;
        target.flowerRb = null;
    }
}
