/*
 * Attaches MineAlbumDetailFragment's list, refresh layout and bottom-bar fields, plus its export
 * and delete handlers, to views under the fragment's inflated root, and reverses all of it in
 * unbind. Each lookup throws when the id is missing or the type differs, so the layout must
 * contain all five views.
 */
package com.brisatia.ui.mine_album_detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAlbumDetailFragment_ViewBinding implements Unbinder {
  private MineAlbumDetailFragment target;

  private View view7f0900aa;

  private View view7f0900a9;

  /**
   * Only the root-view constructor exists; the fragment passes the view it inflated in
   * onCreateView.
   */
  public MineAlbumDetailFragment_ViewBinding(final MineAlbumDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_album_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.album_detail_bottom, "field 'bottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.album_detail_bottom_export, "method 'onExportClick'");
    view7f0900aa = view;
    // Debouncing drops a second tap that arrives before the first is handled, so export or delete
    // is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.album_detail_bottom_delete, "method 'onDeleteClick'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineAlbumDetailFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.bottomLl = null;

    // Both listeners are removed so the buttons no longer hold the fragment.
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
