/*
 * Fills the fragment's four view fields by looking each id up in the inflated layout, failing if a
 * view is missing or of the wrong type, and clears them again on unbind. unbind may run only once:
 * after the first call the target is null, so a second call throws IllegalStateException.
 */
package com.brisatia.ui.atlas.trend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.brisatia.R;

public class AtlasItemsTrendFragment_ViewBinding implements Unbinder {
    private AtlasItemsTrendFragment target;

    public AtlasItemsTrendFragment_ViewBinding(AtlasItemsTrendFragment target, View source) {
        this.target = target;

        target.mCombinedChart = Utils.findRequiredViewAsType(source, R.id.atlas_item_trend_chart, "field 'mCombinedChart'", CombinedChart.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.atlas_item_rounds_chart, "field 'mPieChart'", PieChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.atlas_item_agency_chart, "field 'barChart'", HorizontalBarChart.class);
        // rootView is looked up without a type check because the field is a plain View.
        target.rootView = Utils.findRequiredView(source, R.id.atlas_item_trend_root, "field 'rootView'");
    }

    @Override
    public void unbind() {
        AtlasItemsTrendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCombinedChart = null;
        target.mPieChart = null;
        target.barChart = null;
        target.rootView = null;
    }
}
