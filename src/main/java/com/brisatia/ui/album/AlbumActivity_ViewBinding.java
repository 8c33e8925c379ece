/*
 * Binds AlbumActivity's header views and click handlers by looking the views up by id, and undoes
 * this in unbind. The title and search-image fields are assigned. The search image and back button
 * get debounced click listeners that forward to onSearchClick and onBackClick, and both views are
 * kept so unbind can remove those listeners.
 */
package com.brisatia.ui.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View lastIvView;

  private View backView;

  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'lastIv' and method 'onSearchClick'");
    target.lastIv = Utils.castView(view, R.id.include_header_last_image, "field 'lastIv'", ImageView.class);
    lastIvView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not open two
    // search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.lastIv = null;

    // Removing the listeners stops the views from holding references that call back into the
    // activity.
    lastIvView.setOnClickListener(null);
    lastIvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
