/*
 * Lays out children left to right and starts a new line when the next child, with its horizontal
 * margins, would pass the right padding edge. onMeasure adds up line widths and heights to size
 * the group, can stop at a line limit set through setMaxLines, and then reports the overflow to
 * the OnFlowViewHaveMore listener. onLayout applies the same wrapping rule to place each child
 * from its measured size. Children marked GONE take no space, and every child's layout params must
 * be MarginLayoutParams for the casts to succeed.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brisatia.common.interfaces.OnFlowViewHaveMore;

public class FlowViewGroup extends ViewGroup {

    /**
     * The default of -1 means no limit, and because lineNum first reaches 1, a value of 0 is never
     * matched either.
     */
    private int maxline = -1;
    private OnFlowViewHaveMore onFlowViewHaveMore = null;

    public FlowViewGroup(Context context) {
        this(context, null);
    }

    public FlowViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int lineWidth = 0;
        int lineHeight = 0;
        // lineNum counts wraps, so it equals the index of the line now being filled.
        int lineNum = 0;
        int totalHeight = 0;
        int totalWidth = 0;
        int childCount = getChildCount();
        boolean canAdd = true;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (GONE == childView.getVisibility()) {
                continue;
            }
            // The child is measured with the parent's own specs, and its margins are added
            // afterwards instead of being taken from the available space.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams margin = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
            int childHeight = childView.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;
            if (lineWidth + childWidth > width - getPaddingLeft() - getPaddingRight()) {
                totalWidth = Math.max(totalWidth, lineWidth);
                lineWidth = childWidth;
                lineNum++;
                if (lineNum == maxline) {
                    canAdd = false;
                }
                totalHeight = totalHeight + lineHeight;
                lineHeight = childHeight;
                // once the line limit has been reached, this wrap starts a line past it, so more
                // children are hidden
                if (!canAdd) {
                    showMore();
                    // Stops once the last allowed line is added, so with maxline 2 the second wrap
                    // ends here and the height covers two lines. This runs on every measure pass
                    // that reaches it.
                    break;
                }
            } else {
                lineWidth = lineWidth + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The open line is added to the totals only here, so a break before the last child
            // leaves the line it just started out of the height.
            if (i == childCount - 1) {
                totalWidth = Math.max(totalWidth, lineWidth);
                totalHeight = totalHeight + lineHeight;
            }
        }
        // Under EXACTLY the spec size is kept, and otherwise the content size plus padding is
        // used.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = totalWidth + getPaddingLeft() + getPaddingRight();
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = totalHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // This is the same boundary as in onMeasure, where the usable width ends at the right
        // padding.
        int maxRight = getWidth() - getPaddingRight();
        int newLineLeft = getPaddingLeft();
        int newLineTop = getPaddingTop();
        int lineRight = newLineLeft;
        int lineHeight = 0;
        int cl, ct, cr, cb;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (GONE == childView.getVisibility()) {
                continue;
            }
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            MarginLayoutParams margin = (MarginLayoutParams) childView.getLayoutParams();
            int childRealWidth = childWidth + margin.leftMargin + margin.rightMargin;
            int childRealHeight = childHeight + margin.topMargin + margin.bottomMargin;
            // nextLineRight is where the current line would end with this child. When it passes
            // maxRight, the child starts at the left padding, below the tallest child of the
            // previous line.
            int nextLineRight = lineRight + childRealWidth;
            if (nextLineRight > maxRight) {
                newLineTop = newLineTop + lineHeight;
                lineHeight = childRealHeight;
                cl = newLineLeft + margin.leftMargin;
                ct = newLineTop + margin.topMargin;
                cr = cl + childWidth;
                cb = ct + childHeight;
                nextLineRight = newLineLeft + childRealWidth;
            } else {
                lineHeight = Math.max(lineHeight, childRealHeight);
                cl = lineRight + margin.leftMargin;
                ct = newLineTop + margin.topMargin;
                cr = cl + childWidth;
                cb = ct + childHeight;
            }
            childView.layout(cl, ct, cr, cb);
            // Carries the right edge, including the right margin, over to the next child.
            lineRight = nextLineRight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get margin params here, which the casts in onMeasure and
        // onLayout depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * The limit is only read in onMeasure, so it applies from the next measure pass.
     */
    public void setMaxLines(int maxLine) {
        maxline = maxLine;
    }

    public void setFlowMore(OnFlowViewHaveMore more) {
        onFlowViewHaveMore = more;
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void showMore() {
        if (onFlowViewHaveMore != null) {
            onFlowViewHaveMore.haveMore();
        }
    }
}
