/*
 * Connects a TrackPopFragment to its inflated view: the constructor looks up the title, content
 * and recycler views by id and routes taps on the check and close views to onUpdateClick and
 * onCloseClick through debouncing listeners. unbind reverses this by clearing the fragment's view
 * fields and both click listeners, and it may run only once.
 */
package com.brisatia.ui.track_pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class TrackPopFragment_ViewBinding implements Unbinder {
  private TrackPopFragment target;

  /**
   * Kept so unbind can detach the click listener from the check view.
   */
  private View view7f090b48;

  private View view7f090bb4;

  @UiThread
  public TrackPopFragment_ViewBinding(final TrackPopFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup goes through Utils.findRequiredViewAsType, which fails when the id is absent or
    // the view has another type, so the layout must contain all three views.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.track_top_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.track_top_content, "field 'contentView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.track_top_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.track_top_check, "method 'onUpdateClick'");
    view7f090b48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_dialog_close, "method 'onCloseClick'");
    view7f090bb4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackPopFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.contentView = null;
    target.mRecyclerView = null;

    view7f090b48.setOnClickListener(null);
    view7f090b48 = null;
    view7f090bb4.setOnClickListener(null);
    view7f090bb4 = null;
  }
}
