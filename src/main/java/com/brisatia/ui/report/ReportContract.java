/*
 * Pairs the report screen's view with its presenter. The view opens the collection, subscription,
 * tool and local history screens and rebuilds the category tabs. The presenter supplies the header
 * adapter and loads the categories.
 */
package com.brisatia.ui.report;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ReportContract {
    interface View extends BaseView<Presenter> {
        /**
         * 去收藏界面
         */
        void toCollection();

        /**
         * 去订阅界面
         */
        void toSubscribe();

        /**
         * 去工具精选
         */
        void toChoose();

        /**
         * 去本地历史
         */
        void toHistory();

        /**
         * 更新报告分类列表
         */
        void updateReportCategoryList();
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取头部适配器
         *
         * @return 头部适配器
         */
        ReportHeaderAdapter getHeaderAdapter();

        void showReportCategory();
    }
}
