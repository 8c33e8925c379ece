/*
 * Binds the delete-company-contact screen's views to the activity's fields and wires its header
 * back button, then undoes both in unbind. The constructor looks up each required view under the
 * given root. The back view is kept in a field only so that unbind can detach its listener. unbind
 * may run once; a second call throws.
 */
package com.brisatia.ui.setting.privacy.del;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DeleteCompanyPhoneActivity_ViewBinding implements Unbinder {
    private DeleteCompanyPhoneActivity target;

    private View includeHeaderBackView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs; otherwise the required lookups fail.
     */
    public DeleteCompanyPhoneActivity_ViewBinding(DeleteCompanyPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeleteCompanyPhoneActivity_ViewBinding(final DeleteCompanyPhoneActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException if the id is absent under
        // source or the view is not of the given class, naming the quoted field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
        target.radio_group_dcp = Utils.findRequiredViewAsType(source, R.id.radio_group_dcp, "field 'radio_group_dcp'", RadioGroup.class);
        target.choose_phone_input_dcp = Utils.findRequiredViewAsType(source, R.id.choose_phone_input_dcp, "field 'choose_phone_input_dcp'", AppCompatTextView.class);
        target.phone_input_dcp = Utils.findRequiredViewAsType(source, R.id.phone_input_dcp, "field 'phone_input_dcp'", AppCompatEditText.class);
        target.code_input_dcp = Utils.findRequiredViewAsType(source, R.id.code_input_dcp, "field 'code_input_dcp'", AppCompatEditText.class);
        target.send_code_dcp = Utils.findRequiredViewAsType(source, R.id.send_code_dcp, "field 'send_code_dcp'", AppCompatTextView.class);
        target.phone_rb_dcp = Utils.findRequiredViewAsType(source, R.id.phone_rb_dcp, "field 'phone_rb_dcp'", RadioButton.class);
        target.submit_dcp = Utils.findRequiredViewAsType(source, R.id.submit_dcp, "field 'submit_dcp'", AppCompatTextView.class);
        target.name_input_dcp = Utils.findRequiredViewAsType(source, R.id.name_input_dcp, "field 'name_input_dcp'", AppCompatEditText.class);
        target.remarks_input_dcp = Utils.findRequiredViewAsType(source, R.id.remarks_input_dcp, "field 'remarks_input_dcp'", AppCompatEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        includeHeaderBackView = view;
        // The debouncing listener collapses rapid repeated taps, so onBackClick runs once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        DeleteCompanyPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.title = null;
        target.radio_group_dcp = null;
        target.choose_phone_input_dcp = null;
        target.phone_input_dcp = null;
        target.code_input_dcp = null;
        target.send_code_dcp = null;
        target.phone_rb_dcp = null;
        target.submit_dcp = null;
        target.name_input_dcp = null;
        target.remarks_input_dcp = null;

        // Removing the listener drops the back view's hold on the anonymous class and, through it,
        // on the activity.
        includeHeaderBackView.setOnClickListener(null);
        includeHeaderBackView = null;
    }
}
