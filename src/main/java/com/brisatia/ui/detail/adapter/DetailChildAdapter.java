/*
 * Binds detail rows in a RecyclerView-style list and lays them out in rows of a set size. For the
 * dynamics type, each row shows the entry text; when the entry has a link, the text gets a
 * tappable " - 新闻链接" suffix that opens the web view and is trimmed to three lines after layout.
 * cirNum tracks where the last row begins, so convert can give the last row full screen width and
 * every earlier item a narrower width.
 */
package com.brisatia.ui.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
import com.brisatia.common.components.view.CenterAlignImageSpan;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.SpannableClickButton;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.List;

public class DetailChildAdapter extends CommonBaseAdapter {

    //CHILD
    public static final String CHILD_DYNAMICS_DATA = "dynamics_data";
    /**
     * Screen width minus 32dp. This equals the content width of last-row items, which are full
     * width with 16dp padding on each side.
     */
    public int itemWidth = BasicUtils.getBasicUtils().displayWidth() - BasicUtils.getBasicUtils().convertDpToPixel(32);
    private Context context;
    /**
     * Items per row, used only to find where the last row starts. It must be positive, because
     * cirNum takes size modulo rows.
     */
    private int rows = 3;
    private String type;
    private int moreNum = 0;
    private int leftPadding = BasicUtils.getBasicUtils().convertDpToPixel(16);
    /**
     * Kept alongside the base class's list so cirNum can count items. setNewData must replace it
     * too.
     */
    private List datas;

    public DetailChildAdapter(Context context, List datas, boolean enableLoadMore, String type) {
        super(context, datas, enableLoadMore);
        this.context = context;
        this.type = type;
        this.datas=datas;
        cirNum();
    }

    @Override
    public void setNewData(List data) {
        // moreNum is recomputed before the list goes to the base class, so it matches the new size
        // when items are bound.
        datas=data;
        cirNum();
        super.setNewData(data);
    }

    /**
     * Only recomputes moreNum. Rows already bound keep their widths until they are bound again.
     */
    public void setRows(int rows){
        this.rows=rows;
        cirNum();
    }

    // Index from which the items of the last row start
    private void cirNum(){
        // With size 7 and rows 3, 7%3=1 gives 7-1=6, so positions 6 and up form the last row. With
        // size 6 the remainder 0 becomes 3, giving 3. An empty list gives -3, so every position is
        // treated as last row.
        if(datas==null)return;
        int size = datas.size();
        moreNum = size%rows;
        moreNum=moreNum==0?rows:moreNum;
        moreNum=datas.size()-moreNum;
    }

    @Override
    protected int getItemLayoutId() {
        // type must not be null, because a switch on a null String throws.
        switch (type) {
            case CHILD_DYNAMICS_DATA:
                return R.layout.detail_dynamics_item;
        }
        return 0;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object obj, int position) {

        switch (type) {
            case CHILD_DYNAMICS_DATA:
                DynamicsItemBean bean = (DynamicsItemBean) obj;
                TextView textView = viewHolder.getView(R.id.dynamics_desc);

                // Forwards taps on the text to the row's root view, so the text area acts like the
                // rest of the row.
                textView.setOnClickListener(v -> viewHolder.getConvertView().callOnClick());

                String content = bean.getContent();
                String text = TextUtils.isEmpty(content) ? bean.getNewsTitle() : content;

                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
                SpannableStringBuilder linkBuilder = new SpannableStringBuilder(" - 新闻链接");
                if(!TextUtils.isEmpty(bean.getLinkUrl())){
                    // Link entries use dynamics_desc and hide dynamics_desc_no_link. Both views
                    // are set on every bind because holders are reused.
                    viewHolder.getView(R.id.dynamics_desc_no_link).setVisibility(View.GONE);
                    CenterAlignImageSpan alignImageSpan = new CenterAlignImageSpan(context, R.drawable.dynamics_item_link_icon);
                    linkBuilder.setSpan(alignImageSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    linkBuilder.setSpan(new SpannableClickButton(context, view -> {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", bean.getLinkUrl());
                        intent.putExtra("title", bean.getNewsTitle());

                        if (bean.getProductArr().size() > 0) {
                            intent.putExtra("type", "message");
                            ProductArrBean bean1 = bean.getProductArr().get(0);
                            intent.putExtra("web_is_show_bottom", true);
                            intent.putExtra("web_bottom_product", bean1.getProject());
                            intent.putExtra("web_bottom_icon", bean1.getProjectIcon());
                            // Unlike DetailUtils, the bottom-bar detail link is taken from the
                            // product bean as given rather than built from its ticket and id.
                            intent.putExtra("web_bottom_detail", bean1.getProjectDetail());
                        }
                        context.startActivity(intent);
                    }), 0, linkBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    stringBuilder.append(linkBuilder);
                    textView.setText(stringBuilder);
                    textView.post(() -> {
                        if(TextUtils.isEmpty(bean.getLinkUrl()))
                            return;
                        Layout layout = textView.getLayout();
                        if(layout.getLineCount()>=3){
                            boolean showEllipsis = false;
                            // Same trimming as DetailUtils.setDetailDynamic: the third line is cut
                            // to the second line's width, with a floor of 16, minus 3 for "..."
                            // and 7 for the suffix.
                            stringBuilder.delete(text.length(),stringBuilder.length());
                            if(stringBuilder.length()>layout.getLineVisibleEnd(2)){
                                stringBuilder.delete(layout.getLineVisibleEnd(2)-1,stringBuilder.length());
                                showEllipsis = true;
                            }

                            int length = layout.getLineVisibleEnd(1) - layout.getLineStart(1);
                            length = length<16?16:length;
                            int length2 = layout.getLineVisibleEnd(2) - layout.getLineStart(2);
                            if(length2>length){
                                showEllipsis = true;
                                stringBuilder.delete(layout.getLineStart(2)+length-linkBuilder.length()-3,stringBuilder.length());
                            }
                            if(showEllipsis)
                                stringBuilder.append("...");

                            stringBuilder.append(linkBuilder);
                            textView.setText(stringBuilder);
                        }
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    });
                }else{
                    // Clears the link view so a reused holder doesn't keep the previous entry's
                    // text.
                    textView.setText("");
                    viewHolder.getView(R.id.dynamics_desc_no_link).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.getView(R.id.dynamics_desc_no_link)).setText(stringBuilder);
                }

                break;
        }
        View view = viewHolder.getConvertView();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Items before the last row get itemWidth with no horizontal padding. Last-row items get
        // the full screen width with 16dp on each side, so their content lines up at the same
        // width. Both branches set padding because views are recycled.
        if(position<moreNum) {
            layoutParams.width = itemWidth;
            view.setPadding(0,view.getPaddingTop(),0,view.getPaddingBottom());
        }else{
            layoutParams.width = BasicUtils.getBasicUtils().displayWidth();
            view.setPadding(leftPadding,view.getPaddingTop(),leftPadding,view.getPaddingBottom());
        }
        view.setLayoutParams(layoutParams);
    }
}
