/*
 * Process-wide application object. onCreate publishes the instance in a static field, builds a
 * main-thread Handler, opens one DAO session over the brisatia.db database and starts Umeng. Its
 * iLogin counts a stored access token as being logged in.
 */
package com.brisatia.common.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brisatia.aop.lib_login.ILogin;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.UmengInitUtils;
import com.brisatia.db.CustomSqliteOpenHelper;
import com.brisatia.db.DaoMaster;
import com.brisatia.db.DaoSession;
import com.brisatia.ui.phone_login.PhoneLoginActivity;

public class BaseApplication extends Application {

    /**
     * Null until onCreate runs, so getApplication cannot be relied on before then.
     */
    private static BaseApplication application;
    public Handler mainHandler;
    private DaoSession mDaoSession;

    /**
     * 有 access token 即为已登录；未登录时进入手机号登录
     */
    public ILogin iLogin = new ILogin() {
        @Override
        public boolean isLogin(Context context) {
            // Any non-empty stored access token counts as logged in; a null or empty token does
            // not.
            return !TextUtils.isEmpty(SPrefUtils.loadAccessToken(context));
        }

        @Override
        public void login(Context context) {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            // The context passed in may be the application rather than an Activity, and starting
            // an Activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    };

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mainHandler = new Handler(Looper.getMainLooper());
        mDaoSession = new DaoMaster(new CustomSqliteOpenHelper(this, "brisatia.db").getWritableDb()).newSession();
        UmengInitUtils.initUmengSDK();
    }

    /**
     * 同意隐私协议后才能进行的初始化
     */
    public void initNeedAgree() {
        UmengInitUtils.initUmengSDK();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
