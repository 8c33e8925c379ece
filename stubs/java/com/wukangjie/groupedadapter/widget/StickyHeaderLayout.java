// Stand-in for GroupedRecyclerViewAdapter (com.wukangjie.groupedadapter): widget.StickyHeaderLayout.
package com.wukangjie.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wukangjie.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.wukangjie.groupedadapter.holder.BaseViewHolder;

/**
 * Wraps a RecyclerView with a GroupedRecyclerViewAdapter and pins the header of the group at the
 * top of the list over it; the next group's header pushes it up as it arrives.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private GroupedRecyclerViewAdapter mAdapter;
    private BaseViewHolder mStickyHolder;
    private int mStickyGroup = -1;
    private boolean mDataChanged;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mDataChanged = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mDataChanged = true;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mDataChanged = true;
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::updateStickyView;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mRecyclerView == null && child instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateStickyView();
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    private void updateStickyView() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (!(adapter instanceof GroupedRecyclerViewAdapter)) {
            removeSticky();
            return;
        }
        if (adapter != mAdapter) {
            removeSticky();
            mAdapter = (GroupedRecyclerViewAdapter) adapter;
            mAdapter.registerAdapterDataObserver(mDataObserver);
        }
        View first = mRecyclerView.getChildCount() > 0 ? mRecyclerView.getChildAt(0) : null;
        int firstPosition = first == null ? RecyclerView.NO_POSITION : mRecyclerView.getChildAdapterPosition(first);
        int group = firstPosition == RecyclerView.NO_POSITION ? -1 : mAdapter.getGroupPositionForPosition(firstPosition);
        if (group < 0 || !mAdapter.hasHeader(group)) {
            if (mStickyHolder != null) {
                mStickyHolder.itemView.setVisibility(INVISIBLE);
            }
            return;
        }
        if (mStickyHolder == null) {
            // This stub builds one holder of the fixed header type and rebinds it for every group,
            // while the real StickyHeaderLayout uses the group's own header view type and keeps a
            // sticky view for each type.
            mStickyHolder = mAdapter.onCreateViewHolder(mRecyclerView, GroupedRecyclerViewAdapter.TYPE_HEADER);
            ViewGroup.LayoutParams lp = mStickyHolder.itemView.getLayoutParams();
            addView(mStickyHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
            mStickyGroup = -1;
        }
        if (group != mStickyGroup || mDataChanged) {
            mStickyGroup = group;
            mDataChanged = false;
            mAdapter.onBindHeaderViewHolder(mStickyHolder, group);
        }
        View sticky = mStickyHolder.itemView;
        sticky.setVisibility(VISIBLE);
        // The next group's header pushes the pinned one up.
        float offset = 0;
        int nextHeaderPosition = mAdapter.getPositionForGroupHeader(group + 1);
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (mRecyclerView.getChildAdapterPosition(child) == nextHeaderPosition
                    && group + 1 < mAdapter.getGroupCount() && mAdapter.hasHeader(group + 1)) {
                int top = child.getTop();
                if (top < sticky.getHeight()) {
                    offset = top - sticky.getHeight();
                }
                break;
            }
        }
        sticky.setTranslationY(offset + mRecyclerView.getTop());
    }

    private void removeSticky() {
        if (mStickyHolder != null) {
            removeView(mStickyHolder.itemView);
            mStickyHolder = null;
        }
        mStickyGroup = -1;
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
            mAdapter = null;
        }
    }
}
