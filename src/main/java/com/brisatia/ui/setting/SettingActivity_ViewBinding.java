/*
 * Finds the settings screen's title and list under a root view and stores them in the activity's
 * fields. Taps on the back button go to onBackClick, and unbind undoes all three bindings.
 */
package com.brisatia.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.SettingListView;

/**
 * Wires the setting activity's title, list and back button to views found under the given root.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f090570;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Given only the activity, the root is its window's decor view, so the content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, with a message naming the field,
    // instead of surfacing later as a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.settingListView = Utils.findRequiredViewAsType(source, R.id.setting_list_view, "field 'settingListView'", SettingListView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    // The debouncing listener drops repeated taps that arrive before clicking is re-enabled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding a second time fails at once rather than touching references already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.settingListView = null;

    // Removing the listener keeps the back view from holding on to the activity after unbind.
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
