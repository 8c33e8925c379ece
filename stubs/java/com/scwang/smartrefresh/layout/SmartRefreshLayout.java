// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.SmartRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Wraps one content view (a list, usually). Pulled down while the content is at its top, it shows
 * the header and, let go far enough, refreshes (OnRefreshListener) until finishRefresh. Pulled up
 * at the bottom, when load-more is on, it shows a footer line and loads (OnLoadMoreListener)
 * until finishLoadMore. autoRefresh opens the header and refreshes without a pull.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_DURATION = 250;

    private RefreshHeader mRefreshHeader;
    private TextView mFooterView;
    private View mContentView;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mNoMoreData = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /** The pull offset: above 0 the header shows, below 0 the footer. */
    private int mSpinner = 0;
    private int mHeaderHeight = 0;
    private int mFooterHeight;
    private int mInitializedHeaderHeight = -1;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private int mDragSpinnerStart;

    private final RefreshKernel mKernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooterHeight = SmartUtil.dp2px(50);
        setClipToPadding(false);
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mContentView == null) {
                mContentView = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContentView == null && !(child instanceof RefreshHeader) && child != mFooterView) {
            mContentView = child;
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mInitializedHeaderHeight = -1;
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        addView(view, lp);
        return this;
    }

    private RefreshHeader header() {
        if (mRefreshHeader == null) {
            setRefreshHeader(new TextHeader(getContext()));
        }
        return mRefreshHeader;
    }

    private TextView footer() {
        if (mFooterView == null) {
            mFooterView = new TextView(getContext());
            mFooterView.setGravity(Gravity.CENTER);
            mFooterView.setTextColor(0xff666666);
            mFooterView.setTextSize(14);
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        }
        return mFooterView;
    }

    // ---------------------------------------------------------------- settings and listeners

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on, unless setEnableLoadMore said otherwise. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            // Passing null here turns load-more off again. SmartRefreshLayout instead only ever
            // turns it on from this call, and leaves it on until setEnableLoadMore(false).
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    // ---------------------------------------------------------------- refresh and load more

    /** Opens the header and refreshes, as a pull would; false when busy or refresh is off. */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        header();
        setState(RefreshState.PullDownToRefresh);
        animateSpinner(mHeaderHeight, () -> {
            if (mState == RefreshState.PullDownToRefresh) {
                setState(RefreshState.ReleaseToRefresh);
                startRefreshing();
            }
        });
        return true;
    }

    private void startRefreshing() {
        RefreshHeader header = header();
        header.onReleased(this, mHeaderHeight, maxDragHeight());
        setState(RefreshState.Refreshing);
        header.onStartAnimator(this, mHeaderHeight, maxDragHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Ends a refresh: the header shows its finish state for the time it asks, then closes. A call
     * from a worker thread is carried out on the view's thread.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> finishRefresh(success));
            return this;
        }
        if (mState != RefreshState.Refreshing) {
            return this;
        }
        int delay = header().onFinish(this, success);
        setState(RefreshState.RefreshFinish);
        mNoMoreData = false;
        postDelayed(() -> {
            if (mState == RefreshState.RefreshFinish) {
                animateSpinner(0, () -> setState(RefreshState.None));
            }
        }, Math.max(delay, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(success, mNoMoreData);
    }

    /** Ends a load and marks that nothing more follows: pulling up only shows that line. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(true, true);
    }

    private RefreshLayout finishLoadMore(boolean success, boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mState != RefreshState.Loading) {
            if (noMoreData && mFooterView != null) {
                mFooterView.setText("没有更多数据了");
            }
            return this;
        }
        setState(RefreshState.LoadFinish);
        footer().setText(noMoreData ? "没有更多数据了" : success ? "加载完成" : "加载失败");
        postDelayed(() -> {
            if (mState == RefreshState.LoadFinish) {
                animateSpinner(0, () -> setState(RefreshState.None));
            }
        }, 300);
        return this;
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        footer().setText("正在加载…");
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mFooterView != null) {
            switch (state) {
                case PullUpToLoad:
                    mFooterView.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
                    break;
                case ReleaseToLoad:
                    mFooterView.setText("释放立即加载");
                    break;
                default:
                    break;
            }
        }
    }

    // ---------------------------------------------------------------- spinner

    private int maxDragHeight() {
        return (int) (mHeaderHeight * MAX_DRAG_RATE);
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        if (mRefreshHeader != null) {
            View headerView = mRefreshHeader.getView();
            headerView.setTranslationY(Math.max(spinner, 0));
            if (spinner >= 0 && mHeaderHeight > 0) {
                mRefreshHeader.onMoving(isDragging, spinner * 1f / mHeaderHeight, spinner,
                        mHeaderHeight, maxDragHeight());
            }
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(Math.min(spinner, 0));
        }
        if (mContentView != null) {
            mContentView.setTranslationY(spinner);
        }
    }

    private void animateSpinner(int target, Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                moveSpinner(target, false);
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator.start();
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && canPullDown(ev)) {
                        beginDrag(ev);
                    } else if (dy < 0 && canPullUp(ev)) {
                        beginDrag(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    private boolean canPullDown(MotionEvent ev) {
        return mEnableRefresh && (mState == RefreshState.None || mSpinner > 0) && !pageScrolls(-1)
                && !canScroll(mContentView, -1, ev.getX() - mContentView.getLeft(), ev.getY() - mContentView.getTop());
    }

    private boolean canPullUp(MotionEvent ev) {
        return mEnableLoadMore && (mState == RefreshState.None || mSpinner < 0) && !pageScrolls(1)
                && !canScroll(mContentView, 1, ev.getX() - mContentView.getLeft(), ev.getY() - mContentView.getTop());
    }

    /** Whether a page around this layout can still scroll that way: it scrolls first, the pull comes at its end. */
    private boolean pageScrolls(int direction) {
        for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            if (((View) p).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private void beginDrag(MotionEvent ev) {
        mDragging = true;
        mLastY = ev.getY();
        mDragSpinnerStart = mSpinner;
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** Whether the view under (x, y), or one of its children there, can still scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            // A touch that no child took: start a drag from here when it moves far enough.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                onInterceptTouchEvent(ev);
                return isEnabled() && mContentView != null;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                onInterceptTouchEvent(ev);
            }
            if (!mDragging) {
                return ev.getActionMasked() == MotionEvent.ACTION_MOVE;
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The pull moves at a fixed half of the finger's travel and stops at a hard cap.
                // SmartRefreshLayout instead damps the pull more and more the farther it goes past
                // the header.
                int spinner = mDragSpinnerStart + (int) ((ev.getY() - mLastY) * DRAG_RATE);
                if (mDragSpinnerStart >= 0 && mEnableRefresh && spinner > 0) {
                    onPullDown(Math.min(spinner, Math.max(maxDragHeight(), mHeaderHeight)), ev);
                } else if (mDragSpinnerStart <= 0 && mEnableLoadMore && spinner < 0) {
                    onPullUp(Math.max(spinner, -mFooterHeight * 2));
                } else {
                    moveSpinner(0, true);
                    if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh
                            || mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad) {
                        setState(RefreshState.None);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                onRelease();
                return true;
            default:
                return true;
        }
    }

    private void onPullDown(int spinner, MotionEvent ev) {
        header();
        moveSpinner(spinner, true);
        if (mRefreshHeader.isSupportHorizontalDrag() && getWidth() > 0) {
            mRefreshHeader.onHorizontalDrag(ev.getX() / getWidth(), (int) ev.getX(), getWidth());
        }
        if (mState == RefreshState.None || mState == RefreshState.PullDownToRefresh
                || mState == RefreshState.ReleaseToRefresh) {
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        }
    }

    private void onPullUp(int spinner) {
        footer();
        moveSpinner(spinner, true);
        if (mState == RefreshState.None || mState == RefreshState.PullUpToLoad
                || mState == RefreshState.ReleaseToLoad) {
            setState(!mNoMoreData && -spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onRelease() {
        switch (mState) {
            case ReleaseToRefresh:
                animateSpinner(mHeaderHeight, null);
                startRefreshing();
                break;
            case ReleaseToLoad:
                animateSpinner(-mFooterHeight, null);
                startLoading();
                break;
            case Refreshing:
                animateSpinner(mHeaderHeight, null);
                break;
            case Loading:
                animateSpinner(-mFooterHeight, null);
                break;
            default:
                animateSpinner(0, () -> {
                    if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
                        setState(RefreshState.None);
                    }
                });
                break;
        }
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int contentHeight = 0;
        if (mContentView != null) {
            LayoutParams lp = mContentView.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height);
            mContentView.measure(childWidthSpec, childHeightSpec);
            contentHeight = mContentView.getMeasuredHeight();
        }
        int edgeWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(width - horizontalPadding, 0), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            View headerView = mRefreshHeader.getView();
            LayoutParams lp = headerView.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(SmartUtil.dp2px(300), MeasureSpec.AT_MOST);
            headerView.measure(edgeWidthSpec, heightSpec);
            mHeaderHeight = headerView.getMeasuredHeight();
            if (mInitializedHeaderHeight != mHeaderHeight) {
                mInitializedHeaderHeight = mHeaderHeight;
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDragHeight());
            }
        }
        if (mFooterView != null) {
            mFooterView.measure(edgeWidthSpec, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? height : Math.min(contentHeight + verticalPadding,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? height : Integer.MAX_VALUE);
        setMeasuredDimension(width, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContentView != null) {
            mContentView.layout(left, top, left + mContentView.getMeasuredWidth(), top + mContentView.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View headerView = mRefreshHeader.getView();
            headerView.layout(left, top - mHeaderHeight, left + headerView.getMeasuredWidth(), top);
        }
        if (mFooterView != null) {
            int bottom = b - t - getPaddingBottom();
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterHeight);
        }
        // A refresh started before the header was measured opens the header now.
        if (mState == RefreshState.Refreshing && !mDragging && mAnimator == null && mSpinner != mHeaderHeight) {
            moveSpinner(mHeaderHeight, false);
        } else {
            moveSpinner(mSpinner, false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // Finish where the animation was heading, so the state moves on.
            mAnimator.end();
        }
    }

    /** The header used when the screen sets none: one line of state text. */
    private static final class TextHeader extends TextView implements RefreshHeader {

        TextHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(0xff666666);
            setTextSize(14);
            setMinHeight(SmartUtil.dp2px(50));
            setText("下拉可以刷新");
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {
        }

        @Override
        public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        }

        @Override
        public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            setText(success ? "刷新完成" : "刷新失败");
            return 500;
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
            switch (newState) {
                case PullDownToRefresh:
                    setText("下拉可以刷新");
                    break;
                case ReleaseToRefresh:
                    setText("释放立即刷新");
                    break;
                case Refreshing:
                    setText("正在刷新…");
                    break;
                default:
                    break;
            }
        }
    }
}
