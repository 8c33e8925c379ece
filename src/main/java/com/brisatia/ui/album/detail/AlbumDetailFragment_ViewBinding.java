/*
 * Attaches AlbumDetailFragment's refresh layout and RecyclerView fields to the inflated fragment
 * view and routes clicks on the bottom feedback view to onBottomClick. unbind clears those fields
 * and the listener. The fragment stores this binding in mUnbinder from onCreateView.
 */
package com.brisatia.ui.album.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumDetailFragment_ViewBinding implements Unbinder {
  private AlbumDetailFragment target;

  private View view2131296424;

  @UiThread
  public AlbumDetailFragment_ViewBinding(final AlbumDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.album_detail_bottom, "method 'onBottomClick'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailFragment target = this.target;
    // unbind may run only once per binding; a repeat call throws because the target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the fragment, so the view cannot call into it
    // after unbinding.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
