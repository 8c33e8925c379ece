/*
 * Binds the fragment's content field to the detail content container found under the given root,
 * and clears it on unbind.
 */
package com.brisatia.ui.detail.organization.child.introduce;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class OrganizationIntroduceFragment_ViewBinding implements Unbinder {
    private OrganizationIntroduceFragment target;

    public OrganizationIntroduceFragment_ViewBinding(OrganizationIntroduceFragment target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.detail_content_container, "field 'content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrganizationIntroduceFragment target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException rather than run
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
