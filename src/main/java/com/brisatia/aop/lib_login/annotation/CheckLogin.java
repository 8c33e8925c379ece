package com.brisatia.aop.lib_login.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标在方法上：执行前先判断是否登录（BaseApplication.iLogin.isLogin），
 * 未登录则不执行该方法，改为进入登录（iLogin.login）
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckLogin {
}
