/*
 * Links NewStockFragment to its inflated view: finds the required StockTopLinear by id and copies
 * the four title arrays from resources through the view's context. unbind clears only the view
 * reference and throws if called twice.
 */
package com.brisatia.ui.new_stock;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.StockTopLinear;

public class NewStockFragment_ViewBinding implements Unbinder {
    private NewStockFragment target;

    public NewStockFragment_ViewBinding(NewStockFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks stock_top_linear or it has another type, naming the field.
        target.mStockTopLinear = Utils.findRequiredViewAsType(source, R.id.stock_top_linear, "field 'mStockTopLinear'", StockTopLinear.class);

        Context context = source.getContext();
        target.titles = context.getResources().getStringArray(R.array.new_stock_title);
        target.aTitle = context.getResources().getStringArray(R.array.new_stock_a_title);
        target.hkTitle = context.getResources().getStringArray(R.array.new_stock_hk_title);
        target.usTitle = context.getResources().getStringArray(R.array.new_stock_us_title);
    }

    @Override
    public void unbind() {
        NewStockFragment target = this.target;
        // Nulling target after this check makes a repeated unbind fail here; the arrays stay set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStockTopLinear = null;
    }
}
