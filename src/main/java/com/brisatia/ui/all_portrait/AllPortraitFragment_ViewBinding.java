/*
 * Looks up the fragment's flexbox in the given view and fails fast if the id is absent. unbind
 * clears the field, and a second unbind throws.
 */
package com.brisatia.ui.all_portrait;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;

public class AllPortraitFragment_ViewBinding implements Unbinder {
  private AllPortraitFragment target;

  public AllPortraitFragment_ViewBinding(AllPortraitFragment target, View source) {
    this.target = target;

    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.all_portrait_flex, "field 'mFlexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    AllPortraitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlexboxLayout = null;
  }
}
