/*
 * Connects MineAlbumDetailActivity's annotated fields and its back-button handler to views under a
 * root view, and undoes that on unbind. A lookup throws when a required view is missing or has
 * another type.
 */
package com.brisatia.ui.mine_album_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineAlbumDetailActivity_ViewBinding implements Unbinder {
  private MineAlbumDetailActivity target;

  private View view7f090570;

  public MineAlbumDetailActivity_ViewBinding(MineAlbumDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public MineAlbumDetailActivity_ViewBinding(final MineAlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.include_header_last_image, "field 'menuView'", ImageView.class);
    target.headerCl = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'headerCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    // The debouncing listener drops repeat taps that arrive before the first has been handled, so
    // a double tap does not run onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineAlbumDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.menuView = null;
    target.headerCl = null;

    // Detaching the listener drops the reference it holds to the activity.
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
