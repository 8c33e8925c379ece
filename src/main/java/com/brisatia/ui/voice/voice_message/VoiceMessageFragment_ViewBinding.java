/*
 * Binds VoiceMessageFragment's logo image and back button inside the view inflated by the
 * fragment. The constructor assigns logoView and sends debounced clicks on voice_back to
 * onBackClick. unbind clears the field, detaches the listener and throws if it is called a second
 * time. There is only the two-argument constructor, because the root view comes from onCreateView.
 */
package com.brisatia.ui.voice.voice_message;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class VoiceMessageFragment_ViewBinding implements Unbinder {
  private VoiceMessageFragment target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f090be6;

  public VoiceMessageFragment_ViewBinding(final VoiceMessageFragment target, View source) {
    this.target = target;

    View view;
    target.logoView = Utils.findRequiredViewAsType(source, R.id.voice_message_logo, "field 'logoView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voice_back, "method 'onBackClick'");
    view7f090be6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceMessageFragment target = this.target;
    // The target is nulled on the first unbind, so repeating the call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoView = null;

    view7f090be6.setOnClickListener(null);
    view7f090be6 = null;
  }
}
