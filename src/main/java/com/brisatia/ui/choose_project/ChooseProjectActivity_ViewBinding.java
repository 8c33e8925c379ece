/*
 * Connects ChooseProjectActivity to its layout. It finds the title view and the back button,
 * stores the title on the activity, and sends debounced back clicks to onBackClick; unbind clears
 * both and may run only once.
 */
package com.brisatia.ui.choose_project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ChooseProjectActivity_ViewBinding implements Unbinder {
  private ChooseProjectActivity target;

  private View view7f090570;

  public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target) {
    // With no explicit root, the ids are looked up in the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProjectActivity_ViewBinding(final ChooseProjectActivity target, View source) {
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
    ChooseProjectActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
