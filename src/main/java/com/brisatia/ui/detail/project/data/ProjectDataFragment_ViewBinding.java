/*
 * Butter Knife binding that finds the LinearLayout detail_content_container in the source view and
 * stores it in the fragment's content field. unbind clears that field and may run only once.
 */
package com.brisatia.ui.detail.project.data;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ProjectDataFragment_ViewBinding implements Unbinder {
    private ProjectDataFragment target;

    public ProjectDataFragment_ViewBinding(ProjectDataFragment target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.detail_content_container, "field 'content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProjectDataFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
