/*
 * Pairs the discovery screen's view with its presenter. The presenter loads data, builds adapters
 * and hands them to the view through the update methods. The view owns navigation, through the to…
 * methods, and toggles the visibility of sections. The view's getters let the presenter reach a
 * RecyclerView and a freshly inflated agency header it needs while building lists.
 */
package com.brisatia.ui.main.discover;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.ui.check_data.CheckDataAdapter;

import java.util.List;

public interface DiscoverContract {

    interface View extends BaseView<Presenter> {

        void showBanner(List<BannerIosResponseBean.ListBean> bannerList);

        void toHotIndustry();

        void toEventLibrary();

        void toProjectLibrary();

        void toReport();

        void toFALibrary();

        void toAlbum();

        void toAtlas();

        void toUnicorn();

        void toNewStock();

        void toInformTrack();

        void toDau();

        void toFinancingProject();

        /**
         * Adapters are built by the presenter; the view only attaches them to its lists.
         */
        void updateTopAdapter(CheckDataAdapter adapter);

        void toMore();

        void toRecruitPosition();

        void updatePopularAgencyAdapter(PopularAgencyAdapter adapter);

        android.view.View getAgencyHeaderView();

        void toPayService();
        void toNearSearch();

        RecyclerView getHangyeRecyclerView();

        void updateHangyeAdapter(HomeHangyeAdapter adapter);

        /**
         * A single flag drives both the agency section's "all" link and its list.
         */
        void updateAgencyView(boolean visible);

        void toForeignLibrary();

        void toNewTrack();

        void toActiveFa();

        void toActiveAgency();

        void toFindPerson();

        void updateActiveFaAdapter(ActiveFaAdapter adapter);

        void updateActiveFaView(boolean visible);
        boolean checkPermission(int type);
    }

    interface Presenter extends BasePresenter {

        void getHangyeData();

        void getPopularAgency();

        void getFaTop5();

        void getFinancingData();

        void getAppConfigFile();

        /**
         * DiscoverFragment calls this on every resume, not only on first load.
         */
        void updateTool();
    }
}
