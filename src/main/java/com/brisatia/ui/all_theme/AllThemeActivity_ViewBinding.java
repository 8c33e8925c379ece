/*
 * Binds the activity's header views by resource id. The title TextView goes into titleView, and
 * the back view gets a debounced click listener that calls onBackClick; unbind clears both
 * references and the listener.
 */
package com.brisatia.ui.all_theme;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AllThemeActivity_ViewBinding implements Unbinder {
  private AllThemeActivity target;

  private View view7f090570;

  public AllThemeActivity_ViewBinding(AllThemeActivity target) {
    // Uses the window's decor view as the root in which the bound ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public AllThemeActivity_ViewBinding(final AllThemeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllThemeActivity target = this.target;
    // A second unbind call fails fast instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
