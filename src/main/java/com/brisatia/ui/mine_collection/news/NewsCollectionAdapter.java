/*
 * Binds each collected news item to a row of the news collection list, showing its title, its
 * collect time formatted by DateUtils.formatPoint, and its url as plain text.
 */
package com.brisatia.ui.mine_collection.news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowCollectNewsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class NewsCollectionAdapter extends BaseQuickAdapter<ShowCollectNewsResponseBean.ListBean, CommonViewHolder> {

    public NewsCollectionAdapter(){
        super(R.layout.news_collection_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowCollectNewsResponseBean.ListBean item) {
        // Each setText returns the holder, so the three fields are set in one chain; taps on the
        // row are handled by the item click listener the presenter installs, not here.
        helper.setText(R.id.news_collection_item_title, item.getTitle())
                .setText(R.id.news_collection_item_time, DateUtils.formatPoint(item.getCollectTime()))
                .setText(R.id.news_collection_item_link, item.getUrl());
    }
}
