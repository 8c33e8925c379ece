/*
 * Process-wide singleton Observable. fadeUi adds a page name to a set that nothing here ever
 * clears and notifies observers with that name. hasFadeUi lets callers check that set later.
 */
package com.brisatia.common.net;

import java.util.HashSet;
import java.util.Observable;
import java.util.Set;

/**
 * 页面生命周期的被观察者：页面销毁时调用 fadeUi(页面名)，
 * 请求中的 ResponseManager 据此放开该页面的回调，不再回调已销毁的页面
 */
public class LifeObservable extends Observable {

    private static final LifeObservable INSTANCE = new LifeObservable();
    private final Set<String> fadeUis = new HashSet<>();

    public static LifeObservable getInstance() {
        return INSTANCE;
    }

    public synchronized void fadeUi(String viewName) {
        fadeUis.add(viewName);
        // Without setChanged, notifyObservers sends nothing to observers.
        setChanged();
        notifyObservers(viewName);
    }

    public synchronized boolean hasFadeUi(String viewName) {
        return fadeUis.contains(viewName);
    }
}
