/*
 * Fills each row of the contact list from one entrust entry: a circular icon built from the
 * entry's icon and project, a status label, the contact name, the project and the job title.
 * Load-more support is passed through to the library base adapter at construction.
 */
package com.brisatia.ui.minecard.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.common.components.view.CustomIconView;

import java.util.List;

public class CardContactAdapter extends CommonBaseAdapter<GetEntrustListResponseBean.ListBean> {

    public CardContactAdapter(Context context, List<GetEntrustListResponseBean.ListBean> data, boolean isOpenLoadMore) {
        super(context, data, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_card_contact;
    }

    @Override
    protected void convert(ViewHolder holder, GetEntrustListResponseBean.ListBean itemBean, int position) {
        CustomIconView iconCardContact = holder.getView(R.id.icon_card_contact);
        AppCompatTextView statusCardContact = holder.getView(R.id.status_card_contact);
        AppCompatTextView nameCardContact = holder.getView(R.id.name_card_contact);
        AppCompatTextView projectCardContact = holder.getView(R.id.project_card_contact);
        AppCompatTextView positionCardContact = holder.getView(R.id.position_card_contact);

        iconCardContact
                .setIconType(CustomIconView.IconType.ICON_TYPE_CIRCLE)
                .setIconIv(itemBean.getIcon())
                .setText(itemBean.getEntrustProject())
                .show();
        // is_state "0" and "1" map to the first two labels, and any other value, including null,
        // falls to the third, since TextUtils.equals handles null.
        statusCardContact.setText((TextUtils.equals("0", itemBean.getIs_state())) ? "处理中" : (TextUtils.equals("1", itemBean.getIs_state()) ? "处理成功" :  "处理失败"));
        nameCardContact.setText(itemBean.getContacts());
        // A row with a null or empty contact name hides that view entirely rather than showing a
        // blank line, and the job title below follows the same rule.
        nameCardContact.setVisibility(TextUtils.isEmpty(itemBean.getContacts()) ? View.GONE : View.VISIBLE);
        projectCardContact.setText(itemBean.getEntrustProject());
        positionCardContact.setText(itemBean.getZhiwei());
        positionCardContact.setVisibility(TextUtils.isEmpty(itemBean.getZhiwei()) ? View.GONE : View.VISIBLE);
    }
}
