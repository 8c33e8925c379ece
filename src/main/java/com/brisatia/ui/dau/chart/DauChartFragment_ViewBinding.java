/*
 * Attaches the fragment to its inflated layout: it looks up the three charts and six toggle
 * labels, stores them in the fragment's fields, and gives each label a click listener that calls
 * the matching handler. Each label is also kept in a field of its own, so that unbind can remove
 * every listener and clear every fragment field it filled.
 */
package com.brisatia.ui.dau.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brisatia.R;

public class DauChartFragment_ViewBinding implements Unbinder {
  private DauChartFragment target;

  /**
   * Kept only so unbind can remove this label's click listener; the five label fields below serve
   * the same role.
   */
  private View dauDayView;

  private View dauMonthView;

  private View launchDayView;

  private View launchMonthView;

  private View runtimeDayView;

  private View runtimeMonthView;

  /**
   * The root is the view inflated in onCreateView; every id must be present in it, and a missing
   * one throws with the quoted field and method names in its message.
   */
  public DauChartFragment_ViewBinding(final DauChartFragment target, View source) {
    this.target = target;

    View view;
    target.dauLineChart = Utils.findRequiredViewAsType(source, R.id.app_data_dau_linechart, "field 'dauLineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.app_data_dau_day, "field 'dauDay' and method 'onDauDayClick'");
    // castView checks that the found view is a TextView and fails with the field name if it is
    // not.
    target.dauDay = Utils.castView(view, R.id.app_data_dau_day, "field 'dauDay'", TextView.class);
    dauDayView = view;
    // The debouncing listener ignores a click arriving too soon after another, so rapid taps do
    // not redraw the chart repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDauDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_data_dau_month, "field 'dauMonth' and method 'onDauMonthClick'");
    target.dauMonth = Utils.castView(view, R.id.app_data_dau_month, "field 'dauMonth'", TextView.class);
    dauMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDauMonthClick();
      }
    });
    // Charts take no clicks, so only their fragment field is set.
    target.launchChart = Utils.findRequiredViewAsType(source, R.id.app_data_start_chart, "field 'launchChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.app_data_start_day, "field 'launchDay' and method 'onLaunchDayClick'");
    target.launchDay = Utils.castView(view, R.id.app_data_start_day, "field 'launchDay'", TextView.class);
    launchDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaunchDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_data_start_month, "field 'launchMonth' and method 'onLaunchMonthClick'");
    target.launchMonth = Utils.castView(view, R.id.app_data_start_month, "field 'launchMonth'", TextView.class);
    launchMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaunchMonthClick();
      }
    });
    target.runtimeChart = Utils.findRequiredViewAsType(source, R.id.app_data_use_chart, "field 'runtimeChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.app_data_use_day, "field 'runtimeDay' and method 'onRuntimeDayClick'");
    target.runtimeDay = Utils.castView(view, R.id.app_data_use_day, "field 'runtimeDay'", TextView.class);
    runtimeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuntimeDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_data_use_month, "field 'runtimeMonth' and method 'onRuntimeMonthClick'");
    target.runtimeMonth = Utils.castView(view, R.id.app_data_use_month, "field 'runtimeMonth'", TextView.class);
    runtimeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuntimeMonthClick();
      }
    });
  }

  @Override
  public void unbind() {
    DauChartFragment target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this every view field of the fragment is null, so code touching those fields must run
    // only while the bindings are in place.
    target.dauLineChart = null;
    target.dauDay = null;
    target.dauMonth = null;
    target.launchChart = null;
    target.launchDay = null;
    target.launchMonth = null;
    target.runtimeChart = null;
    target.runtimeDay = null;
    target.runtimeMonth = null;

    // Removing each label's listener stops a click after unbinding from reaching the fragment.
    dauDayView.setOnClickListener(null);
    dauDayView = null;
    dauMonthView.setOnClickListener(null);
    dauMonthView = null;
    launchDayView.setOnClickListener(null);
    launchDayView = null;
    launchMonthView.setOnClickListener(null);
    launchMonthView = null;
    runtimeDayView.setOnClickListener(null);
    runtimeDayView = null;
    runtimeMonthView.setOnClickListener(null);
    runtimeMonthView = null;
  }
}
