/*
 * Fills MineAlbumFragment's recycler and refresh-layout fields from the fragment's inflated view,
 * and clears them on unbind.
 */
package com.brisatia.ui.mine_album;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAlbumFragment_ViewBinding implements Unbinder {
  private MineAlbumFragment target;

  /**
   * Only the given source view is searched, so the fragment passes its own inflated layout. A
   * lookup throws if either id is missing or the view has the wrong type.
   */
  @UiThread
  public MineAlbumFragment_ViewBinding(MineAlbumFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_album_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAlbumFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call, and the fields are
    // nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
