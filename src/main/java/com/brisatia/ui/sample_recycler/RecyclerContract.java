/*
 * Pairs a paged list presenter with the view it fills. The presenter fetches a page of num items
 * and answers through setData or getDataError.
 */
package com.brisatia.ui.sample_recycler;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

import java.util.ArrayList;

public interface RecyclerContract {
    //业务
    interface IRecyclerPresenter extends BasePresenter {
        void setView(IRecyclerView view);
        void setTicket(String ticket);

        //获取的真实数据内容
        void getMoreData(int page, int num);

        /**
         * Optional hooks with empty default bodies; a presenter overrides them only if it uses the
         * extra params or the header's right button.
         */
        default void setOtherParams(String otherParams) {

        }

        //操作右键
        default void rightClick() {

        }
    }

    interface IRecyclerView extends BaseView<IRecyclerPresenter> {
        /**
         * Receives one page of rows, possibly null or empty.
         */
        void setData(ArrayList arrayList);
        void getDataError();
    }
}
