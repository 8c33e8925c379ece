// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.EaseUI.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.easeui.model.EaseNotifier;

/**
 * Holds the application context and the notifier that alerts on new messages.
 */
public class EaseUI {

    private static final EaseUI instance = new EaseUI();

    private final EaseNotifier notifier = new EaseNotifier();

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return instance;
    }

    /**
     * Called by the chat widgets when they are set up, as the app itself does not initialise
     * EaseUI.
     */
    public synchronized void init(Context context) {
        notifier.init(context.getApplicationContext());
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
