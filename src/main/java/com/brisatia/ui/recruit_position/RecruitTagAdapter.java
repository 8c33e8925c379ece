/*
 * Shows each string item as the text of one tag view inflated from the render_recruit_tag layout,
 * through BaseQuickAdapter's convert callback.
 */
package com.brisatia.ui.recruit_position;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class RecruitTagAdapter extends BaseQuickAdapter<String, CommonViewHolder> {

    public RecruitTagAdapter() {
        super(R.layout.render_recruit_tag);
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        AppCompatTextView mTextView = helper.getView(R.id.tv_render_recruit_tag);
        mTextView.setText(item);
    }
}
