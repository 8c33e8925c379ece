package com.brisatia.ui.voice.voice_sign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * Binds the header title and back button of VoiceSignActivity; unbind undoes this once.
 */
public class VoiceSignActivity_ViewBinding implements Unbinder {
  private VoiceSignActivity target;

  /**
   * Holds the back button so unbind can clear its listener.
   */
  private View view7f090570;

  public VoiceSignActivity_ViewBinding(VoiceSignActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceSignActivity_ViewBinding(final VoiceSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming titleView, if the id is missing or the
    // view has a different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    // Debounced: clicks after the first are ignored until the listener's posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceSignActivity target = this.target;
    // Throws on a repeated unbind, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
