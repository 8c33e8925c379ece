/*
 * Binds every row of the search results list from one shared layout that has four sections: a
 * group title bar, a content row, a bottom bar and a separator line. convert reads the row's type
 * string and shows one of those sections, or none for an unknown type, then fills it from the
 * matching result subclass. Company and jigou rows show an image through cornersTransformation or
 * a letter badge. Person and author rows show an image through circleTransformation or a letter
 * badge, plus two job labels. Because holders are reused, each branch sets the visibility of every
 * view it uses.
 */
package com.brisatia.ui.search.details;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;
import com.brisatia.ui.search.beans.CompanyResult;
import com.brisatia.ui.search.beans.JigouResult;
import com.brisatia.ui.search.beans.PersonResult;
import com.brisatia.ui.search.beans.SearchOther;
import com.brisatia.ui.search.beans.SearchResult;

import java.util.List;

public class SearchRecycleAdapter extends CommonBaseAdapter {

    /**
     * Kept for colour and drawable resource lookups while binding; the base class receives the
     * same context.
     */
    private Context context;

    /**
     * isMultiItemType goes straight to the base adapter, while this class returns a single layout
     * id from getItemLayoutId.
     */
    public SearchRecycleAdapter(Context context, List mDatas, boolean isMultiItemType) {
        super(context, mDatas, isMultiItemType);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Object itemData, final int position) {
        // Every item must be a SearchResult, and each branch's cast also requires the concrete
        // class to match the type string. title needs SearchOther, company needs CompanyResult,
        // jigou needs JigouResult, and person and author need PersonResult. A mismatch throws
        // ClassCastException.
        SearchResult searchResult = (SearchResult) itemData;
        // A switch on a String compares with equals, so getType() must not return null or the
        // switch throws NullPointerException.
        switch (searchResult.getType()) {
            case "title":
                // Title rows show only the header section; the other three are hidden explicitly,
                // since a reused holder may still display another type's section.
                holder.getView(R.id.search_item_title).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_content).setVisibility(View.GONE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                SearchOther searchOther = (SearchOther) itemData;
                // Left text containing the character 共 gets the text_level_2 colour and a gray
                // header background; any other left text gets text_level_3.
                if (searchOther.getLeftString().contains("共")) {
                    ((TextView) holder.getView(R.id.search_item_total)).setTextColor(context.getResources().getColor(R.color.text_level_2));
                    holder.getView(R.id.search_item_title).setBackgroundColor(context.getResources().getColor(R.color.color_bg_gray));
                } else {
                    ((TextView) holder.getView(R.id.search_item_total)).setTextColor(context.getResources().getColor(R.color.text_level_3));
                }
                ((TextView) holder.getView(R.id.search_item_total)).setText(searchOther.getLeftString());
                // The right text is optional: null hides the feed view, while an empty non-null
                // string still shows it with no text.
                if (searchOther.getRightString() != null) {
                    holder.getView(R.id.search_item_feed).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.search_item_feed)).setText(searchOther.getRightString());
                } else {
                    holder.getView(R.id.search_item_feed).setVisibility(View.GONE);
                }

                break;
            case "company":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                String iconUrl = searchResult.getIcon();
                TextView headerView = (TextView) holder.getView(R.id.search_text);
                ImageView icon = (ImageView) holder.getView(R.id.search_image);

