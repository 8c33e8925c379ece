package com.brisatia.ui.product_sourcing.child;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.financing_product.InFinancingAdapter;
import com.brisatia.ui.hot_product.HotDataAdapter;
import com.brisatia.ui.selected_product.ShowSelectedProductAdapter;

/**
 * Contract between the product-source child fragment and its presenter. There is one update method
 * and one request method for each of the three sections.
 */
public interface ProductSourceChildContract {

    /**
     * Each update call gets the server's total count, a filled adapter and the listener for the
     * section's "all" entry.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 更新在融项目
         *
         * @param count           count
         * @param adapter         data
         * @param onClickListener 监听
         */
        void updateFinancingView(int count, InFinancingAdapter adapter, android.view.View.OnClickListener onClickListener);

        /**
         * 更新精选产品
         *
         * @param count           数量
         * @param adapter         data
         * @param onClickListener 监听
         */
        void updateShowSelectedProductView(int count, ShowSelectedProductAdapter adapter, android.view.View.OnClickListener onClickListener);

        /**
         * 更新热点
         *
         * @param count           数量
         * @param adapter         data
         * @param onClickListener 监听
         */
        void updateHotDataView(int count, HotDataAdapter adapter, android.view.View.OnClickListener onClickListener);
    }

    /**
     * setTag must be called before the get methods, because each request reads the tag when it is
     * built.
     */
    interface Presenter extends BasePresenter {

        void setTag(String tag);

        void getFinancingData();

        void getChooseData();

        void getHotData();

    }
}
