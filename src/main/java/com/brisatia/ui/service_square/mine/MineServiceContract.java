/*
 * Defines the contract for the user's released-service list: the presenter loads pages through
 * getFirstData and drives the view's refresh header, its RecyclerView and its adapter.
 */
package com.brisatia.ui.service_square.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineServiceContract {
	
	interface View extends BaseView<Presenter> {
		
		void showRefresh();
		
		void hideRefresh(boolean success);
		
		RecyclerView getRecyclerView();
		
		void updateAdapter(MineServiceAdapter adapter);
	}
	
	interface Presenter extends BasePresenter {
		
		
		void getFirstData();
	}
}
