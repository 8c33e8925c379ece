/*
 * Binds CardContactActivity's views. It finds the header title into titleView and routes clicks on
 * the header back button to onBackClick, and unbind later detaches both so the activity keeps no
 * view references.
 */
package com.brisatia.ui.minecard.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class CardContactActivity_ViewBinding implements Unbinder {
  private CardContactActivity target;

  private View includeHeaderBackView;

  public CardContactActivity_ViewBinding(CardContactActivity target) {
    // Binding against the window's decor view lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CardContactActivity_ViewBinding(final CardContactActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    includeHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardContactActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    includeHeaderBackView.setOnClickListener(null);
    includeHeaderBackView = null;
  }
}
