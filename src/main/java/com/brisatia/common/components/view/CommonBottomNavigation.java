/*
 * Builds a horizontal row of equal-width items from two parallel image arrays. Each item is a
 * FrameLayout holding an icon and a hidden badge. mMenu holds one MenuItem per position, with the
 * position as its id, so the selection callback can pass a MenuItem. mCurrentItem is the shared
 * selection state. select updates it and reports to the listener, and updateImages redraws every
 * icon from it. addSelectImageList must be called before the other methods do anything visible.
 * mCurrentItem is not reset when the items are rebuilt, so an index past the new count leaves no
 * item showing the selected image.
 */
package com.brisatia.common.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.brisatia.common.utils.DensityUtils;

/**
 * 底部导航栏：每个条目一张图，选中与未选中各一张（addSelectImageList），条目数不限；可在条目右上角显示未读数
 */
public class CommonBottomNavigation extends LinearLayout {

    public interface OnBottomNavigationItemClickListener {
        /**
         * 切换到 position，lastPosition 为之前选中的条目
         */
        void onItemSelected(MenuItem item, int position, int lastPosition);

        void onItemUnselected(int position);

        /**
         * 点击已选中的条目
         */
        void onItemReselected(int position);
    }

    private OnBottomNavigationItemClickListener mListener;
    @SuppressLint("RestrictedApi")
    private final Menu mMenu;
    private int[] mSelectImages = new int[0];
    private int[] mNormalImages = new int[0];
    private ImageView[] mImageViews = new ImageView[0];
    private TextView[] mBadgeViews = new TextView[0];
    private int mCurrentItem = 0;

    public CommonBottomNavigation(Context context) {
        this(context, null);
    }

    @SuppressLint("RestrictedApi")
    public CommonBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mMenu = new MenuBuilder(context);
    }

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 按图片数组建立条目，两个数组一一对应
     */
    public void addSelectImageList(int[] selectImages, int[] normalImages) {
        mSelectImages = selectImages;
        mNormalImages = normalImages;
        removeAllViews();
        mMenu.clear();
        // Extra entries in the longer array are ignored: 4 selected and 5 normal images give 4
        // items.
        int count = Math.min(selectImages.length, normalImages.length);
        mImageViews = new ImageView[count];
        mBadgeViews = new TextView[count];
        for (int i = 0; i < count; i++) {
            // Id and order equal the position, which is what lets select find the item with
            // findItem(position).
            mMenu.add(Menu.NONE, i, i, "");
            FrameLayout itemLayout = new FrameLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            itemLayout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            int padding = DensityUtils.dip2px(getContext(), 4);
            badge.setPadding(padding, 0, padding, 0);
            // A 16dp minimum width and height with an 8dp corner radius makes a circle for one
            // digit and a wider pill for "99+".
            badge.setMinWidth(DensityUtils.dip2px(getContext(), 16));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#FFEA4756"));
            background.setCornerRadius(DensityUtils.dip2px(getContext(), 8));
            badge.setBackground(background);
            badge.setVisibility(GONE);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dip2px(getContext(), 16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The badge is centered at the top, then pushed 18dp right and 2dp down so it sits at
            // the upper right of the centered icon.
            badgeParams.leftMargin = DensityUtils.dip2px(getContext(), 18);
            badgeParams.topMargin = DensityUtils.dip2px(getContext(), 2);
            itemLayout.addView(badge, badgeParams);

            final int position = i;
            itemLayout.setOnClickListener(v -> onItemClick(position));
            // Zero width with weight 1 splits the bar's width equally among all items.
            addView(itemLayout, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mImageViews[i] = imageView;
            mBadgeViews[i] = badge;
        }
        updateImages();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * 选中 position；与当前条目不同时回调 onItemUnselected 与 onItemSelected
     */
    public void setCurrentItem(int position) {
        // Setting the already-selected position only redraws the icons and fires no callback. A
        // click on it reports onItemReselected instead.
        if (position == mCurrentItem) {
            updateImages();
            return;
        }
        select(position);
    }

    /**
     * 条目右上角的未读数：0 及以下不显示，超过 99 显示 99+
     */
    public void addUnreadNum(int position, int num) {
        // Positions outside the built items are ignored, including any call made before
        // addSelectImageList.
        if (position < 0 || position >= mBadgeViews.length) {
            return;
        }
        TextView badge = mBadgeViews[position];
        if (num <= 0) {
            badge.setVisibility(GONE);
        } else {
            // Example: 5 shows "5" and 120 shows "99+".
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setVisibility(VISIBLE);
        }
    }

    private void onItemClick(int position) {
        if (position == mCurrentItem) {
            if (mListener != null) {
                mListener.onItemReselected(position);
            }
        } else {
            select(position);
        }
    }

    private void select(int position) {
        int lastPosition = mCurrentItem;
        // The state and the icons change before the listener runs, so getCurrentItem inside the
        // callbacks already returns the new position. onItemUnselected is always called before
        // onItemSelected.
        mCurrentItem = position;
        updateImages();
        if (mListener != null) {
            mListener.onItemUnselected(lastPosition);
            mListener.onItemSelected(mMenu.findItem(position), position, lastPosition);
        }
    }

    private void updateImages() {
        for (int i = 0; i < mImageViews.length; i++) {
            // Needs the image arrays to be at least as long as mImageViews, which
            // addSelectImageList sets up together.
            mImageViews[i].setImageResource(i == mCurrentItem ? mSelectImages[i] : mNormalImages[i]);
        }
    }
}
