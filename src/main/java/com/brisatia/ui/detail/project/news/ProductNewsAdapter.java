/*
 * Fills each detail_news_item row by copying the entry's title, source and post time into three
 * text views. It keeps no state beyond the list held by the base adapter.
 */
package com.brisatia.ui.detail.project.news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ProductNewsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class ProductNewsAdapter extends BaseQuickAdapter<ProductNewsResponseBean.ListBean, CommonViewHolder> {
    public ProductNewsAdapter() {
        super(R.layout.detail_news_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductNewsResponseBean.ListBean item) {
        helper.setText(R.id.news_name, item.getTitle())
                .setText(R.id.news_from, item.getSource())
                .setText(R.id.news_time, item.getPostTime());
    }
}
