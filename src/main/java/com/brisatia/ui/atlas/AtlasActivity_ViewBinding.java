/*
 * Connects AtlasActivity's annotated field and click handler to real views. The constructor finds
 * the title text view and the back view and assigns them, and unbind releases both. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.brisatia.ui.atlas;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AtlasActivity_ViewBinding implements Unbinder {
  private AtlasActivity target;

  private View includeHeaderBackView;

  public AtlasActivity_ViewBinding(AtlasActivity target) {
    // The one-argument form searches from the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AtlasActivity_ViewBinding(final AtlasActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    includeHeaderBackView = view;
    // The debouncing listener forwards a tap to onBackClick and ignores extra taps that arrive
    // before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AtlasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Clearing the listener stops the back view from keeping a reference to the activity through
    // the anonymous listener.
    includeHeaderBackView.setOnClickListener(null);
    includeHeaderBackView = null;
  }
}
