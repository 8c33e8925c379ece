/*
 * Implements the refresh layout's header as a horizontal row: a spinner or arrow in one slot, a
 * spacer, then status text. onStateChanged switches the text and decides which of the two images
 * is shown and how the arrow is rotated. The spinner drawable animates from onStartAnimator until
 * onFinish, and the 500 that onFinish returns sets how long the result text stays. Most of the
 * other interface methods are no-ops, and horizontal drag is reported as unsupported.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * The app's usual pull-down refresh header: an arrow (or a spinner while refreshing), a gap and a
 * status line in a row.
 */
public class CommonClassicsHeader extends LinearLayout implements RefreshHeader {

    protected ImageView mProgressView;
    protected ImageView mArrowView;
    protected TextView mHeaderText;
    protected ProgressDrawable mProgressDrawable;

    public CommonClassicsHeader(Context context) {
        this(context, null);
    }

    public CommonClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Centers the row both ways inside the header, whatever width the layout gives it.
        setGravity(Gravity.CENTER);

        mHeaderText = new TextView(context);
        mHeaderText.setTextColor(ContextCompat.getColor(context, R.color.text_level_2));
        mHeaderText.setText("下拉开始刷新");
        // The one drawable shown by mProgressView and started and stopped by the header callbacks.
        mProgressDrawable = new ProgressDrawable();

        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(new ArrowDrawable());
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        // In the idle state only the arrow shows; Refreshing swaps the two.
        mProgressView.setVisibility(GONE);

        // Spinner and arrow take turns in the same slot; a 20dp gap comes before the text.
        addView(mProgressView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mArrowView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(new Space(context), SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Keeps the header at least 60dp tall even though its children are only 20dp.
        setMinimumHeight(SmartUtil.dp2px(60));
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // Only the animation starts here; the spinner view itself is made visible by the
        // Refreshing state.
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressDrawable.stop();
        // The arrow stays hidden after a finish until the state returns to None or
        // PullDownToRefresh, which shows it again with rotation reset.
        mProgressView.setVisibility(GONE);
        mHeaderText.setText(success ? "刷新完成" : "刷新失败");
        // Milliseconds the finish text stays before the header closes.
        return 500;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content as it is pulled, rather than
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Tells the layout not to send horizontal drags, which is why onHorizontalDrag does
        // nothing.
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            // None and PullDownToRefresh share one reset, which also undoes the views that
            // onFinish and Refreshing left behind.
            case PullDownToRefresh:
                mHeaderText.setText("下拉开始刷新");
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
                mHeaderText.setText("正在刷新");
                mProgressView.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("释放立即刷新");
                // An animated half turn flips the arrow once the pull is far enough to refresh on
                // release. Going back to PullDownToRefresh turns it back to 0.
                mArrowView.animate().rotation(180);
                break;
            // Other states, such as the finish state, keep the views as they were last set, so the
            // onFinish text stays on screen.
            default:
                break;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }
}
