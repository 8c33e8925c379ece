/*
 * Declares view and presenter interface pairs for three kinds of home news tabs: recommend, flash
 * and common channel. Each view is typed by its presenter through BaseView, so a presenter can
 * register itself with setPresenter. Presenters then push ready adapters to the view through
 * updateAdapter and report list results back through the refresh and hide methods.
 */
package com.brisatia.ui.main.homenews.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.ui.main.homenews.child.common.HomeCommonAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.brisatia.ui.main.homenews.child.flash.HomeFlashAdapter;
import com.brisatia.ui.main.homenews.child.recommend.HomeRecommendAdapter;

import java.util.List;

public interface HomeChildContract {

    interface HomeRecommendChildView extends BaseView<HomeRecommendChildPresenter> {

        void updateAdapter(HomeRecommendAdapter mAdapter);

        void updateRefresh(boolean isRefresh, int count);

        void refreshLayout();

        void showBanner(List<BannerIosResponseBean.ListBean> list);

    }

    interface HomeRecommendChildPresenter extends BasePresenter {

        void getBanner();

        void getFirstData();

        void newsRecommend();

        void recommendHistory();

        void readRecommendNews(String ticket);

    }

    interface HomeFlashChildView extends BaseView<HomeFlashChildPresenter> {

        void updateAdapter(HomeFlashAdapter mAdapter);

        boolean checkPermission(int id);

        void hideRefresh(boolean success);

        void hideLoadMore(boolean success);

        void refreshLayout();

        void showPanicDialog(String imgUrl,String width,String height);

    }

    interface HomeFlashChildPresenter extends BasePresenter {

        void getMoreNewsFlash();

        void refreshNewsFlash();

        void readActivityNews(String ticket);

        void getEventWindows();

    }

    interface HomeCommonChildView extends BaseView<HomeCommonChildPresenter> {

        void updateAdapter(HomeCommonAdapter mAdapter);

        void updateTagAdapter(HomeCommonTagAdapter mAdapter);

        void updateRefresh(boolean isRefresh);

        void showBanner(List<BannerIosResponseBean.ListBean> list);

        /**
         * For the common tab, an empty industry means no industry filter. The view keeps the value
         * for its later pull-to-refresh requests.
         */
        void refreshLayout(String industry);

        /**
         * The common presenter attaches its load-more listener and empty view to this list when it
         * builds its adapter on the first list request.
         */
        RecyclerView getRecyclerView();

    }

    interface HomeCommonChildPresenter extends BasePresenter {

        void getBanner();

        void getTag();

        void getMoreInformation();

        /**
         * The industry is sent with the refresh request. In the common implementation, a call made
         * while another list request is out is held until that request answers.
         */
        void refreshInformation(String industry);

        void readActivityNews(String ticket);

    }

}
