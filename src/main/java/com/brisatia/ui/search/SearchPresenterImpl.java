/*
 * Presenter for the search root screen. The constructor binds it to its view. Each request method
 * fills a request bean and passes it to mDataSource with this presenter as the receiver. Responses
 * come back through the methods annotated with @OnApiSuccess or @OnApiFailed for the matching API
 * event type. The success handlers forward the response list to the view unchanged, and the
 * failure handlers do nothing.
 */
package com.brisatia.ui.search;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddUeLogRequestBean;
import com.brisatia.common.bean.request.BannerIosRequestBean;
import com.brisatia.common.bean.request.WdpTipsRequestBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.GetTipInfoResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

/**
 * 搜索
 *
 */

public class SearchPresenterImpl extends BasePresenterImpl implements SearchContract.Presenter {
    private SearchContract.View mView;

    public SearchPresenterImpl(SearchContract.View view, DataSource dataSource) {
        super(dataSource);
        this.mView = view;
        // This is the point where the view receives its presenter; until this constructor runs,
        // the fragment's mPresenter is null.
        mView.setPresenter(this);
    }

    @Override
    public void getTipInfo(String data) {
        WdpTipsRequestBean bean = new WdpTipsRequestBean();
        bean.setKeywords(data);
        mDataSource.getTipInfo(this, bean);
    }

    /**
     * The callback is matched by the API_WDP_TIPS event type, which getTipInfo's request produces.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_WDP_TIPS)
    public void onGetTipSuccess(GetTipInfoResponseBean bean) {
        mView.onGetTipSuccess(bean.getList());
    }

    /**
     * With no handler body, a failed tips request leaves the tips list showing its previous
     * contents.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_WDP_TIPS)
    public void onGetTipFailed() {
    }

    @Override
    public void getBanner() {
        BannerIosRequestBean bean = new BannerIosRequestBean();
        bean.setBannerUse("11");
        mDataSource.mainSearchAdBanner(this, bean);
    }
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BANNER_MAIN_SEARCH)
    void onBannerIosSuccess(BannerIosResponseBean orderDetailBean) {
        mView.showBanner(orderDetailBean.getList());
    }

    /**
     * When the banner request fails, showBanner is never called, so the banner keeps whatever
     * visibility it had.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BANNER_MAIN_SEARCH)
    void onBannerIosFailed() {
    }

    @Override
    public void addUeLogForSearchPageShow() {
        AddUeLogRequestBean bean = new AddUeLogRequestBean();
        bean.setPageSn("搜索页");
        bean.setAction("页面展现");
        mDataSource.addUeLog(this, bean);
    }

}
