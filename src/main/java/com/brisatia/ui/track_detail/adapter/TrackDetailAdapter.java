/*
 * Binds each TrackDetailBean as a titled section that holds its own nested vertical list, and
 * routes taps on that list's entries to a screen chosen by the entry's runtime type. The outer row
 * shows the section title and a count taken from the child list's size, and
 * TrackDetailChildAdapter renders the entries. Whole-entry taps are dispatched here, while taps on
 * names inside an entry's text go through the child adapter's span touch handler.
 */
package com.brisatia.ui.track_detail.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyTrackResponseBean;
import com.brisatia.common.bean.response.ProductTrackResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.recruit_detail.RecruitDetailActivity;
import com.brisatia.ui.track_detail.TrackDetailBean;
import com.brisatia.ui.webview.WebViewActivity;

public class TrackDetailAdapter extends BaseQuickAdapter<TrackDetailBean, CommonViewHolder> {

    /**
     * Every section row inflates track_detail_item; no other view types are declared.
     */
    public TrackDetailAdapter() {
        super(R.layout.track_detail_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, TrackDetailBean item) {
        // The count is the size of item.getList(), so an empty list shows a count of zero and an
        // empty nested list.
        helper.setText(R.id.track_detail_item_title, item.getTitle())
                .setText(R.id.track_detail_item_num, "共" + item.getList().size() + "条");
        // A new child adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous section's entries or listener; the adapter is attached last, after
        // its data and listener are in place.
        TrackDetailChildAdapter adapter = new TrackDetailChildAdapter();
        RecyclerView recyclerView = helper.getView(R.id.track_detail_item_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter.setNewData(item.getList());
        // Each tap checks the entry against the product and agency track types in turn, and only
        // the first matching type acts; an entry whose type is not listed starts nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Object data = adapter1.getItem(position);
            if (data instanceof ProductTrackResponseBean.RegisterTrackBean) {
                Intent intent = new Intent(mContext, BusinessDetailActivity.class);
                // The ticket comes from the enclosing section bean, not from the tapped entry, so
                // every register entry in one section opens the same detail screen.
                intent.putExtra("ticket", item.getTicket());
                mContext.startActivity(intent);
            }
            else if (data instanceof ProductTrackResponseBean.RecruitTrackBean) {

            }
            else if (data instanceof ProductTrackResponseBean.MediaTrackBean) {
                // WebViewActivity receives the entry's url, and its content text as the title; the
                // agency media, invest event and finish financing branches pass the same pair of
                // extras.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", ((ProductTrackResponseBean.MediaTrackBean) data).getUrl());
                intent.putExtra("title", ((ProductTrackResponseBean.MediaTrackBean) data).getContent());
                mContext.startActivity(intent);
            }
            else if (data instanceof ProductTrackResponseBean.DynamicTrackBean) {

            }
            else if (data instanceof AgencyTrackResponseBean.InvestEventTrackBean) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", ((AgencyTrackResponseBean.InvestEventTrackBean) data).getUrl());
                intent.putExtra("title", ((AgencyTrackResponseBean.InvestEventTrackBean) data).getContent());
                mContext.startActivity(intent);
            }
            else if (data instanceof AgencyTrackResponseBean.RecruitTrackBean) {
                // No extras are attached, so the recruit detail screen gets nothing identifying
                // the tapped entry.
                Intent intent = new Intent(mContext, RecruitDetailActivity.class);
                mContext.startActivity(intent);
            }
            else if (data instanceof AgencyTrackResponseBean.MediaTrackBean) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", ((AgencyTrackResponseBean.MediaTrackBean) data).getUrl());
                intent.putExtra("title", ((AgencyTrackResponseBean.MediaTrackBean) data).getContent());
                mContext.startActivity(intent);
            }
            else if (data instanceof AgencyTrackResponseBean.ExitEventTrackBean) {
                // Exit and start financing entries hand their detail payload to DetailUtils, which
                // picks the destination; the child adapter's name spans make the same call.
                DetailUtils.getDetailUtils().toDetail(mContext, ((AgencyTrackResponseBean.ExitEventTrackBean) data).getDetail());
            }
            else if (data instanceof AgencyTrackResponseBean.StartFinancingTrackBean) {
                DetailUtils.getDetailUtils().toDetail(mContext, ((AgencyTrackResponseBean.StartFinancingTrackBean) data).getDetail());
            }
            else if (data instanceof AgencyTrackResponseBean.FinishFinancingTrackBean) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", ((AgencyTrackResponseBean.FinishFinancingTrackBean) data).getUrl());
                intent.putExtra("title", ((AgencyTrackResponseBean.FinishFinancingTrackBean) data).getContent());
                mContext.startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

}
