/*
 * Fills one atlas_all_view row per rank entry. It shows the tag and the hot index as text and
 * picks a colour and an arrow from the sign of the hot change. When enabled at construction, it
 * also shows a count label. The flag is fixed for the adapter's lifetime.
 */
package com.brisatia.ui.atlas.all;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class AtlasAllAdapter extends BaseQuickAdapter<GetTupuTagRankByField1ResponseBean, CommonViewHolder> {
    /**
     * Off by default. Only the boolean constructor can turn it on.
     */
    private boolean showCount = false;
    public AtlasAllAdapter(){
        super(R.layout.atlas_all_view);
    }

    public AtlasAllAdapter(boolean showCount) {
        super(R.layout.atlas_all_view);
        this.showCount = showCount;
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTupuTagRankByField1ResponseBean item) {
        TextView atlasName = (TextView)helper.getView(R.id.atlas_name);
        atlasName.setText(item.getTag());
        TextView atlasValue = (TextView)helper.getView(R.id.atlas_value);
        ImageView atlasState = (ImageView)helper.getView(R.id.atlas_value_state);
        atlasValue.setText(item.getHotIndex());
        // The change value is converted to a Float, and zero counts as up. For example, 0 and 1.5
        // get the up colour and arrow, while -0.3 gets the down pair.
        if(Float.valueOf(item.getHotChange()) >= 0) {
            atlasValue.setTextColor(ContextCompat.getColor(mContext, R.color.atlas_text_up));
            atlasState.setImageResource(R.drawable.atlas_state_up);
        } else {
            atlasValue.setTextColor(ContextCompat.getColor(mContext, R.color.atlas_text_down));
            atlasState.setImageResource(R.drawable.atlas_state_down);
        }
        // With showCount off, the count view is never touched, so its visibility stays whatever
        // the layout defines.
        if(showCount) {
            TextView atlasCount = (TextView)helper.getView(R.id.atlas_count);
            // The count is followed by a fixed suffix. For example, a count of 12 shows "12" and
            // then the suffix.
            atlasCount.setText(item.getCount()+"项目");
            atlasCount.setVisibility(View.VISIBLE);
        }
    }
}
