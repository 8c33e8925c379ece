/*
 * Pairs the position list presenter with its view. The presenter loads the first page by filter id
 * and home flag. The view gives it refresh control, adapter installation, an empty view and a hook
 * for filter data.
 */
package com.brisatia.ui.recruit_position;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.RecruitFilterResponseBean;

public interface RecruitPositionContract {
  interface Presenter extends BasePresenter {
    void getFirstList(String filterId, boolean isFormHome);
  }

  interface View extends BaseView<Presenter> {
    void updateAdapter(RecruitPositionAdapter adapter);
    android.view.View getEmptyView();
    void startRefresh();
    void stopRefresh(boolean hasNext);
    RecyclerView getRecyclerView();
    void setFilterData(RecruitFilterResponseBean data);
  }
}
