/*
 * Pairs the presenter and view interfaces for the app data detail screen. The view passes in
 * extras and the chosen period, week or month. The presenter answers with chart entries, the rows
 * behind them and header texts.
 */
package com.brisatia.ui.detail_secondary.appdata;

import android.os.Bundle;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetAppDownloadResponseBean;
import com.brisatia.common.bean.response.GetAppRankResponseBean;

import java.util.List;

public interface AppDataDetailContact {
    /**
     * In the implementation shown, setExtras must run before either get method, since it builds
     * the request they fill in.
     */
    interface Presenter extends BasePresenter {
        /**
         * 收集extras中的数据
         * @param extras extras
         */
        void setExtras(Bundle extras);

        /**
         * 请求app排名
         * @param week 星期
         */
        void getAppRank( boolean week);

        /**
         * 请求app下载数量
         */
        void getAppDownload(boolean week);
    }

    /**
     * Each update call carries the rows alongside the entries; the x value of entry i is the index
     * of its row, which the view uses for the date labels.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 更新折线图
         *
         * @param min 折线图最小值
         * @param max 折线图最大值
         */
        void updateLineChatView(int min, int max, List<Entry> entryList, List<GetAppRankResponseBean.ListBean> list);

        /**
         * 更新柱状图
         */
        void updateBarChatView(List<BarEntry> entryList, List<GetAppDownloadResponseBean.ListBean> list);

        /**
         * 没有数据
         */
        void noValue();

        /**
         * 设置标题
         *
         * @param title 标题
         */
        void setTitleValue(String title);

        /**
         * 设置评分
         */
        void setScoreValue(String score);

        /**
         * 设置下载量
         */
        void setDownValue(String down);
    }
}
