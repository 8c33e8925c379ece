/*
 * Binds MessageFragment's flutterLayout to the fragment_container view and clears it on unbind.
 * Because the first unbind nulls target, a second call throws IllegalStateException.
 */
package com.brisatia.ui.main.message;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a FrameLayout, and names the field in the message.
    target.flutterLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'flutterLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flutterLayout = null;
  }
}
