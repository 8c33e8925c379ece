/*
 * Builds and fills the parts of a dynamics feed item: the image grid, relation tags that open
 * detail screens, removable relation chips, text with a tappable expand or collapse label, role
 * labels, the link preview row and the share payload. The static helpers work only on their
 * arguments. The instance methods use the context stored at construction and share one
 * LinkMovementMethod across setText calls.
 */
package com.brisatia.ui.dynamics.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.R;
import com.brisatia.common.bean.dynamics.AgencyArrBean;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.DynamicsRelationInform;
import com.brisatia.common.bean.dynamics.PersonArrBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.bean.dynamics.ThemeArrBean;
import com.brisatia.common.components.view.FlowViewGroup;
import com.brisatia.common.interfaces.CircleTextLines;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SpannableClickButton;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail.theme.ThemeDetailActivity;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.ui.dynamics.share.DynamicsShareBean;
import com.brisatia.ui.nodesearch.NodeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Instance methods inflate layouts and create tap spans with the context passed to the
 * constructor.
 */
public class DynamicsViewUtils {
    private Context context;

    /**
     * Created on the first setText call, then reused for every TextView this object formats.
     */
    private LinkMovementMethod dynamicsLinkMethod = null;

    public DynamicsViewUtils(Context context) {
        this.context = context;
    }

    /**
     * Shows the recycler only when there are images: one column for a single image, three columns
     * otherwise. The images are copied into a new list, so the placeholder inserted below never
     * reaches the bean's own list. A null image list counts as empty.
     */
    public static void initImageView(Context context, RecyclerView imageRecycler, DynamicsRelationInform informBean) {
        List images = new ArrayList<>();
        if (informBean.getImages() != null) {
            images.addAll(informBean.getImages());
        }
        if (images.size() > 0) {
            imageRecycler.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager manager;
            int size = images.size();
            if (size == 1) {
                manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            } else {
                manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                // With four images a null goes in at index 2, so the three-column grid shows
                // image, image, empty slot on the first row and the last two images on the second.
                // That gives a two-by-two look instead of three plus one.
                if (size == 4) {
                    images.add(2, null);
                }
            }
            imageRecycler.setLayoutManager(manager);
            // Each call sets a fresh adapter, so rebinding a row replaces any earlier image data.
            DynamicsImageAdapter imageAdapter = new DynamicsImageAdapter(context,null,false);
            imageRecycler.setAdapter(imageAdapter);
            imageAdapter.setNewData(images);
            imageAdapter.notifyDataSetChanged();
        } else {
            imageRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates a tag chip with no parent, so the caller has to add it to a layout. What a tap
     * opens depends on the runtime subtype of the bean, and a bean that is none of the four
     * handled subtypes gets a listener that does nothing.
     */
    public static View getRelationView(Context context, RelationBean bean) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.include_tag, null, false);
        TextView text = inflate.findViewById(R.id.include_tag_text);
        text.setText(bean.getProject());
        inflate.setOnClickListener(v -> {
            // Taps do nothing unless LoginUtils reports a logged-in user.
            if (!LoginUtils.isLogin(context)) {
                return;
            }
            if (bean instanceof ThemeArrBean) {
                ThemeArrBean theme = (ThemeArrBean) bean;
                Intent intent = new Intent(context, ThemeDetailActivity.class);
                intent.putExtra("ticket", bean.getProjectTicket());
                intent.putExtra("ticket_id", theme.getProjectTicket());
                context.startActivity(intent);
            } else if (bean instanceof AgencyArrBean) {
                Intent intent = new Intent(context, OrganizationDetailActivity.class);
                // An agency bean with no detail address gets one built from its project ticket;
                // otherwise its detail string is passed on unchanged.
                if (TextUtils.isEmpty(bean.getProjectDetail())) {
                    intent.putExtra("detail", "http://detail.example/page/detailorg.html?src=magic&ticket="
                            + bean.getProjectTicket() + "&id=" + "123");
                } else {
                    intent.putExtra("detail", bean.getProjectDetail());
                }
                context.startActivity(intent);
            } else if (bean instanceof PersonArrBean) {
                PersonArrBean person = (PersonArrBean) bean;
                Intent intent = new Intent(context, PersonDetailActivity.class);
                intent.putExtra("detail", person.getPersonid());
                context.startActivity(intent);
            } else if (bean instanceof ProductArrBean) {
                Intent intent = new Intent(context, ProjectDetailActivity.class);
                // Same fallback rule as the agency branch, but with a different page in the built
                // address, and it opens the project screen.
                if (TextUtils.isEmpty(bean.getProjectDetail())) {
                    intent.putExtra("detail", "http://detail.example/page/detailcom.html?src=magic&ticket="
                            + bean.getProjectTicket() + "&id=" + "123");
                } else {
                    intent.putExtra("detail", bean.getProjectDetail());
                }
                context.startActivity(intent);
            }

        });
        return inflate;
    }

