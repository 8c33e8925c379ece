/*
 * Binds EditInformActivity's navbar title and right text views and routes clicks on the back view
 * to the activity's back method; unbind reverses all of this.
 */
package com.brisatia.ui.person.editinform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditInformActivity_ViewBinding implements Unbinder {
  private EditInformActivity target;

  private View detailNavbarBackView;

  public EditInformActivity_ViewBinding(EditInformActivity target) {
    // Looks views up in the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public EditInformActivity_ViewBinding(final EditInformActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.detail_navbar_text, "field 'right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_navbar_back, "method 'back'");
    detailNavbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EditInformActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;

    // Removing the listener drops the reference from the back view to the activity.
    detailNavbarBackView.setOnClickListener(null);
    detailNavbarBackView = null;
  }
}
