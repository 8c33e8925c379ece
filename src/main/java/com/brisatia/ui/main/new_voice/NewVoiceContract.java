/*
 * Defines the two sides of the new voice screen. The presenter fetches the banner and each content
 * section, then pushes the results to the view. The view receives ready-built adapters for the
 * list sections, a bean for the club image, and booleans that show or hide each section's
 * container.
 */
package com.brisatia.ui.main.new_voice;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.ui.main.discover.DiscoverFinancingAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonAdapter;
import com.brisatia.ui.vc_club.VcClubAdapter;
import com.brisatia.ui.voice.VoiceClubBean;
import com.brisatia.ui.voice.voice_list.VoiceListAdapter;

import java.util.List;

public interface NewVoiceContract {
    interface View extends BaseView<Presenter> {
        void showBanner(List<BannerIosResponseBean.ListBean> data);

        void updateVoiceListAdapter(VoiceListAdapter adapter);

        void updateVoiceList(boolean show);

        void updateStarAdapter(NewVoiceCeoAdapter adapter);

        void updateStarView(boolean show);

        /**
         * Naming isn't uniform: updateFinancingView takes the adapter and updateFinancing the
         * flag, while updateTopicView takes the flag and updateTopic the adapter.
         */
        void updateFinancingView(DiscoverFinancingAdapter adapter);

        void updateFinancing(boolean show);

        void updateTopicView(boolean show);

        void updateTopic(HomeCommonAdapter adapter);

        void updateVcClubAdapter(VcClubAdapter adapter);

        void updateVcClubView(boolean show);

        void updateClub(VoiceClubBean bean);
    }

    interface Presenter extends BasePresenter {
        void getBanner();
        void showActivityList();

        void showTopic();

        void showFinance();

        void showStarProduct();

        void showClub();

        void cooperateAgency();
    }
}
