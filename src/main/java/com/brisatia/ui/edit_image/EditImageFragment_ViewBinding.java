/*
 * ButterKnife binding for EditImageFragment: the constructor writes the ImageView found by id into
 * the fragment, and unbind clears it.
 */
package com.brisatia.ui.edit_image;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * Binds the image the edit screen shows.
 */
public class EditImageFragment_ViewBinding implements Unbinder {
  private EditImageFragment target;

  public EditImageFragment_ViewBinding(EditImageFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.edit_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditImageFragment target = this.target;
    // A second unbind on the same binding throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
