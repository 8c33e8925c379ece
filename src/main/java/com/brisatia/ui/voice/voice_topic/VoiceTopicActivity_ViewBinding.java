/*
 * Finds the topic screen's title view under a root and stores it on the activity, and sends
 * back-button taps to onBackClick.
 */
package com.brisatia.ui.voice.voice_topic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * Binds the topic screen's title and back button.
 */
public class VoiceTopicActivity_ViewBinding implements Unbinder {
  private VoiceTopicActivity target;

  private View onBackClickView;

  public VoiceTopicActivity_ViewBinding(VoiceTopicActivity target) {
    // Given only the activity, the window's decor view is the root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceTopicActivity_ViewBinding(final VoiceTopicActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws here, with a message naming the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    onBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceTopicActivity target = this.target;
    // The first unbind clears the target, so a second call throws instead of clearing already
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener stops the back view from keeping the activity reachable once unbound.
    onBackClickView.setOnClickListener(null);
    onBackClickView = null;
  }
}
