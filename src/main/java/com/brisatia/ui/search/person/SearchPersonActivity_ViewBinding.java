/*
 * Binds SearchPersonActivity's title field and back-button click to views in its window, and
 * clears them in unbind. The one-argument constructor searches the window's decor view, and the
 * back click goes through a debounced listener to onBackClick. The back view is kept so that
 * unbind can remove its listener, and a second unbind throws because target is already null.
 */
package com.brisatia.ui.search.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SearchPersonActivity_ViewBinding implements Unbinder {
  private SearchPersonActivity target;

  private View view2131297648;

  public SearchPersonActivity_ViewBinding(SearchPersonActivity target) {
    // The decor view holds the whole window content, so the ids of the layout set by
    // setContentView can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPersonActivity_ViewBinding(final SearchPersonActivity target, View source) {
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
    SearchPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener stops the back view from calling into the activity after unbind.
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
