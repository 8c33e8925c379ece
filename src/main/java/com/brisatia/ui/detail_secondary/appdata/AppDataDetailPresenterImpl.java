/*
 * Turns the screen's extras into a request, asks the data source for rank and download history
 * over the last week or month, and converts the replies into chart entries for the view. setExtras
 * fixes the app id, the header texts and both date ranges. getAppRank and getAppDownload then
 * reuse that one request object and set its interval to start and end joined by a bar. Replies
 * arrive in the handlers tagged OnApiSuccess or OnApiFailed; a failure clears the stored period so
 * the same choice can be tried again.
 */
package com.brisatia.ui.detail_secondary.appdata;

import android.os.Bundle;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AppDataDetailRequestBean;
import com.brisatia.common.bean.response.GetAppDownloadResponseBean;
import com.brisatia.common.bean.response.GetAppRankResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AppDataDetailPresenterImpl extends BasePresenterImpl implements AppDataDetailContact.Presenter {
    public static final String APP_ID = "app_id";
    public static final String APP_NAME = "app_name";
    public static final String APP_SCROE = "app_scroe";

    private AppDataDetailContact.View mView;
    private AppDataDetailRequestBean appDataDetailRequestBean;
    /**
     * The period last asked for; null before the first request and after a failed one, so the
     * next call for either period goes through.
     */
    private Boolean appStoreWeek, androidDownWeek;
    private Calendar startWeekCalendar, startMonthCalendar, endCalendar;
    private String startWeekTime, startMonthTime, endTime;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");


    public AppDataDetailPresenterImpl(AppDataDetailContact.View mView, DataSource mDataSource) {
        super(mDataSource);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        appDataDetailRequestBean = new AppDataDetailRequestBean();
        appDataDetailRequestBean.setAppId(extras.getString(APP_ID));
        mView.setTitleValue(extras.getString(APP_NAME));
        mView.setScoreValue(extras.getString(APP_SCROE) + "分");
        // The week range starts seven days before now, and the month range starts one month back
        // plus a day. Both end now and are computed once here, not per request.
        startWeekCalendar = Calendar.getInstance();
        startWeekCalendar.add(Calendar.DAY_OF_YEAR, -7);
        startWeekTime = simpleDateFormat.format(startWeekCalendar.getTime());
        startMonthCalendar = Calendar.getInstance();
        startMonthCalendar.add(Calendar.MONTH, -1);
        startMonthCalendar.add(Calendar.DAY_OF_YEAR, 1);
        startMonthTime = simpleDateFormat.format(startMonthCalendar.getTime());
        endCalendar = Calendar.getInstance();
        endTime = simpleDateFormat.format(endCalendar.getTime());
    }

    @Override
    public void getAppRank(boolean week) {
        // A repeat of the period last asked for returns early; Boolean.valueOf(week).equals(null)
        // is false, so a call with nothing stored always goes through.
        if (Boolean.valueOf(week).equals(appStoreWeek)) return;
        appStoreWeek = week;
        appDataDetailRequestBean.setTimeInterval(appStoreWeek ? startWeekTime+"|"+endTime : startMonthTime+"|"+endTime);
        mDataSource.getAppRank(this, appDataDetailRequestBean);
    }

    @Override
    public void getAppDownload(boolean week) {
        if (Boolean.valueOf(week).equals(androidDownWeek)) return;
        androidDownWeek = week;
        appDataDetailRequestBean.setTimeInterval(androidDownWeek ? startWeekTime+"|"+endTime : startMonthTime+"|"+endTime);
        mDataSource.getAppDownload(this, appDataDetailRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_APP_RANK)
    public void appRankSuccess(GetAppRankResponseBean getAppRankResponseBean) {
        List<GetAppRankResponseBean.ListBean> list = getAppRankResponseBean.getList();
        // An empty list goes to noValue with no chart update.
        if (list.size()>0){
            List<Entry> entryList = new ArrayList<>();
            // Reverses the list in place so that entry i matches row i; the view's date labels
            // read the same reversed list.
            Collections.reverse(list);
            // min starts at Short.MAX_VALUE and max at 0, and each parsed rank narrows them; ranks
            // 5, 3 and 8 give min 3 and max 8. A non-numeric rank makes parseInt throw.
            int min = Short.MAX_VALUE;
            int max = 0;
            int rank;
            for (int i = 0; i < list.size(); i++) {
                rank = Integer.parseInt(list.get(i).getRank());
                entryList.add(new Entry(i, rank));
                if(min>rank) {
                    min = rank;
                }
                if(max<rank) {
                    max = rank;
                }
            }
            mView.updateLineChatView(min, max, entryList, list);
        }else {
            mView.noValue();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_APP_RANK)
    public void appRankFail() {
        appStoreWeek = null;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_APP_DOWNLOAD)
    public void appDownloadSuccess(GetAppDownloadResponseBean getAppDownloadResponseBean) {
        List<GetAppDownloadResponseBean.ListBean> list = getAppDownloadResponseBean.getList();
        if (list.size()>0){
            Collections.reverse(list);
            List<BarEntry> barEntryList = new ArrayList<>();
            for(int i=0;i<list.size();i++){
                // Integer division to ten-thousand units, truncating the rest: 25,000 downloads
                // give a bar of 2.
                barEntryList.add(new BarEntry(i, Integer.valueOf(list.get(i).getDownloads())/10000));
            }


            mView.updateBarChatView(barEntryList, list);
            // The total is truncated the same way, so 1,234,567 becomes 123 followed by the
            // ten-thousand suffix.
            mView.setDownValue(getAppDownloadResponseBean.getTotal() / 10000L + "万");
        }else {
            mView.noValue();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_APP_DOWNLOAD)
    public void appDownloadFail() {
        androidDownWeek = null;
    }
}
