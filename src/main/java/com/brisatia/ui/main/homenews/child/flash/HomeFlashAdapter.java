/*
 * Feeds a grouped RecyclerView from the presenter's shared list of day groups: every group gets a
 * header row with its date and child rows for its news items, and no group has a footer. The
 * adapter keeps the same list object the presenter mutates, so after merging a page the presenter
 * only needs to call notifyDataSetChanged. Each child bind resets every view it touches (text
 * folding, link or image, relation tags, title), because rows are recycled across items. Taps
 * either open a link in WebViewActivity or toggle the content's line limit.
 */
package com.brisatia.ui.main.homenews.child.flash;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.bean.response.NewsFlashResponseBean;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.main.homenews.child.HomeChildContract;
import com.brisatia.ui.webview.WebViewActivity;
import com.wukangjie.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.wukangjie.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFlashAdapter extends GroupedRecyclerViewAdapter {

    private ArrayList<FlashGroupBean> mGroups;
    private HomeChildContract.HomeFlashChildView mView;

    public HomeFlashAdapter(HomeChildContract.HomeFlashChildView view, Context context, ArrayList<FlashGroupBean> groups) {
        super(context);
        this.mView = view;
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int size = 0;
        // A group whose children list is null counts as empty instead of failing, so it shows only
        // its header row.
        List<NewsFlashResponseBean.ListBeanX.ListBean> children = mGroups.get(groupPosition).getChildren();
        if (children == null) {
            size = 0;
        } else {
            size = children.size();
        }

        return size;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.layout_flash_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_flash_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        FlashGroupBean groupBean = mGroups.get(groupPosition);
        // The same raw header string goes through both DateUtils formatters, and the two results
        // are joined with three spaces into one header line.
        holder.setText(R.id.flash_header_text, DateUtils.formatDashToWord(groupBean.getHeader()) + "   " + DateUtils.formatDashToWeek(groupBean.getHeader()));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        NewsFlashResponseBean.ListBeanX.ListBean bean = mGroups.get(groupPosition).getChildren().get(childPosition);
        final TextView textView = holder.get(R.id.flash_item_content);
        textView.setText(bean.getContent());
        textView.setMaxLines(5);

        // Every bind starts folded at 5 lines, so a recycled row does not keep another news's
        // unfolding. Tapping the content toggles between 5 and 30 lines.
        textView.setOnClickListener(v -> {
            if (textView.getMaxLines() == 5) {
                textView.setMaxLines(30);
            } else {
                textView.setMaxLines(5);
            }
        });

        LinearLayout linkLayout = holder.get(R.id.link_ll);
        final ImageView imageView = holder.get(R.id.flash_item_image);
        // At most one of the two media views is shown. With a link URL, the link card built by
        // DynamicsViewUtils from linkImg and linkTitle is visible and the standalone image is
        // hidden. Without one, the image shows only when linkImg is non-empty; otherwise both are
        // hidden.
        if (TextUtils.isEmpty(bean.getLinkUrl())) {
            linkLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getLinkImg())) {
                imageView.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().cornersTransformation(bean.getLinkImg(), imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
            linkLayout.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(linkLayout, bean.getLinkImg(), bean.getLinkTitle());
        }

        // The listener is set on every bind, but the layout is GONE when there is no link URL, so
        // only items that have a URL can fire it. The URL travels in the "url" extra.
        linkLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", bean.getLinkUrl());
            mContext.startActivity(intent);
        });

        //关联
        FlexboxLayout flexboxLayout = holder.get(R.id.flash_item_label);
        // Tags are cleared first because a recycled row may still hold the previous item's tags.
        // Relations are collected in product, agency, person, theme order, and each of the four
        // lists must be non-null because addAll needs a collection.
        flexboxLayout.removeAllViews();
        List<RelationBean> beans = new ArrayList<>();
        beans.addAll(bean.getProductList());
        beans.addAll(bean.getAgencyList());
        beans.addAll(bean.getPersonList());
        beans.addAll(bean.getThemeList());
        if (beans.size() > 0) {
            flexboxLayout.setVisibility(View.VISIBLE);
            if (flexboxLayout.getChildCount() == 0) {
                for (RelationBean relationBean : beans) {
                    flexboxLayout.addView(DynamicsViewUtils.getRelationView(mContext, relationBean));
                }
            }
        } else {
            flexboxLayout.setVisibility(View.GONE);
        }
        // The final visibility follows the actual number of tag views, so an empty relation set
        // hides the tag row.
        flexboxLayout.setVisibility(flexboxLayout.getChildCount() != 0 ? View.VISIBLE : View.GONE);

        TextView titleView = holder.get(R.id.flash_item_title);
        TextView readView = holder.get(R.id.flash_item_read);
        // Characters 11 to 15 of createTime are put before the title, separated by two spaces.
        // createTime must be at least 16 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(bean.getCreateTime().substring(11, 16) + "  " + bean.getTitle());
        titleView.setText(spannableString);
        // The read-count view is hidden for every item.
        readView.setVisibility(View.GONE);
    }
}
