/*
 * Links the activity's header views. The constructor stores the title TextView in titleView and
 * routes back-button clicks to onBackClick through a debouncing listener; unbind undoes both so
 * the activity is released.
 */
package com.brisatia.ui.create_register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class CreateRegisterActivity_ViewBinding implements Unbinder {
  private CreateRegisterActivity target;

  private View view7f090570;

  public CreateRegisterActivity_ViewBinding(CreateRegisterActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CreateRegisterActivity_ViewBinding(final CreateRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // Kept so that unbind can remove the listener later.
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
    CreateRegisterActivity target = this.target;
    // A second call to unbind fails here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
