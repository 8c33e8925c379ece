/*
 * Holds a static patch version, which is zero until set, and forwards getApplication to
 * BaseApplication's instance.
 */
package com.brisatia.common.application;

import android.app.Application;

/**
 * 热修复入口：记录服务端下发的补丁版本，应用实例即 BaseApplication
 */
public class SophixStubApplication {

    public static int patchVersion;

    public static Application getApplication() {
        return BaseApplication.getApplication();
    }
}
