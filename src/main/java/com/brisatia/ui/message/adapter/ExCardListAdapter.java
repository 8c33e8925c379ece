/*
 * Binds one applicant per row of a CommonBaseAdapter list. It shows the avatar and nickname, plus
 * a single summary line of company and zhiwei joined by " | ", with "-" standing in for either
 * value when it is empty.
 */
package com.brisatia.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ApplyUserListResponseBean;
import com.brisatia.common.utils.GlideUtils;

import java.util.List;

public class ExCardListAdapter extends CommonBaseAdapter {

    private Context context;

    public ExCardListAdapter(Context context, List list, boolean isOpenLoadMore) {
        super(context, list, isOpenLoadMore);
        this.context = context;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.excard_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        ApplyUserListResponseBean.ListBean bean = (ApplyUserListResponseBean.ListBean) item;
        GlideUtils.getGlideUtils().circleTransformation(bean.getImgUrl(), (ImageView) holder.getView(R.id.excard_icon));
        ((TextView) holder.getView(R.id.excard_name)).setText(bean.getNickname());
        // Builds "company | zhiwei" field by field. For example, an empty company with zhiwei "X"
        // gives "- | X", and both empty gives "- | -".
        StringBuffer str = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getCompany())) {
            str.append(bean.getCompany());
        } else {
            str.append("-");
        }
        str.append(" | ");
        if (!TextUtils.isEmpty(bean.getZhiwei())) {
            str.append(bean.getZhiwei());
        } else {
            str.append("-");
        }
        ((TextView) holder.getView(R.id.excard_text)).setText(str);
    }
}
