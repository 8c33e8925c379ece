// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.EaseChatExtendMenu.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of extra actions under the input bar (picture, card, ...): each an icon over its name.
 */
public class EaseChatExtendMenu extends LinearLayout {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // four items to a row
        setWeightSum(4);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
    }

    public void registerMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawableRes);
        item.addView(icon, new LayoutParams(dp(56), dp(56)));
        TextView label = new TextView(getContext());
        label.setText(name);
        label.setGravity(Gravity.CENTER);
        item.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(itemId, v);
            }
        });
        // With a weight sum of four, each item takes a quarter of the row and items past the
        // fourth get no room, as all stay in one row; EaseUI's menu is a four-column grid that
        // wraps onto further rows.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        addView(item, params);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
