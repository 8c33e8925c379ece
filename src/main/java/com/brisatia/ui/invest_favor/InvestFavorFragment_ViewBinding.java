/*
 * Binds InvestFavorFragment's eight views by hand from the inflated root and clears them again on
 * unbind. Unlike the activity binding it attaches no listeners, so unbind only nulls fields.
 */
package com.brisatia.ui.invest_favor;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.brisatia.R;

public class InvestFavorFragment_ViewBinding implements Unbinder {
  private InvestFavorFragment target;

  /**
   * ButterKnife.bind(this, root) in the fragment reaches this constructor. Each lookup throws
   * IllegalStateException, carrying the quoted field description, when the id is missing or, for
   * typed lookups, when the view is of another class.
   */
  public InvestFavorFragment_ViewBinding(InvestFavorFragment target, View source) {
    this.target = target;

    target.fieldTextView = Utils.findRequiredViewAsType(source, R.id.invest_favor_field, "field 'fieldTextView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.invest_favor_count, "field 'countTextView'", TextView.class);
    target.roundsTextView = Utils.findRequiredViewAsType(source, R.id.invest_favor_rounds, "field 'roundsTextView'", TextView.class);
    target.fieldChartView = Utils.findRequiredViewAsType(source, R.id.invest_favor_field_charts, "field 'fieldChartView'", HorizontalBarChart.class);
    target.countChartView = Utils.findRequiredViewAsType(source, R.id.invest_favor_count_charts, "field 'countChartView'", LineChart.class);
    target.roundsChartView = Utils.findRequiredViewAsType(source, R.id.invest_favor_rounds_charts, "field 'roundsChartView'", HorizontalBarChart.class);
    target.noValueView = Utils.findRequiredView(source, R.id.invest_favor_no_value, "field 'noValueView'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.invest_favor_scrollview, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    InvestFavorFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even though the fragment object outlives its
    // view.
    target.fieldTextView = null;
    target.countTextView = null;
    target.roundsTextView = null;
    target.fieldChartView = null;
    target.countChartView = null;
    target.roundsChartView = null;
    target.noValueView = null;
    target.mScrollView = null;
  }
}
