/*
 * Connects StockFragment to its layout. The constructor finds the title text, the header scroll
 * view, the header column list and the load-more list under the given root, and stores them in the
 * fragment's fields. unbind sets those fields back to null. A second unbind throws, because target
 * is cleared on the first.
 */
package com.brisatia.ui.stock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.locktableview.xrecyclerview.XRecyclerView;
import com.brisatia.R;
import com.brisatia.common.components.view.CustomHorizontalScrollView;

public class StockFragment_ViewBinding implements Unbinder {
  private StockFragment target;

  /**
   * findRequiredViewAsType fails when an id is missing or the view has another type, so the layout
   * must contain all four views with these types.
   */
  public StockFragment_ViewBinding(StockFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.indicators_title, "field 'titleView'", TextView.class);
    target.mTitleHorizontalView = Utils.findRequiredViewAsType(source, R.id.indicators_title_horizontal, "field 'mTitleHorizontalView'", CustomHorizontalScrollView.class);
    target.mTitleRecycler = Utils.findRequiredViewAsType(source, R.id.indicators_title_recycler, "field 'mTitleRecycler'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.indicators_content_nested, "field 'mNestedScrollView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    StockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mTitleHorizontalView = null;
    target.mTitleRecycler = null;
    target.mNestedScrollView = null;
  }
}
