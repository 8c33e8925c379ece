/*
 * ButterKnife binding for ProjectLibraryActivity. It looks up the header title TextView, routes
 * header-back clicks to onBackClick, and unbind releases both.
 */
package com.brisatia.ui.project_librrary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ProjectLibraryActivity_ViewBinding implements Unbinder {
  private ProjectLibraryActivity target;

  private View view7f090570;

  public ProjectLibraryActivity_ViewBinding(ProjectLibraryActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectLibraryActivity_ViewBinding(final ProjectLibraryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // Kept so unbind can detach the click listener.
    view7f090570 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLibraryActivity target = this.target;
    // A second unbind fails fast instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
