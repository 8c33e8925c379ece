/*
 * Shows tracked products grouped by date: each group becomes a row with a formatted date title, an
 * "all" button and a nested list drawn by ProductTrackChildAdapter. A group with four or more
 * entries shows three of them until a footer tap sets the group's expand flag and rebinds the row.
 * Tapping a nested entry does three things: it reports the read to the OnReadListener with the
 * ticket taken from the entry's detail URL, marks the entry read locally, and opens
 * TrackDetailActivity with the detail and the group date.
 */
package com.brisatia.ui.inform_track.product_track;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ProductTractListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.ui.track_detail.TrackDetailActivity;

public class ProductTrackAdapter extends BaseQuickAdapter<ProductTractListResponseBean.ListBeanX, CommonViewHolder> {

    /**
     * Set by the presenter, which sends the read to the data source; every nested item tap calls
     * it before the detail screen opens.
     */
    private OnReadListener mOnReadListener;

    public ProductTrackAdapter() {
        super(R.layout.track_item);
    }

    public void setOnReadListener(OnReadListener onReadListener) {
        mOnReadListener = onReadListener;
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductTractListResponseBean.ListBeanX item) {
        // A fresh child adapter on each bind, so its click lambda captures this group's item and
        // date.
        ProductTrackChildAdapter adapter = new ProductTrackChildAdapter();
        helper.setText(R.id.track_item_title, DateUtils.formatTrackTodayOrYesterdayOrPoint(item.getTrackDate()))
                .addOnClickListener(R.id.track_item_all);
        RecyclerView recyclerView = helper.getView(R.id.track_item_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(true);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ProductTractListResponseBean.ListBeanX.ListBean listBean =
                    (ProductTractListResponseBean.ListBeanX.ListBean) adapter1.getItem(position);
            mOnReadListener.onReadProduct(getTicket(listBean.getDetail()), item.getTrackDate());
            // Setting "1" and notifying hides the child's unread dot at once, without waiting for
            // a reload.
            listBean.setIsRead("1");
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(mContext, TrackDetailActivity.class);
            intent.putExtra("track_detail_from", "track_detail_from_product");
            intent.putExtra("track_detail_detail", listBean.getDetail());
            intent.putExtra("track_detail_date", item.getTrackDate());
            mContext.startActivity(intent);
        });
        // For example, a group of 3 shows all 3 with no footer, and a group of 5 shows the first 3
        // plus a footer unless its expand flag is already set.
        if (item.getList().size() < 4) {
            adapter.setNewData(item.getList());
            adapter.removeAllFooterView();
        } else {

            if (item.isExpands()) {
                adapter.setNewData(item.getList());
                adapter.removeAllFooterView();
            } else {
                // Show only the first three entries until the footer is tapped
                adapter.setNewData(item.getList().subList(0, 3));
                View footerView = LayoutInflater.from(mContext).inflate(R.layout.track_item_bottom, null);
                footerView.setOnClickListener(v -> {
                    // The flag is stored on the data item, so it survives recycling; notifying the
                    // outer adapter runs convert again, which then takes the expanded branch.
                    item.setExpands(true);
                    notifyDataSetChanged();
                });
                adapter.setFooterView(footerView);
            }
        }
        recyclerView.setAdapter(adapter);
    }

    public interface OnReadListener {
        /**
         * Receives the ticket parsed from the tapped entry's detail URL and the date of its group.
         */
        void onReadProduct(String ticket, String trackDate);
    }

    // Extracts the "ticket" query parameter from the detail URL
    private String getTicket(String detail) {
        // For "a/b?x=1&ticket=42" the split gives the query "x=1&ticket=42", then the pairs "x=1"
        // and "ticket=42", and the result is "42". With no '?', or with "ticket" given without
        // '=', the result is "". If "ticket" appears more than once, the last value wins.
        String[] detailArray = detail.split("[?]");
        String[] queryArray = detailArray.length > 1 ? detailArray[1].split("[&]") : new String[0];
        String ticket = "";
        for (String query : queryArray) {
            String[] keyValue = query.split("[=]");
            if ("ticket".equals(keyValue[0])) {
                ticket = keyValue.length > 1 ? keyValue[1] : "";
            }
        }
        return ticket;
    }
}
