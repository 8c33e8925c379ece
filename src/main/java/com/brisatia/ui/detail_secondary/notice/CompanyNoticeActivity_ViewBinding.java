/*
 * Connects CompanyNoticeActivity's annotated fields and click methods to views in its layout. The
 * constructor finds each view by id, assigns title and menuView, and wires the menu and back views
 * to onMenuClick and back. unbind reverses all of this and may be called only once.
 */
package com.brisatia.ui.detail_secondary.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class CompanyNoticeActivity_ViewBinding implements Unbinder {
  private CompanyNoticeActivity target;

  private View view7f0a0207;

  private View view7f0a0208;

  public CompanyNoticeActivity_ViewBinding(CompanyNoticeActivity target) {
    // With only the activity given, views are searched from the window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyNoticeActivity_ViewBinding(final CompanyNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'menuView' and method 'onMenuClick'");
    target.menuView = Utils.castView(view, R.id.include_header_last_image, "field 'menuView'", ImageView.class);
    view7f0a0207 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap runs
    // onMenuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyNoticeActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menuView = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
  }
}
