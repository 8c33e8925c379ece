/*
 * Binds the message list fragment's swipe-refresh layout and recycler view from an inflated view,
 * looking each up by id and type in the constructor, and clears them again in unbind so the
 * fragment no longer holds them.
 */
package com.brisatia.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

/**
 * 页面UI组件与逻辑分离
 */

public class MessageListFragment_ViewBinding implements Unbinder {
    private MessageListFragment target;

    public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageListFragment target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
