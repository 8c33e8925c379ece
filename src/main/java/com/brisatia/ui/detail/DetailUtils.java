/*
 * Shared helpers for detail pages, reached through one lazily created instance. toDetail reads the
 * query string of a detail URL and opens the project, organization or person page that the URL
 * names. setDetailDynamic fills a TextView with a news or dynamic entry and appends a tappable
 * link suffix, and after layout it trims the text to three lines. getTicket pulls the ticket
 * parameter from the same kind of URL.
 */
package com.brisatia.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
import com.brisatia.common.components.view.CenterAlignImageSpan;
import com.brisatia.common.utils.SpannableClickButton;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.webview.WebViewActivity;

public class DetailUtils {

    /**
     * Set once by getDetailUtils and then reused for the life of the process.
     */
    private static DetailUtils detail;

    /**
     * Private, so getDetailUtils is the only way to get an instance.
     */
    private DetailUtils() {

    }

    /**
     * synchronized, so two threads cannot both see null and each create an instance.
     */
    public static synchronized DetailUtils getDetailUtils() {
        if (detail == null)
            detail = new DetailUtils();
        return detail;
    }

    @CheckLogin
    public void toDetail(Context context, String url) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = null;
        // The URL must contain '?'. Only the text between the first and the second '?' is read as
        // the query.
        String urlPost = url.split("[?]")[1];
        String[] split = urlPost.split("[&]");

        String ticket = "";
        String ticketId = "";
        String src = "";
        for (String s : split) {
            // The limit -1 keeps empty trailing parts, so "ticket=" gives ["ticket", ""]. A
            // repeated key keeps its last value; "src=magic&ticket=abc&id=7" yields src "magic",
            // ticket "abc" and ticketId "7".
            String[] split2 = s.split("[=]", -1);
            if ("ticket".equals(split2[0])) {
                ticket = split2[1];
            }
            if ("id".equals(split2[0])) {
                ticketId = split2[1];
            }
            if ("src".equals(split2[0])) {
                src = split2[1];
            }
        }

        // Each marker is searched anywhere in the whole URL, query included, and the first match
        // wins: detailcom before detailorg before detailperson. The company and organization pages
        // get the full URL, while the person page gets only the ticket.
        if (url.contains("detailcom")) {
            intent = new Intent(context, ProjectDetailActivity.class);
            intent.putExtra("detail", url);
        } else if (url.contains("detailorg")) {
            intent = new Intent(context, OrganizationDetailActivity.class);
            intent.putExtra("detail", url);
        } else if (url.contains("detailperson")) {
            intent = new Intent(context, PersonDetailActivity.class);
            intent.putExtra("intent_detail_person_ticket", ticket);
        }
        // A URL with none of the three markers opens no page.
        if (intent == null) return;
        context.startActivity(intent);
    }


    public void setDetailDynamic(Context context, TextView textView, DynamicsItemBean dynamicsItemBean) {
        String content = dynamicsItemBean.getContent();
        // An empty content falls back to the news title.
        String text = TextUtils.isEmpty(content) ? dynamicsItemBean.getNewsTitle() : content;

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // The image span replaces index 1 of " - 新闻链接", the '-', with the link icon. The click
        // span covers the whole 7-character suffix.
        SpannableStringBuilder linkBuilder = new SpannableStringBuilder(" - 新闻链接");
        if (!TextUtils.isEmpty(dynamicsItemBean.getLinkUrl())) {
            CenterAlignImageSpan alignImageSpan = new CenterAlignImageSpan(context, R.drawable.dynamics_item_link_icon);
            linkBuilder.setSpan(alignImageSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkBuilder.setSpan(new SpannableClickButton(context, view -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", dynamicsItemBean.getLinkUrl());
                intent.putExtra("title", dynamicsItemBean.getNewsTitle());

                // Only the first related product feeds the bottom bar. Its detail URL uses the
                // same detailcom query form that toDetail parses.
                if (dynamicsItemBean.getProductArr().size() > 0) {
                    intent.putExtra("type", "message");
                    ProductArrBean bean = dynamicsItemBean.getProductArr().get(0);
                    intent.putExtra("web_is_show_bottom", true);
                    intent.putExtra("web_bottom_product", bean.getProject());
                    intent.putExtra("web_bottom_icon", bean.getProjectIcon());
                    intent.putExtra("web_bottom_detail", "http://detail.example/page/detailcom.html?src=magic&ticket=" + bean.getProjectTicket() + "&id=" + bean.getTicketId());
                }
                context.startActivity(intent);
            }), 0, linkBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            stringBuilder.append(linkBuilder);
            // The full text is set first so that a layout exists when the posted block runs after
            // the next layout pass.
            textView.setText(stringBuilder);
            textView.post(() -> {
                if (TextUtils.isEmpty(dynamicsItemBean.getLinkUrl()))
                    return;
                Layout layout = textView.getLayout();
                // Trimming happens only at three or more lines: the suffix is removed, then the
                // body is cut just before the visible end of the third line.
                if (layout.getLineCount() >= 3) {
                    boolean showEllipsis = false;
                    stringBuilder.delete(text.length(), stringBuilder.length());
                    if (stringBuilder.length() > layout.getLineVisibleEnd(2)) {
                        stringBuilder.delete(layout.getLineVisibleEnd(2) - 1, stringBuilder.length());
                        showEllipsis = true;
                    }

                    // The third line is capped at the second line's width, with a floor of 16,
                    // minus room for "..." and the suffix. For example, a second line of 20
                    // characters and a third line starting at 40 with 22 characters gives a cut at
                    // 40+20-7-3=50. That leaves 10 characters, plus 3 for "..." and 7 for the
                    // suffix, which is 20.
                    int length = layout.getLineVisibleEnd(1) - layout.getLineStart(1);
                    length = length < 16 ? 16 : length;
                    int length2 = layout.getLineVisibleEnd(2) - layout.getLineStart(2);
                    if (length2 > length) {
                        showEllipsis = true;
                        stringBuilder.delete(layout.getLineStart(2) + length - linkBuilder.length() - 3, stringBuilder.length());
                    }
                    if (showEllipsis)
                        stringBuilder.append("...");

                    stringBuilder.append(linkBuilder);
                    textView.setText(stringBuilder);
                }
                // Set even when no trimming happened, because without LinkMovementMethod the click
                // span never receives touches.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            });
        } else {
            // Without a link URL the text is shown as is, with no suffix and no click handling.
            textView.setText(stringBuilder);
        }
    }

    /**
     * Returns the first ticket value in the query. It returns "" if the key is absent or has no
     * '='. As in toDetail, the URL must contain '?'.
     */
    public String getTicket(String url) {
        String urlPost = url.split("[?]")[1];
        String[] split = urlPost.split("[&]");

        for (String s : split) {
            String[] split2 = s.split("[=]", -1);
            if ("ticket".equals(split2[0])) {
                return split2.length > 1 ? split2[1] : "";
            }
        }

        return "";
    }


}
