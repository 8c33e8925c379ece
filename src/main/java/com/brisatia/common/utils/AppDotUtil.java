/*
 * Records analytics events as rows in the local database and uploads them in one batch. Each
 * insertData call stamps the event with the version "6.1.0", the manifest "channel" meta-data, the
 * stored user UUID and the current time, then counts the rows and calls uploadDot once there are
 * 100 or more. uploadDot copies every stored row into one request, subscribes this object to the
 * data event bus and sends the request through the data repository. The success reply ends in
 * onWriteAppDotSuccess, which wipes the table and clears the upload flag so the next batch can go.
 */
package com.brisatia.common.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.bean.request.WriteAppDotRequestBean;
import com.brisatia.common.data.ApiEventDispatchUtils;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataNotifyEventBus;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.db.AppDot;
import com.brisatia.db.DaoSession;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 点位存储工具类
 */

public class AppDotUtil {
    /**
     * Created lazily by the synchronized getInstance, so callers share one object and with it the
     * upload flag and the bus subscription.
     */
    private static AppDotUtil instance;
    /**
     * Set when an upload starts and cleared by deleteAll, so no second batch is sent until
     * the stored rows are wiped; it is cleared at once when there are no rows to send.
     */
    private boolean isUpload = false;
    /**
     * Assigned from DataRepository.getInstance() on each upload that passes the flag check; null
     * until then.
     */
    private DataSource mDataSource;

    public static synchronized AppDotUtil getInstance() {
        if (instance == null) {
            instance = new AppDotUtil();
        }
        return instance;
    }


    /**
     * Stores the event with an empty objectId.
     */
    public void insertData(String eventId) {
        insertData(eventId, "");
    }

    /**
     * Any exception while building or inserting the row is caught and printed here, so the caller
     * never sees it and that event is not stored.
     */
    public void insertData(String eventId, String objectId) {
        try {
            DaoSession daoSession = BaseApplication.getApplication().getDaoSession();

            AppDot appDot = new AppDot();
            appDot.setEventId(eventId);
            appDot.setObjectId(objectId);
            appDot.setVersion("6.1.0");
            appDot.setChannel(getChannelName());
            appDot.setUuid(SPrefUtils.loadUserUUid(BaseApplication.getApplication()));
            // The time is taken at insert, so each uploaded dot keeps the moment its event
            // happened, not the moment of upload.
            appDot.setCreateTime(DateUtils.getCurrentDashTime());

            daoSession.insert(appDot);
            // Example: with 99 rows stored, this insert makes 100, 100 >= 100, and uploadDot runs.
            checkNum(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the two-argument form plus objectType, but with no try/catch, so exceptions
     * reach the caller.
     */
    public void insertData(String eventId, String objectId, String objectType) {
        DaoSession daoSession = BaseApplication.getApplication().getDaoSession();
        AppDot appDot = new AppDot();
        appDot.setEventId(eventId);
        appDot.setObjectId(objectId);
        appDot.setObjectType(objectType);
        appDot.setVersion("6.1.0");
        appDot.setChannel(getChannelName());
        appDot.setUuid(SPrefUtils.loadUserUUid(BaseApplication.getApplication()));
        appDot.setCreateTime(DateUtils.getCurrentDashTime());

        daoSession.insert(appDot);
        checkNum(100);
    }

    public void deleteData(AppDot appDot) {
        DaoSession daoSession = BaseApplication.getApplication().getDaoSession();
        daoSession.delete(appDot);
    }

    public void deleteAll() {
        // Clearing the flag here is what lets the next uploadDot call build a new batch.
        isUpload = false;
        DaoSession daoSession = BaseApplication.getApplication().getDaoSession();
        // Removes every row in the table at the time of the call, not just the rows that were in
        // the sent request.
        daoSession.deleteAll(AppDot.class);
    }

    public List<AppDot> queryAll() {
        DaoSession daoSession = BaseApplication.getApplication().getDaoSession();
        return daoSession.loadAll(AppDot.class);
    }

    private void checkNum(int total) {
        // Loads all rows only to count them.
        List<AppDot> appDots = queryAll();
        if (appDots.size() >= total) {
            uploadDot();
        }
    }

    public void uploadDot() {
        // Without privacy consent it returns at once, leaving the flag and the rows as they were,
        // so rows keep building up until a later call after consent.
        if (!PrivateUtils.isAgreePrivate(BaseApplication.getApplication())) {
            return;
        }
        if (!isUpload) {
            isUpload = true;
            mDataSource = DataRepository.getInstance();
            WriteAppDotRequestBean requestBean = new WriteAppDotRequestBean();
            List<AppDot> appDots = queryAll();
            // With no rows the flag is reset at once, since no success reply will come to reset
            // it.
            if (appDots.size() == 0) {
                isUpload = false;
                return;
            }
            List<WriteAppDotRequestBean.Dot> dots = new ArrayList<>();
            for (AppDot appDot : appDots) {
                WriteAppDotRequestBean.Dot dot = new WriteAppDotRequestBean.Dot();
                dot.setCreateTime(appDot.getCreateTime());
                dot.setEventId(appDot.getEventId());
                dot.setObjectId(appDot.getObjectId());
                dot.setObjectType(appDot.getObjectType());
                dot.setSource(appDot.getSource());
                dot.setType(appDot.getType());
                dot.setUuid(appDot.getUuid());
                dot.setVersion(appDot.getVersion());
                dot.setChannel(appDot.getChannel());
                dots.add(dot);
            }
            requestBean.setDot(dots);
            // Subscribes only if not already subscribed, so repeated uploads reuse one
            // subscription.
            if (!DataNotifyEventBus.getInstance().isRegistered(this)) {
                DataNotifyEventBus.getInstance().register(this);
            }
            // Passing this as the caller is what lets onApiEvent pick out the reply with
            // isSameCaller.
            mDataSource.writeAppDot(this, requestBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiEvent(DataNotifyEvent event) {
        // Events for other callers, and unsuccessful events, are ignored here.
        if (event.isSameCaller(this) && event.isSucceed()) {
            ApiEventDispatchUtils.dispatchSuccessEvent(this, event);
        }
    }

    // 上传成功后清空已上传的点位
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_WRITE_APP_DOT)
    public void onWriteAppDotSuccess() {
        deleteAll();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 内部工具
    ///////////////////////////////////////////////////////////////////////////
    private String getChannelName() {
        // Stays null if there is no package manager or no meta-data, or the lookup fails; that
        // null is then stored as the channel.
        String channelName = null;
        try {
            PackageManager packageManager = BaseApplication.getApplication().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(BaseApplication.getApplication().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    channelName = applicationInfo.metaData.getString("channel");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }
}
