/*
 * Binds SearchNewsActivity's title field and back-button handler to its views and releases them on
 * unbind.
 */
package com.brisatia.ui.search.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SearchNewsActivity_ViewBinding implements Unbinder {
  private SearchNewsActivity target;

  private View backView;

  public SearchNewsActivity_ViewBinding(SearchNewsActivity target) {
    // With no source view given, lookups run over the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchNewsActivity_ViewBinding(final SearchNewsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    backView = view;
    // A tap finishes the activity through onBackClick, and rapid repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchNewsActivity target = this.target;
    // Unbinding twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
