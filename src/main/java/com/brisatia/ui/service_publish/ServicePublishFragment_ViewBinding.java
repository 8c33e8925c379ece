/*
 * Assigns the fragment's nine form views, found in its inflated layout, to its bound fields;
 * unbind sets them back to null. No listeners are attached here, because the fragment sets its
 * radio-group listeners itself. The instance is created by ButterKnife.bind in onCreateView, so
 * the source is the fragment's own layout root and not the window.
 */
package com.brisatia.ui.service_publish;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ServicePublishFragment_ViewBinding implements Unbinder {
    private ServicePublishFragment target;

    public ServicePublishFragment_ViewBinding(ServicePublishFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type stops binding with an
        // exception that names the field.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.service_publish_edit, "field 'mEditText'", EditText.class);
        target.moneyGroup = Utils.findRequiredViewAsType(source, R.id.service_publish_money, "field 'moneyGroup'", RadioGroup.class);
        target.fiftyRb = Utils.findRequiredViewAsType(source, R.id.service_publish_money_50, "field 'fiftyRb'", RadioButton.class);
        target.hundredRb = Utils.findRequiredViewAsType(source, R.id.service_publish_money_100, "field 'hundredRb'", RadioButton.class);
        target.hundredFifyRb = Utils.findRequiredViewAsType(source, R.id.service_publish_money_150, "field 'hundredFifyRb'", RadioButton.class);
        target.twoHundredRb = Utils.findRequiredViewAsType(source, R.id.service_publish_money_200, "field 'twoHundredRb'", RadioButton.class);
        target.identityGroup = Utils.findRequiredViewAsType(source, R.id.service_publish_identity, "field 'identityGroup'", RadioGroup.class);
        target.nickRb = Utils.findRequiredViewAsType(source, R.id.service_publish_identity_nick, "field 'nickRb'", RadioButton.class);
        target.flowerRb = Utils.findRequiredViewAsType(source, R.id.service_publish_identity_flower, "field 'flowerRb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ServicePublishFragment target = this.target;
        // unbind can run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code that reads these fields, such as publish or initView,
        // would meet null views.
        target.mEditText = null;
        target.moneyGroup = null;
        target.fiftyRb = null;
        target.hundredRb = null;
        target.hundredFifyRb = null;
        target.twoHundredRb = null;
        target.identityGroup = null;
        target.nickRb = null;
        target.flowerRb = null;
    }
}
