package com.brisatia.ui.media_theme;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

/**
 * Contract between the media theme page and its presenter.
 */
public interface MediaThemeContract {
    /**
     * Implemented by the fragment; the presenter calls these to push data and refresh state.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 更新标题内容
         *
         * @param title 标题
         * @param logo  图标
         */
        void updateTitleView(String title, String logo);

        /**
         * 更新主题内容
         *
         * @param description 描述
         */
        void updateContentView(String description);

        /**
         * 更新订阅情况
         *
         * @param isSubscribe 是否订阅
         */
        void updateSubscribeView(boolean isSubscribe);

        /**
         * 更新适配器
         *
         * @param adapter 适配器
         */
        void updateAdapter(MediaThemeAdapter adapter);

        /**
         * 信息刷新完毕
         *
         * @param b 是否成功
         */
        void stopRefresh(boolean b);

        /**
         * 开始刷新
         */
        void startRefresh();

        /**
         * 提示主题订阅错误
         *
         * @param errorCode 错误码
         * @param msg       提示
         */
        void showThemeFocusFailed(int errorCode, String msg);

        /**
         * 获取列表组件
         *
         * @return 列表
         */
        RecyclerView getRecyclerView();
    }

    /**
     * setExtra must run before getThemeDetail and refreshInformation, which read the media source
     * id it stores; getMoreInformation reuses the request that refreshInformation builds.
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取主题详情
         */
        void getThemeDetail();

        /**
         * 设置页面参数
         *
         * @param bundle 参数
         */
        void setExtra(Bundle bundle);

        /**
         * 获取更多下列信息
         */
        void getMoreInformation();

        /**
         * 信息刷新
         */
        void refreshInformation();

        /**
         * 主题订阅
         */
        void themeFocus();
    }
}
