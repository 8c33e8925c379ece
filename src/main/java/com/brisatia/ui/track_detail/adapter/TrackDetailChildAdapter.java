/*
 * Renders one track entry as a single line of title text from a mixed Object list, choosing its
 * formatting by the entry's runtime type among the product and agency track beans. Plain entries
 * show their content unchanged. News-style entries get an inline link icon and a colored trailing
 * label. Investor or product names found in the text become ClickableSpans that open a detail
 * screen through DetailUtils. No movement method is set in this code, so branches with such spans
 * attach onSpanTouch, which finds the span under the finger and calls its onClick. Each branch
 * also decides whether the track_detail_child_image view is gone.
 */
package com.brisatia.ui.track_detail.adapter;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyTrackResponseBean;
import com.brisatia.common.bean.response.ProductTrackResponseBean;
import com.brisatia.common.components.view.CenterAlignImageSpan;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.ui.detail.DetailUtils;

public class TrackDetailChildAdapter extends BaseQuickAdapter<Object, CommonViewHolder> {
    /**
     * The placeholder word is inserted into the text so an image span can cover it; it is 10
     * characters long, which is the fixed width every image span below adds to its start offset,
     * so the word and that number must change together.
     */
    private static final String LINK_IMAGE = "link_image";

    public TrackDetailChildAdapter() {
        super(R.layout.track_detail_child_item);
    }

