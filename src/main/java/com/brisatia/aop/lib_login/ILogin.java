/*
 * Contract for asking whether a user is logged in and for starting login.
 */
package com.brisatia.aop.lib_login;

import android.content.Context;

/**
 * 登录状态与登录入口，由 Application 提供
 */
public interface ILogin {
    boolean isLogin(Context context);

    void login(Context context);
}
