/*
 * Binds a mixed list of search results to rows, using one layout per kind of result. getViewType
 * turns each item's bottom flag or type into an integer, and getItemLayoutId maps that integer to
 * a layout. convert then fills the row by calling the update method for the same type. All three
 * must stay in step, because each update method looks up view ids that exist only in its own
 * layout. Rows can be rebound to new data, so the update methods clear text or hide optional views
 * before filling them from the current item.
 */
package com.brisatia.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.me.locktableview.locktableview.DisplayUtil;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.search.CompanyResultItem;
import com.brisatia.common.bean.search.NewsResultItem;
import com.brisatia.common.bean.search.ProjectResultItem;
import com.brisatia.common.bean.search.ReportResultItem;
import com.brisatia.common.bean.search.SearchHeaderItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

import java.util.List;

/**
 * MultiBaseAdapter asks this class for a view type per item and a layout per view type, then calls
 * convert with a holder built from that layout.
 */
public class SearchResultAdapter extends MultiBaseAdapter<SearchResultItem> {

    public SearchResultAdapter(Context context, List<SearchResultItem> data, boolean isMultiItem) {
        super(context, data, isMultiItem);
    }

    @Override
    protected void convert(ViewHolder holder, SearchResultItem data, int position, int viewType) {
        // The bottom flag is checked before the type, as in getViewType, so a bottom item always
        // gets the more_bottom layout and its search_item_bottom view, whatever its type.
        if (data.isBottom()) {
            updateBottomView(holder, data, position);
            return;
        }
        // SEARCH_FIELD and SEARCH_EMPTY have no case here, so their rows keep the layout exactly
        // as inflated. A new type needs a case here as well as in both mapping methods.
        switch (data.getType()) {
            case SEARCH_HEADER:
                updateHeaderView(holder, data);
                break;
            case SEARCH_TIP:
                updateTipView(holder, data);
                break;
            case SEARCH_ALL:
                updateAllView(holder, data);
                break;
            case SEARCH_TITLE:
                TextView subTitleView = holder.getView(R.id.search_item_title);
                subTitleView.setText(data.getTitle());
                break;
            case SEARCH_PROJECT:
                updateProjectView(holder, data, position);
                break;
            case SEARCH_AGENCY:
                updateAgencyView(holder, data, position);
                break;
            case SEARCH_PERSON:
                updatePersonView(holder, data, position);
                break;
            case SEARCH_REPORT:
                updateReportView(holder, data);
                break;
            case SEARCH_COMPANY:
                updateCompanyView(holder, data, position);
                break;
            case SEARCH_NEWS:
                updateNewsView(holder, data);
                break;
        }
    }

    private void updateAllView(ViewHolder holder, SearchResultItem data) {
        TextView subTitleView = holder.getView(R.id.search_item_all_sub_title);
        subTitleView.setText(data.getTitle());
    }

    private void updateTipView(ViewHolder holder, SearchResultItem data) {
        TextView subTitleView = holder.getView(R.id.search_item_tip);
        subTitleView.setText(data.getTitle());
    }

    private void updateBottomView(ViewHolder holder, SearchResultItem data, int position) {
        TextView bottomTitleView = holder.getView(R.id.search_item_bottom);
        bottomTitleView.setText(data.getTitle());
    }

    private void updateNewsView(ViewHolder holder, SearchResultItem data) {
        TextView title = holder.getView(R.id.search_item_news_title);
        TextView source = holder.getView(R.id.search_item_news_source);
        TextView date = holder.getView(R.id.search_item_news_date);
        // The cast holds only because getViewType sends SEARCH_NEWS items to the news layout and
        // convert calls this method for that type alone; the casts in the other update methods
        // depend on the same pairing.
        NewsResultItem newsResultItem = (NewsResultItem) data;
        // Cleared first so a reused row does not keep the previous item's title when this item has
        // none.
        title.setText("");
        if (!TextUtils.isEmpty(newsResultItem.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, title, newsResultItem.getHighLightString(), newsResultItem.getTitle());
        }
        source.setText("");
        if (!TextUtils.isEmpty(newsResultItem.getSource())) {
            source.setText(newsResultItem.getSource());
        }
        date.setText("");
        // Only non-empty dates reach formatDashToPoint; otherwise the field stays blank.
        if (!TextUtils.isEmpty(newsResultItem.getDate())) {
            date.setText(DateUtils.formatDashToPoint(newsResultItem.getDate()));
        }
    }

