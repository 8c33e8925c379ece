/*
 * Defines the contract for the service-square child list: the presenter loads pages through
 * getFirstData and drives the view's refresh header, its RecyclerView and its adapter.
 */
package com.brisatia.ui.service_square.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ServiceChildContract {
	
	interface View extends BaseView<Presenter> {
		
		void showRefresh();
		
		void hideRefresh(boolean success);
		
		RecyclerView getRecyclerView();
		
		void updateAdapter(ServiceChildAdapter adapter);
	}
	
	interface Presenter extends BasePresenter {
		
		
		void getFirstData();
	}
}
