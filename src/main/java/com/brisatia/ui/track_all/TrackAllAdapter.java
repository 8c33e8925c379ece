/*
 * Binds each row of a RecyclerView list of TrackAllBean items, choosing how the content text looks
 * and reacts from the item's type string. Plain types show collapsible text that expands or
 * collapses on tap. Event types build a SpannableString in which investor or product names become
 * ClickableSpans that open a detail screen through DetailUtils. Some types also get an appended
 * link icon and a coloured tail. After the type-specific branch, convert sets the shared title,
 * time, child click ids and visibility. Rows are recycled, so each branch resets the text, max
 * lines and touch listener that an earlier bind may have left on the view.
 */
package com.brisatia.ui.track_all;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CenterAlignImageSpan;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.detail.DetailUtils;

public class TrackAllAdapter extends BaseQuickAdapter<TrackAllBean, CommonViewHolder> {
    /**
     * Read on every bind to decide title and icon visibility; the setter does not notify the
     * adapter, so a change only reaches rows bound afterwards.
     */
    private boolean isFromDetail = false;

    public void setFromDetail(boolean fromDetail) {
        this.isFromDetail = fromDetail;
    }

    /**
     * All rows use the one track_all_item layout, whatever their type.
     */
    public TrackAllAdapter() {
        super(R.layout.track_all_item);
    }

    /**
     * Each case must set the content text, max lines and touch listener, because a recycled view
     * keeps the values from whatever row it showed before.
     */
    @Override
    protected void convert(@NonNull CommonViewHolder helper, TrackAllBean item) {
        ImageView imageView = helper.getView(R.id.track_all_img);
        // Loads the item's icon URL into the row image with rounded corners through the app's
        // Glide wrapper.
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
        TextView textView = helper.getView(R.id.track_all_content);
        // Matches the exact type text; any unlisted type, including one that differs only
        // slightly, falls to the default collapsible layout.
        switch (item.getType()) {
            case "产品动态":
            case "司法风险":
            case "知识产权": {
                // Title and time set here are set again after the switch, where the agency name
                // replaces the product if it is non-empty.
                helper.setText(R.id.track_all_title, item.getProduct())
                        .setText(R.id.track_all_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
                textView.setText(item.getContent());
                // Collapsed rows show at most 3 lines; the bean's expand flag lifts the limit.
                textView.setMaxLines(item.isExpand() ? Integer.MAX_VALUE : 3);
                // Consumes every touch and toggles the flag only on ACTION_UP, then rebinds the
                // whole list so setMaxLines above runs again with the new state.
                textView.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        item.setExpand(!item.isExpand());
                        notifyDataSetChanged();
                    }
                    return true;
                });
                break;
            }