    /**
     * The checks are separate ifs rather than else-if, so an item is styled by every branch whose
     * type it matches; an item of none of these types leaves the recycled holder's previous text
     * and image visibility in place.
     */
    @Override
    protected void convert(CommonViewHolder helper, Object item) {
        if (item instanceof ProductTrackResponseBean.RegisterTrackBean) {
            // Register entries show their plain content with the image view hidden.
            helper.setText(R.id.track_detail_child_title, ((ProductTrackResponseBean.RegisterTrackBean) item).getContent()).setGone(R.id.track_detail_child_image, true);
        }
        if (item instanceof ProductTrackResponseBean.FinancingTrackBean) {
            ProductTrackResponseBean.FinancingTrackBean bean = (ProductTrackResponseBean.FinancingTrackBean) item;
            // The text is the content, a space, the placeholder, a space and a four-character
            // label. For content "Seed round" (10 chars) the placeholder covers offsets 11 to 21,
            // the label covers 22 to 26, and the total length is 26.
            String content = bean.getContent() + " " + LINK_IMAGE + " 新闻链接";
            SpannableString spannableString = new SpannableString(content);
            // Investor info is optional; when it is null or empty no names are linked, but the
            // icon and label spans are still applied.
            if (bean.getInvestorInfo() != null && bean.getInvestorInfo().size() > 0) {
                for (ProductTrackResponseBean.FinancingTrackBean.InvestorInfoBean investorInfoBean : bean.getInvestorInfo()) {
                    // Only names that appear in the text are linked, and lastIndexOf links only
                    // the last occurrence, so a name that appears twice gets one span. The
                    // contains check keeps lastIndexOf from returning -1, which setSpan would
                    // reject.
                    if (content.contains(investorInfoBean.getInvestor())) {
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                DetailUtils.getDetailUtils().toDetail(mContext, investorInfoBean.getDetail());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // The name is drawn in the app text color without an underline,
                                // overriding the default ClickableSpan link styling so it reads
                                // like surrounding text.
                                ds.setUnderlineText(false);
                                ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                            }
                        }, content.lastIndexOf(investorInfoBean.getInvestor()), content.lastIndexOf(investorInfoBean.getInvestor()) + investorInfoBean.getInvestor().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
            // lastIndexOf finds the placeholder appended above, and the image span draws the link
            // icon drawable in place of its 10 characters.
            spannableString.setSpan(new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon), content.lastIndexOf(LINK_IMAGE), content.lastIndexOf(LINK_IMAGE) + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The start offset content.length() - 4 is the first character of the trailing label,
            // which is colored but carries no ClickableSpan.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), content.length() - 4, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            helper.setText(R.id.track_detail_child_title, spannableString)
                    .setGone(R.id.track_detail_child_image, false);
            TextView textView = helper.getView(R.id.track_detail_child_title);
            // The handler is a static method that reads spans from the view's current text, so
            // attaching it on every bind carries no per-item state.
            textView.setOnTouchListener(TrackDetailChildAdapter::onSpanTouch);
        }
        if (item instanceof ProductTrackResponseBean.RecruitTrackBean) {
            helper.setText(R.id.track_detail_child_title, ((ProductTrackResponseBean.RecruitTrackBean) item).getContent()).setGone(R.id.track_detail_child_image, true);
        }
        if (item instanceof ProductTrackResponseBean.MediaTrackBean) {
            String content = ((ProductTrackResponseBean.MediaTrackBean) item).getContent() + " " + LINK_IMAGE + " 新闻链接";
            SpannableString spannableString = new SpannableString(content);
            // Media entries get the icon and label spans but no ClickableSpan and no touch
            // listener of their own; a recycled title view keeps any listener an earlier bind
            // attached, and onSpanTouch returns false when no span is under the touch.
            spannableString.setSpan(new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon), content.lastIndexOf(LINK_IMAGE), content.lastIndexOf(LINK_IMAGE) + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), content.length() - 4, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            helper.setText(R.id.track_detail_child_title, spannableString)
                    .setGone(R.id.track_detail_child_image, false);
        }
        if (item instanceof ProductTrackResponseBean.DynamicTrackBean) {
            // Dynamic entries show plain content with the image view hidden.
            helper.setText(R.id.track_detail_child_title, ((ProductTrackResponseBean.DynamicTrackBean) item).getContent()).setGone(R.id.track_detail_child_image, true);
        }
        if (item instanceof AgencyTrackResponseBean.InvestEventTrackBean) {
            AgencyTrackResponseBean.InvestEventTrackBean bean = (AgencyTrackResponseBean.InvestEventTrackBean) item;
            String content = bean.getContent() + " " + LINK_IMAGE + " 新闻链接";
            SpannableString spannableString = new SpannableString(content);
            if (bean.getInvestorInfo() != null && bean.getInvestorInfo().size() > 0) {
                for (AgencyTrackResponseBean.InvestEventTrackBean.InvestorInfoBean infoBean : bean.getInvestorInfo()) {
                    // A span object is created for every investor, even when the name is absent
                    // and the span goes unused; each one captures its own infoBean, so a tap opens
                    // that investor's detail.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            DetailUtils.getDetailUtils().toDetail(mContext, infoBean.getDetail());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                        }
                    };
                    // As in the product financing branch, the contains check guards against a -1
                    // start offset and only the last occurrence is linked.
                    if (content.contains(infoBean.getInvestor())) {
                        spannableString.setSpan(clickableSpan, content.lastIndexOf(infoBean.getInvestor()), content.lastIndexOf(infoBean.getInvestor()) + infoBean.getInvestor().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
            spannableString.setSpan(new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon), content.lastIndexOf(LINK_IMAGE), content.lastIndexOf(LINK_IMAGE) + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), content.length() - 4, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The spanned text is set directly on the TextView fetched from the holder, and the
            // touch listener is attached to that same view.
            TextView textView = helper.getView(R.id.track_detail_child_title);
            textView.setText(spannableString);
            textView.setOnTouchListener(TrackDetailChildAdapter::onSpanTouch);
            helper.setGone(R.id.track_detail_child_image, false);
        }
        if (item instanceof AgencyTrackResponseBean.RecruitTrackBean) {
            // Agency recruit entries show plain content with the image view hidden.
            helper.setText(R.id.track_detail_child_title, ((AgencyTrackResponseBean.RecruitTrackBean) item).getContent()).setGone(R.id.track_detail_child_image, true);
        }
        if (item instanceof AgencyTrackResponseBean.MediaTrackBean) {
            String content = ((AgencyTrackResponseBean.MediaTrackBean) item).getContent() + " " + LINK_IMAGE + " 新闻链接";
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon), content.lastIndexOf(LINK_IMAGE), content.lastIndexOf(LINK_IMAGE) + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), content.length() - 4, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            helper.setText(R.id.track_detail_child_title, spannableString)
                    .setGone(R.id.track_detail_child_image, false);
        }
        if (item instanceof AgencyTrackResponseBean.ExitEventTrackBean) {
            AgencyTrackResponseBean.ExitEventTrackBean bean = (AgencyTrackResponseBean.ExitEventTrackBean) item;
            // Exit entries link the product name rather than investors, and their text gets no
            // placeholder, icon or label, so no fixed offsets are used.
            String content = bean.getContent();
            SpannableString spannableString = new SpannableString(content);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    DetailUtils.getDetailUtils().toDetail(mContext, bean.getDetail());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            };
            // If the product name is not in the text, it stays plain, but the touch listener is
            // still attached; onSpanTouch then finds no span and returns false.
            if (content.contains(bean.getProduct())) {
                spannableString.setSpan(clickableSpan, content.lastIndexOf(bean.getProduct()), content.lastIndexOf(bean.getProduct()) + bean.getProduct().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            TextView textView = helper.getView(R.id.track_detail_child_title);
            textView.setText(spannableString);
            textView.setOnTouchListener(TrackDetailChildAdapter::onSpanTouch);
            helper.setGone(R.id.track_detail_child_image, false);
        }
        if (item instanceof AgencyTrackResponseBean.StartFinancingTrackBean) {
            AgencyTrackResponseBean.StartFinancingTrackBean bean = (AgencyTrackResponseBean.StartFinancingTrackBean) item;
            String content = bean.getContent();
            SpannableString spannableString = new SpannableString(content);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    DetailUtils.getDetailUtils().toDetail(mContext, bean.getDetail());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            };
            if (content.contains(bean.getProduct())) {
                spannableString.setSpan(clickableSpan, content.lastIndexOf(bean.getProduct()), content.lastIndexOf(bean.getProduct()) + bean.getProduct().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            TextView textView = helper.getView(R.id.track_detail_child_title);
            textView.setText(spannableString);
            textView.setOnTouchListener(TrackDetailChildAdapter::onSpanTouch);
            // Unlike the exit branch, start financing entries hide the image view.
            helper.setGone(R.id.track_detail_child_image, true);

        }
        if (item instanceof AgencyTrackResponseBean.FinishFinancingTrackBean) {
            AgencyTrackResponseBean.FinishFinancingTrackBean bean = (AgencyTrackResponseBean.FinishFinancingTrackBean) item;
            String content = bean.getContent() + " " + LINK_IMAGE + " 新闻链接";
            SpannableString spannableString = new SpannableString(content);
            if (bean.getInvestorInfo() != null && bean.getInvestorInfo().size() > 0) {
                // The names are linked the same way as in the invest event branch, using this
                // bean's InvestorInfoBeanX element type.
                for (AgencyTrackResponseBean.FinishFinancingTrackBean.InvestorInfoBeanX investorInfoBeanX : bean.getInvestorInfo()) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            DetailUtils.getDetailUtils().toDetail(mContext, investorInfoBeanX.getDetail());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                        }
                    };
                    if (content.contains(investorInfoBeanX.getInvestor())) {
                        spannableString.setSpan(clickableSpan, content.lastIndexOf(investorInfoBeanX.getInvestor()), content.lastIndexOf(investorInfoBeanX.getInvestor()) + investorInfoBeanX.getInvestor().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
            // The same fixed offsets as the other news-style branches apply: the placeholder's 10
            // characters become the icon and the last four characters take the text color.
            spannableString.setSpan(new CenterAlignImageSpan(mContext, R.drawable.dynamics_item_link_icon), content.lastIndexOf(LINK_IMAGE), content.lastIndexOf(LINK_IMAGE) + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), content.length() - 4, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            helper.setGone(R.id.track_detail_child_image, false);

            TextView textView = helper.getView(R.id.track_detail_child_title);
            textView.setText(spannableString);
            textView.setOnTouchListener(TrackDetailChildAdapter::onSpanTouch);
        }
    }

    // The title's touch handler in each branch with tappable names. Hit-tests the ClickableSpan
    // under the finger by hand. Returning true over a span on ACTION_DOWN keeps the gesture so
    // ACTION_UP is delivered. Only ACTION_UP fires onClick, and only for the first span found at
    // that offset.
    private static boolean onSpanTouch(View v, MotionEvent e) {
        // getAction is compared without masking, so events from secondary pointers never equal
        // ACTION_UP.
        int action = e.getAction();
        TextView mTextView = (TextView) v;
        CharSequence text = mTextView.getText();
        // Text of any type other than SpannedString is not hit-tested; false is returned and the
        // touch is left to default handling.
        if (text instanceof SpannedString) {
            int x = (int) e.getX();
            int y = (int) e.getY();

            // Touch coordinates are relative to the view; subtracting the total padding (which
            // includes compound drawables) and adding the scroll offset converts them to Layout
            // coordinates. For example, a touch at x=40 with 16 px total left padding and no
            // scroll maps to layout x=24.
            x -= mTextView.getTotalPaddingLeft();
            y -= mTextView.getTotalPaddingTop();

            x += mTextView.getScrollX();
            y += mTextView.getScrollY();

            Layout layout = mTextView.getLayout();

            // The vertical position picks the line, then the horizontal position within that line
            // gives the character offset closest to the touch.
            int line = layout.getLineForVertical(y);

            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length query returns every span whose range includes off, counting spans that
            // start or end exactly there, so a touch just past a name's last character can still
            // match it.
            ClickableSpan[] links = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(mTextView);
                }

                // MOVE and CANCEL over a span are consumed too, so no part of a gesture on a
                // linked name reaches the view's own touch handling.
                return true;
            }
        }

        return false;
    }
}