    /**
     * Rebuilds the chip row from scratch on each call, removing old children first so repeated
     * binding does not stack duplicates. Null entries are skipped, node types other than person,
     * project and agency add nothing, and an empty list hides the whole row. Every chip gets the
     * same listener, so chips are not told apart here.
     */
    public void initRelationViewClick(FlowViewGroup flowViewGroup, List<NodeBean> list, View.OnClickListener onClickListener) {
        if (list.size() > 0) {
            flowViewGroup.setVisibility(View.VISIBLE);
            flowViewGroup.removeAllViews();
            NodeBean nodeBean;
            View view;
            for (int i = 0; i < list.size(); i++) {
                nodeBean = list.get(i);
                if (nodeBean == null) {
                    continue;
                }
                // The three cases differ only in the icon drawable.
                switch (nodeBean.getNodeType()) {
                    case NODE_TYPE_PERSON:
                        view = createRelationClearView(flowViewGroup, R.drawable.dynamics_item_person,
                                nodeBean.getText(), onClickListener);
                        flowViewGroup.addView(view);
                        break;
                    case NODE_TYPE_PROJECT:
                        view = createRelationClearView(flowViewGroup, R.drawable.dynamics_item_project,
                                nodeBean.getText(), onClickListener);
                        flowViewGroup.addView(view);
                        break;
                    case NODE_TYPE_AGENCY:
                        view = createRelationClearView(flowViewGroup, R.drawable.dynamics_item_agency,
                                nodeBean.getText(), onClickListener);
                        flowViewGroup.addView(view);
                        break;
                }
            }
        } else {
            flowViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates against the flow group so the chip gets that parent's layout params, with
     * attachToRoot false because the caller adds the chip itself.
     */
    public View createRelationClearView(FlowViewGroup relationView, int res, String relationText,
                                        View.OnClickListener onClickListener) {
        ConstraintLayout relationClearView = (ConstraintLayout) LayoutInflater.from(context)
                .inflate(R.layout.dynamics_item_relation_clear, relationView, false);
        ((ImageView) relationClearView.findViewById(R.id.relation_icon)).setImageResource(res);
        TextView relationTextView = (TextView) relationClearView.findViewById(R.id.relation_text);
        relationTextView.setText(relationText);
        relationClearView.setOnClickListener(onClickListener);
        return relationClearView;
    }

    /**
     * Uses a default limit of eight lines' worth of characters.
     */
    public void setText(TextView textView, SpannableStringBuilder builder, boolean isAll, CircleTextLines circleTextLines) {
        setText(textView, builder, isAll, 8, circleTextLines);
    }

    /**
     * The cut-off is a character count, not measured lines: 18 characters per line, so 8 lines
     * gives 144. The builder is changed in place. Text longer than the limit gets a collapse label
     * when expanded, or is cut and ends with an expand label when collapsed. Each label calls
     * circleTextLines with the new expanded state. Text at or under the limit is shown as it is.
     */
    public void setText(TextView textView, SpannableStringBuilder builder, boolean isAll, int line, CircleTextLines circleTextLines) {
        int i = line * 18;
        if (builder.length() > i) {
            SpannableStringBuilder stringBuilder = null;
            if (isAll) {
                stringBuilder = new SpannableStringBuilder("  收起");
                stringBuilder.setSpan(new SpannableClickButton(context, v -> {
                    circleTextLines.circleResult(false);
                }), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(stringBuilder);
            } else {
                stringBuilder = new SpannableStringBuilder("...展开");
                stringBuilder.setSpan(new SpannableClickButton(context, v -> {
                    circleTextLines.circleResult(true);
                }), 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Deleting from the limit minus the label length keeps the result exactly at the
                // limit. With 144 and a 5-character label, characters from 139 on are dropped and
                // the label fills 139 to 143.
                builder.delete(i - stringBuilder.length(), builder.length());
                builder.append(stringBuilder);
            }
        }
        textView.setText(builder);
        // A TextView needs a movement method to route taps to clickable spans in its text, so one
        // instance is kept here and reused.
        if (dynamicsLinkMethod == null) {
            dynamicsLinkMethod = new LinkMovementMethod();
        }
        textView.setMovementMethod(dynamicsLinkMethod);
    }

    /**
     * Copies display fields from the feed item into a share bean, using the news title for both
     * the title and the link title. Relations are merged into one list in a fixed order: products,
     * agencies, persons, themes.
     */
    public static DynamicsShareBean getDynamicsShareBean(DynamicsItemBean bean) {
        DynamicsShareBean shareBean = new DynamicsShareBean();
        shareBean.setContent(bean.getContent());
        shareBean.setTime(bean.getCreateTime());
        shareBean.setTitle(bean.getNewsTitle());
        shareBean.setImageBeans(bean.getImages());
        shareBean.setLinkImage(bean.getIcon());
        shareBean.setLinkTitle(bean.getNewsTitle());
        shareBean.setLinkUrl(bean.getLinkUrl());
        List<RelationBean> relationBeans = new ArrayList<>();
        relationBeans.addAll(bean.getProductArr());
        relationBeans.addAll(bean.getAgencyArr());
        relationBeans.addAll(bean.getPersonArr());
        relationBeans.addAll(bean.getThemeArr());
        shareBean.setRelationBeans(relationBeans);
        return shareBean;
    }

    /**
     * Turns a bar-separated role string into Chinese labels joined by '、', keeping input order and
     * duplicates. For example, "media|investor" gives "媒体、投资人", and "media||FA" gives "媒体、其他、FA",
     * because the empty middle piece and any unknown code become "其他". Null or empty input returns
     * an empty string.
     */
    public static String getRoleText(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        // The bar sits in a character class because split takes a regex, and a bare '|' would
        // split between every character.
        String[] split = title.split("[|]");
        for (int i = 0; i < split.length; i++) {
            String role = split[i];
            // The separator goes before every label except the first, so neither end has one.
            if (buffer.length() > 0) {
                buffer.append("、");
            }
            switch (role) {
                case "media":
                    buffer.append("媒体");
                    break;
                case "cyz":
                    buffer.append("创业者");
                    break;
                case "FA":
                    buffer.append("FA");
                    break;
                case "specialist":
                    buffer.append("专家");
                    break;
                case "investor":
                    buffer.append("投资人");
                    break;
                default:
                    buffer.append("其他");
                    break;
            }
        }
        return buffer.toString();
    }

    /**
     * Fills a link preview row that must contain link_image and link_text children. A null or
     * empty image address falls back to the bundled default picture.
     */
    public static void setLinkView(LinearLayout linkLayout, String image, String text) {
        ImageView linkAvatar = linkLayout.findViewById(R.id.link_image);
        TextView linkText = linkLayout.findViewById(R.id.link_text);
        if (!TextUtils.isEmpty(image)) {
            GlideUtils.getGlideUtils().centerCropCornerImage(image, linkAvatar);
        } else {
            linkAvatar.setImageResource(R.mipmap.default_link);
        }
        linkText.setText(text);
    }
}
