/*
 * Lazily created singleton that hands a path and request bean to AppDataManager, wrapping the
 * listener in a ResponseManager bound to a main-looper Handler.
 */
package com.brisatia.common.net;

import android.os.Handler;
import android.os.Looper;

import com.brisatia.common.data.AppDataManager;

/**
 * 不经 DataRepository 的请求：经 AppDataManager 以表单 POST 到 接口主机 + path，
 * 结果由 ResponseManager 在主线程交给 listener
 */
public class RequestManager {

    private static RequestManager INSTANCE;
    /**
     * This one handler is shared by every request that this instance sends.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronization keeps concurrent first calls from creating two instances.
     */
    public static synchronized RequestManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RequestManager();
        }
        return INSTANCE;
    }

    public void post(String path, Object bean, ResponseManager.ResponseListener<?> listener) {
        AppDataManager.getInstance().getData(path, new ResponseManager(mHandler, listener), bean);
    }
}
