/*
 * Fills one feedback row from a MyFeedBackListResponseBean.ListBean, showing its type,
 * description, the name that matches the type, the time, an image marker and a status line. Paging
 * and the load-more footers come from CommonBaseAdapter and are configured by
 * MineFeedPresenterImpl. This class only maps fields onto the views of myfeed_detail_item.
 */
package com.brisatia.ui.minefeed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MyFeedBackListResponseBean;

import java.util.List;

public class MineFeedAdapter extends CommonBaseAdapter {
    public MineFeedAdapter(Context mContext, List datas, boolean openLoadMore) {
        super(mContext, datas, openLoadMore);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // Rows are untyped, so every item must be a ListBean or this cast throws.
        MyFeedBackListResponseBean.ListBean data= (MyFeedBackListResponseBean.ListBean) item;
        ((TextView) viewHolder.getView(R.id.myfeed_type_text)).setText(data.getType());
        ((TextView) viewHolder.getView(R.id.myfeed_desc_text)).setText(data.getDesc());
        // The shown name depends on the type and is taken from company, person, agency or product;
        // any other type keeps the "-" placeholder.
        String name="-";
        switch (data.getType()){
            case "公司":
                name=data.getCompany();
                break;
            case "人物":
                name=data.getPerson();
                break;
            case "机构":
                name=data.getAgency();
                break;
            case "项目":
                name=data.getProduct();
                break;
        }
        ((TextView) viewHolder.getView(R.id.myfeed_name_text)).setText(name);
        // If setting the time throws, the time view is hidden instead of the whole row failing.
        try {
            ((TextView) viewHolder.getView(R.id.myfeed_type_time)).setText(data.getTime());
            viewHolder.getView(R.id.myfeed_type_time).setVisibility(View.VISIBLE);
        }catch (Exception e){
            viewHolder.getView(R.id.myfeed_type_time).setVisibility(View.GONE);
            e.printStackTrace();
        }


        // The image marker shows only when the entry has at least one URL.
        viewHolder.getView(R.id.myfeed_desc_image).setVisibility(data.getUrl().size()>0? View.VISIBLE:View.GONE);
        // Status text and icon follow getComplete. The in-progress value gets its own wording in
        // orange, the success value is shown as is, and every other value, including unknown ones,
        // is shown as failed.
        switch (data.getComplete()){
            case "处理中":
                ((TextView)viewHolder.getView(R.id.myfeed_result_text)).setText("正在处理");
                ((TextView)viewHolder.getView(R.id.myfeed_result_text)).setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
                ((ImageView)viewHolder.getView(R.id.myfeed_result_image)).setImageResource(R.drawable.feed_loading);
                break;
            case "处理成功":
                ((TextView)viewHolder.getView(R.id.myfeed_result_text)).setText(data.getComplete());
                ((TextView)viewHolder.getView(R.id.myfeed_result_text)).setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                ((ImageView)viewHolder.getView(R.id.myfeed_result_image)).setImageResource(R.drawable.feed_success);
                break;
            default:
                ((TextView)viewHolder.getView(R.id.myfeed_result_text)).setText("处理失败");
                ((TextView)viewHolder.getView(R.id.myfeed_result_text)).setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                ((ImageView)viewHolder.getView(R.id.myfeed_result_image)).setImageResource(R.drawable.feed_fail);
                break;
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.myfeed_detail_item;
    }
}
