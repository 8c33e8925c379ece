/*
 * Wires PersonIdentityActivity's annotated fields and click handler. The constructor finds the
 * back image and title text under the given root view, assigns them to the activity and routes
 * back-image clicks to backClick; unbind clears those fields and the listener. The one-argument
 * constructor uses the window's decor view as root.
 */
package com.brisatia.ui.person_identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class PersonIdentityActivity_ViewBinding implements Unbinder {
  private PersonIdentityActivity target;

  private View view7f090570;

  public PersonIdentityActivity_ViewBinding(PersonIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonIdentityActivity_ViewBinding(final PersonIdentityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent; the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.include_header_back, "field 'include_header_back' and method 'backClick'");
    target.include_header_back = Utils.castView(view, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
    // Kept so unbind can detach the click listener.
    view7f090570 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonIdentityActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_back = null;
    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
