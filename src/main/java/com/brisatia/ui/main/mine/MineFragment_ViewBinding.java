/*
 * The constructor looks up the fragment's four container views in the inflated layout and assigns
 * them to its fields, and unbind sets them back to null. A missing id or a view of the wrong type
 * makes findRequiredViewAsType throw while binding.
 */
package com.brisatia.ui.main.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mineHeader = Utils.findRequiredViewAsType(source, R.id.mine_header, "field 'mineHeader'", LinearLayout.class);
    target.mineFooter = Utils.findRequiredViewAsType(source, R.id.mine_Footer, "field 'mineFooter'", LinearLayout.class);
    target.mine_app_recyclerView = Utils.findRequiredViewAsType(source, R.id.mine_app_recyclerView, "field 'mine_app_recyclerView'", RecyclerView.class);
    target.mine_more_recyclerView = Utils.findRequiredViewAsType(source, R.id.mine_more_recyclerView, "field 'mine_more_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineHeader = null;
    target.mineFooter = null;
    target.mine_app_recyclerView = null;
    target.mine_more_recyclerView = null;
  }
}
