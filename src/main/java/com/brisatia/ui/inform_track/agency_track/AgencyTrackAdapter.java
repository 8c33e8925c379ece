/*
 * Renders the tracked-agency feed as one card per date, each holding a nested list of agency
 * entries bound by AgencyTrackChildAdapter. Binding a card sets its formatted date as the title,
 * reports taps on the card's "all" button as child clicks to the owning adapter's listener, and
 * collapses lists of four or more entries to three behind an expand footer. Tapping an entry first
 * reports the read to OnReadListener, using the ticket taken from the entry's detail URL. It then
 * marks the entry read locally and opens TrackDetailActivity with the detail and date.
 */
package com.brisatia.ui.inform_track.agency_track;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyTractListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.ui.track_detail.TrackDetailActivity;

public class AgencyTrackAdapter extends BaseQuickAdapter<AgencyTractListResponseBean.ListBeanX, CommonViewHolder> {
    /**
     * Called on every entry tap with no null check, so it must be set before any card is bound.
     */
    private OnReadListener mOnReadListener;

    public void setOnReadListener(OnReadListener onReadListener) {
        this.mOnReadListener = onReadListener;
    }

    public AgencyTrackAdapter() {
        super(R.layout.track_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AgencyTractListResponseBean.ListBeanX item) {
        // A new child adapter is built on every bind, so what a card shows comes from the item
        // beans rather than from state kept in a reused adapter.
        AgencyTrackChildAdapter adapter = new AgencyTrackChildAdapter();
        helper.setText(R.id.track_item_title, DateUtils.formatTrackTodayOrYesterdayOrPoint(item.getTrackDate()))
                .addOnClickListener(R.id.track_item_all);

        RecyclerView view = helper.getView(R.id.track_item_recycler);
        view.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        view.setNestedScrollingEnabled(true);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            AgencyTractListResponseBean.ListBeanX.ListBean bean = (AgencyTractListResponseBean.ListBeanX.ListBean) adapter1.getItem(position);
            mOnReadListener.onReadProduct(getTicket(bean.getDetail()), item.getTrackDate());
            // The bean is changed in place and the child rows rebound, so the row's circle marker
            // reflects the new value without a reload.
            bean.setIsRead("1");
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(mContext, TrackDetailActivity.class);
            intent.putExtra("track_detail_from", "track_detail_from_agency");
            intent.putExtra("track_detail_detail", bean.getDetail());
            intent.putExtra("track_detail_date", item.getTrackDate());
            mContext.startActivity(intent);
        });

        // Lists of four or more entries are collapsed to three with an expand footer
        if (item.getList().size() < 4) {
            adapter.setNewData(item.getList());
            adapter.removeAllFooterView();
        } else {
            // The expanded flag lives on the bean, so it survives rebinding; the footer click sets
            // it and rebinds the outer list, which then takes this branch and shows every entry.
            if (item.isExpands()) {
                adapter.setNewData(item.getList());
                adapter.removeAllFooterView();
            } else {
                // For example, six entries collapse to indices 0 to 2 plus the footer; subList is
                // a view backed by the item's own list.
                adapter.setNewData(item.getList().subList(0, 3));
                View footView = LayoutInflater.from(mContext).inflate(R.layout.track_item_bottom, null);
                footView.setOnClickListener(v -> {
                    item.setExpands(true);
                    notifyDataSetChanged();
                });
                adapter.setFooterView(footView);
            }
        }

        view.setAdapter(adapter);
    }

    // Extracts the "ticket" query parameter from the detail URL
    private String getTicket(String str) {
        // Worked example: "a?id=2&ticket=abc" splits into "a" and "id=2&ticket=abc", then into
        // pairs, and "ticket=abc" yields "abc". Text after a second '?' is dropped, the last
        // ticket pair wins, a bare "ticket" yields "", and input without '?' yields "".
        String[] strs1 = str.split("[?]");
        if (strs1.length < 2) {
            return "";
        }
        String params = strs1[1];
        String[] strs2 = params.split("[&]");
        String ticket = "";
        for (String sstr : strs2) {
            String[] sstrs = sstr.split("[=]");
            if ("ticket".equals(sstrs[0])) {
                ticket = sstrs.length > 1 ? sstrs[1] : "";
            }
        }
        return ticket;
    }

    public interface OnReadListener {
        void onReadProduct(String productTicket, String trackDate);
    }
}
