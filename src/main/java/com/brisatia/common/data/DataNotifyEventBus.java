/*
 * Lazily builds one shared EventBus, separate from EventBus.getDefault(); synchronized so
 * concurrent first calls cannot create two.
 */
package com.brisatia.common.data;

import org.greenrobot.eventbus.EventBus;

public class DataNotifyEventBus {
    //DataNotify的事件分发器

    private static EventBus INSTANCE = null;

    public static synchronized EventBus getInstance() {
        if (null == INSTANCE) {
            INSTANCE = EventBus.builder().build();
        }
        return INSTANCE;
    }
}
