/*
 * Lazily builds one shared EventBus and posts fixed string keys through it to start or stop a
 * progress display.
 */
package com.brisatia.common.data;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用级事件分发器：接口错误、加载进度等界面事件
 */
public class AppEventBus {

    private static EventBus INSTANCE = null;

    public static EventBus getInstance() {
        if (null == INSTANCE) {
            INSTANCE = EventBus.builder().build();
        }
        return INSTANCE;
    }

    public static void showProgress() {
        // Subscribers receive a plain String and must match this exact key.
        getInstance().post("KEY_PROGRESS_START");
    }

    public static void hideProgress() {
        getInstance().post("KEY_PROGRESS_STOP");
    }
}
