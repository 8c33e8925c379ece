/*
 * Routes an API event to methods of a receiver object: it gathers the methods declared along the
 * receiver's class chain, keeps those whose @OnApiSuccess or @OnApiFailed annotation lists the
 * event's type in value or alternate, and calls each of them reflectively. Success handlers get
 * the event's data array, cut or null-padded to their parameter count; failure handlers get the
 * ErrorData or nulls. Lookup runs again on every dispatch with no cache, and an exception thrown
 * inside a handler leaves the dispatch call as a RuntimeException.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * 按 @OnApiSuccess / @OnApiFailed 注解把接口事件分发到接收者的方法上
 */
public class ApiEventDispatchUtils {

    public static void dispatchSuccessEvent(Object receiver, DataNotifyEvent event) {
        for (Method method : methodsOf(receiver)) {
            OnApiSuccess annotation = method.getAnnotation(OnApiSuccess.class);
            if (annotation != null && matches(event.getType(), annotation.value(), annotation.alternate())) {
                Object[] data = event.getData();
                // Arrays.copyOf fits the data to the handler's arity: with three data items, a
                // two-parameter handler gets the first two and a four-parameter handler gets null
                // as its fourth. A null data array makes copyOf throw NullPointerException.
                invoke(receiver, method, Arrays.copyOf(data, method.getParameterTypes().length));
            }
        }
    }

    public static void dispatchFailedEvent(Object receiver, DataNotifyEvent event) {
        for (Method method : methodsOf(receiver)) {
            OnApiFailed annotation = method.getAnnotation(OnApiFailed.class);
            if (annotation != null && matches(event.getType(), annotation.value(), annotation.alternate())) {
                Class<?>[] types = method.getParameterTypes();
                ErrorData errorData = event.getErrorData();
                // 失败回调可以不带参数，或带一个 ErrorData 参数
                invoke(receiver, method, types.length == 1 && types[0].isInstance(errorData) ? new Object[]{errorData} : new Object[types.length]);
            }
        }
    }

    private static boolean matches(DataNotifyEvent.ApiEventType type, DataNotifyEvent.ApiEventType[] value, DataNotifyEvent.ApiEventType[] alternate) {
        return Arrays.asList(value).contains(type) || Arrays.asList(alternate).contains(type);
    }

    /**
     * 接收者类及其父类中声明的全部方法
     */
    private static Method[] methodsOf(Object receiver) {
        Method[] all = new Method[0];
        // The walk starts at the runtime class and moves up, stopping before Object, so subclass
        // methods are collected before superclass ones.
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Method[] declared = c.getDeclaredMethods();
            Method[] joined = Arrays.copyOf(all, all.length + declared.length);
            int n = all.length;
            for (Method m : declared) {
                // Each declared method is checked only against methods kept from subclasses, never
                // against its own class.
                if (!overridden(all, m)) {
                    joined[n++] = m;
                }
            }
            // Trims the unused tail: with 3 kept and 4 declared, of which 1 is dropped, joined has
            // length 7 but n is 6.
            all = Arrays.copyOf(joined, n);
        }
        return all;
    }

    /**
     * 子类已用注解重写的父类方法不再分发；未加注解的重写仍经父类方法分发到子类
     */
    private static boolean overridden(Method[] found, Method m) {
        // A private superclass method cannot be overridden, so it is always kept and dispatched on
        // its own.
        if (Modifier.isPrivate(m.getModifiers())) {
            return false;
        }
        for (Method f : found) {
            if (f.getName().equals(m.getName()) && Arrays.equals(f.getParameterTypes(), m.getParameterTypes())
                    && (f.isAnnotationPresent(OnApiSuccess.class) || f.isAnnotationPresent(OnApiFailed.class))) {
                // The superclass copy is dropped only when the subclass method with the same name
                // and parameter types carries either annotation; without one, the parent's
                // annotated method is kept, and invoking it dispatches virtually to the child's
                // override.
                return true;
            }
        }
        return false;
    }

    private static void invoke(Object receiver, Method method, Object[] args) {
        try {
            method.setAccessible(true);
            method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // Handler exceptions surface as a RuntimeException wrapping the original cause, while
            // an IllegalAccessException is only printed and the handler is skipped.
            throw new RuntimeException(e.getCause());
        }
    }
}
