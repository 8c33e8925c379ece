/*
 * Supplies tag cells for a grid, each with a text view and a clear icon. In clear mode the raw
 * text is shown along with the clear icon. Otherwise the text is prefixed with "+" and the icon
 * stays hidden. Cell views are reused through a holder kept in the view's tag.
 */
package com.brisatia.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisatia.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private Context context;//上下文
    private List<String > data;
    /**
     * Chosen once in the constructor; it switches every cell between removable tags and
     * "+"-prefixed choices.
     */
    private boolean showClear = false;

    public GridViewAdapter(Context context, List<String > data, boolean showClear) {
        this.context = context;
        this.data = data;
        this.showClear = showClear;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position and not the string, so callers must read the text from their own
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    private class Holder {
        TextView item_tex;
        ImageView item_img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.tags_text_gray_clear,null);
            holder = new Holder();
            holder.item_img= (ImageView) convertView.findViewById(R.id.tag_clear);
            holder.item_tex= (TextView) convertView.findViewById(R.id.tag_text);
            // Stretches the cell to fill its grid slot and centers its content, which overrides
            // the layout params the inflation with a null parent left unset.
            LinearLayout.LayoutParams  params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity= Gravity.CENTER;
            convertView.setLayoutParams(params);

            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        String text;
        if (showClear) {
            text = data.get(position);
        } else {
            // For example, the entry "A" is shown as "+A" when showClear is false.
            text = "+" + data.get(position);
        }
        holder.item_tex.setText(text);
        // The icon is shown only in clear mode, and never when the text equals the fixed
        // custom-tag string. In clear mode there is no prefix, so that check matches only when the
        // data entry is exactly that string.
        if (showClear&&!"+ 自定义".equals(text))
            holder.item_img.setVisibility(View.VISIBLE);
        else
            holder.item_img.setVisibility(View.GONE);

        return convertView;
    }
}
