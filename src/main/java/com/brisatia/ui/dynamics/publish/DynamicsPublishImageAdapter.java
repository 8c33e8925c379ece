/*
 * Renders each item of the publish screen's lists as a rounded-corner image. The type string fixed
 * at construction picks both the row layout and how the item is read. In image mode each item is a
 * String path, and in icon mode a NodeBean whose icon URL is loaded.
 */
package com.brisatia.ui.dynamics.publish;

import android.content.Context;
import android.widget.ImageView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.nodesearch.NodeBean;

import java.util.List;

public class DynamicsPublishImageAdapter extends CommonBaseAdapter {

    /**
     * Both convert and getItemLayoutId switch on this value, so it must be non-null or the string
     * switch throws NullPointerException.
     */
    private String type;

    public DynamicsPublishImageAdapter(Context ctx, List datas, boolean isUseHeader, String type) {
        super(ctx, datas, isUseHeader);

        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        switch (type) {
            case "publish_dynamics_image":
                String imagePath = (String) item;
                ImageView img = (ImageView) holder.getView(R.id.image_view);
                GlideUtils.getGlideUtils().cornersTransformation(imagePath, img);
                break;
            case "publish_dynamics_icon":
                NodeBean relationItem = (NodeBean) item;
                String iconUrl = relationItem.getIcon();
                ImageView icon = (ImageView) holder.getView(R.id.icon_view);
                GlideUtils.getGlideUtils().cornersTransformation(iconUrl, icon);
                break;
        }
    }

    @Override
    protected int getItemLayoutId() {
        switch (type) {
            case "publish_dynamics_image":
                return R.layout.dynamics_item_image;
            case "publish_dynamics_icon":
                return R.layout.dynamics_item_icon;
            // Any other type gives layout id 0, and convert binds nothing.
            default:
                return 0;
        }
    }
}
