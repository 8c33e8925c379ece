/*
 * Binds OrganizationRecruitActivity to its layout. It looks up the title, refresh layout and list
 * views by id and stores them in the activity's fields. It also wires the header back button to
 * onBackClick through a debouncing click listener. unbind reverses this, clearing the fields and
 * the listener.
 */
package com.brisatia.ui.detail.organization.child.recruit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrganizationRecruitActivity_ViewBinding implements Unbinder {
  private OrganizationRecruitActivity target;

  private View view7f090570;

  @UiThread
  public OrganizationRecruitActivity_ViewBinding(OrganizationRecruitActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationRecruitActivity_ViewBinding(final OrganizationRecruitActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has the wrong type. The description
    // string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.organization_recruit_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.data_organization_recruit, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // The back view is kept so unbind can remove its listener.
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationRecruitActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
