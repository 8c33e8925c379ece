/*
 * Connects VoiceMessageActivity to its header views. The constructor looks up the title text view
 * and the back button under a root view, assigns the title field and routes back clicks to
 * onBackClick. unbind reverses both steps and may run only once per binding.
 */
package com.brisatia.ui.voice.voice_message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class VoiceMessageActivity_ViewBinding implements Unbinder {
  private VoiceMessageActivity target;

  /**
   * Holds the back button so unbind can detach the listener it was given.
   */
  private View view7f090570;

  public VoiceMessageActivity_ViewBinding(VoiceMessageActivity target) {
    // With no root passed in, lookups search the window's decor view, which spans the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceMessageActivity_ViewBinding(final VoiceMessageActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    // DebouncingOnClickListener drops further clicks until a reset that it posts to the view has
    // run, so a burst of taps calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceMessageActivity target = this.target;
    // A cleared target marks a finished unbind, so a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
