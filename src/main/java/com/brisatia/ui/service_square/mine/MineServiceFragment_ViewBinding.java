/*
 * Finds the fragment's SmartRefreshLayout and RecyclerView in the inflated layout and assigns them
 * to its fields, failing if either id is missing or has the wrong type. unbind clears those fields
 * and drops the target.
 */
package com.brisatia.ui.service_square.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineServiceFragment_ViewBinding implements Unbinder {
	private MineServiceFragment target;
	
	public MineServiceFragment_ViewBinding(MineServiceFragment target, View source) {
		this.target = target;
		
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_service_recycler, "field 'mRecyclerView'", RecyclerView.class);
	}
	
	@Override
	public void unbind() {
		MineServiceFragment target = this.target;
		// Calling unbind a second time throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mSmartRefreshLayout = null;
		target.mRecyclerView = null;
	}
}
