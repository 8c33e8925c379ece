/*
 * Binds the activity's header for ButterKnife. It finds the title and header image, stores them in
 * the activity's fields, and routes clicks on the header image and the back button to onAddClick
 * and onBackClick through debouncing listeners; unbind undoes all of this.
 */
package com.brisatia.ui.minecard.upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class CardUploadActivity_ViewBinding implements Unbinder {
  private CardUploadActivity target;

  private View addClickView;

  private View backClickView;

  public CardUploadActivity_ViewBinding(CardUploadActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's layout, including
    // the included header, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CardUploadActivity_ViewBinding(CardUploadActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    View view;
    // The same view fills addView and also gets the click listener. The description strings appear
    // in the exception thrown if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'addView' and method 'onAddClick'");
    target.addView = Utils.castView(view, R.id.include_header_last_image, "field 'addView'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardUploadActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.addView = null;

    // Listeners are removed so the header views no longer call into the activity.
    addClickView.setOnClickListener(null);
    addClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
