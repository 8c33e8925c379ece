/*
 * Renders star-product list entries for a RecyclerView, one row per ListBean in the
 * new_voice_ceo_item layout.
 */
package com.brisatia.ui.main.new_voice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowStarProductResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class NewVoiceCeoAdapter extends BaseQuickAdapter<ShowStarProductResponseBean.ListBean, CommonViewHolder> {

    public NewVoiceCeoAdapter() {
        super(R.layout.new_voice_ceo_item);
    }

    @Override
    protected void convert(final CommonViewHolder helper, final ShowStarProductResponseBean.ListBean detail) {
        // Registering root_voice_ceo as a child click id sends taps on the whole row to the
        // adapter's item-child click listener. The owner must therefore set that listener, not an
        // item click listener.
        helper.setText(R.id.scout_push_title, detail.getProduct())
                .setText(R.id.scout_push_content, detail.getYewu())
                .addOnClickListener(R.id.root_voice_ceo);

        CustomIconView view = helper.getView(R.id.scout_push_icon);
        view.setText(detail.getProduct())
                .setIconIv(detail.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .show();
    }
}
