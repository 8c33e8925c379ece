/*
 * Checks login through the application's ILogin. When the user is not logged in, it asks ILogin to
 * start login and then returns false, so callers only need to stop when the result is false.
 */
package com.brisatia.common.utils;

import android.content.Context;

import com.brisatia.aop.lib_login.ILogin;
import com.brisatia.common.application.BaseApplication;

/**
 * 登录判断：已登录返回 true；未登录时进入登录页并返回 false
 */
public class LoginUtils {

    public static boolean isLogin(Context context) {
        ILogin iLogin = BaseApplication.getApplication().iLogin;
        if (iLogin.isLogin(context)) {
            return true;
        }
        iLogin.login(context);
        return false;
    }
}
