/*
 * ButterKnife binding for the fragment: the constructor looks up detail_content_container in the
 * inflated view and assigns it to content, and unbind clears that field and drops the target.
 */
package com.brisatia.ui.detail.organization.child.introduce;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class OrganizationIntroduceInvestmentAreaDetailFragment_ViewBinding implements Unbinder {
    private OrganizationIntroduceInvestmentAreaDetailFragment target;

    public OrganizationIntroduceInvestmentAreaDetailFragment_ViewBinding(OrganizationIntroduceInvestmentAreaDetailFragment target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.detail_content_container, "field 'content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrganizationIntroduceInvestmentAreaDetailFragment target = this.target;
        // A second unbind call throws, because the target reference was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
