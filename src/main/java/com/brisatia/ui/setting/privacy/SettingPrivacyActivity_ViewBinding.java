/*
 * Connects the privacy activity to its layout. It fills the title and switch fields and sends
 * clicks on the switch, the back button and the delete entry to the activity's methods. Each
 * clickable view is kept in a field so that unbind can detach its listener afterwards. The
 * single-argument constructor uses the window's decor view as the search root.
 */
package com.brisatia.ui.setting.privacy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SettingPrivacyActivity_ViewBinding implements Unbinder {
  private SettingPrivacyActivity target;

  private View view7f0900a0;

  private View view7f090570;

  private View view7f0902ec;

  public SettingPrivacyActivity_ViewBinding(SettingPrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPrivacyActivity_ViewBinding(final SettingPrivacyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails right away if the id is missing from the layout, instead of leaving
    // the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
    // The same view serves as both a bound field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.agree_setting_privacy, "field 'agree_setting_privacy' and method 'change'");
    target.agree_setting_privacy = Utils.castView(view, R.id.agree_setting_privacy, "field 'agree_setting_privacy'", AppCompatImageView.class);
    view7f0900a0 = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_click, "method 'delClick'");
    view7f0902ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingPrivacyActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.agree_setting_privacy = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
  }
}
