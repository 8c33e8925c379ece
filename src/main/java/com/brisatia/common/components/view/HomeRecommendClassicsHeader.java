/*
 * Pull-to-refresh header for SmartRefreshLayout, built in code as a centred horizontal row holding
 * a progress spinner, an arrow, a spacer and a prompt text, added in that order. The refresh
 * layout drives it through three callbacks. onStateChanged swaps the prompt and shows either the
 * arrow or the spinner, onStartAnimator starts the spinner, and onFinish stops it and shows the
 * text from setSuccessString or a failure prompt. Callbacks for drag movement, release, colours
 * and initialisation are left empty.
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

public class HomeRecommendClassicsHeader extends LinearLayout implements RefreshHeader {

    private ImageView mProgressView;
    private ImageView mArrowView;
    private TextView mHeaderText;
    private View mSpaceView;
    private ProgressDrawable mProgressDrawable;
    /**
     * This stays null until setSuccessString is called, and a successful finish before then shows
     * an empty text.
     */
    private String successString;

    public HomeRecommendClassicsHeader(Context context) {
        this(context, null);
    }

    public HomeRecommendClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setBackgroundColor(ContextCompat.getColor(context, R.color.bg_f8f8f8));
        setGravity(Gravity.CENTER);

        mHeaderText = new TextView(context);
        mProgressDrawable = new ProgressDrawable();

        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mArrowView.setImageDrawable(new ArrowDrawable());
        mSpaceView = new Space(context);

        // Each image and the spacer get a fixed 20 dp square, while the text wraps its content.
        addView(mProgressView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mArrowView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mSpaceView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 36 dp is the same minimum height that onFinish and the reset states set again.
        setMinimumHeight(SmartUtil.dp2px(36));

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // Starts the spin that onFinish stops.
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressDrawable.stop();
        // The spinner is hidden on both outcomes, and the arrow was already hidden by the
        // Refreshing state.
        mProgressView.setVisibility(View.GONE);
        if (success) {
            // Success pins the height to 36 dp and switches to the finish background and text
            // colour, which stay until None or PullDownToRefresh restores them. getLayoutParams
            // requires the header to already have params.
            setMinimumHeight(SmartUtil.dp2px(36));
            getLayoutParams().height = SmartUtil.dp2px(36);
            mHeaderText.setText(successString);
            mSpaceView.setVisibility(View.GONE);
            mHeaderText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.home_refresh_finish_bg));
        } else {
            // Failure changes only the text and keeps the current colours, background and spacer.
            mHeaderText.setText("刷新失败");
        }
        // The refresh layout keeps the finished header shown for this many milliseconds, two
        // seconds, before closing it.
        return 2000;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header down together with the content while it is pulled.
        return SpinnerStyle.Translate;
    }

    public void setSuccessString(String successString) {
        this.successString = successString;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None falls through to PullDownToRefresh, so both states reset the colours, background,
        // visibility and arrow rotation changed by Refreshing and by a successful finish.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                setMinimumHeight(SmartUtil.dp2px(36));
                mHeaderText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_2));
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_background));
                mHeaderText.setText("下拉开始刷新");
                mSpaceView.setVisibility(VISIBLE);
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                // animate() turns the arrow back to 0 degrees, and ReleaseToRefresh turns it to
                // 180.
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
                mHeaderText.setText("正在刷新");
                mProgressView.setVisibility(View.VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("释放立即刷新");
                mArrowView.animate().rotation(180);
                break;
            default:
                break;
        }
    }

    @Override
    public View getView() {
        // The refresh layout adds the header itself as its view.
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }
}
