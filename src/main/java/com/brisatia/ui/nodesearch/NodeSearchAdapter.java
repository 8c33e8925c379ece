/*
 * Multi-type RecyclerView adapter for node search results. getViewType maps each SearchResultItem
 * to a numeric view type, getItemLayoutId maps that number to a layout, and convert fills the
 * inflated row according to the item's type. "Bottom" rows override the type mapping and act as
 * expand or collapse toggles. Project, agency and person rows share one content layout, while
 * company, report, header and title rows each have their own filler method.
 */
package com.brisatia.ui.nodesearch;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.search.CompanyResultItem;
import com.brisatia.common.bean.search.ReportResultItem;
import com.brisatia.common.bean.search.SearchBottomItem;
import com.brisatia.common.bean.search.SearchHeaderItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

import java.util.List;

/**
 * Items must be the concrete subclass that matches their flags, because convert casts to
 * SearchBottomItem, CompanyResultItem, ReportResultItem or SearchHeaderItem without checking.
 */
public class NodeSearchAdapter extends MultiBaseAdapter<SearchResultItem> {

    NodeSearchAdapter(Context context, List<SearchResultItem> data, boolean isFooterView) {
        super(context, data, isFooterView);
    }

    @Override
    protected void convert(ViewHolder holder, SearchResultItem item, int position, int viewType) {
        // The bottom check runs before the type switch, so a bottom item keeps its section type
        // (which the fragment's click handler reads) but is drawn only as a toggle.
        if (item.isBottom()) {
            SearchBottomItem bottomItem = (SearchBottomItem) item;
            TextView textView = holder.getView(R.id.search_item_bottom);
            // The toggle label follows the open flag: an open section offers to collapse, a closed
            // one offers to show all.
            textView.setText(bottomItem.isOpen() ? "收起" : "查看全部");
            return;
        }
        // SEARCH_FIELD and SEARCH_EMPTY have no case here, so their rows are inflated but not
        // filled.
        switch (item.getType()) {
            case SEARCH_HEADER:
                updateHeaderView(holder, item);
                break;
            case SEARCH_TITLE:
                TextView title = holder.getView(R.id.search_item_title);
                title.setText(item.getTitle());
                break;
            case SEARCH_PROJECT:
            case SEARCH_AGENCY:
            case SEARCH_PERSON:
                updateContentView(holder, item, position);
                break;
            case SEARCH_REPORT:
                updateReportView(holder, item);
                break;
            case SEARCH_COMPANY:
                updateCompanyView(holder, item, position);
                break;
        }
    }

