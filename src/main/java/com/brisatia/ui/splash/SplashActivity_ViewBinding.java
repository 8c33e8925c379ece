/*
 * Binds SplashActivity's image and skip views by id and sends their clicks to onNextClick and
 * onIgnoreClick through DebouncingOnClickListener. The views are kept so unbind can clear both the
 * activity's fields and the click listeners; unbind may run only once.
 */
package com.brisatia.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View imageClickView;

  private View nextClickView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches for the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView uses the description for its error when the id is absent, and castView
    // checks the view's type.
    view = Utils.findRequiredView(source, R.id.splash_image, "field 'imageView' and method 'onNextClick'");
    target.imageView = Utils.castView(view, R.id.splash_image, "field 'imageView'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_next, "field 'nextView' and method 'onIgnoreClick'");
    target.nextView = Utils.castView(view, R.id.splash_next, "field 'nextView'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIgnoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nextView = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