            // Same collapsible behaviour as above but leaves the title and time to the shared code
            // after the switch.
            case "工商变更": {
                textView.setText(item.getContent());
                textView.setMaxLines(item.isExpand() ? Integer.MAX_VALUE : 3);
                textView.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        item.setExpand(!item.isExpand());
                        notifyDataSetChanged();
                    }
                    return true;
                });
                break;
            }

            case "投资事件": {//投资事件
                // For content "abc" this gives "abc link_image 新闻链接", 19 characters: "link_image"
                // runs from 4 to 14 and the last 4 characters are the closing link text.
                String messageContent = item.getContent() + " link_image 新闻链接";
                final SpannableString messageSpannable = new SpannableString(messageContent);

                // A missing or empty investor list leaves the content without investor links.
                if (null != item.getInvestorInfo() && item.getInvestorInfo().size() > 0) {
                    for (TrackAllBean.InvestorInfoBean infoBean : item.getInvestorInfo()) {
                        // One span per investor; the anonymous class captures infoBean, so each
                        // link opens its own detail code.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                DetailUtils.getDetailUtils().toDetail(mContext, infoBean.getDetail());
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Drawn without underline and in text_color, so the link looks
                                // like the surrounding content.
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                            }
                        };
                        // Only the last occurrence of the investor name gets the span; a name not
                        // in the text is skipped.
                        if (messageContent.contains(infoBean.getInvestor())) {
                            messageSpannable.setSpan(clickableSpan, messageContent.lastIndexOf(infoBean.getInvestor()),
                                    messageContent.lastIndexOf(infoBean.getInvestor()) + infoBean.getInvestor().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }

                // lastIndexOf finds the appended marker even if the content itself contains
                // "link_image"; the +10 is the marker's length, so the icon replaces exactly those
                // 10 characters.
                messageSpannable.setSpan(new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon),
                        messageContent.lastIndexOf(LINK_IMAGE), messageContent.lastIndexOf(LINK_IMAGE) + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Colours the final 4 characters, which are the appended "新闻链接".
                messageSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), messageContent.length() - 4, messageContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                helper.setText(R.id.track_all_title, item.getProduct())
                        .setText(R.id.track_all_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
                textView.setText(messageSpannable);
                // Rows with links are never collapsed, so the expand flag has no effect on them.
                textView.setMaxLines(Integer.MAX_VALUE);
                // Handles link taps by hand: turns the touch point into a character offset and
                // fires the ClickableSpan found there.
                textView.setOnTouchListener((view, event) -> {
                    int action = event.getAction();
                    TextView widget = (TextView) view;
                    CharSequence text = widget.getText();
                    // Only spanned text is examined; other text falls through and returns false.
                    if (text instanceof SpannedString) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        // Moves from view coordinates to text coordinates: with left padding 16
                        // and scrollX 0, a touch at x=50 becomes 34.
                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        // The line under y, then the character offset nearest x on that line.
                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        // A zero-width range returns every ClickableSpan covering that offset.
                        ClickableSpan[] link = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);

                        // Returning true on ACTION_DOWN over a link keeps the gesture here, so
                        // ACTION_UP arrives and opens only the first span found.
                        if (link.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(widget);
                            }
                            return true;
                        }
                    }
                    // Touches off a link are not consumed, so the row's own click handling can
                    // receive them.
                    return false;
                });
                break;
            }
            case "融资事件": {//融资事件
                // No suffix is appended, so this type has investor links but no icon or coloured
                // tail.
                String messageContent = item.getContent();
                final SpannableString messageSpannable = new SpannableString(messageContent);

                if (null != item.getInvestorInfo() && item.getInvestorInfo().size() > 0) {
                    for (TrackAllBean.InvestorInfoBean infoBean : item.getInvestorInfo()) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                DetailUtils.getDetailUtils().toDetail(mContext, infoBean.getDetail());
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                            }
                        };
                        if (messageContent.contains(infoBean.getInvestor())) {
                            messageSpannable.setSpan(clickableSpan, messageContent.lastIndexOf(infoBean.getInvestor()),
                                    messageContent.lastIndexOf(infoBean.getInvestor()) + infoBean.getInvestor().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }

                textView.setText(messageSpannable);
                textView.setMaxLines(Integer.MAX_VALUE);
                // Same offset-to-span lookup as the investor event listener above.
                textView.setOnTouchListener((view, event) -> {
                    int action = event.getAction();
                    TextView widget = (TextView) view;
                    CharSequence text = widget.getText();
                    if (text instanceof SpannedString) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        ClickableSpan[] link = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);

                        if (link.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(widget);
                            }
                            return true;
                        }
                    }
                    return false;
                });
                break;
            }

            // Links the product name instead of investors; one span, opening the item's
            // productDetail.
            case "已投项目启动新一轮融资": {//启动新一轮融资
                String messageContent = item.getContent();
                final SpannableString messageSpannable = new SpannableString(messageContent);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        DetailUtils.getDetailUtils().toDetail(mContext, item.getProductDetail());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                    }
                };
                // Only the last occurrence of the product name is linked; no span if the content
                // lacks it.
                if (messageContent.contains(item.getProduct())) {
                    messageSpannable.setSpan(clickableSpan, messageContent.lastIndexOf(item.getProduct()),
                            messageContent.lastIndexOf(item.getProduct()) + item.getProduct().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                textView.setText(messageSpannable);
                textView.setMaxLines(Integer.MAX_VALUE);
                textView.setOnTouchListener((view, event) -> {
                    int action = event.getAction();
                    TextView widget = (TextView) view;
                    CharSequence text = widget.getText();
                    if (text instanceof SpannedString) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        ClickableSpan[] link = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);

                        if (link.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(widget);
                            }
                            return true;
                        }
                    }
                    return false;
                });
                break;
            }

            // Builds the same investor links, icon and coloured tail as the investor event, but
            // leaves title and time to the shared code.
            case "已投项目完成新一轮融资": {//已投项目完成新一轮融资
                String messageContent = item.getContent() + " link_image 新闻链接";
                final SpannableString messageSpannable = new SpannableString(messageContent);

                if (null != item.getInvestorInfo() && item.getInvestorInfo().size() > 0) {
                    for (TrackAllBean.InvestorInfoBean infoBean : item.getInvestorInfo()) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                DetailUtils.getDetailUtils().toDetail(mContext, infoBean.getDetail());
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                            }
                        };
                        if (messageContent.contains(infoBean.getInvestor())) {
                            messageSpannable.setSpan(clickableSpan, messageContent.lastIndexOf(infoBean.getInvestor()),
                                    messageContent.lastIndexOf(infoBean.getInvestor()) + infoBean.getInvestor().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }

                messageSpannable.setSpan(new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon),
                        messageContent.lastIndexOf(LINK_IMAGE), messageContent.lastIndexOf(LINK_IMAGE) + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), messageContent.length() - 4, messageContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                textView.setText(messageSpannable);
                textView.setMaxLines(Integer.MAX_VALUE);
                // Same offset-to-span lookup as the investor event listener.
                textView.setOnTouchListener((view, event) -> {
                    int action = event.getAction();
                    TextView widget = (TextView) view;
                    CharSequence text = widget.getText();
                    if (text instanceof SpannedString) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        ClickableSpan[] link = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);

                        if (link.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(widget);
                            }
                            return true;
                        }
                    }
                    return false;
                });
                break;
            }

            // Same product-name link as the new-round case, opening productDetail.
            case "退出事件": {//退出事件
                String messageContent = item.getContent();
                final SpannableString messageSpannable = new SpannableString(messageContent);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        DetailUtils.getDetailUtils().toDetail(mContext, item.getProductDetail());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                    }
                };
                if (messageContent.contains(item.getProduct())) {
                    messageSpannable.setSpan(clickableSpan, messageContent.lastIndexOf(item.getProduct()),
                            messageContent.lastIndexOf(item.getProduct()) + item.getProduct().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                textView.setText(messageSpannable);
                textView.setMaxLines(Integer.MAX_VALUE);
                // Same offset-to-span lookup as the investor event listener.
                textView.setOnTouchListener((view, event) -> {
                    int action = event.getAction();
                    TextView widget = (TextView) view;
                    CharSequence text = widget.getText();
                    if (text instanceof SpannedString) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        ClickableSpan[] link = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);

                        if (link.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(widget);
                            }
                            return true;
                        }
                    }
                    return false;
                });

                break;
            }
            // Adds the icon and coloured tail but no clickable span.
            case "媒体报道": {//媒体报道
                String messageContent = item.getContent() + " link_image 新闻链接";
                final SpannableString messageSpannable = new SpannableString(messageContent);

                messageSpannable.setSpan(new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon),
                        messageContent.lastIndexOf(LINK_IMAGE), messageContent.lastIndexOf(LINK_IMAGE) + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), messageContent.length() - 4, messageContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                textView.setText(messageSpannable);
                // Replaces any listener left on a recycled view and never consumes a touch.
                textView.setOnTouchListener((view, event) -> false);
                textView.setMaxLines(Integer.MAX_VALUE);
                break;
            }

            // Same collapsible text as the first group of types, used for any unmatched type.
            default: {
                helper.setText(R.id.track_all_title, item.getProduct())
                        .setText(R.id.track_all_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
                textView.setText(item.getContent());
                textView.setMaxLines(item.isExpand() ? Integer.MAX_VALUE : 3);
                textView.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        item.setExpand(!item.isExpand());
                        notifyDataSetChanged();
                    }
                    return true;
                });
            }
        }
        // Runs for every type: the title is the agency name when non-empty, otherwise the product,
        // and taps on the content, title and image are reported as child clicks.
        helper.setText(R.id.track_all_title, TextUtils.isEmpty(item.getAgencyName()) ? item.getProduct() : item.getAgencyName())
                .setText(R.id.track_all_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .addOnClickListener(R.id.track_all_content, R.id.track_all_title, R.id.track_all_img);
        // Title and icon visibility follow isFromDetail through setGone, while the time is always
        // made visible.
        helper.setGone(R.id.track_all_title, !isFromDetail).setGone(R.id.track_all_img, !isFromDetail).setVisible(R.id.track_all_time, true);
    }

    /**
     * Its 10 characters match the +10 used for the icon span end.
     */
    private static final String LINK_IMAGE = "link_image";
}
