/*
 * Binds each string to a tag cell. Strings equal to OPEN or CLOSE act as toggle entries and get an
 * arrow, pointing down for OPEN and up otherwise.
 */
package com.brisatia.ui.detail.project.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class IntroduceTagAdapter extends BaseQuickAdapter<String, CommonViewHolder> {

    public static final String OPEN = "展开";
    public static final String CLOSE = "收起";

    public IntroduceTagAdapter() {
        super(R.layout.tags_expand);
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        // Only OPEN and CLOSE show the arrow. Ordinary tags are also given the up icon, but it
        // stays hidden.
        helper.setText(R.id.tag_expand_tv, item)
                .setImageResource(R.id.tag_expand_iv, TextUtils.equals(item,OPEN) ? R.drawable.ic_tag_down : R.drawable.ic_tag_up)
                .setGone(R.id.tag_expand_iv, TextUtils.equals(item, OPEN) || TextUtils.equals(item, CLOSE));
    }
}
