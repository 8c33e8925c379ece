/*
 * Finds the tutor fragment's refresh layout and RecyclerView in the inflated view and assigns them
 * to its fields. unbind clears them again, and a second unbind throws.
 */
package com.brisatia.ui.voice.voice_ceo.tutor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceTutorFragment_ViewBinding implements Unbinder {
  private VoiceTutorFragment target;

  public VoiceTutorFragment_ViewBinding(VoiceTutorFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The string names the field in that
    // message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoiceTutorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
