/*
 * Connects each of the eleven @BindView fields of EditEduFragment to its view under a root view,
 * and clears them again in unbind. ButterKnife.bind in EditEduFragment.onCreateView creates this
 * binder, and the returned Unbinder is kept in mUnbinder.
 */
package com.brisatia.ui.person.editinform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class EditEduFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbound; unbind uses this to detect a second call.
     */
    private EditEduFragment target;

    /**
     * Each lookup needs the id to exist under source with the stated class; otherwise ButterKnife
     * throws an error naming the quoted field. The layout and these ids must stay in step.
     */
    public EditEduFragment_ViewBinding(EditEduFragment target, View source) {
        this.target = target;

        target.informForm = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form, "field 'informForm'", LinearLayout.class);
        target.informFormText = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_text1, "field 'informFormText'", TextView.class);
        target.informEdu = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_edu, "field 'informEdu'", LinearLayout.class);
        target.informEduSchool = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_edu_shcool, "field 'informEduSchool'", TextView.class);
        target.informEduMajor = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_edu_major, "field 'informEduMajor'", TextView.class);
        target.informEduXueli = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_edu_xueli, "field 'informEduXueli'", TextView.class);
        target.informEduStart = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_edu_start, "field 'informEduStart'", TextView.class);
        target.informEduEnd = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_edu_end, "field 'informEduEnd'", TextView.class);
        target.informFormEdit = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_edit, "field 'informFormEdit'", LastInputEditText.class);
        target.informFormSave = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_save, "field 'informFormSave'", TextView.class);
        target.informFormDel = Utils.findRequiredViewAsType(source,
                R.id.edit_inform_form_del, "field 'informFormDel'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        EditEduFragment target = this.target;
        // A second call throws rather than doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference lets the old view tree be freed while the fragment lives
        // on. The fragment must not use these fields until it binds again.
        target.informForm = null;
        target.informFormText = null;
        target.informEdu = null;
        target.informEduSchool = null;
        target.informEduMajor = null;
        target.informEduXueli = null;
        target.informEduStart = null;
        target.informEduEnd = null;
        target.informFormEdit = null;
        target.informFormSave = null;
        target.informFormDel = null;
    }
}
