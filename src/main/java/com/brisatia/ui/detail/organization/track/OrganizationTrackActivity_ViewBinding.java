/*
 * Binds OrganizationTrackActivity to its layout. It stores the title, right image and content
 * frame views in the activity's fields, and attaches debouncing click listeners for the right
 * image (onRightClick) and the back button (onBackClick). unbind clears those fields and both
 * listeners.
 */
package com.brisatia.ui.detail.organization.track;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class OrganizationTrackActivity_ViewBinding implements Unbinder {
  private OrganizationTrackActivity target;

  private View view7f090570;

  private View view7f090571;

  @UiThread
  public OrganizationTrackActivity_ViewBinding(OrganizationTrackActivity target) {
    // Resolves all ids against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationTrackActivity_ViewBinding(final OrganizationTrackActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // This view serves as both a bound field and a click target. So it is found once, then cast to
    // ImageView, which throws if the type does not match.
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'rightView' and method 'onRightClick'");
    target.rightView = Utils.castView(view, R.id.include_header_last_image, "field 'rightView'", ImageView.class);
    // Kept so unbind can detach the right-image click listener.
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    // Lookups throw if the content frame id is absent, so the activity never sees a null frame.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // Kept so unbind can detach the back-button listener.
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
    OrganizationTrackActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightView = null;
    target.mFrameLayout = null;

    // Listeners are removed before the views are released, so no click can call back into the
    // activity after unbind.
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
