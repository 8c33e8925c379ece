package com.brisatia.ui.detail.project.data;

import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.detail.project.news.ProductNewsAdapter;
import com.brisatia.ui.track_all.TrackAllAdapter;

import java.util.List;

/**
 * MVP contract for the project data page. The Presenter builds the adapters and click listeners,
 * and the View only binds what it is handed.
 */
public interface ProjectDataContract {
    /**
     * Actions arrive as listeners, so what a click does is decided by the Presenter, not the View.
     */
    interface View extends BaseView<Presenter> {

        boolean checkPermission(int limit);

        void showAddPortraitView();

        /**
         * The section's total count is passed apart from the adapter, so the View does not read it
         * from the adapter's current items.
         */
        void updateTeamView(int totalSize, DetailChildVerticalAdapter adapter,
                            android.view.View.OnClickListener listener, List<String> listTeamCode);

        void updateShareUrl(String url);

        void updateRecruitView(int totalSize, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener);

        void updateInformationView(TrackAllAdapter adapter, android.view.View.OnClickListener listener);

        void updateSimilarView(int totalSize, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener);

        void updateCodeView(String codeName, String codeURL);

        void updateFinancingHistory(List<DetailProductResponseBean.CompanyRongziBean> dataList, String status, String code, android.view.View.OnClickListener listener);

        void updateCardContact(String phone, String weChat);

        void updatePortraitView(IntroduceTagAdapter adapter);

        void updateNewsView(int totalSize, ProductNewsAdapter adapter, android.view.View.OnClickListener listener);

        void changeIop(GetAllIpoResponseBean.ListBean lefts, android.view.View.OnClickListener listener1);

        void updateIop(List<GetAllIpoResponseBean.ListBean> list);

        void updateAwardsView(DetailChildVerticalAdapter adapter, int total, android.view.View.OnClickListener listener);

        void updateAppDateView(int total, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener);

        void updateServicesView(int totalSize, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener);

        /**
         * Each int is followed by its own listener, and the order runs step1 to step3. Every count
         * is an int and every listener has the same type, so a swapped argument still compiles.
         * Keep callers and implementers in the same order.
         */
        void updateBusinessModule(int step1Year, android.view.View.OnClickListener listener1, int step1Algorithm, android.view.View.OnClickListener listener2,
                                  int step2Build, android.view.View.OnClickListener listener3, int step2Customers, android.view.View.OnClickListener listener4,
                                  int step3Data, android.view.View.OnClickListener listener5, int step3Punch, android.view.View.OnClickListener listener6);

        void toUserChat(String userId);

        void updateZiBenAState(DetailProductResponseBean.CompanyBasicBean.AllipoBean allipo, android.view.View.OnClickListener zhihu, android.view.View.OnClickListener qiming);

        void updateZiBenState(String ipo_status, android.view.View.OnClickListener zhihu, android.view.View.OnClickListener qiming, android.view.View.OnClickListener qiming1);

        /**
         * The long run of String and listener parameters is matched only by position. The compiler
         * cannot catch a city, tag or product value passed in the wrong slot.
         */
        void updateIntroduceView(String desc, String foundDate, android.view.View.OnClickListener listener1,
                                 String city, android.view.View.OnClickListener listener2, String selectedLocation, String tag, String product,
                                 String city1, android.view.View.OnClickListener listener3, String tag1, String product1, String cityP, String tagP);

        void updateIntroduceAllView(SingleClickListener listener);

        void showBanner(List<BannerIosResponseBean.ListBean> list);

        void updateCapitalProcess(ShowCapitalProcessListResponseBean responseBean);

        /**
         * The boolean picks which variant of the partner section to show. The listener handles
         * taps on it.
         */
        void updatePartnerData(boolean team, SingleClickListener onSingleClickListener);

        void showBaikeProfileAdBanner(List<BaiKeProfileAdResponseBean.ListBean> list);

        /**
         * The Presenter builds the Intent, and the View only starts it.
         */
        void startPublishDynamics(Intent intent);
    }

    interface Presenter extends BasePresenter {

        void getShareUrl();

        void getFirstData();

        void getEndData();

        void changeIpo(int select);

        void getRecruit();

        void setTicket(String ticket);

        void detailProduct();

        void addTags(String tag);

        void getCompetingInfo();

        void getBanner();
    }
}
