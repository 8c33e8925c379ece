/*
 * Binds each tag-group row of the list: the tag text, the hot index coloured and iconed by the
 * sign of the hot change, and a nested three-column staggered grid of that group's child entries.
 * Header taps reach the hosting presenter through the item-child listener on the header view. Taps
 * on nested entries go through the ChildClick callback set with setChildClick. Each bind builds a
 * fresh AtlasAllAdapter for the grid, and that adapter's item clicks use whichever ChildClick is
 * registered at tap time.
 */
package com.brisatia.ui.atlas.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField2ResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.ui.atlas.all.AtlasAllAdapter;

public class AtlasGroupAdapter extends BaseQuickAdapter<GetTupuTagRankByField2ResponseBean, CommonViewHolder> {

    /**
     * Optional; while it is null, taps on nested entries do nothing.
     */
    private ChildClick childClick;

    public AtlasGroupAdapter() {
        super(R.layout.atlas_group_view);
    }

    public void setChildClick(ChildClick childClick) {
        this.childClick = childClick;
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTupuTagRankByField2ResponseBean item) {
        ((CustomTextView) helper.getView(R.id.atlas_group_text)).setText(item.getTag());
        // A tap on the row's header reaches the presenter's item-child listener.
        helper.addOnClickListener(R.id.atlas_group_header);
        TextView atlasGroupValue = helper.getView(R.id.atlas_group_value);
        ImageView atlasGroupState = helper.getView(R.id.atlas_group_state);
        atlasGroupValue.setText(item.getHotIndex());
        // hotChange is parsed as a float and zero counts as up, so "0" gets the up colour and
        // icon; a non-numeric string throws NumberFormatException.
        if (Float.valueOf(item.getHotChange()) >= 0) {
            atlasGroupValue.setTextColor(ContextCompat.getColor(mContext, R.color.atlas_text_up));
            atlasGroupState.setImageResource(R.drawable.atlas_state_up);
        } else {
            atlasGroupValue.setTextColor(ContextCompat.getColor(mContext, R.color.atlas_text_down));
            atlasGroupState.setImageResource(R.drawable.atlas_state_down);
        }

        RecyclerView recyclerView = helper.getView(R.id.atlas_group_recycleview);
        // Turned off so the inner grid does not take scroll gestures from the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // A null or empty child list hides the grid entirely, so it takes no space in the row.
        if (item.getList() != null && item.getList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            AtlasAllAdapter mAdapter = new AtlasAllAdapter(true);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (childClick != null) {
                    // The entry is looked up by position in the nested adapter at tap time, so it
                    // matches that adapter's current data.
                    childClick.chick(mAdapter.getItem(position));
                }
            });
            mAdapter.setNewData(item.getList());
            recyclerView.setAdapter(mAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public interface ChildClick {
        void chick(GetTupuTagRankByField1ResponseBean item);
    }
}
