/*
 * Defines the presenter and view interfaces for the recruitment list. The view exposes the list,
 * refresh controls and empty view that the presenter drives.
 */
package com.brisatia.ui.detail.organization.child.recruit;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.recruit_position.RecruitPositionAdapter;

public interface OrganizationRecruitContract {
    interface Presenter extends BasePresenter {
        void getFirstList(String ticket);
    }

    interface View extends BaseView<Presenter> {

        void updateAdapter(RecruitPositionAdapter adapter);

        android.view.View getEmptyView();

        void startRefresh();

        /**
         * The flag is passed through to the refresh layout to end the refresh as a success or a
         * failure.
         */
        void stopRefresh(boolean load_success);

        RecyclerView getRecyclerView();
    }

}
