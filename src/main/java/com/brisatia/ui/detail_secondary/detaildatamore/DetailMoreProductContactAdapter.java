/*
 * Binds product team contacts to rows of the shared contact item layout. Each row shows an avatar:
 * a loaded icon, or the first character of the name on a coloured oval. Below it come the name and
 * a line joining company and zhiwu, plus a zhi_liao button shown only for company entries. Row
 * parts this list doesn't use are hidden on every bind.
 */
package com.brisatia.ui.detail_secondary.detaildatamore;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowProductContactsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

public class DetailMoreProductContactAdapter extends BaseQuickAdapter<ShowProductContactsResponseBean.TeamListBean, CommonViewHolder> {

    public DetailMoreProductContactAdapter() {
        super(R.layout.detail_manager_item_contact);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowProductContactsResponseBean.TeamListBean item) {
        String name = item.getName();
        ImageView manager_icon = helper.getView(R.id.manager_icon);
        TextView manager_text = helper.getView(R.id.manager_text);
        // With an icon URL, a circular image is loaded. Otherwise the first character of the name
        // is shown on a coloured oval, left blank for an empty name.
        if (!TextUtils.isEmpty(item.getIcon())) {
            manager_text.setVisibility(View.GONE);
            GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), manager_icon);
            manager_icon.setVisibility(View.VISIBLE);
        } else {
            manager_icon.setVisibility(View.GONE);
            // substring(0, 1) is safe here because the empty check rules out a zero-length name.
            manager_text.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
            manager_text.setVisibility(View.VISIBLE);
            // The oval's colour comes from TextColorUtils on every bind, not from the item.
            manager_text.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor()));
        }
        // The exist, job and old views of the shared layout are hidden for every row.
        helper.getView(R.id.manager_exist).setVisibility(View.GONE);
        TextView manager_name = helper.getView(R.id.manager_name);
        manager_name.setText(item.getName());
        helper.getView(R.id.manager_desc).setVisibility(View.VISIBLE);
        ((TextView) helper.getView(R.id.manager_desc)).setText(getCompanyAndZhiWu(item));
        helper.getView(R.id.manager_job).setVisibility(View.GONE);
        helper.getView(R.id.manager_old).setVisibility(View.GONE);
        // A recycled row might still show the button from an earlier item, so it is set explicitly
        // both ways.
        helper.getView(R.id.zhi_liao).setVisibility(item.getIsCompany() ? View.VISIBLE : View.GONE);
        // Taps on zhi_liao are reported through the adapter's item child click callback, not the
        // row click.
        helper.addOnClickListener(R.id.zhi_liao);
    }

    /**
     * Company "A" with zhiwu "B" gives "A|B". Only company gives "A|", only zhiwu gives "B", and
     * neither (or a null bean) gives "".
     */
    private String getCompanyAndZhiWu(ShowProductContactsResponseBean.TeamListBean mTeamListBean) {
        String company_zhiwu = "";
        if (mTeamListBean != null) {
            String companyStr = mTeamListBean.getCompany();
            String zhiwuStr = mTeamListBean.getZhiwu();
            if (companyStr != null && !companyStr.isEmpty()) {
                company_zhiwu = company_zhiwu + companyStr + "|";
            }
            if (zhiwuStr != null && !zhiwuStr.isEmpty()) {
                company_zhiwu = company_zhiwu + zhiwuStr;
            }

        }
        return company_zhiwu;
    }
}
