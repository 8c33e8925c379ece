/*
 * Connects AppDataDetailActivity's annotated fields and its back handler to views found under a
 * root view, and undoes that in unbind. The one-argument constructor uses the activity's window
 * decor view as that root. Every lookup is required, so a missing view or one of the wrong type
 * fails during binding.
 */
package com.brisatia.ui.detail_secondary.appdata;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.brisatia.R;

public class AppDataDetailActivity_ViewBinding implements Unbinder {
  private AppDataDetailActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f09037d;

  public AppDataDetailActivity_ViewBinding(AppDataDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppDataDetailActivity_ViewBinding(final AppDataDetailActivity target, View source) {
    this.target = target;

    View view;
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.app_data_appstore_linechart, "field 'lineChart'", LineChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.app_data_android_barchart, "field 'barChart'", BarChart.class);
    target.appstoreWeek = Utils.findRequiredViewAsType(source, R.id.app_data_appstore_week, "field 'appstoreWeek'", TextView.class);
    target.appstoreMonth = Utils.findRequiredViewAsType(source, R.id.app_data_appstore_month, "field 'appstoreMonth'", TextView.class);
    target.androidWeek = Utils.findRequiredViewAsType(source, R.id.app_data_android_week, "field 'androidWeek'", TextView.class);
    target.androidMonth = Utils.findRequiredViewAsType(source, R.id.app_data_android_month, "field 'androidMonth'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.app_data_appstore_num_text, "field 'score'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.app_data_android_num_text, "field 'down'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_navbar_back, "method 'back'");
    view7f09037d = view;
    // A click on the back view calls the activity's back() through ButterKnife's debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AppDataDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views.
    target.lineChart = null;
    target.barChart = null;
    target.appstoreWeek = null;
    target.appstoreMonth = null;
    target.androidWeek = null;
    target.androidMonth = null;
    target.title = null;
    target.score = null;
    target.down = null;

    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
  }
}
