/*
 * Binds the activity's header title field and routes clicks on the header back button to
 * onBackClick. unbind undoes both and may run only once.
 */
package com.brisatia.ui.all_portrait;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AllPortraitActivity_ViewBinding implements Unbinder {
  private AllPortraitActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view7f090570;

  public AllPortraitActivity_ViewBinding(AllPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllPortraitActivity_ViewBinding(final AllPortraitActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // findRequiredView throws if the layout lacks this id, so the activity layout must contain
    // include_header_back as well as include_header_title.
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a burst of taps cannot call
    // onBackClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllPortraitActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
