// Stand-in for GroupedRecyclerViewAdapter (com.wukangjie.groupedadapter): adapter.GroupedRecyclerViewAdapter.
package com.wukangjie.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wukangjie.groupedadapter.holder.BaseViewHolder;

/**
 * A list made of groups: each group is an optional header row, its child rows and an optional
 * footer row, laid out one group after another.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0x7f0a0001;
    public static final int TYPE_FOOTER = 0x7f0a0002;
    public static final int TYPE_CHILD = 0x7f0a0003;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private int countOfGroup(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countOfGroup(i);
        }
        return count;
    }

    /** The group a list position falls in, or -1. */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            start += countOfGroup(i);
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /** The list position where a group starts (its header, when it has one). */
    public int getPositionForGroupHeader(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition && i < getGroupCount(); i++) {
            position += countOfGroup(i);
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - getPositionForGroupHeader(group);
        if (hasHeader(group)) {
            if (offset == 0) {
                return TYPE_HEADER;
            }
            offset--;
        }
        // Each row gets one of the three fixed types in this stub, while the real adapter asks
        // getHeaderViewType, getChildViewType and getFooterViewType, which subclasses can override
        // to use more layouts.
        return offset < getChildrenCount(group) ? TYPE_CHILD : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_HEADER) {
            layoutId = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layoutId = getFooterLayout(viewType);
        } else {
            layoutId = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            int child = position - getPositionForGroupHeader(group) - (hasHeader(group) ? 1 : 0);
            onBindChildViewHolder(holder, group, child);
        }
    }
}
