/*
 * Connects AlbumDetailActivity's annotated fields and click methods to views. The constructor
 * looks up the title and share views and installs debouncing click listeners that call
 * onDetailShare and onBackClick, and unbind reverses all of it. The clickable views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.brisatia.ui.album.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  private AlbumDetailActivity target;

  private View view2131297649;

  private View view2131297648;

  @UiThread
  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // With no explicit source view, the search runs over the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // The share view is looked up once and used both as the field value and as the click target,
    // so a single required lookup covers both bindings.
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'shareView' and method 'onDetailShare'");
    target.shareView = Utils.castView(view, R.id.include_header_last_image, "field 'shareView'", ImageView.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view2131297648 = view;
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
    AlbumDetailActivity target = this.target;
    // A second unbind fails fast, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.shareView = null;

    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
