package com.brisatia.common.components.ui.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list built from CommonHolderHelper blocks. Each row remembers the helper that draws it; the
 * helper's layout is the row's view type and its listener binds the row.
 */
public class CommonRecyclerViewAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private final List<CommonHolderHelper> rowHelpers = new ArrayList<>();
    private final List<Object> rowData = new ArrayList<>();

    /** Appends one row per item of the helper's list. */
    public void addListData(CommonHolderHelper helper) {
        if (helper.data == null || helper.data.isEmpty()) {
            return;
        }
        int start = rowData.size();
        for (Object item : helper.data) {
            rowHelpers.add(helper);
            rowData.add(item);
        }
        notifyItemRangeInserted(start, helper.data.size());
    }

    /** Appends a single row drawn by the helper, whatever its list holds. */
    public void addOneData(CommonHolderHelper helper) {
        rowHelpers.add(helper);
        rowData.add(helper.data == null || helper.data.isEmpty() ? null : helper.data.get(0));
        notifyItemInserted(rowData.size() - 1);
    }

    public void clear() {
        rowHelpers.clear();
        rowData.clear();
        notifyDataSetChanged();
    }

    /** The item of every row, in row order. */
    public List<Object> getAllData() {
        return rowData;
    }

    @Override
    public int getItemViewType(int position) {
        return rowHelpers.get(position).layoutId;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new CommonViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        CommonHolderHelper helper = rowHelpers.get(position);
        if (helper.onRenderListener != null) {
            helper.onRenderListener.onRender(this, holder, rowData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return rowData.size();
    }
}