                // An empty URL, or one containing default.png, is replaced by a badge showing the
                // name's first character, and the image is hidden. Any other URL goes to
                // GlideUtils.cornersTransformation and the badge is hidden. The badge path needs a
                // non-empty name, since substring(0, 1) throws on an empty string.
                if (TextUtils.isEmpty(iconUrl) || iconUrl.contains("default.png")) {
                    headerView.setText(searchResult.getName().substring(0, 1));
                    // The badge background is the drawable whose id getRectColor returns for this
                    // adapter position.
                    headerView.setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getRectColor(position)));
                    headerView.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                } else {
                    GlideUtils.getGlideUtils().cornersTransformation(iconUrl, icon);
                    icon.setVisibility(View.VISIBLE);
                    headerView.setVisibility(View.GONE);
                }

                ((TextView) holder.getView(R.id.search_title)).setText(searchResult.getName());
                // Company rows put getYewu in the description line and hide the job labels and the
                // author block.
                holder.getView(R.id.search_desc).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_label).setVisibility(View.GONE);
                holder.getView(R.id.search_author).setVisibility(View.GONE);
                TextView textView = (TextView) holder.getView(R.id.search_desc);
                CompanyResult companyResult = (CompanyResult) searchResult;
                textView.setText(companyResult.getYewu());
                // The title label shows getAllipoType only when it is non-empty. Otherwise it is
                // hidden, so a label left from a previously bound row does not linger.
                if(!TextUtils.isEmpty(companyResult.getAllipoType())){
                    holder.getView(R.id.search_title_label).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.search_title_label)).setText(companyResult.getAllipoType());
                } else {
                    holder.getView(R.id.search_title_label).setVisibility(View.GONE);
                }
                break;
            case "jigou":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                String iconUrl1 = searchResult.getIcon();
                TextView headerView1 = (TextView) holder.getView(R.id.search_text);
                ImageView icon1 = (ImageView) holder.getView(R.id.search_image);

                // Same fallback rule as company rows: an empty URL or default.png gives the
                // getRectColor letter badge.
                if (TextUtils.isEmpty(iconUrl1) || iconUrl1.contains("default.png")) {
                    headerView1.setText(searchResult.getName().substring(0, 1));
                    headerView1.setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getRectColor(position)));
                    headerView1.setVisibility(View.VISIBLE);
                    icon1.setVisibility(View.GONE);
                } else {
                    GlideUtils.getGlideUtils().cornersTransformation(iconUrl1, icon1);
                    icon1.setVisibility(View.VISIBLE);
                    headerView1.setVisibility(View.GONE);
                }

                ((TextView) holder.getView(R.id.search_title)).setText(searchResult.getName());
                holder.getView(R.id.search_desc).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_label).setVisibility(View.GONE);
                holder.getView(R.id.search_author).setVisibility(View.GONE);
                // Jigou rows never show the title label, and their description comes from
                // getJianjie.
                holder.getView(R.id.search_title_label).setVisibility(View.GONE);
                TextView textView1 = (TextView) holder.getView(R.id.search_desc);
                JigouResult jigouResult = (JigouResult) searchResult;
                textView1.setText(jigouResult.getJianjie());
                break;
            case "person":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                String iconUrl2 = searchResult.getIcon();
                TextView headerView2 = (TextView) holder.getView(R.id.search_text);
                ImageView icon2 = (ImageView) holder.getView(R.id.search_image);

                // Person rows fall back to the letter badge when the URL is empty or contains
                // either of the two listed file names. The badge background comes from
                // getOvalColor, and real images go through circleTransformation instead of
                // cornersTransformation.
                if (TextUtils.isEmpty(iconUrl2) || iconUrl2.contains("5a265f11811c9.png") || iconUrl2.contains("5b231b2305426.jpg")) {
                    headerView2.setText(searchResult.getName().substring(0, 1));
                    headerView2.setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getOvalColor(position)));
                    headerView2.setVisibility(View.VISIBLE);
                    icon2.setVisibility(View.GONE);
                } else {
                    GlideUtils.getGlideUtils().circleTransformation(iconUrl2, icon2);
                    icon2.setVisibility(View.VISIBLE);
                    headerView2.setVisibility(View.GONE);
                }

                ((TextView) holder.getView(R.id.search_title)).setText(searchResult.getName());
                // Person rows hide the description and show the two job labels.
                holder.getView(R.id.search_desc).setVisibility(View.GONE);
                holder.getView(R.id.search_label).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_author).setVisibility(View.GONE);
                holder.getView(R.id.search_title_label).setVisibility(View.GONE);
                PersonResult personResult = (PersonResult) searchResult;
                String[] zhiwei = personResult.getZhiwei();
                // A null or empty array puts - in both labels. Otherwise the first entry fills
                // label1 and the second fills label2, with any empty or absent entry shown as -.
                // For example, {"CEO"} gives CEO and -, and {"", "Director"} gives - and Director.
                // Entries after the second are ignored.
                if (zhiwei == null || zhiwei.length <= 0) {
                    ((TextView) holder.getView(R.id.search_label1)).setText("-");
                    ((TextView) holder.getView(R.id.search_label2)).setText("-");
                } else {
                    if (!TextUtils.isEmpty(zhiwei[0])) {
                        ((TextView) holder.getView(R.id.search_label1)).setText(zhiwei[0]);
                    } else {
                        ((TextView) holder.getView(R.id.search_label1)).setText("-");
                    }
                    // The length check must come first: with a one-element array, zhiwei[1] would
                    // throw ArrayIndexOutOfBoundsException.
                    if (zhiwei.length > 1 && !TextUtils.isEmpty(zhiwei[1])) {
                        ((TextView) holder.getView(R.id.search_label2)).setText(zhiwei[1]);
                    } else {
                        ((TextView) holder.getView(R.id.search_label2)).setText("-");
                    }
                }
                break;

            case "author":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                String iconUrl3 = searchResult.getIcon();
                TextView headerView3 = (TextView) holder.getView(R.id.search_text);
                ImageView icon3 = (ImageView) holder.getView(R.id.search_image);

                // Author rows use the same image and badge rule as person rows.
                if (TextUtils.isEmpty(iconUrl3) || iconUrl3.contains("5a265f11811c9.png") || iconUrl3.contains("5b231b2305426.jpg")) {
                    headerView3.setText(searchResult.getName().substring(0, 1));
                    headerView3.setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getOvalColor(position)));
                    headerView3.setVisibility(View.VISIBLE);
                    icon3.setVisibility(View.GONE);
                } else {
                    GlideUtils.getGlideUtils().circleTransformation(iconUrl3, icon3);
                    icon3.setVisibility(View.VISIBLE);
                    headerView3.setVisibility(View.GONE);
                }

                PersonResult personResult2 = (PersonResult) searchResult;
                // The fixed text 已认领 appears as the title label only when isClaim() is true, and
                // the label is hidden otherwise.
                if (personResult2.isClaim()) {
                    ((TextView) holder.getView(R.id.search_title_label)).setText("已认领");
                    holder.getView(R.id.search_title_label).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.search_title_label).setVisibility(View.GONE);
                }
                // Unlike person rows, author rows also show the author block, alongside the same
                // job labels.
                holder.getView(R.id.search_author).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.search_title)).setText(searchResult.getName());
                holder.getView(R.id.search_desc).setVisibility(View.GONE);
                holder.getView(R.id.search_label).setVisibility(View.VISIBLE);
                // personResult1 is the same object as personResult2; the job label logic below
                // repeats the person branch.
                PersonResult personResult1 = (PersonResult) searchResult;
                String[] zhiwei1 = personResult1.getZhiwei();
                if (zhiwei1 == null || zhiwei1.length <= 0) {
                    ((TextView) holder.getView(R.id.search_label1)).setText("-");
                    ((TextView) holder.getView(R.id.search_label2)).setText("-");
                } else {
                    if (!TextUtils.isEmpty(zhiwei1[0])) {
                        ((TextView) holder.getView(R.id.search_label1)).setText(zhiwei1[0]);
                    } else {
                        ((TextView) holder.getView(R.id.search_label1)).setText("-");
                    }
                    if (zhiwei1.length > 1 && !TextUtils.isEmpty(zhiwei1[1])) {
                        ((TextView) holder.getView(R.id.search_label2)).setText(zhiwei1[1]);
                    } else {
                        ((TextView) holder.getView(R.id.search_label2)).setText("-");
                    }
                }
                break;
            // Bottom and other rows carry no data and only switch on their own section.
            case "bottom":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.GONE);
                holder.getView(R.id.search_bottom).setVisibility(View.VISIBLE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                break;
            case "other":
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.GONE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.VISIBLE);
                break;
            // Any unrecognised type hides all four sections, which leaves an empty row.
            default:
                holder.getView(R.id.search_item_title).setVisibility(View.GONE);
                holder.getView(R.id.search_content).setVisibility(View.GONE);
                holder.getView(R.id.search_bottom).setVisibility(View.GONE);
                holder.getView(R.id.search_other_line).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A single layout serves every row type; convert decides which sections are visible.
     */
    @Override
    protected int getItemLayoutId() {
        return R.layout.search_result_item;
    }
}
