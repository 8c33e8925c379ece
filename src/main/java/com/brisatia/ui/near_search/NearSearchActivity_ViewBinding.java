/*
 * Wires NearSearchActivity's spinner, search field and clear button fields to views from a source
 * view. Clicks on the clear button, the city row and the cancel control go to their handler
 * methods through debouncing listeners that drop rapid repeats. unbind clears the fields, detaches
 * all three listeners and drops the held views. A required view missing from the layout makes its
 * lookup throw at bind time.
 */
package com.brisatia.ui.near_search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;
import com.wukangjie.spinner.NiceSpinner;

public class NearSearchActivity_ViewBinding implements Unbinder {
  private NearSearchActivity target;

  /**
   * Each of the three View fields keeps one clicked view so that unbind can remove its listener.
   */
  private View view7f090964;

  private View view7f09075b;

  private View view7f090963;

  @UiThread
  public NearSearchActivity_ViewBinding(NearSearchActivity target) {
    // An activity binds against its window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearSearchActivity_ViewBinding(final NearSearchActivity target, View source) {
    this.target = target;

    View view;
    target.citySpanner = Utils.findRequiredViewAsType(source, R.id.near_search_city, "field 'citySpanner'", NiceSpinner.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'editText'", LastInputEditText.class);
    // The clear view is both a field and a click target, so it is looked up once as a plain View
    // and then cast to ImageView. The cast throws if the layout holds a different type under that
    // id.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearView'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    view7f090964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearView();
      }
    });
    view = Utils.findRequiredView(source, R.id.near_search_city_ll, "method 'onCityClick'");
    view7f09075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onCancelClick'");
    view7f090963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearSearchActivity target = this.target;
    // Calling unbind twice throws, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citySpanner = null;
    target.editText = null;
    target.clear = null;

    view7f090964.setOnClickListener(null);
    view7f090964 = null;
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
    view7f090963.setOnClickListener(null);
    view7f090963 = null;
  }
}
