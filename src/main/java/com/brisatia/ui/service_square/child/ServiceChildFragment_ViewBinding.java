/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated layout and assigns them
 * to its fields, failing if either id is absent or has the wrong type. unbind clears those fields
 * and drops the target.
 */
package com.brisatia.ui.service_square.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceChildFragment_ViewBinding implements Unbinder {
	private ServiceChildFragment target;
	
	public ServiceChildFragment_ViewBinding(ServiceChildFragment target, View source) {
		this.target = target;
		
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_child_recycler, "field 'mRecyclerView'", RecyclerView.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
	}
	
	@Override
	public void unbind() {
		ServiceChildFragment target = this.target;
		// A second unbind call throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mRecyclerView = null;
		target.mSmartRefreshLayout = null;
	}
}
