// Stand-in for HappyBubble's com.xujiaji.happybubble.BubbleDialog (com.github.xujiaji:happy-bubble 1.x).
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown as a bubble; the app only checks isShowing() and dismisses it.
 */
public class BubbleDialog extends Dialog {

    public BubbleDialog(Context context) {
        super(context);
    }
}
