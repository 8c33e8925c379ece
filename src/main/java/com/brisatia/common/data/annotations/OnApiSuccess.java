/*
 * Runtime-retained method annotation naming the API event types whose success should invoke the
 * marked method; value holds the main types, and alternate adds more and defaults to none.
 */
package com.brisatia.common.data.annotations;

import com.brisatia.common.data.DataNotifyEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记接口成功的回调方法：value 或 alternate 中的事件成功时，ApiEventDispatchUtils 以事件数据调用该方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnApiSuccess {
    DataNotifyEvent.ApiEventType[] value();

    DataNotifyEvent.ApiEventType[] alternate() default {};
}
