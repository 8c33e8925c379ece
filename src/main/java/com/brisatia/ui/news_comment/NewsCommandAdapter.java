/*
 * Binds each similar-news entry to one row of the news_command_item layout, filling the title,
 * source and post time. The row layout is fixed once in the constructor, and BaseQuickAdapter
 * calls convert for every row it shows.
 */
package com.brisatia.ui.news_comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SimilarNewsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class NewsCommandAdapter extends BaseQuickAdapter<SimilarNewsResponseBean.ListBean, CommonViewHolder> {
    public NewsCommandAdapter() {
        super(R.layout.news_command_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SimilarNewsResponseBean.ListBean item) {
        // The post time goes through DateUtils.formatPoint before display. Title and source are
        // shown as they are.
        helper
                .setText(R.id.news_command_title, item.getTitle())
                .setText(R.id.news_command_project, item.getSource())
                .setText(R.id.news_command_time, DateUtils.formatPoint(item.getPostTime()));
    }
}
