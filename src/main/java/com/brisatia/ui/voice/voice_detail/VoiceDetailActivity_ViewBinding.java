/*
 * Finds the detail activity's header title and share icon and assigns them to its fields. It also
 * wires the share icon and the back button to onLastClick and onBackClick. unbind clears the
 * fields and removes both listeners.
 */
package com.brisatia.ui.voice.voice_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class VoiceDetailActivity_ViewBinding implements Unbinder {
  private VoiceDetailActivity target;

  private View view7f090570;

  private View view7f090571;

  public VoiceDetailActivity_ViewBinding(VoiceDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so views anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceDetailActivity_ViewBinding(final VoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'lastImageView' and method 'onLastClick'");
    target.lastImageView = Utils.castView(view, R.id.include_header_last_image, "field 'lastImageView'", ImageView.class);
    view7f090571 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a burst of taps
    // triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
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
    VoiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.lastImageView = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the cleared activity.
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
