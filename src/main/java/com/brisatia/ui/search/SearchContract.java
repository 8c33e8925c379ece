/*
 * Declares the MVP contracts for search. Each View extends BaseView typed with its Presenter, and
 * a presenter implementation hands itself to its view through setPresenter, as SearchPresenterImpl
 * does. The root pair covers tips, the banner and the page-show log. The history pair covers hot
 * words. The remaining pairs share one shape: the view asks getSearchData with a keyword, and the
 * view side declares callbacks for results, an empty result, loading state and feedback success.
 */
package com.brisatia.ui.search;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.GetSearchHotWordResponseBean;
import com.brisatia.common.bean.search.SearchResultItem;

import java.util.List;

public interface SearchContract {

    /**
     * Implemented by SearchRootFragment. onGetTipSuccess receives the suggestion strings for the
     * tips list, and showBanner receives the banner items to display.
     */
    interface View extends BaseView<SearchContract.Presenter> {
        void onGetTipSuccess(List<String> tipsData);

        void showBanner(List<BannerIosResponseBean.ListBean> list);
    }

    /**
     * getTipInfo takes the edit box's current text, untrimmed, on every change while tips are
     * enabled.
     */
    interface Presenter extends BasePresenter {
        void getTipInfo(String data);

        void getBanner();

        void addUeLogForSearchPageShow();
    }

    /**
     * Receives the hot-word list for the history screen.
     */
    interface HistoryView extends BaseView<SearchContract.HistoryPresenter> {
        void onSearchHotWordSuccess(List<GetSearchHotWordResponseBean> hotWordList);
    }

    interface HistoryPresenter extends BasePresenter {
        void getSearchHotWord();
    }

    /**
     * The result pair adds nothing beyond the BaseView and BasePresenter members.
     */
    interface ResultView extends BaseView<SearchContract.ResultPresenter> {

    }

    interface ResultPresenter extends BasePresenter {

    }

    /**
     * Unlike the person, project, agency, news and report views, this view declares no
     * loadingFailed.
     */
    interface CompanyView extends BaseView<SearchContract.CompanyPresenter> {
        void showSearchDataSuccess(List<SearchResultItem> list);
        void showNoValueView();
        void onFeedBackSuccess();
        void showLoading();
        void dismissLoading();
        void loadingEnd();
    }

    /**
     * Company has getSearchData but no getSearchMoreData, unlike person, project, agency, news and
     * report. Every editFeedback takes keyword, priority, company and desc in that order.
     */
    interface CompanyPresenter extends BasePresenter {
        void getSearchData(String key);
        void editFeedback(String keyword, String priority, String company, String desc);
    }

    interface PersonView extends BaseView<SearchContract.PersonPresenter> {
        void showSearchDataSuccess(List<SearchResultItem> list);
        void showNoValueView();
        void onFeedBackSuccess();
        void showLoading();
        void dismissLoading();
        void loadingEnd();
        void loadingFailed();
    }

    /**
     * getSearchMoreData takes no keyword, so the next page can only depend on state kept from the
     * preceding getSearchData call.
     */
    interface PersonPresenter extends BasePresenter {
        void getSearchData(String key);
        void getSearchMoreData();
        void editFeedback(String keyword, String priority, String company, String desc);

    }

    interface ProjectView extends BaseView<SearchContract.ProjectPresenter> {
        void showSearchDataSuccess(List<SearchResultItem> list);
        void showNoValueView();
        void onFeedBackSuccess();
        void showLoading();
        void dismissLoading();
        void loadingEnd();
        void loadingFailed();
    }

    interface ProjectPresenter extends BasePresenter {
        void getSearchData(String key);
        void getSearchMoreData();
        void editFeedback(String keyword, String priority, String company, String desc);

    }

    interface AgencyView extends BaseView<SearchContract.AgencyPresenter> {
        void showSearchDataSuccess(List<SearchResultItem> list);
        void showNoValueView();
        void onFeedBackSuccess();
        void showLoading();
        void dismissLoading();
        void loadingEnd();
        void loadingFailed();
    }

    interface AgencyPresenter extends BasePresenter {
        void getSearchData(String key);
        void getSearchMoreData();
        void editFeedback(String keyword, String priority, String company, String desc);

    }

    interface NewsView extends BaseView<SearchContract.NewsPresenter> {
        void showSearchDataSuccess(List<SearchResultItem> list);
        void showNoValueView();
        void onFeedBackSuccess();
        void showLoading();
        void dismissLoading();
        void loadingEnd();
        void loadingFailed();
    }

    interface NewsPresenter extends BasePresenter {
        void getSearchData(String key);
        void getSearchMoreData();
        void editFeedback(String keyword, String priority, String company, String desc);

    }

    interface ReportView extends BaseView<SearchContract.ReportPresenter> {
        void showSearchDataSuccess(List<SearchResultItem> list);
        void showNoValueView();
        void onFeedBackSuccess();
        void showLoading();
        void dismissLoading();
        void loadingEnd();
        void loadingFailed();
    }

    interface ReportPresenter extends BasePresenter {
        void getSearchData(String key);
        void getSearchMoreData();
        /**
         * Only the report presenter declares setReadCount, and it is keyed by a report id.
         */
        void setReadCount(String reportId);
        void editFeedback(String keyword, String priority, String company, String desc);

    }


    /**
     * The combined-results view lacks loadingEnd and loadingFailed, but adds toUserChat, which
     * takes the account ids as a single string.
     */
    interface AllView extends BaseView<SearchContract.AllPresenter> {
        void showSearchDataSuccess(List<SearchResultItem> list);
        void showNoValueView();
        void onFeedBackSuccess();
        void showLoading();
        void dismissLoading();
        void toUserChat(String accountIds);
    }

    interface AllPresenter extends BasePresenter {
        void getSearchData(String key);
        void editFeedback(String keyword, String priority, String company, String desc);

        /**
         * AllPresenter repeats the root Presenter's getTipInfo, so the combined results screen can
         * fetch tips through its own presenter.
         */
        void getTipInfo(String trim);
    }

}
