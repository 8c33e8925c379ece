/*
 * Drops a white list of position types down from the top of a host view and reports the one
 * tapped. The constructor builds `root` as a FrameLayout holding the RecyclerView, and `setData`
 * fills the adapter. A row tap dismisses the overlay and then hands that row's item to
 * `onChooseListener`.
 */
package com.brisatia.common.components.filterview.recruit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.bean.response.RecruitFilterResponseBean;

import java.util.List;

public class RecruitListFilterView extends BaseFilterView {
    RecyclerView recyclerView;
    RecruitListFilterAdapter adapter;
    OnChooseListener onChooseListener;

    public RecruitListFilterView(Context context) {
        root = new FrameLayout(context);
        recyclerView = new RecyclerView(context);

        // WRAP_CONTENT height, so the list is only as tall as its rows.
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        adapter = new RecruitListFilterAdapter();
        // `dismiss` runs first, so the base dismiss listener fires before `onChoose`. The item is
        // looked up by position in the adapter's current data.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            dismiss();
            if (onChooseListener != null) {
                onChooseListener.onChoose(adapter.getData().get(position));
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        root.addView(recyclerView);
    }

    public RecruitListFilterView setData(List<RecruitFilterResponseBean.PositionTypeBean> list) {
        adapter.setNewData(list);
        return this;
    }

    @Override
    protected ObjectAnimator getOpenAnimator(ViewGroup root) {
        // Starts one full root height above its resting place. The base builds this inside
        // `root.post`, after layout, so `getHeight` is not zero.
        return ObjectAnimator.ofFloat(root, "translationY", -root.getHeight(), 0f);
    }

    @Override
    protected ObjectAnimator getCloseAnimator(ViewGroup root) {
        // Reverse of the open slide. It is built once on the first dismiss, so later closes reuse
        // that height.
        return ObjectAnimator.ofFloat(root, "translationY", 0f, -root.getHeight());
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * Declared generic but used raw here, so `onChoose` receives the PositionTypeBean as a plain
     * object.
     */
    public interface OnChooseListener<T> {
        void onChoose(T data);
    }

}
