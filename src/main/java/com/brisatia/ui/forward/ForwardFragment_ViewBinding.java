/*
 * Binds ForwardFragment's views from its inflated root and attaches a debounced click listener on
 * the link card that calls onLinkClick. unbind clears the fields and the listener. Every lookup is
 * required, so a layout missing one of these ids fails at bind time.
 */
package com.brisatia.ui.forward;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;

public class ForwardFragment_ViewBinding implements Unbinder {
  private ForwardFragment target;

  private View view2131297802;

  @UiThread
  public ForwardFragment_ViewBinding(final ForwardFragment target, View source) {
    this.target = target;

    View view;
    target.centerRoot = Utils.findRequiredViewAsType(source, R.id.dynamics_center, "field 'centerRoot'", LinearLayout.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.dynamics_center_desc, "field 'descTextView'", TextView.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.dynamics_center_image, "field 'imageRecycler'", RecyclerView.class);
    target.nodeGroup = Utils.findRequiredViewAsType(source, R.id.dynamics_center_node, "field 'nodeGroup'", FlexboxLayout.class);
    // A single lookup backs both the linkLl field and its click handler.
    view = Utils.findRequiredView(source, R.id.link_ll, "field 'linkLl' and method 'onLinkClick'");
    target.linkLl = Utils.castView(view, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
    // Kept so unbind can detach the listener.
    view2131297802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.forward_edit, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardFragment target = this.target;
    // Throws on a second unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerRoot = null;
    target.descTextView = null;
    target.imageRecycler = null;
    target.nodeGroup = null;
    target.linkLl = null;
    target.mEditText = null;

    // Detaching the listener drops its reference to the fragment.
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
  }
}
