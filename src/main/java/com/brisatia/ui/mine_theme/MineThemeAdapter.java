/*
 * Fills one row of the followed-themes list for each ListBean: the icon loaded through GlideUtils
 * with rounded corners, the name, the content and a formatted creation time. Every row uses the
 * item_mine_theme layout.
 */
package com.brisatia.ui.mine_theme;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.FollowThemeListResponseBean;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

import java.util.List;

public class MineThemeAdapter extends CommonBaseAdapter<FollowThemeListResponseBean.ListBean> {

    public MineThemeAdapter(Context context, List<FollowThemeListResponseBean.ListBean> data, boolean isOpenLoadMore) {
        super(context, data, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_mine_theme;
    }

    @Override
    protected void convert(ViewHolder holder, FollowThemeListResponseBean.ListBean item, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.mine_theme_image);
        CustomTextView titleView = (CustomTextView) holder.getView(R.id.mine_theme_title);
        TextView contentView = (TextView) holder.getView(R.id.mine_theme_content);
        TextView timeView = (TextView) holder.getView(R.id.mine_theme_time);

        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(),imageView);

        titleView.setText(item.getName());
        contentView.setText(item.getContent());
        //显示创建时间(时间 / 昨天 / 日期)
        timeView.setText("");
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // Any exception from formatting is printed and swallowed, so a malformed time shows an
            // empty label instead of breaking the whole list.
            try {
                timeView.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
