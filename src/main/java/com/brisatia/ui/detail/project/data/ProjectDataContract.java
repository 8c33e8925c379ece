/*
 * Declares both sides of a view–presenter pair. The View side only receives things to show and
 * attach: ready-made adapters, response beans, strings and click listeners, plus one boolean check
 * and calls that take a user id or an Intent. The Presenter side is a set of void requests, so
 * anything they produce reaches the screen through View calls. Most update methods take their
 * listeners as arguments, which keeps click handling with the caller rather than the view.
 */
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

public interface ProjectDataContract {
    /**
     * Every method is void except checkPermission, so the view can answer back only through that
     * boolean or through the listeners it is given.
     */
    interface View extends BaseView<Presenter> {

        boolean checkPermission(int limit);

        void showAddPortraitView();

        /**
         * totalSize is passed apart from the adapter, so the count the view shows need not equal
         * the adapter's item count. The team code list comes alongside as plain strings.
         */
        void updateTeamView(int totalSize, DetailChildVerticalAdapter adapter,
                            android.view.View.OnClickListener listener, List<String> listTeamCode);

        void updateShareUrl(String url);

        void updateRecruitView(int totalSize, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener);

        void updateInformationView(TrackAllAdapter adapter, android.view.View.OnClickListener listener);

        void updateSimilarView(int totalSize, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener);

        void updateCodeView(String code, String site);

        /**
         * Unlike its neighbours, this takes a raw list and two names instead of an adapter, so
         * building the rows is left to the implementer.
         */
        void updateFinancingHistory(List<DetailProductResponseBean.CompanyRongziBean> dataList, String productName, String companyName, android.view.View.OnClickListener listener);

        void updateCardContact(String email, String address);

        void updatePortraitView(IntroduceTagAdapter adapter);

        void updateNewsView(int totalSize, ProductNewsAdapter adapter, android.view.View.OnClickListener listener);

        /**
         * changeIop takes one entry with its listener, while updateIop takes the whole list. The
         * two are easy to confuse by name.
         */
        void changeIop(GetAllIpoResponseBean.ListBean listBean, android.view.View.OnClickListener ipoViewListener);

        void updateIop(List<GetAllIpoResponseBean.ListBean> list);

        void updateAwardsView(DetailChildVerticalAdapter adapter, int total, android.view.View.OnClickListener listener);

        void updateAppDateView(int total, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener);

        void updateServicesView(int totalSize, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener);

        /**
         * Each int is followed by its own listener, and the order runs all, business, partner,
         * team, invest, change. Every flag is an int and every listener has the same type, so a
         * swapped argument still compiles.
         * Keep callers and implementers in the same order.
         */
        void updateBusinessModule(int allImgsFlag, android.view.View.OnClickListener allViewClick, int businessViewFlag, android.view.View.OnClickListener businessViewClick,
                                  int partnerViewFlag, android.view.View.OnClickListener partnerViewClick, int teamViewFlag, android.view.View.OnClickListener teamViewClick,
                                  int investViewFlag, android.view.View.OnClickListener investViewClick, int changeViewFlag, android.view.View.OnClickListener changeViewClick);

        void toUserChat(String userId);

        /**
         * The A variant takes the whole allipo bean and two listeners. updateZiBenState takes only
         * a status string and three listeners, matched by position.
         */
        void updateZiBenAState(DetailProductResponseBean.CompanyBasicBean.AllipoBean allipo, android.view.View.OnClickListener childClick, android.view.View.OnClickListener clickListener);

        void updateZiBenState(String ipo_status, android.view.View.OnClickListener boardClick, android.view.View.OnClickListener click, android.view.View.OnClickListener prospectusClick);

        /**
         * The long run of String and listener parameters is matched only by position. The compiler
         * cannot catch a name, address or industry value passed in the wrong slot.
         */
        void updateIntroduceView(String desc, String name, android.view.View.OnClickListener detailClick,
                                 String legal, android.view.View.OnClickListener legalClick, String time, String address, String industry,
                                 String link, android.view.View.OnClickListener linkClick, String money, String moneyUnit, String registermoney, String shortDesc);

        /**
         * This method and updatePartnerData take SingleClickListener, not the android
         * OnClickListener used elsewhere in this interface.
         */
        void updateIntroduceAllView(SingleClickListener listener);

        void showBanner(List<BannerIosResponseBean.ListBean> list);

        void updateCapitalProcess(ShowCapitalProcessListResponseBean responseBean);

        void updatePartnerData(boolean isVisible, SingleClickListener onSingleClickListener);

        void showBaikeProfileAdBanner(List<BaiKeProfileAdResponseBean.ListBean> list);

        /**
         * The caller builds the whole Intent; the view is only handed it.
         */
        void startPublishDynamics(Intent intent);
    }

    /**
     * Each request takes at most one simple argument and returns nothing, so its effects show up
     * only as later View calls.
     */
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
