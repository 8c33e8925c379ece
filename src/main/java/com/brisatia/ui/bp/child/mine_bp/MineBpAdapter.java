/*
 * Renders each uploaded BP entry as its name followed by its size in parentheses; for example,
 * "Plan" with size "2MB" shows as "Plan(2MB)".
 */
package com.brisatia.ui.bp.child.mine_bp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.WorkBpListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class MineBpAdapter extends BaseQuickAdapter<WorkBpListResponseBean.ListBean, CommonViewHolder> {
    public MineBpAdapter() {
        super(R.layout.mine_bp_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, WorkBpListResponseBean.ListBean item) {
        helper.setText(R.id.mine_bp_item_name, item.getBpName() + "(" + item.getBpSize() + ")");
        // Registering this child long click is what lets the presenter's long-click listener start
        // a deletion.
        helper.addOnLongClickListener(R.id.mine_bp_item_name);
    }
}
