/*
 * Binds and unbinds the two views of NewsCollectionFragment: the constructor looks up the refresh
 * layout and the list by id in the inflated view and writes them into the fragment's fields, and
 * unbind clears those fields and its own reference.
 */
package com.brisatia.ui.mine_collection.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsCollectionFragment_ViewBinding implements Unbinder {
  private NewsCollectionFragment target;

  @UiThread
  public NewsCollectionFragment_ViewBinding(NewsCollectionFragment target, View source) {
    this.target = target;

    // Fails if the id is absent or the view has another type; the quoted field name goes into the
    // error message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_collection_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCollectionFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
