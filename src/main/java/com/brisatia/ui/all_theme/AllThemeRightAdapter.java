/*
 * Renders each theme row with its image, its name and a subscribe icon whose drawable reflects the
 * item's isFocus value. The presenter handles taps on that icon through the theme_right_subscribe
 * child id.
 */
package com.brisatia.ui.all_theme;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ClassifyThemeResponseBean;
import com.brisatia.common.components.view.RoundImageView;
import com.brisatia.common.utils.GlideUtils;

import java.util.List;

public class AllThemeRightAdapter extends CommonBaseAdapter<ClassifyThemeResponseBean.ListBean> {

    public AllThemeRightAdapter(Context context, List<ClassifyThemeResponseBean.ListBean> list, boolean isOpenLoad) {
        super(context, list, isOpenLoad);
    }

    @Override
    protected void convert(ViewHolder holder, ClassifyThemeResponseBean.ListBean data, int position) {
        RoundImageView rightImage = holder.getView(R.id.theme_right_image);
        ImageView rightSubscribe = holder.getView(R.id.theme_right_subscribe);
        TextView rightText = holder.getView(R.id.theme_right_text);
        GlideUtils.getGlideUtils().defaultImage(data.getImgUrl(),rightImage);
        // Only the string "1" shows theme_right; any other value, including null, shows theme_add.
        // The icon is set on every bind, so recycled rows are redrawn correctly.
        rightSubscribe.setImageResource(TextUtils.equals(data.getIsFocus(),"1") ? R.drawable.theme_right : R.drawable.theme_add);
        rightText.setText(data.getName());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_all_theme_right;
    }

}
