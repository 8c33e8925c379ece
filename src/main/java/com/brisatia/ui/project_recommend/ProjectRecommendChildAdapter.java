/*
 * Binds one recommended product into its row: title, label, tag, description, link title text, and
 * a rounded-corner icon loaded through GlideUtils. The link and tag views are registered for child
 * clicks, which the outer adapter's listener handles.
 */
package com.brisatia.ui.project_recommend;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RecommendProductListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class ProjectRecommendChildAdapter extends BaseQuickAdapter<RecommendProductListResponseBean.ListBeanX.ListBean, CommonViewHolder> {


    public ProjectRecommendChildAdapter() {
        super(R.layout.project_recommend_child);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecommendProductListResponseBean.ListBeanX.ListBean item) {

        helper.setText(R.id.recommend_child_title, item.getProduct())
                .setText(R.id.recommend_child_label, item.getLunci())
                .setGone(R.id.recommend_child_label, !TextUtils.isEmpty(item.getLunci()))
                .setText(R.id.recommend_child_type, item.getTag())
                .setText(R.id.recommend_child_desc, item.getYewu())
                .setText(R.id.recommend_child_link_text, item.getNewsTitle())
                .addOnClickListener(R.id.recommend_child_link)
                .addOnClickListener(R.id.recommend_child_type);


        ImageView imageView = helper.getView(R.id.recommend_child_image);
        // The icon URL goes through GlideUtils' corner transformation into the row's image view.
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
    }
}
