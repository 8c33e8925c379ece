/*
 * Fills the fragment's refresh layout and recycler fields from its inflated view, and
 * ButterKnife's Utils throws if either required view is missing. unbind sets both fields back to
 * null.
 */
package com.brisatia.ui.voice.voice_ceo.ceo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceCeoFragment_ViewBinding implements Unbinder {
  private VoiceCeoFragment target;

  @UiThread
  public VoiceCeoFragment_ViewBinding(VoiceCeoFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoiceCeoFragment target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
