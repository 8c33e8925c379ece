/*
 * A NestedScrollView whose three constructors and scroll listener setter pass straight through to
 * the base class.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {
    public CustomNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Forwards the listener unchanged to NestedScrollView, so registering one behaves exactly as
     * on the base class.
     */
    @Override
    public void setOnScrollChangeListener(@Nullable OnScrollChangeListener l) {
        super.setOnScrollChangeListener(l);
    }
}
