/*
 * Shows contacts in a ListView through ArrayAdapter, backed by the same ArrayList the constructor
 * passes to super. getView reads the ContactItem at the position and fills the nickname, avatar,
 * last message and last message time. getCount reads the list size directly, so rows track changes
 * made to that shared list.
 */
package com.brisatia.ui.message.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisatia.R;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.message.ContactItem;

import java.util.ArrayList;

import org.json.JSONException;

public class ContactListAdapter extends ArrayAdapter {
    /**
     * References kept from the constructor. getView uses parent_context for the inflater and
     * contactList for the row data.
     */
    Context parent_context;
    int layout_id;
    ArrayList<ContactItem> contactList;

    public ContactListAdapter(Context context, int resource, ArrayList<ContactItem> objects) {
        super(context, resource, objects);
        parent_context = context;
        layout_id = resource;
        contactList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from R.layout.fragment_contact_layout. Neither convertView
        // nor the stored layout_id is consulted, so every visible row is built from scratch.
        LayoutInflater inflater = (LayoutInflater) parent_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.fragment_contact_layout, parent, false);

        TextView userNickNameTextView = rowView.findViewById(R.id.userNickNameTextView);
        TextView msgTextView = rowView.findViewById(R.id.msgTextView);
        TextView lastMsgTimeTextView = rowView.findViewById(R.id.lastMsgTimeTextView);
        ImageView userIconImageViewItem = rowView.findViewById(R.id.userIconImageView);

        ContactItem item = contactList.get(position);
        GlideUtils.getGlideUtils().circleTransformation(item.getHeadimgurl(), userIconImageViewItem);
        userNickNameTextView.setText(item.getNickname());
        // Both getters declare JSONException. A value that fails to parse is logged and its view is
        // cleared, so the row does not keep its inflated text.
        try {
            msgTextView.setText(item.getLast_msg());
        } catch (JSONException e) {
            Log.w("ContactListAdapter", "Could not read last message", e);
            msgTextView.setText("");
        }
        try {
            lastMsgTimeTextView.setText(item.getLast_msg_time());
        } catch (JSONException e) {
            Log.w("ContactListAdapter", "Could not read last message time", e);
            lastMsgTimeTextView.setText("");
        }
        return rowView;
    }

    @Override
    public int getCount() {
        return contactList.size();
    }

    /**
     * Always returns null rather than the ContactItem, so callers that need the item must read it
     * from the list by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Uses the position itself as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
