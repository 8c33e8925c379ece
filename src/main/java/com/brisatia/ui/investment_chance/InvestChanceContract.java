/*
 * Pairs the list screen's view and presenter methods. The presenter loads a first page from three
 * filter strings and further pages without arguments. It also fetches industry and focus data and
 * saves an email. The view shows filters, a count, tips and the adapter, and starts or stops
 * refreshing.
 */
package com.brisatia.ui.investment_chance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface InvestChanceContract {

    interface InvestChanceView extends BaseView<InvestChancePresenter> {
        RecyclerView getRecyclerView();
        View getUnLoginView();
        void updateFilterView(List<ShowUserHangyeResponseBean> industryList);
        void updateTitle(String count);
        void showInvestTips(String email, String area);
        void updateAdapter(InvestChanceAdapter adapter);
        void updateFocusLingyuView(String lingyu);
        void startRefresh();

        /**
         * The flag tells the view whether the refresh ended in success.
         */
        void stopRefresh(boolean success);
    }

    interface InvestChancePresenter extends BasePresenter {
        void setFrom(String from, boolean fromInvest);
        void saveEmail(String email);
        void getFirstInvestChance(String lunci, String province, String tags);
        void getMoreInvestChance();

        void showUserHangye();

        void showFocusLingyu2();
    }
}
