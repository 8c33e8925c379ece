/*
 * Wires the investment area detail activity's bar, title and back views by id, and routes
 * back-arrow clicks to the activity's back method. Unbind clears each field and detaches that
 * click listener.
 */
package com.brisatia.ui.detail.organization.child.introduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class OrganizationIntroduceInvestmentAreaDetailActivity_ViewBinding implements Unbinder {
    private OrganizationIntroduceInvestmentAreaDetailActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view after target.back has been
     * cleared.
     */
    private View detailNavbarBack;

    public OrganizationIntroduceInvestmentAreaDetailActivity_ViewBinding(OrganizationIntroduceInvestmentAreaDetailActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public OrganizationIntroduceInvestmentAreaDetailActivity_ViewBinding(final OrganizationIntroduceInvestmentAreaDetailActivity target, View source) {
        this.target = target;

        target.navbar = Utils.findRequiredViewAsType(source, R.id.detail_navbar, "field 'navbar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.detail_navbar_back, "field 'back' and method 'back'");
        target.back = Utils.castView(view, R.id.detail_navbar_back, "field 'back'", ImageView.class);
        detailNavbarBack = view;
        // A DebouncingOnClickListener ignores clicks that come too close together, so a quick
        // double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        OrganizationIntroduceInvestmentAreaDetailActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than detach the listener twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navbar = null;
        target.title = null;
        target.back = null;

        detailNavbarBack.setOnClickListener(null);
        detailNavbarBack = null;
    }
}
