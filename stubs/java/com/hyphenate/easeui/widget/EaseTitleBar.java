// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.EaseTitleBar.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A title bar: the title in the middle and an image on the right.
 */
public class EaseTitleBar extends FrameLayout {

    private final TextView titleView;
    private final ImageView rightImage;

    /**
     * The attributes reach only FrameLayout, so a title or images set in the layout XML are
     * ignored, unlike EaseUI, whose bar reads them from its own attributes.
     */
    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImage.setVisibility(GONE);
        addView(rightImage, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
    }
}
