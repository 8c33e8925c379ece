/*
 * Binds the preview fragment's PhotoView by id into its image field, and clears that field on
 * unbind. A second unbind throws.
 */
package com.brisatia.ui.image_preview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewFragment_ViewBinding implements Unbinder {
  private ImagePreviewFragment target;

  public ImagePreviewFragment_ViewBinding(ImagePreviewFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a PhotoView.
    target.image = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'image'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImagePreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
