/*
 * ButterKnife view binding for IndustryFragment: the constructor looks up five views in the
 * inflated layout and writes them into the fragment's fields, and unbind clears them again. The
 * constructor must run on a view that contains every listed id, and unbind may run only once per
 * binding.
 */
package com.brisatia.ui.atlas.industry;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * Binds the industry page's refresh layout, chart and the two lists.
 */
public class IndustryFragment_ViewBinding implements Unbinder {
  private IndustryFragment target;

  /**
   * Each lookup throws if its id is missing from the layout or the view is not of the given class,
   * so a layout change shows up here at bind time rather than later.
   */
  public IndustryFragment_ViewBinding(final IndustryFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mChartTitle = Utils.findRequiredViewAsType(source, R.id.industry_chart_title, "field 'mChartTitle'", TextView.class);
    target.mCombinedChart = Utils.findRequiredViewAsType(source, R.id.industry_chart, "field 'mCombinedChart'", CombinedChart.class);
    target.mRaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.industry_race_recycler, "field 'mRaceRecyclerView'", RecyclerView.class);
    target.mAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.industry_all_recycler, "field 'mAllRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndustryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mChartTitle = null;
    target.mCombinedChart = null;
    target.mRaceRecyclerView = null;
    target.mAllRecyclerView = null;
  }
}