    /**
     * Fills a company row: either a loaded icon or a one-letter colored tile, then the highlighted
     * title and three optional prefixed lines for person, capital and time.
     */
    private void updateCompanyView(ViewHolder holder, SearchResultItem item, int position) {
        ImageView image = holder.getView(R.id.search_item_company_image);
        TextView imageText = holder.getView(R.id.search_item_company_image_text);
        TextView title = holder.getView(R.id.search_item_company_title);
        TextView person = holder.getView(R.id.search_item_company_person);
        TextView capital = holder.getView(R.id.search_item_company_capital);
        TextView time = holder.getView(R.id.search_item_company_time);
        CompanyResultItem companyResultItem = (CompanyResultItem) item;
        String url = companyResultItem.getIcon();
        // An empty URL, or one containing default.png, is treated as having no real icon and gets
        // the letter tile instead.
        if (TextUtils.isEmpty(url) || url.contains("default.png")) {
            if (!TextUtils.isEmpty(companyResultItem.getTitle())) {
                // The tile letter is the first character of the title, falling back to the name;
                // if both are empty, the previous text is left on the tile.
                imageText.setText(companyResultItem.getTitle().substring(0, 1));
            } else if (!TextUtils.isEmpty(companyResultItem.getName())) {
                imageText.setText(companyResultItem.getName().substring(0, 1));
            }
            // The tile color is picked from the adapter position, so neighbouring rows get colors
            // chosen by their index, not by their content.
            imageText.setBackground(mContext.getResources().getDrawable(TextColorUtils.getTextColorUtils().getRectColor(position)));
            imageText.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(url, image);
            image.setVisibility(View.VISIBLE);
            imageText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getTitle())) {
            // Parts of the title that match the highlight string are colored by TextColorUtils.
            TextColorUtils.setTextHighLight(mContext, title, companyResultItem.getHighLightString(), companyResultItem.getTitle());
        }
        if (!TextUtils.isEmpty(companyResultItem.getName())) {
            // Each optional line is its string-resource prefix followed directly by the value (for
            // example prefix plus name) and is hidden when the value is empty.
            person.setText(String.format("%s%s", mContext.getString(R.string.search_result_company_person_text), companyResultItem.getName()));
            person.setVisibility(View.VISIBLE);
        } else {
            person.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getCapital())) {
            capital.setText(String.format("%s%s", mContext.getString(R.string.search_result_company_capital_text), companyResultItem.getCapital()));
            capital.setVisibility(View.VISIBLE);
        } else {
            capital.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(companyResultItem.getTime())) {
            time.setText(String.format("%s%s", mContext.getString(R.string.search_result_company_time_text), companyResultItem.getTime()));
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a report row by copying name, source, time and size straight into their views, with no
     * empty checks or visibility changes.
     */
    private void updateReportView(ViewHolder holder, SearchResultItem item) {
        TextView name = holder.getView(R.id.search_item_report_name);
        TextView source = holder.getView(R.id.search_item_report_source);
        TextView time = holder.getView(R.id.search_item_report_time);
        TextView size = holder.getView(R.id.search_item_report_size);

        ReportResultItem reportResultItem = (ReportResultItem) item;
        name.setText(reportResultItem.getName());
        source.setText(reportResultItem.getSource());
        time.setText(reportResultItem.getTime());
        size.setText(reportResultItem.getSize());
    }

    /**
     * The header shows the item title as the count text and shows the feedback view only when the
     * header item says it has feedback.
     */
    private void updateHeaderView(ViewHolder holder, SearchResultItem item) {
        TextView searchCount = holder.getView(R.id.search_item_header_count);
        searchCount.setText(item.getTitle());
        TextView feedback = holder.getView(R.id.search_item_header_feed);
        SearchHeaderItem searchHeaderItem = (SearchHeaderItem) item;
        feedback.setVisibility(searchHeaderItem.isHasFeedBack() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the shared content row used by project, agency and person results: icon or letter
     * tile, title, optional label and description, and a company/position line.
     */
    private void updateContentView(ViewHolder holder, SearchResultItem item, int position) {
        ImageView image = holder.getView(R.id.search_item_content_image);
        TextView imageText = holder.getView(R.id.search_item_content_image_text);
        TextView title = holder.getView(R.id.search_item_content_title);
        TextView label = holder.getView(R.id.search_item_content_label);
        TextView desc = holder.getView(R.id.search_item_content_desc);
        LinearLayout informLL = holder.getView(R.id.search_item_content_inform);
        TextView inform1 = holder.getView(R.id.search_item_content_inform1);
        TextView inform2 = holder.getView(R.id.search_item_content_inform2);

        String url = item.getIcon();
        if (TextUtils.isEmpty(url) || url.contains("default.png")) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                imageText.setText(item.getTitle().substring(0, 1));
            } else if (!TextUtils.isEmpty(item.getName())) {
                imageText.setText(item.getName().substring(0, 1));
            }
            // Same position-based tile color as the company row, resolved through ContextCompat
            // here.
            imageText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(position)));
            imageText.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(url, image);
            image.setVisibility(View.VISIBLE);
            imageText.setVisibility(View.GONE);
        }
        // Title is set first (or cleared), then overwritten by the name when one exists. For
        // example, title "A" with name "B" shows "B", and title "A" with an empty name shows "A".
        if (!TextUtils.isEmpty(item.getTitle())) {
            title.setText(item.getTitle());
        } else {
            title.setText(null);
        }
        if (!TextUtils.isEmpty(item.getName())) {
            title.setText(item.getName());
        }
        if (!TextUtils.isEmpty(item.getLabel())) {
            label.setText(item.getLabel());
            label.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDesc())) {
            desc.setText(item.getDesc());
            desc.setVisibility(View.VISIBLE);
        } else {
            desc.setVisibility(View.GONE);
        }
        // The company/position block appears only when both values are non-empty; if either is
        // missing, the whole block is hidden.
        if (TextUtils.isEmpty(item.getPosition()) || TextUtils.isEmpty(item.getCompany())) {
            informLL.setVisibility(View.GONE);
        } else {
            informLL.setVisibility(View.VISIBLE);
            inform1.setText(item.getCompany());
            inform2.setText(item.getPosition());
        }
    }

    /**
     * View type numbers: 0 project, 1 agency, 2 person, 3 report, 4 empty, 5 field, 6 title, 7
     * company, 8 header, and 10 for any bottom row, whatever its type.
     */
    @Override
    protected int getViewType(int position, SearchResultItem item) {
        if (item.isBottom()) {
            return 10;
        }
        switch (item.getType()) {
            case SEARCH_FIELD:
                return 5;
            case SEARCH_HEADER:
                return 8;
            case SEARCH_PROJECT:
                return 0;
            case SEARCH_AGENCY:
                return 1;
            case SEARCH_PERSON:
                return 2;
            case SEARCH_TITLE:
                return 6;
            case SEARCH_EMPTY:
                return 4;
            case SEARCH_REPORT:
                return 3;
            case SEARCH_COMPANY:
                return 7;
        }
        // A type not listed above yields -1, which getItemLayoutId also maps to -1.
        return -1;
    }

    /**
     * Must stay in step with getViewType: each number returned there needs a case here, or the row
     * gets the -1 layout id.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                return R.layout.search_result_item_content;
            case 4:
                return R.layout.search_result_item_empty;
            case 6:
                return R.layout.search_result_item_title;
            case 8:
                return R.layout.search_result_item_header;
            case 10:
                return R.layout.search_result_item_bottom;
            case 3:
                return R.layout.search_result_item_report;
            // Field rows reuse the content layout, although convert does not fill them.
            case 5:
                return R.layout.search_result_item_content;
            case 7:
                return R.layout.search_result_item_company;
        }
        return -1;
    }
}
