/*
 * Connects ImagePreviewActivity to its layout. It looks up the pager, the index label and the save
 * icon by id and assigns them to the activity's fields. It sends clicks on the back view to back()
 * through a debouncing listener. unbind reverses all of this exactly once.
 */
package com.brisatia.ui.image_preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.HackyViewPager;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  /**
   * The back view is kept so unbind can detach its listener.
   */
  private View view2131296571;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.image_preview_viewpage, "field 'viewPager'", HackyViewPager.class);
    target.indexPage = Utils.findRequiredViewAsType(source, R.id.image_index, "field 'indexPage'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.image_save, "field 'save'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indexPage = null;
    target.save = null;

    view2131296571.setOnClickListener(null);
    view2131296571 = null;
  }
}
