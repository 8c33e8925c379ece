/*
 * An AspectJ around-advice wraps every method that carries CheckLogin. The method body runs only
 * when LoginUtils reports a login for the application instance; otherwise the call is skipped and
 * null is returned.
 */
package com.brisatia.aop.lib_login.aspect;

import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.utils.LoginUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 带 @CheckLogin 的方法：已登录才执行，未登录则进入登录页
 */
@Aspect
public class CheckLoginAspect {

    @Around("execution(@com.brisatia.aop.lib_login.annotation.CheckLogin * *(..))")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        if (LoginUtils.isLogin(BaseApplication.getApplication())) {
            return joinPoint.proceed();
        }
        return null;
    }
}
