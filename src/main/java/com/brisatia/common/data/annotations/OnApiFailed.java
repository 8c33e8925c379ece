/*
 * Runtime-retained method annotation naming the API event types whose failure should invoke the
 * marked method; value holds the main types, and alternate adds more and defaults to none.
 */
package com.brisatia.common.data.annotations;

import com.brisatia.common.data.DataNotifyEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记接口失败的回调方法：value 或 alternate 中的事件失败时，ApiEventDispatchUtils 调用该方法（可带 ErrorData 参数）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnApiFailed {
    DataNotifyEvent.ApiEventType[] value();

    DataNotifyEvent.ApiEventType[] alternate() default {};
}
