/*
 * Renders each recommendation group as a dated header above a nested vertical list of its
 * products, built by a new child adapter every time the row is bound. A tap on a whole product
 * opens its detail, while taps on the link or tag views open a web page or an atlas detail screen.
 * A group with more than three products shows only the first three plus a footer. Tapping the
 * footer sets the group's expand flag and rebinds the whole outer list, so the flag stored on the
 * item decides what the next bind shows.
 */
package com.brisatia.ui.project_recommend;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RecommendProductListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.webview.WebViewActivity;

public class ProjecrRecommendAdapter extends BaseQuickAdapter<RecommendProductListResponseBean.ListBeanX, CommonViewHolder> {

    public ProjecrRecommendAdapter() {
        super(R.layout.project_recommend_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecommendProductListResponseBean.ListBeanX item) {
        // A new child adapter on every bind means listeners, data and footer from the row's
        // previous item never carry over into the recycled row.
        ProjectRecommendChildAdapter recommendChildAdapter = new ProjectRecommendChildAdapter();
        // The push date is passed through DateUtils.formatDashToPoint before display.
        helper.setText(R.id.recommend_item_time, DateUtils.formatDashToPoint(item.getPushDate()));
        //recycler init
        RecyclerView recyclerView = helper.getView(R.id.recommend_item_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(true);
        // A tap on a whole product row hands that product's detail to DetailUtils, which decides
        // where to navigate.
        recommendChildAdapter.setOnItemClickListener((adapter1, view, position) -> {
            RecommendProductListResponseBean.ListBeanX.ListBean listBean = (RecommendProductListResponseBean.ListBeanX.ListBean) adapter1.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mContext, listBean.getDetail());
        });
        // Only ids registered with addOnClickListener in the child adapter's convert reach this
        // listener; any other id falls through the switch and does nothing.
        recommendChildAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            RecommendProductListResponseBean.ListBeanX.ListBean listBean = (RecommendProductListResponseBean.ListBeanX.ListBean) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.recommend_child_link:
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", listBean.getNewsTitle());
                    intent.putExtra("url", listBean.getLinkUrl());
                    mContext.startActivity(intent);
                    break;
                case R.id.recommend_child_type:
                    Intent jianzhuIntent = new Intent(mContext, AtlasDetailActivity.class);
                    jianzhuIntent.putExtra("atlas_detail_tag", listBean.getTag());
                    jianzhuIntent.putExtra("atlas_detail_level", listBean.getLevel());
                    mContext.startActivity(jianzhuIntent);

                    break;
            }
        });

        //first 3 item
        if (item.getList().size() < 4) {
            recommendChildAdapter.setNewData(item.getList());
            recommendChildAdapter.removeAllFooterView();
        } else {
            if (item.isExpand()) {
                recommendChildAdapter.setNewData(item.getList());
                recommendChildAdapter.removeAllFooterView();
            } else {
                // subList returns a view backed by the group's own list rather than a copy, so the
                // child adapter shares that list.
                recommendChildAdapter.setNewData(item.getList().subList(0, 3));
                View footView = LayoutInflater.from(mContext).inflate(R.layout.track_item_bottom, null);
                footView.setOnClickListener(view -> {
                    // The flag is stored on the bean itself, so notifyDataSetChanged rebinds every
                    // row and this group then takes the expanded branch with no footer.
                    item.setExpand(true);
                    notifyDataSetChanged();
                });
                recommendChildAdapter.setFooterView(footView);
            }
        }

        // The adapter is attached only after its data and footer are set.
        recyclerView.setAdapter(recommendChildAdapter);
    }
}