    private void updateCompanyView(ViewHolder holder, SearchResultItem data, int position) {
        ImageView image = holder.getView(R.id.search_item_company_image);
        TextView imageText = holder.getView(R.id.search_item_company_image_text);
        TextView title = holder.getView(R.id.search_item_company_title);
        TextView person = holder.getView(R.id.search_item_company_person);
        TextView capital = holder.getView(R.id.search_item_company_capital);
        TextView time = holder.getView(R.id.search_item_company_time);
        CompanyResultItem companyResultItem = (CompanyResultItem) data;
        // icon
        String imgUrl = companyResultItem.getIcon();
        // An empty icon URL, or one containing default.png, counts as no picture. The row then
        // shows a text badge holding the first character of the title, or of the name when the
        // title is empty. For a title "Acme" the badge reads "A".
        if (TextUtils.isEmpty(imgUrl) || imgUrl.contains("default.png")) {
            // 获取第一个字
            if (!TextUtils.isEmpty(companyResultItem.getTitle())) {
                String textSub = companyResultItem.getTitle().substring(0, 1);
                imageText.setText(textSub);
            } else if (!TextUtils.isEmpty(companyResultItem.getName())) {
                String textSub = companyResultItem.getName().substring(0, 1);
                imageText.setText(textSub);
            }
            // getRectColor takes the row position, so the badge colour follows where the row sits
            // in the list, not which item it shows.
            imageText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(position)));
            imageText.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        } else {
            // Whichever branch runs, exactly one of image and imageText ends up visible.
            GlideUtils.getGlideUtils().cornersTransformation(imgUrl, image);
            image.setVisibility(View.VISIBLE);
            imageText.setVisibility(View.GONE);
        }
        // title
        title.setText("");
        if (!TextUtils.isEmpty(companyResultItem.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, title, companyResultItem.getHighLightString(), companyResultItem.getTitle());
        }
        // 牵头人
        if (!TextUtils.isEmpty(companyResultItem.getName())) {
            // Empty person, capital and time fields show "-" rather than blank text.
            person.setText(companyResultItem.getName());
        } else {
            person.setText("-");
        }
        // 总投资额
        if (!TextUtils.isEmpty(companyResultItem.getCapital())) {
            capital.setText(companyResultItem.getCapital());
        } else {
            capital.setText("-");
        }
        // 时间
        if (!TextUtils.isEmpty(companyResultItem.getTime())) {
            time.setText(companyResultItem.getTime());
        } else {
            time.setText("-");
        }
    }


    private void updateReportView(ViewHolder holder, SearchResultItem data) {
        ReportResultItem reportResultItem = (ReportResultItem) data;
        TextView title = holder.getView(R.id.search_item_report_name);
        // Report fields are set directly with no empty check, unlike the other row kinds.
        title.setText(reportResultItem.getName());
        // 来源
        TextView source = holder.getView(R.id.search_item_report_source);
        source.setText(reportResultItem.getSource());
        // 月份
        TextView month = holder.getView(R.id.search_item_report_time);
        month.setText(reportResultItem.getTime());
        //大小
        TextView size = holder.getView(R.id.search_item_report_size);
        size.setText(reportResultItem.getSize());
        // 阅读次数
        ImageView readImageView = holder.getView(R.id.search_item_report_read_image);
        TextView readCountView = holder.getView(R.id.search_item_report_read_count);
        // The read icon and count show only for a report that has been read.
        boolean read = !TextUtils.isEmpty(reportResultItem.getReadCount()) && !"0".equals(reportResultItem.getReadCount());
        // A read count of null, "" or "0" hides both the icon and the count; "12" shows both.
        readImageView.setVisibility(read ? View.VISIBLE : View.GONE);
        readCountView.setVisibility(read ? View.VISIBLE : View.GONE);
        // The text is set even when hidden, so the view never keeps a previous row's count.
        readCountView.setText(reportResultItem.getReadCount());
    }

    private void updateHeaderView(ViewHolder holder, SearchResultItem data) {
        TextView countView = holder.getView(R.id.search_item_header_count);
        countView.setText(data.getTitle());
        TextView feedBackView = holder.getView(R.id.search_item_header_feed);
        // The cast needs header items to be SearchHeaderItem; the feedback entry appears only when
        // the item allows it.
        boolean canFeedBack = ((SearchHeaderItem) data).isHasFeedBack();
        feedBackView.setVisibility(canFeedBack ? View.VISIBLE : View.GONE);
    }

    private void updateProjectView(ViewHolder holder, SearchResultItem item, int position) {
        ImageView image = holder.getView(R.id.search_item_content_image);
        TextView imageText = holder.getView(R.id.search_item_content_image_text);
        TextView title = holder.getView(R.id.search_item_content_title);
        TextView label = holder.getView(R.id.search_item_content_label);
        TextView desc = holder.getView(R.id.search_item_content_desc);
        TextView once = holder.getView(R.id.search_item_content_once);
        LinearLayout inform = holder.getView(R.id.search_item_content_inform);
        TextView inform1 = holder.getView(R.id.search_item_content_inform1);
        TextView inform2 = holder.getView(R.id.search_item_content_inform2);
        LinearLayout topPlateLayout = holder.getView(R.id.ll_search_item_content);
        // 移除上次添加的赛道标签，只保留前两个子 View
        if (topPlateLayout.getChildCount() > 2) {
            topPlateLayout.removeViews(2, topPlateLayout.getChildCount() - 2);
        }
        // Hidden by default; only the no-plates branch below can show it again.
        label.setVisibility(View.GONE);

        ProjectResultItem projectResultItem = (ProjectResultItem) item;
        // 赛道
        List<String> plateNames = projectResultItem.getPlate_name_all();
        // Plates take precedence over the single label. When any plate exists the label stays
        // hidden, even if getLabel has text.
        if (plateNames != null && plateNames.size() != 0) {
            // label设置赛道
            for (String plateName : plateNames) {
                if (TextUtils.isEmpty(plateName)) {
                    // A null or empty plate name still gets a chip, with empty text, so the chip
                    // count always equals the list size.
                    plateName = "";
                }
                // The chip is inflated without a parent, so layout params are built explicitly:
                // wrap content, with a 6dp left margin converted to pixels for this device.
                TextView textView = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DisplayUtil.dip2px(holder.itemView.getContext(), 6.0F), 0, 0, 0);
                textView.setLayoutParams(layoutParams);
                textView.setText(plateName);
                topPlateLayout.addView(textView);
            }
        } else if (!TextUtils.isEmpty(item.getLabel())) {
            label.setText(item.getLabel());
            label.setVisibility(View.VISIBLE);
        }
        // icon
        String imgUrl = item.getIcon();
        if (TextUtils.isEmpty(imgUrl) || imgUrl.contains("default.png")) {
            // 获取第一个字
            if (!TextUtils.isEmpty(item.getTitle())) {
                String textSub = item.getTitle().substring(0, 1);
                imageText.setText(textSub);
            } else if (!TextUtils.isEmpty(item.getName())) {
                String textSub = item.getName().substring(0, 1);
                imageText.setText(textSub);
            }
            imageText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(position)));
            imageText.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(imgUrl, image);
            image.setVisibility(View.VISIBLE);
            imageText.setVisibility(View.GONE);
        }
        // title
        title.setText("");
        // Title and then name are both applied to the same title view, in that order. When both
        // are non-empty, the name is applied last.
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, title, item.getHighLightString(), item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getName())) {
            TextColorUtils.setTextHighLight(mContext, title, item.getHighLightString(), item.getName());
        }
        // 描述
        desc.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getDesc())) {
            desc.setText(item.getDesc());
            desc.setVisibility(View.VISIBLE);
        }
        // 匹配原因
        once.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getMatchReason())) {
            // The match reason, the company and the position below go through the same highlight
            // helper with the item's highlight string.
            TextColorUtils.setTextHighLight(mContext, once, item.getHighLightString(), item.getMatchReason());
            once.setVisibility(View.VISIBLE);
        }
        // 工作经历
        if (!TextUtils.isEmpty(item.getPosition()) && !TextUtils.isEmpty(item.getCompany())) {
            inform.setVisibility(View.VISIBLE);
            TextColorUtils.setTextHighLight(mContext, inform1, item.getHighLightString(), item.getCompany());
            TextColorUtils.setTextHighLight(mContext, inform2, item.getHighLightString(), item.getPosition());
        } else {
            inform.setVisibility(View.GONE);
        }
    }

    /**
     * Agency rows use the same content layout as projects (view types 1 and 0), so they share the
     * search_item_content ids but leave the plate container alone.
     */
    private void updateAgencyView(ViewHolder holder, SearchResultItem item, int position) {
        ImageView image = holder.getView(R.id.search_item_content_image);
        TextView imageText = holder.getView(R.id.search_item_content_image_text);
        TextView title = holder.getView(R.id.search_item_content_title);
        TextView label = holder.getView(R.id.search_item_content_label);
        TextView desc = holder.getView(R.id.search_item_content_desc);
        TextView once = holder.getView(R.id.search_item_content_once);

        // icon
        String imgUrl = item.getIcon();
        if (TextUtils.isEmpty(imgUrl) || imgUrl.contains("default.png")) {
            // 获取第一个字
            if (!TextUtils.isEmpty(item.getTitle())) {
                String textSub = item.getTitle().substring(0, 1);
                imageText.setText(textSub);
            } else if (!TextUtils.isEmpty(item.getName())) {
                String textSub = item.getName().substring(0, 1);
                imageText.setText(textSub);
            }
            imageText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(position)));
            imageText.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(imgUrl, image);
            image.setVisibility(View.VISIBLE);
            imageText.setVisibility(View.GONE);
        }
        // title
        title.setText("");
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, title, item.getHighLightString(), item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getName())) {
            TextColorUtils.setTextHighLight(mContext, title, item.getHighLightString(), item.getName());
        }
        /*
         * 标签含“知名企业”且名称不带“基金”或“投资”的，显示“投资部门”，
         * 其他都不显示标签
         * */
        if (TextUtils.isEmpty(item.getLabel()) || !item.getLabel().contains("知名企业")
                || (!TextUtils.isEmpty(item.getTitle()) && (item.getTitle().contains("基金") || item.getTitle().contains("投资")))) {
            // Only the title is checked for the fund or investment words, not the name. An empty
            // title counts as not containing them, so a matching label with no title still shows
            // the fixed text.
            label.setVisibility(View.GONE);
        } else {
            label.setText("投资部门");
            label.setVisibility(View.VISIBLE);
        }
        // 描述
        desc.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getDesc())) {
            desc.setText(item.getDesc());
            desc.setVisibility(View.VISIBLE);
        }
        // 匹配原因
        once.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getMatchReason())) {
            TextColorUtils.setTextHighLight(mContext, once, item.getHighLightString(), item.getMatchReason());
            once.setVisibility(View.VISIBLE);
        }
    }

    private void updatePersonView(ViewHolder holder, SearchResultItem item, int position) {
        ImageView image = holder.getView(R.id.search_item_person_image);
        TextView imageText = holder.getView(R.id.search_item_person_image_text);
        TextView title = holder.getView(R.id.search_item_person_title);
        TextView once = holder.getView(R.id.search_item_person_once);
        LinearLayout inform = holder.getView(R.id.search_item_person_inform);
        TextView inform1 = holder.getView(R.id.search_item_person_inform1);
        TextView inform2 = holder.getView(R.id.search_item_person_inform2);
        // icon
        String imgUrl = item.getIcon();
        if (TextUtils.isEmpty(imgUrl) || imgUrl.contains("default.png")) {
            // 获取第一个字
            if (!TextUtils.isEmpty(item.getTitle())) {
                String textSub = item.getTitle().substring(0, 1);
                imageText.setText(textSub);
            } else if (!TextUtils.isEmpty(item.getName())) {
                String textSub = item.getName().substring(0, 1);
                imageText.setText(textSub);
            }
            // Person badges use getOvalColor, and pictures load through circleTransformation,
            // whereas project, agency and company rows use rectangular colours and rounded
            // corners.
            imageText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor(position)));
            imageText.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().circleTransformation(imgUrl, image);
            image.setVisibility(View.VISIBLE);
            imageText.setVisibility(View.GONE);
        }
        // title
        title.setText("");
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextColorUtils.setTextHighLight(mContext, title, item.getHighLightString(), item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getName())) {
            TextColorUtils.setTextHighLight(mContext, title, item.getHighLightString(), item.getName());
        }
        // 匹配原因：与人名或工作经历重复时不显示
        String reason = item.getMatchReason();
        // Worked case: for a name "Li", a reason containing the person-name marker and "Li" fails
        // the second clause, so the reason is hidden. The null checks come before contains,
        // because String.contains throws on a null argument.
        if (!TextUtils.isEmpty(reason) &&
                !(reason.contains("人名") && item.getName() != null && reason.contains(item.getName())) &&
                !(reason.contains("工作经历") && item.getCompany() != null && reason.contains(item.getCompany()))) {
            TextColorUtils.setTextHighLight(mContext, once, item.getHighLightString(), reason);
            once.setVisibility(View.VISIBLE);
        } else {
            once.setVisibility(View.GONE);
        }
        // 工作经历
        if (!TextUtils.isEmpty(item.getPosition()) && !TextUtils.isEmpty(item.getCompany())) {
            inform.setVisibility(View.VISIBLE);
            TextColorUtils.setTextHighLight(mContext, inform1, item.getHighLightString(), item.getCompany());
            TextColorUtils.setTextHighLight(mContext, inform2, item.getHighLightString(), item.getPosition());
        } else {
            inform.setVisibility(View.GONE);
        }
    }

    //0项目 1机构 2人物 3报告 4空 5领域 6搜索标题，7公司
    @Override
    protected int getViewType(int position, SearchResultItem data) {
        // Checked first for the same reason as in convert, so bottom items always map to 10.
        if (data.isBottom()) {
            return 10;
        }
        // The numbers only serve as keys into getItemLayoutId. They must match the cases there,
        // where 0, 1 and 5 share one layout. Header 8, news 9, bottom 10, all 11 and tip 12 extend
        // the list above, and unknown types get -1.
        switch (data.getType()) {
            case SEARCH_NEWS:
                return 9;
            case SEARCH_HEADER:
                return 8;
            case SEARCH_COMPANY:
                return 7;
            case SEARCH_TITLE:
                return 6;
            case SEARCH_FIELD:
                return 5;
            case SEARCH_EMPTY:
                return 4;
            case SEARCH_REPORT:
                return 3;
            case SEARCH_PERSON:
                return 2;
            case SEARCH_AGENCY:
                return 1;
            case SEARCH_PROJECT:
                return 0;
            case SEARCH_ALL:
                return 11;
            case SEARCH_TIP:
                return 12;
            default:
                return -1;
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Worked case: an agency item gives view type 1, which maps to search_result_item_content,
        // the same layout used by project items (0) and field items (5). Any view type not listed
        // returns -1.
        switch (viewType) {
            case 0:
            case 1:
            case 5:
                return R.layout.search_result_item_content;
            case 2:
                return R.layout.search_result_item_person;
            case 3:
                return R.layout.search_result_item_report;
            case 4:
                return R.layout.search_result_item_empty;
            case 6:
                return R.layout.search_result_item_title;
            case 7:
                return R.layout.search_result_item_company;
            case 8:
                return R.layout.search_result_item_header;
            case 9:
                return R.layout.search_result_item_news;
            case 10:
                return R.layout.search_result_item_more_bottom;
            case 11:
                return R.layout.search_result_item_all;
            case 12:
                return R.layout.search_result_item_tip;
            default:
                return -1;
        }
    }
}
