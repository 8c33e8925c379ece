// Stand-in for LargeImageView's com.shizhefei.view.largeimage.LargeImageView (com.shizhefei:LargeImageView 1.1.x).
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

/**
 * Shows a large (typically long) image at the view's width and scrolls it vertically. Only the
 * part around the visible window is decoded, subsampled to the shown size.
 */
public class LargeImageView extends View {

    private static final String TAG = "LargeImageView";

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect cacheRect = new Rect();
    private final RectF dst = new RectF();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private BitmapRegionDecoder decoder;
    private int imageWidth;
    private int imageHeight;
    private Bitmap cache;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        // This stub handles only drags and flings, and only vertically, while the library's
        // LargeImageView also lets the user zoom the image by gesture.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollTo(0, clamp(getScrollY() + Math.round(distanceY)));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, getScrollY(), 0, Math.round(-velocityY), 0, 0, 0, maxScroll());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setImage(BitmapDecoderFactory factory) {
        release();
        try {
            decoder = factory.made();
            imageWidth = decoder.getWidth();
            imageHeight = decoder.getHeight();
        } catch (IOException e) {
            Log.e(TAG, "setImage", e);
            decoder = null;
        }
        scrollTo(0, 0);
        invalidate();
    }

    private void release() {
        if (cache != null) {
            cache.recycle();
            cache = null;
        }
        if (decoder != null) {
            decoder.recycle();
            decoder = null;
        }
        imageWidth = 0;
        imageHeight = 0;
    }

    /**
     * In this stub the scale is always the one that fits the image to the view width, whereas the
     * library view keeps a scale that zoom gestures and setScale change.
     */
    private float scale() {
        return imageWidth == 0 ? 0f : (float) getWidth() / imageWidth;
    }

    private int maxScroll() {
        return Math.max(0, Math.round(imageHeight * scale()) - getHeight());
    }

    private int clamp(int scrollY) {
        return Math.max(0, Math.min(scrollY, maxScroll()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return decoder != null ? gestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, clamp(scroller.getCurrY()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (cache != null) {
            cache.recycle();
            cache = null;
        }
        scrollTo(0, clamp(getScrollY()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decoder == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = scale();
        float contentHeight = imageHeight * scale;
        // 图片比视图矮时垂直居中
        float offsetY = contentHeight < getHeight() ? (getHeight() - contentHeight) / 2f : 0f;
        int top = Math.max(0, (int) (getScrollY() / scale));
        int bottom = Math.min(imageHeight, (int) Math.ceil((getScrollY() + getHeight()) / scale));
        if (cache == null || top < cacheRect.top || bottom > cacheRect.bottom) {
            decodeAround(top, bottom);
        }
        if (cache == null) {
            return;
        }
        dst.set(0, cacheRect.top * scale + offsetY, getWidth(), cacheRect.bottom * scale + offsetY);
        canvas.drawBitmap(cache, null, dst, paint);
    }

    /** Decodes the visible rows plus one window above and below, subsampled to the view width. */
    private void decodeAround(int top, int bottom) {
        int span = Math.max(1, bottom - top);
        cacheRect.set(0, Math.max(0, top - span), imageWidth, Math.min(imageHeight, bottom + span));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (imageWidth / (options.inSampleSize * 2) >= getWidth()) {
            options.inSampleSize *= 2;
        }
        if (cache != null) {
            cache.recycle();
        }
        cache = decoder.decodeRegion(cacheRect, options);
    }
}
