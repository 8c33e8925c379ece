/*
 * Assigns TeamMemberChildFragment's refresh layout and RecyclerView from the inflated layout,
 * failing if either id is absent or has another type, and clears them again on unbind.
 */
package com.brisatia.ui.team_member.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMemberChildFragment_ViewBinding implements Unbinder {
    private TeamMemberChildFragment target;

    public TeamMemberChildFragment_ViewBinding(TeamMemberChildFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamMemberChildFragment target = this.target;
        // unbind may run once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
