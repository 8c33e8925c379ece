/*
 * Connects SearchProjectActivity to its layout. The constructor finds the header title, assigns it
 * to the activity and makes the back button call onBackClick through a debouncing listener. unbind
 * clears the field and removes that listener.
 */
package com.brisatia.ui.search.project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SearchProjectActivity_ViewBinding implements Unbinder {
  private SearchProjectActivity target;

  private View includeHeaderBackClickView;

  /**
   * Activities bind against their window's decor view, so lookups search the whole content set by
   * setContentView, which has to run before binding.
   */
  public SearchProjectActivity_ViewBinding(SearchProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchProjectActivity_ViewBinding(final SearchProjectActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
    // The back view is bound only for its click, so it is stored here and not in a field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    includeHeaderBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchProjectActivity target = this.target;
    // The first unbind clears target, so any later call throws instead of unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener frees the anonymous class that holds the activity.
    includeHeaderBackClickView.setOnClickListener(null);
    includeHeaderBackClickView = null;
  }
}
