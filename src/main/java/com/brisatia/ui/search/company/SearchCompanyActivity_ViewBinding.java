/*
 * Binds the header title and back button of SearchCompanyActivity, and routes back clicks to
 * onBackClick through a listener that suppresses rapid repeats. unbind detaches that listener and
 * clears the title field, and it may run only once.
 */
package com.brisatia.ui.search.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SearchCompanyActivity_ViewBinding implements Unbinder {
  private SearchCompanyActivity target;

  private View view2131297648;

  public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCompanyActivity_ViewBinding(final SearchCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCompanyActivity target = this.target;
    // A second call throws. Clearing target right after the check is what makes any later call
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
