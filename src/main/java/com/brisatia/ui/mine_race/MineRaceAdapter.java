/*
 * Binds subscribed-race items to a grid using two item layouts chosen by each item's type; only
 * type 1 items get their tag text and a clear icon whose visibility follows the manage-mode flag.
 */
package com.brisatia.ui.mine_race;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class MineRaceAdapter extends BaseMultiItemQuickAdapter<ShowSubscribeTagResponseBean.ListBean, CommonViewHolder> {

    private boolean isShowClear;

    public MineRaceAdapter(boolean isShowClear) {
        // Passes null, so the adapter holds no list until data is supplied later.
        super(null);
        this.isShowClear = isShowClear;
        // item type 0: "add" entry, 1: subscribed race
        addItemType(0, R.layout.mine_race_add);
        addItemType(1, R.layout.mine_race_item);
    }

    public boolean isShowClear() {
        return isShowClear;
    }

    public void setShowClear(boolean showClear) {
        // Changing the flag does not redraw anything; the caller must notify the adapter, as the
        // presenter's setIsShowClear does.
        isShowClear = showClear;
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowSubscribeTagResponseBean.ListBean item) {
        // Type 0 cells are left as inflated, since the add entry has no per-item data to bind.
        if (item.getItemType() == 1) {
            helper.setText(R.id.mine_race_text, item.getTag())
                    .setVisible(R.id.mine_race_clear, isShowClear);
        }
    }
}
