/*
 * Connects GiveResultActivity to its header views. It fills titleTv from the header title and
 * routes back clicks to onBackClick, and unbind undoes both.
 */
package com.brisatia.ui.give_result;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class GiveResultActivity_ViewBinding implements Unbinder {
  private GiveResultActivity target;

  private View viewIncludeHeaderBack;

  @UiThread
  public GiveResultActivity_ViewBinding(GiveResultActivity target) {
    // Searches the window's decor view, so views from any included layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveResultActivity_ViewBinding(final GiveResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout lacks this view or the view is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    viewIncludeHeaderBack = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps does
    // not call onBackClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    GiveResultActivity target = this.target;
    // A second unbind throws. Nulling the fields releases the views, and clearing the listener
    // stops a finished activity from reacting to a late click.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    viewIncludeHeaderBack.setOnClickListener(null);
    viewIncludeHeaderBack = null;
  }
}
