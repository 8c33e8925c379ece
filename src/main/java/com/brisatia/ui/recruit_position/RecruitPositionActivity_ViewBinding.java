/*
 * Binds RecruitPositionActivity's header title and right-hand text views and sends back-button
 * clicks to onBackClick; unbind undoes all of it. Required lookups fail at bind time when a view
 * is missing from the layout.
 */
package com.brisatia.ui.recruit_position;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class RecruitPositionActivity_ViewBinding implements Unbinder {
  private RecruitPositionActivity target;

  private View view7f090570;

  public RecruitPositionActivity_ViewBinding(RecruitPositionActivity target) {
    // Searches for views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitPositionActivity_ViewBinding(final RecruitPositionActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.include_header_right_text = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'include_header_right_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // Kept so that unbind can remove the listener.
    view7f090570 = view;
    // The debouncing listener drops rapid repeat clicks before calling onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitPositionActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.include_header_right_text = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
