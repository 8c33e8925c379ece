/*
 * Renders each RelationBean as a one-line row of the relation item layout, showing only its
 * project value.
 */
package com.brisatia.ui.news_comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class NewsRelationAdapter extends BaseQuickAdapter<RelationBean, CommonViewHolder> {

    public NewsRelationAdapter() {
        super(R.layout.news_relation_item);
    }

    @Override
    protected void convert(CommonViewHolder mHelper, RelationBean mItem) {
        // Only the project text is bound; no other field of the bean reaches the row.
        mHelper.setText(R.id.news_relation_tv,mItem.getProject());
    }
}
