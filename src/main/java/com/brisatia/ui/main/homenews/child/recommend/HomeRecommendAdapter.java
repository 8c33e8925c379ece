/*
 * Binds recommended items into a list with two row kinds: an item with a non-empty refresh string
 * becomes a one-line refresh marker, and every other item becomes a news row. getViewType picks
 * the kind from the item, getItemLayoutId maps the kind to a layout, and convert sends the row to
 * the matching fill method. A news row shows or hides its picture, hot count, top badge and one of
 * two clear buttons from the item's fields, and dims the title once the item is marked read.
 * loadEnd does nothing, so the end footer appears only through loadNoData.
 */
package com.brisatia.ui.main.homenews.child.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RecommendBean;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

import java.util.List;

public class HomeRecommendAdapter extends MultiBaseAdapter<RecommendBean> {
    /**
     * View-type codes returned by getViewType; the presenter's click listener switches on the same
     * two values.
     */
    public static final int HOME_COMMON_VIEW_TYPE = 1;
    public static final int HOME_REFRESH_VIEW_TYPE = 2;

    public HomeRecommendAdapter(Context context, List<RecommendBean> list, boolean enableLoad) {
        super(context, list, enableLoad);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case HOME_REFRESH_VIEW_TYPE:
                return R.layout.layout_home_refresh;
            // Any code other than the refresh type, including an unknown one, falls back to the
            // news row layout.
            case HOME_COMMON_VIEW_TYPE:
            default:
                return R.layout.layout_home_common;
        }
    }

    @Override
    protected int getViewType(int position, RecommendBean recommendBean) {
        // A null or empty refresh string means a news row; the marker the presenter builds with a
        // non-empty text gets type 2.
        if (TextUtils.isEmpty(recommendBean.getRefreshString())) {
            return HOME_COMMON_VIEW_TYPE;
        }
        return HOME_REFRESH_VIEW_TYPE;
    }

    @Override
    protected void convert(ViewHolder holder, RecommendBean recommendBean, int position, int viewType) {
        switch (viewType) {
            case HOME_COMMON_VIEW_TYPE:
                updateCommonView(holder, recommendBean, position);
                break;
            case HOME_REFRESH_VIEW_TYPE:
                updateRefreshView(holder, recommendBean, position);
                break;
        }
    }

    private void updateRefreshView(ViewHolder holder, RecommendBean recommendBean, int position) {
        TextView result = holder.getView(R.id.home_refresh_text_view);
        result.setText(recommendBean.getRefreshString());
    }

    private void updateCommonView(ViewHolder holder, RecommendBean recommendBean, int position) {
        ImageView imageView = holder.getView(R.id.home_common_image);
        CustomTextView title = holder.getView(R.id.home_common_title);
        TextView project = holder.getView(R.id.home_common_project);
        TextView time = holder.getView(R.id.home_common_time);
        ImageView clearLeft = holder.getView(R.id.home_common_clear_left);
        ImageView clearRight = holder.getView(R.id.home_common_clear_right);
        TextView comment = holder.getView(R.id.home_common_comment);
        TextView hot = holder.getView(R.id.home_common_hot);
        TextView top = holder.getView(R.id.home_common_top);
        // Rows are reused, so each branch sets visibility explicitly; otherwise an image hidden
        // for one item would stay hidden for a later item that has one.
        if (TextUtils.isEmpty(recommendBean.getNewsImg())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(recommendBean.getNewsImg(), imageView);
        }
        title.setText(recommendBean.getTitle());
        // Any non-empty value other than "0" counts as read: "1" gives the dimmer level-2 colour,
        // while null, empty or "0" give level-1.
        if (!TextUtils.isEmpty(recommendBean.getIsRead()) && !TextUtils.equals(recommendBean.getIsRead(), "0")) {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_2));
        } else {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        }
        project.setText(recommendBean.getNewsType());
        // Cleared first so that a reused row does not keep an earlier time when the post time is
        // missing or formatting throws.
        time.setText("");
        if (!TextUtils.isEmpty(recommendBean.getPostTime())) {
            try {
                time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(recommendBean.getPostTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The hot count shows only when it is non-empty and not "0", with a fixed label appended
        // to the number, e.g. "25" followed by the label.
        if(!TextUtils.isEmpty(recommendBean.getHotNum()) && !TextUtils.equals(recommendBean.getHotNum(), "0")) {
            hot.setText(recommendBean.getHotNum() + "热度");
            hot.setVisibility(View.VISIBLE);
        } else {
            hot.setVisibility(View.GONE);
        }

        // The clear button moves to the right when the title fills three lines
        title.post(() -> {
            // Posted so the count is read after the title has been laid out with this item's text,
            // not the text of an earlier item.
            int lineCount = title.getLineCount();
            if (lineCount == 3) {
                clearLeft.setVisibility(View.GONE);
                clearRight.setVisibility(View.VISIBLE);
            } else {
                clearLeft.setVisibility(View.VISIBLE);
                clearRight.setVisibility(View.GONE);
            }
        });
        // The comment count is hidden on every news row.
        comment.setVisibility(View.GONE);
        top.setVisibility(recommendBean.isTop() ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing, so calls to loadEnd show no end footer; the presenter calls loadNoData, which
     * runs the base loadEnd, when a page returns fewer than ten items.
     */
    @Override
    public void loadEnd() {
    }

    public void loadNoData() {
        super.loadEnd();
    }

    /**
     * Ids equal positions; the presenter turns on stable ids, so an item's id changes whenever
     * items are inserted ahead of it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}
