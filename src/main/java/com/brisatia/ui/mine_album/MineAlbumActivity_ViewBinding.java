/*
 * Connects MineAlbumActivity's annotated fields and its back-click handler to views, and undoes
 * that on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor fills the title and menu fields from the given root and puts a debouncing click
 * listener on the back view that calls onBackClick.
 */
package com.brisatia.ui.mine_album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineAlbumActivity_ViewBinding implements Unbinder {
  private MineAlbumActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View headerBackView;

  @UiThread
  public MineAlbumActivity_ViewBinding(MineAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAlbumActivity_ViewBinding(final MineAlbumActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so the layout must
    // contain all three header views.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.include_header_last_image, "field 'menuView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAlbumActivity target = this.target;
    // Unbinding a second time fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.menuView = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
