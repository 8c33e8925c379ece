/*
 * Backs a list of area names and highlights the entry equal to the selected area. Each row reuses
 * a holder stored in the view's tag. The selected row gets the success background and the main
 * text color; every other row gets the fail background and the secondary color. Changing the
 * selection redraws nothing by itself.
 */
package com.brisatia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.R;

import java.util.List;

public class AreaListAdapter extends BaseAdapter {

    private Context context;//上下文
    private List<String > data;
    private String selectedArea ;

    public AreaListAdapter(Context context, List<String > data, String selectedArea) {
        this.context = context;
        this.data = data;
        this.selectedArea = selectedArea;
    }

    /**
     * Only stores the new value; the caller must notify the adapter for the rows to be redrawn.
     */
    public void setSelectedArea(String selectedArea) {
        this.selectedArea = selectedArea;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {

        return data.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep a reference to the text view; it is used
     * through the view tag of this list adapter.
     */
    public class Holder extends RecyclerView.ViewHolder{
        TextView areaView;

        Holder(View v){
            super(v);
            areaView = (TextView) v.findViewById(R.id.item_alert_area_view);

        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder ;
        if (convertView == null){
            // Inflated with no parent, so the item layout's own root layout params are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_alert_area,null);
            holder = new Holder(convertView);

            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        holder.areaView.setText(data.get(position));
        // An exact, case-sensitive string match decides the highlight; a null selectedArea matches
        // no row.
        if (data.get(position).equals(selectedArea)) {
            holder.areaView.setBackgroundResource(R.drawable.bg_item_alert_area_view_success);
            holder.areaView.setTextColor(ContextCompat.getColor(context,R.color.text_color));
        } else {
            holder.areaView.setBackgroundResource(R.drawable.bg_item_alert_area_view_fail);
            holder.areaView.setTextColor(ContextCompat.getColor(context,R.color.text_level_2));
        }

        return convertView;
    }
}
