/*
 * Fills one contact-history row from a ContactHistoryBean.Item: the time and message texts are set
 * on each bind, and a long press on the message copies it through SocialUtils.
 */
package com.brisatia.ui.agency.contact.history;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.R;
import com.brisatia.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.common.components.ui.recyclerview.CommonViewHolder;
import com.brisatia.common.utils.SocialUtils;

public class ContactHistoryHolderRender implements CommonHolderHelper.OnRenderListener<ContactHistoryBean.Item> {
    /**
     * Layout that holds the two text views onRender looks up by id.
     */
    public final static int layoutId = R.layout.item_contact_history;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder viewHolder, ContactHistoryBean.Item data) {
        AppCompatTextView timeTv = (AppCompatTextView) viewHolder.getView(R.id.time_item_contact_history);
        AppCompatTextView contentTv = (AppCompatTextView) viewHolder.getView(R.id.content_item_contact_history);

        timeTv.setText(data.getCreate_time());
        contentTv.setText(data.getMsg());

        // The listener is replaced on every bind, so a reused row copies the message of the item
        // it now shows.
        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SocialUtils.getSocialUtils().copyText(data.getMsg());
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }
}
