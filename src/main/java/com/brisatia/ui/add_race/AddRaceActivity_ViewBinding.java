/*
 * Wires AddRaceActivity's header views from a source view. The title TextView is assigned to the
 * field, and back clicks go through a debouncing listener to onBackClick. unbind releases those
 * references and the listener, and works only once.
 */
package com.brisatia.ui.add_race;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AddRaceActivity_ViewBinding implements Unbinder {
  private AddRaceActivity target;

  private View view2131297648;

  public AddRaceActivity_ViewBinding(AddRaceActivity target) {
    // With no source given, the window's decor view is searched, so the header ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddRaceActivity_ViewBinding(final AddRaceActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // The back view is kept so that unbind can detach its listener later.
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
    AddRaceActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
