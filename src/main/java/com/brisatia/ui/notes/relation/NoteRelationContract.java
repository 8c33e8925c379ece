/*
 * Groups the interfaces that pair each search view with its presenter: relation tips, history hot
 * words, and keyword results with loading and empty states. Each view receives its presenter
 * through setPresenter, which NoteRelationPresenterImpl calls from its constructor.
 */
package com.brisatia.ui.notes.relation;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.search.SearchResultItem;

import java.util.List;

public class NoteRelationContract {
    interface RelationPresenter extends BasePresenter {
        /**
         * Results come back through RelationView.onGetTipSuccess.
         */
        void getTipInfo(String keyWord);
    }

    interface RelationView extends BaseView<RelationPresenter> {
        void onGetTipSuccess(List<String> tipsData);
    }

    public interface NoteHistoryPresenter extends BasePresenter {
        void getSearchHotWord();
    }

    public interface NoteHistoryView extends BaseView<NoteHistoryPresenter> {

    }


    public interface NoteResultPresenter extends BasePresenter {
        void getMoreData(String keyword);

        void getSearchData(String keyword);
    }

    public interface NoteResultView extends BaseView<NoteResultPresenter> {
        void showLoading();

        void dismissLoading();

        void loadingEnd();

        void showSearchDataSuccess(List<SearchResultItem> searchResultItemList);

        void showNoValueView();
    }
}
