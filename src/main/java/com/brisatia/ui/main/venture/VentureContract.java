/*
 * Defines the contract between the venture screen's presenter and its view. The presenter side
 * lists the loading actions: financing data, the information list refreshed by industry or paged
 * further, the banner, tags and activity news. The view side receives the results as adapters,
 * refresh state and banner items. The view also hands out the RecyclerView that shows the
 * information list.
 */
package com.brisatia.ui.main.venture;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.ui.main.discover.DiscoverFinancingAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.brisatia.ui.vc_club.VcClubAdapter;

import java.util.List;

public interface VentureContract {

    interface VentureContractPresenter extends BasePresenter {

        void getFinancingData();

        /**
         * Reloads the information list from its first page, filtered by the given industry string.
         */
        void refreshInformation(String industry);

        /**
         * Appends the next page to the list loaded by refreshInformation.
         */
        void getMoreInformation();

        void cooperateAgency();

        void showFinance();

        void getBanner();

        void readActivityNews(String groupId);

        void getTag();
    }

    interface VentureContractView extends BaseView<VentureContractPresenter> {

        void updateAdapter(YueDuRecommendAdapter adapter);

        /**
         * Ends the pull-to-refresh and load-more animations, with the flag marking success.
         */
        void updateRefresh(boolean refresh);

        void refreshLayout(String industry);

        void updateFinancingAdapter(DiscoverFinancingAdapter adapter);

        void updateFinancing(boolean isShowFinancing);

        void updateFinancingView(DiscoverFinancingAdapter adapter);

        void updateVcClubAdapter(VcClubAdapter adapter);

        void updateVcClubView(boolean isShowVcClub);

        void showBanner(List<BannerIosResponseBean.ListBean> list);

        void updateTagAdapter(HomeCommonTagAdapter adapter);

        /**
         * Exposes the information list view that the adapter from updateAdapter is attached to.
         */
        RecyclerView getRecyclerView();
    }
}
