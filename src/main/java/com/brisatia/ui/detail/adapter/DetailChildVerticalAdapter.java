/*
 * Fills the rows of the lists on person, product and agency detail pages through one RecyclerView
 * adapter, where the type string given at construction picks both the row layout in
 * getItemLayoutId and the binding branch in convert. Each branch of convert casts the row item to
 * the response bean that its type expects and writes its fields into the views of that layout. In
 * several card types a null item marks a trailing "more" cell rather than data. LP and fund rows
 * nest a one-row child list whose clicks go through toBusinessDetail, which reads a ticket query
 * parameter from the row's URL and opens BusinessDetailActivity.
 */
package com.brisatia.ui.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.common.bean.response.AgencyManagerFundResponseBean;
import com.brisatia.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.common.bean.response.AgencyPrivateFundResponseBean;
import com.brisatia.common.bean.response.AgencyRegisterResponseBean;
import com.brisatia.common.bean.response.AgencyServiceProductResponseBean;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.bean.response.CompanyAppResponseBean;
import com.brisatia.common.bean.response.CompanyInvestorResponseBean;
import com.brisatia.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.GetFacaseResponseBean;
import com.brisatia.common.bean.response.GetRecruitResponseBean;
import com.brisatia.common.bean.response.IndexCombineTogetherResponseBean;
import com.brisatia.common.bean.response.InvestCaseResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.bean.response.ProductNewsResponseBean;
import com.brisatia.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The list is raw, so every branch of convert depends on the caller filling it with the bean class
 * that matches the adapter's type; a mismatch fails at the cast when the row is bound.
 */
public class DetailChildVerticalAdapter extends CommonBaseAdapter {

    /**
     * Key that selects both the layout and the binding branch. It is set once in the constructor
     * and never changes, so one adapter instance always renders a single kind of row. It must
     * equal one of the case labels below; any other value gives layout id 0 and a row that convert
     * leaves untouched.
     */
    private String type;

    /**
     * The context, the data list and the footer flag go straight to CommonBaseAdapter, which
     * exposes them to this class as mContext and through getDataCount. Only the type key is kept
     * here.
     */
    public DetailChildVerticalAdapter(Context c, List d, boolean addFooterView, String type) {
        super(c, d, addFooterView);
        this.type = type;
    }

    /**
     * Binds one row. Views are recycled, so each branch sets visibility in both directions
     * (VISIBLE and GONE) for anything that can change between items; a branch that shows a view
     * without hiding it again would leak state into the next item bound to that holder.
     */
    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // The card-style types (person_tzcase, company_business, product_similar, org_member,
        // product_member, org_facase, type_value_person_service_case, org_tzcase, agency_service)
        // treat a null item as the "more" cell. The other types cast the item directly and expect
        // it to be non-null.
        switch (type) {
            // Plain text binding: title, source and date are written as received, with no
            // formatting and no empty checks.
            case "person_news":// 人物动态
                PersonDetailResponseBean.ListBean.PersonNewsBean newsBean = (PersonDetailResponseBean.ListBean.PersonNewsBean) item;
                ((TextView) viewHolder.getView(R.id.news_name)).setText(newsBean.getTitle());
                ((TextView) viewHolder.getView(R.id.news_from)).setText(newsBean.getSource());
                ((TextView) viewHolder.getView(R.id.news_time)).setText(newsBean.getNewsDate());
                break;
            // Uses the shared organization-case layout. The null branch and the data branch each
            // reset the top, bottom and description areas, so a recycled holder can switch between
            // the "more" cell and a data card.
            case "person_tzcase":// 人物智投案例
                // Placeholder cell: the icon view is reused to show the round "more" image, and
                // every data area is hidden.
                if (item == null) {
                    viewHolder.getView(R.id.organization_case_icon_view).setVisibility(View.VISIBLE);
                    ((ImageView) viewHolder.getView(R.id.organization_case_icon_view)).setImageResource(R.mipmap.detail_more_icon);
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_center_desc).setVisibility(View.GONE);
                } else {
                    // The "more" overlay is hidden first so it cannot stay on top of the data card
                    // when this holder last showed a placeholder.
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_center_desc).setVisibility(View.VISIBLE);
                    PersonInvestInfoResponseBean.ListBean.TzanliBean tzanliBean = (PersonInvestInfoResponseBean.ListBean.TzanliBean) item;
                    GlideUtils.getGlideUtils().cornersTransformation(tzanliBean.getIcon(),
                            (ImageView) viewHolder.getView(R.id.organization_case_icon_view));
                    ((TextView) viewHolder.getView(R.id.organization_case_top_name)).setText(tzanliBean.getProduct()); // 项目名称
                    // The same round text feeds both the top label and the bottom round view, and
                    // both are hidden together when the text is empty.
                    TextView labelTextView = (TextView) viewHolder.getView(R.id.organization_case_top_label); // 轮次
                    TextView bottomLunciView = (TextView) viewHolder.getView(R.id.organization_case_bottom_lunci); // 轮次
                    String labelStr = tzanliBean.getLunci();
                    if (!TextUtils.isEmpty(labelStr)) {
                        labelTextView.setText(labelStr);
                        bottomLunciView.setText(labelStr);
                        labelTextView.setVisibility(View.VISIBLE);
                        bottomLunciView.setVisibility(View.VISIBLE);
                    } else {
                        labelTextView.setVisibility(View.GONE);
                        bottomLunciView.setVisibility(View.GONE);
                    }
                    ((TextView) viewHolder.getView(R.id.organization_case_center_desc)).setText(tzanliBean.getYewu()); // 业务说明
                    ((ImageView) viewHolder.getView(R.id.home_item_state)).setImageResource(TextUtils.equals(tzanliBean.getTrend(), "1")
                            ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);// 热度箭头
                    ((TextView) viewHolder.getView(R.id.home_item_num)).setText(tzanliBean.getHeatNum());// 数字

                    // This final GONE overrides the VISIBLE set a few lines earlier, so for data
                    // items of this type the bottom row never shows; the round text is visible
                    // only in the top label.
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);


                    // The edit marker follows the item's editing flag and is cleared again when
                    // the flag is off, because the holder may be reused.
                    if (tzanliBean.isEditing()) {
                        viewHolder.getView(R.id.detail_title_edit).setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.getView(R.id.detail_title_edit).setVisibility(View.GONE);
                    }
                }
                break;
            // The two types share one layout and placeholder logic. Only the data branch differs:
            // product_similar also fills heat, grade stars and trend, while company_business
            // leaves those views as they are in the layout.
            case "company_business":// 相关产品
            case "product_similar":// 竞品
                // Placeholder cell uses the square "more" image and hides the whole product block.
                if (item == null) {
                    viewHolder.getView(R.id.product_similar_icon).setVisibility(View.VISIBLE);
                    ((ImageView) viewHolder.getView(R.id.product_similar_icon)).setImageResource(R.mipmap.detail_more_icon_rect);
                    viewHolder.getView(R.id.product_similar_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.product_similar_view).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.product_similar_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.product_similar_view).setVisibility(View.VISIBLE);
                    // The branch is chosen by comparing the type string again, because both case
                    // labels fall into this code.
                    if ("product_similar".equals(type)) {
                        CompetingInfoResponseBean.ListBean listBean = (CompetingInfoResponseBean.ListBean) item;
                        GlideUtils.getGlideUtils().cornersTransformation(listBean.getIcon(),
                                (ImageView) viewHolder.getView(R.id.product_similar_icon));
                        ((TextView) viewHolder.getView(R.id.product_similar_name)).setText(listBean.getProduct()); // 产品名称
                        ((TextView) viewHolder.getView(R.id.product_similar_desc)).setText(listBean.getYewu()); // 相关说明
                        //处理竞品热度
                        TextView similar_num = (TextView) viewHolder.getView(R.id.similar_num); // 热度数
                        similar_num.setVisibility(View.VISIBLE);
                        similar_num.setText(listBean.getHeatNum()); // 数量
                        //处理等级
                        ImageView ivProductItemGradle = viewHolder.getView(R.id.product_item_gradle);// 星 stars
                        ivProductItemGradle.setVisibility(View.VISIBLE);
                        //根据不同的情况处理
                        switch (Integer.valueOf(listBean.getProductGrade())) {
                            case 1:
                                ivProductItemGradle.setImageResource(R.drawable.featured_one_star);
                                break;
                            case 2:
                                ivProductItemGradle.setImageResource(R.drawable.featured_two_star);
                                break;
                            case 3:
                                ivProductItemGradle.setImageResource(R.drawable.featured_three_star);
                                break;
                            case 4:
                                ivProductItemGradle.setImageResource(R.drawable.featured_four_star);
                                break;
                            case 5:
                                ivProductItemGradle.setImageResource(R.drawable.featured_five_star);
                                break;
                            case 0:
                                ivProductItemGradle.setVisibility(View.GONE);
                                break;
                            default:
                                ivProductItemGradle.setVisibility(View.GONE);
                                break;
                        }
                        //处理状态
                        ImageView ivState = viewHolder.getView(R.id.similar_state);
                        ivState.setVisibility(View.VISIBLE);
                        // The argument order is flipped compared with other branches, but the rule
                        // is the same: "1" gives the up arrow and anything else gives the down
                        // arrow.
                        ivState.setImageResource(TextUtils.equals("1", listBean.getTrend()) ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);

                        TextView labelTextView = (TextView) viewHolder.getView(R.id.product_similar_label); // 轮次/分类标签
                        String labelStr = listBean.getLunci();
                        if (!TextUtils.isEmpty(labelStr)) {
                            labelTextView.setVisibility(View.VISIBLE);
                            labelTextView.setText(labelStr);
                        } else {
                            labelTextView.setVisibility(View.GONE);
                        }

                    } else {
                        // The company_business rows fill only the icon, name, description and
                        // label. The heat, grade and trend views keep whatever state the layout or
                        // an earlier bind left them in.
                        DetailProductResponseBean.CompanyBusinessBean businessBean = (DetailProductResponseBean.CompanyBusinessBean) item;
                        GlideUtils.getGlideUtils().cornersTransformation(businessBean.getIcon(),
                                (ImageView) viewHolder.getView(R.id.product_similar_icon));
                        ((TextView) viewHolder.getView(R.id.product_similar_name)).setText(businessBean.getProduct()); // 产品名称
                        ((TextView) viewHolder.getView(R.id.product_similar_desc)).setText(businessBean.getYewu()); // 相关说明

                        TextView labelTextView = (TextView) viewHolder.getView(R.id.product_similar_label); // 轮次/分类标签
                        String labelStr = businessBean.getLunci();
                        if (!TextUtils.isEmpty(labelStr)) {
                            labelTextView.setVisibility(View.VISIBLE);
                            labelTextView.setText(labelStr);
                        } else {
                            labelTextView.setVisibility(View.GONE);
                        }

                    }
                }
                break;
            // Team member cards for organizations and products share the same layout and binding.
            // The only difference is that product_member keeps the job line visible even when it
            // is empty.
            case "org_member":// 机构其他团队成员
            case "product_member":// 产品团队成员
                // Placeholder cell: the "more" block is shown and the member card is hidden.
                if (item == null) {
                    viewHolder.getView(R.id.detail_member_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.detail_member_view).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.detail_member_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.detail_member_view).setVisibility(View.VISIBLE);
                    ShowCompanyTeamResponseBean.ListBean memberBean = (ShowCompanyTeamResponseBean.ListBean) item;
                    String name = memberBean.getName();
                    ((TextView) viewHolder.getView(R.id.detail_member_name)).setText(name); // 姓名
                    CustomIconView customIconView = viewHolder.getView(R.id.head_detail_num);
                    // CustomIconView is configured through a chain: the name is passed as text
                    // alongside the icon URL and the person icon type, and show() is called last,
                    // after all setters.
                    customIconView.setText(name).setIconIv(memberBean.getIcon()).setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
                    TextView jobView = (TextView) viewHolder.getView(R.id.detail_member_job); // 职位
                    jobView.setText(memberBean.getZhiwu());
                    // The job line is shown only when the position text is non-empty. For example,
                    // an empty value hides it for org_member rows.
                    if (!TextUtils.isEmpty(memberBean.getZhiwu())) {
                        jobView.setVisibility(View.VISIBLE);
                    } else {
                        jobView.setVisibility(View.GONE);
                    }
                    // Runs after the empty check, so for product_member the job view is always
                    // visible, even when its text is empty.
                    if ("product_member".equals(type)) {
                        viewHolder.getView(R.id.detail_member_job).setVisibility(View.VISIBLE);
                    }
                    ((TextView) viewHolder.getView(R.id.detail_member_desc)).setText(memberBean.getJieshao()); // 简介

                    // 离职为1 在职为0
                    LinearLayout extra = viewHolder.getView(R.id.detail_member_extra);
                    // Dimission status is compared as a string. Only "1" shows the departed
                    // marker; "0", null and any other value hide it.
                    TextView oldTextView = viewHolder.getView(R.id.detail_member_old);
                    if ("1".equals(memberBean.getIsDimission())) { // 已经离职
                        oldTextView.setVisibility(View.VISIBLE);
                        // The width is read inside post() so it runs after layout, when the
                        // container and the marker have real widths. The job text is then capped
                        // so it cannot push the marker out. For example, a 300px container with a
                        // 60px marker caps the job text at 240px.
                        oldTextView.post(() -> jobView.setMaxWidth(extra.getWidth() - oldTextView.getWidth()));
                    } else {
                        oldTextView.setVisibility(View.GONE);
                        // Without the marker, the job text may use the full width of the
                        // container. This must still be posted so it also resets a cap left by an
                        // earlier departed member on this holder.
                        oldTextView.post(() -> jobView.setMaxWidth(extra.getWidth()));

                    }
                }
                break;
            case "product_recruit": { // 产品招聘
                // Builds the location line as city, two spaces, experience. The start date has
                // each "-" replaced with ".", so "a-b-c" is shown as "a.b.c".
                GetRecruitResponseBean.ListBean listBean = (GetRecruitResponseBean.ListBean) item;
                ((TextView) viewHolder.getView(R.id.recruit_name)).setText(listBean.getTitle()); // 标题
                ((TextView) viewHolder.getView(R.id.recruit_salary_text)).setText(listBean.getOriSalary());// 薪资范围
                ((TextView) viewHolder.getView(R.id.recruit_position)).setText(listBean.getCity() + "  " + listBean.getExperience());
                ((TextView) viewHolder.getView(R.id.recruit_time)).setText(listBean.getStartDate().replace("-", "."));
                break;
            }
            // App ranking row: icon, name, tags, then rank and downloads, where an empty value is
            // shown as "-".
            case "product_app_data":
                CompanyAppResponseBean.ListBean appResponseBean = (CompanyAppResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(appResponseBean.getIcon(),
                        (ImageView) viewHolder.getView(R.id.detail_app_data_icon));
                TextView titleTextView = viewHolder.getView(R.id.detail_app_data_title);
                titleTextView.setText(appResponseBean.getAppName()); // 标题
                TextView appLabelTextView = viewHolder.getView(R.id.detail_app_data_label);
                appLabelTextView.setText(appResponseBean.getTages());
                ((TextView) viewHolder.getView(R.id.detail_app_data_appstore_text)).setText(TextUtils.isEmpty(appResponseBean.getRank()) ? "-" : appResponseBean.getRank());// 排名
                ((TextView) viewHolder.getView(R.id.detail_app_data_android_text)).setText(TextUtils.isEmpty(appResponseBean.getDownloads()) ? "-" : appResponseBean.getDownloads());
                View lineView = viewHolder.getView(R.id.detail_app_data_line);
                // Measured after layout: the title may use the line's width minus the tag label's
                // width, so long app names shrink instead of overlapping the tags.
                lineView.post(() -> titleTextView.setMaxWidth(lineView.getWidth() - appLabelTextView.getWidth()));
                break;
            // Investor row. The avatar is either a circular photo or, as a fallback, the first
            // character of the name on a colored oval.
            case "product_tzr_persons": // 产品相关人物-投资人
                CompanyInvestorResponseBean.ListBean investorResponseBean = (CompanyInvestorResponseBean.ListBean) item;
                ((TextView) viewHolder.getView(R.id.tzr_person_title)).setText(investorResponseBean.getPersonName()); // 名字
                ((TextView) viewHolder.getView(R.id.tzr_person_desc)).setText(investorResponseBean.getLingyu()); // 描述
                // The field text is set first, then the view is hidden when that text is empty, so
                // a recycled row never shows stale text.
                viewHolder.getView(R.id.tzr_person_desc).setVisibility(TextUtils.isEmpty(investorResponseBean.getLingyu()) ? View.GONE : View.VISIBLE);
                String icon = investorResponseBean.getIcon();
                TextView personText = (TextView) viewHolder.getView(R.id.tzr_person_text);
                ImageView personImage = (ImageView) viewHolder.getView(R.id.tzr_person_image);
                viewHolder.getView(R.id.tzr_person_inform).setVisibility(View.VISIBLE);
                // Company and position are shown only as a pair, and only when a position exists.
                // Without a position, both slots show "-", even if a company is present.
                if (!TextUtils.isEmpty(investorResponseBean.getZhiwu())) {
                    ((TextView) viewHolder.getView(R.id.tzr_person_inform1)).setText(investorResponseBean.getCompany());
                    ((TextView) viewHolder.getView(R.id.tzr_person_inform2)).setText(investorResponseBean.getZhiwu());
                } else {
                    ((TextView) viewHolder.getView(R.id.tzr_person_inform1)).setText("-");
                    ((TextView) viewHolder.getView(R.id.tzr_person_inform2)).setText("-");
                }
                // A URL containing "default.png" is treated like no photo, so the letter avatar is
                // used instead of a generic image.
                if (!TextUtils.isEmpty(icon) && !icon.contains("default.png")) {
                    GlideUtils.getGlideUtils().circleTransformation(icon, personImage);
                    personImage.setVisibility(View.VISIBLE);
                    personText.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(investorResponseBean.getPersonName())) {
                        personText.setText(investorResponseBean.getPersonName().substring(0, 1));
                        // The oval color comes from the row position, so neighbouring rows with
                        // letter avatars get different backgrounds from TextColorUtils.
                        personText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor(position)));
                        personText.setVisibility(View.VISIBLE);
                        personImage.setVisibility(View.GONE);
                    }
                }
                break;
            // No break here on purpose: product_win removes the item padding and then falls
            // through into the agency_win binding, which both types share.
            case "product_win": // 产品获奖经历
                viewHolder.itemView.setPadding(0, 0, 0, 0);
            case "agency_win":
                // Awards are drawn as a vertical timeline. The award icon is always set, and the
                // award level line is hidden when empty.
                AwardsResponseBean.ListBean awardsResponseBean = (AwardsResponseBean.ListBean) item;

                // The connector above the dot is hidden on the first row and the one below it on
                // the last row (getDataCount() - 1), so the timeline does not run past either end.
                // In a three-row list, row 0 has no top line, row 2 has no bottom line, and row 1
                // has both.
                viewHolder.getView(R.id.win_bg_top).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                viewHolder.getView(R.id.win_bg_bottom).setVisibility(position == getDataCount() - 1 ? View.GONE : View.VISIBLE);
                ((ImageView) viewHolder.getView(R.id.detail_person_experience_icon_img)).setImageResource(R.mipmap.win_icon);
                viewHolder.getView(R.id.detail_person_experience_icon_img).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.getView(R.id.detail_person_experience_title)).setText(awardsResponseBean.getPrizeName()); // 获奖名称
                if (!TextUtils.isEmpty(awardsResponseBean.getAwards())) {
                    viewHolder.getView(R.id.detail_person_experience_job).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.getView(R.id.detail_person_experience_job)).setText(awardsResponseBean.getAwards()); // 奖项
                } else {
                    viewHolder.getView(R.id.detail_person_experience_job).setVisibility(View.GONE);
                }
                ((TextView) viewHolder.getView(R.id.detail_person_experience_time)).setText(awardsResponseBean.getPrizeDate() + "   "); // 时间
                break;
            case "product_dynamic_new": // 产品-动态/信息
                DynamicsItemBean dynamics = (DynamicsItemBean) item;
                ((TextView) viewHolder.getView(R.id.dynamic_new_name)).setText(dynamics.getContent());
                ((TextView) viewHolder.getView(R.id.dynamic_new_time)).setText(DateUtils.formatHourOrYesterdayOrDate(dynamics.getCreateTime()));
                break;


            // Work experience row in the shared experience layout. The company icon is loaded with
            // rounded corners, and the status label depends on dimission and editing state.
            case "person_work":// 人物-工作经历
                PersonDetailResponseBean.ListBean.WorkExpBean workExpBean = (PersonDetailResponseBean.ListBean.WorkExpBean) item;
                // The item padding is zeroed so the timeline layout sits flush.
                viewHolder.itemView.setPadding(0, 0, 0, 0);

                ((TextView) viewHolder.getView(R.id.detail_person_experience_title)).setText(workExpBean.getCompany()); // 公司
                ImageView workIconImgView = (ImageView) viewHolder.getView(R.id.detail_person_experience_icon_img);
                GlideUtils.getGlideUtils().cornersTransformation(workExpBean.getIcon(), workIconImgView);
                workIconImgView.setVisibility(View.VISIBLE);
                // The time range is written only when a start time exists, as "start-end" plus
                // padding; otherwise the view keeps its earlier text.
                if (!TextUtils.isEmpty(workExpBean.getStartTime())) {
                    ((TextView) viewHolder.getView(R.id.detail_person_experience_time)).setText(workExpBean.getStartTime() + "-" + workExpBean.getEndTime() + "   "); // 时间
                }
                // An empty position is written as "" rather than hidden, so the row keeps its
                // height.
                if (!TextUtils.isEmpty(workExpBean.getZhiwu())) {
                    ((TextView) viewHolder.getView(R.id.detail_person_experience_job)).setText(workExpBean.getZhiwu()); // 职位
                } else {
                    ((TextView) viewHolder.getView(R.id.detail_person_experience_job)).setText("");
                }
                TextView detailPersonExperienceStateTextView = (TextView) viewHolder.getView(R.id.detail_person_experience_state);
                // In editing mode the status label is hidden and the edit control is shown
                // instead, so the two never appear together.
                detailPersonExperienceStateTextView.setVisibility(workExpBean.isEditing() ? View.GONE : View.VISIBLE);
                // Only "0" counts as currently employed and gets the first label in the primary
                // text color. Every other value, null included, gets the departed label in the
                // tertiary color.
                if (TextUtils.equals("0", workExpBean.getIsDimission())) {
                    detailPersonExperienceStateTextView.setText("在职");
                    detailPersonExperienceStateTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
                } else {
                    detailPersonExperienceStateTextView.setText("已离职");
                    detailPersonExperienceStateTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
                }
                viewHolder.getView(R.id.detail_person_experience_edit).setVisibility(workExpBean.isEditing() ? View.VISIBLE : View.GONE);
                break;
            // Education row. Schools have no image, so a text badge stands in for the icon.
            case "person_edu":// 人物-教育经历
                PersonDetailResponseBean.ListBean.EduExpBean eduExpBean = (PersonDetailResponseBean.ListBean.EduExpBean) item;
                viewHolder.itemView.setPadding(0, 0, 0, 0);

                String school = eduExpBean.getSchool();

                ((TextView) viewHolder.getView(R.id.detail_person_experience_title)).setText(school); // 学校

                //学校 图片替换为背景
                TextView eduIconText = viewHolder.getView(R.id.detail_person_experience_icon_text);
                // The badge shows the first character of the school name, or is blank when the
                // name is empty. The rectangle background comes from TextColorUtils.
                eduIconText.setText(TextUtils.isEmpty(school) ? "" : school.substring(0,1));
                eduIconText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                eduIconText.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(eduExpBean.getStartTime())) {
                    ((TextView) viewHolder.getView(R.id.detail_person_experience_time)).setText(eduExpBean.getStartTime() + "-" + eduExpBean.getEndTime() + "   "); // 时间
                }
                // Builds "major  degree". When only the degree exists, the text starts with the
                // two-space separator; when both are empty, the job line is set to an empty
                // string.
                StringBuilder detailText = new StringBuilder();
                if (!TextUtils.isEmpty(eduExpBean.getZhuanye())) {
                    detailText.append(eduExpBean.getZhuanye());
                }
                if (!TextUtils.isEmpty(eduExpBean.getXueli())) {
                    detailText.append("  ").append(eduExpBean.getXueli());
                }
                ((TextView) viewHolder.getView(R.id.detail_person_experience_job)).setText(detailText);
                viewHolder.getView(R.id.detail_person_experience_edit).setVisibility(eduExpBean.isEditing() ? View.VISIBLE : View.GONE);
                break;
            // Person award row: same layout as product awards, but with no timeline connector
            // handling. The edit control follows the editing flag.
            case "person_win": // 人物-获奖经历
                PersonDetailResponseBean.ListBean.WinExperienceBean winExperienceBean = (PersonDetailResponseBean.ListBean.WinExperienceBean) item;
                String awards = winExperienceBean.getAwards();
                viewHolder.itemView.setPadding(0, 0, 0, 0);

                ((ImageView) viewHolder.getView(R.id.detail_person_experience_icon_img)).setImageResource(R.mipmap.win_icon);
                viewHolder.getView(R.id.detail_person_experience_icon_img).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.getView(R.id.detail_person_experience_title)).setText(winExperienceBean.getWinning()); // 获奖名称
                if (!TextUtils.isEmpty(awards)) {
                    viewHolder.getView(R.id.detail_person_experience_job).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.getView(R.id.detail_person_experience_job)).setText(awards); // 奖项
                } else {
                    viewHolder.getView(R.id.detail_person_experience_job).setVisibility(View.GONE);
                }
                ((TextView) viewHolder.getView(R.id.detail_person_experience_time)).setText(winExperienceBean.getTime().replace("-", ".") + "   "); // 时间
                viewHolder.getView(R.id.detail_person_experience_edit).setVisibility(winExperienceBean.isEditing() ? View.VISIBLE : View.GONE);
                break;
            // Financing-case card. Unlike org_tzcase, the placeholder branch here does not touch
            // the bottom row or the description, and the round label is always shown, even when
            // empty.
            case "org_facase":// 机构融资案例
                if (item == null) {
                    viewHolder.getView(R.id.organization_case_icon_view).setVisibility(View.VISIBLE);
                    ((ImageView) viewHolder.getView(R.id.organization_case_icon_view)).setImageResource(R.mipmap.detail_more_icon_rect);
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);
                    GetFacaseResponseBean.ListBean listBean = (GetFacaseResponseBean.ListBean) item;
                    GlideUtils.getGlideUtils().cornersTransformation(listBean.getIcon(),
                            (ImageView) viewHolder.getView(R.id.organization_case_icon_view));
                    ((TextView) viewHolder.getView(R.id.organization_case_top_name)).setText(listBean.getProduct()); // 项目名称
                    TextView labelTextView = (TextView) viewHolder.getView(R.id.organization_case_top_label); // 轮次
                    labelTextView.setVisibility(View.VISIBLE);
                    labelTextView.setText(listBean.getJieduan());
                    ((TextView) viewHolder.getView(R.id.organization_case_top_type)).setText(listBean.getHangye1()); // 分类名称
                    ((TextView) viewHolder.getView(R.id.organization_case_center_desc)).setText(listBean.getYewu()); // 业务说明

                    // The bottom row summarises one round of financing history. It is hidden when
                    // the history is null or empty.
                    List<GetFacaseResponseBean.ListBean.FinanceHistoryBean> financeHistoryList = listBean.getFinanceHistory(); // 融资历史
                    // 判断是否有融资历史
                    TextView bottomTimeView = (TextView) viewHolder.getView(R.id.organization_case_bottom_time);
                    TextView bottomLunciView = (TextView) viewHolder.getView(R.id.organization_case_bottom_lunci);
                    TextView bottomMoneyView = (TextView) viewHolder.getView(R.id.organization_case_bottom_money);
                    if (financeHistoryList != null && financeHistoryList.size() > 0) {
                        GetFacaseResponseBean.ListBean.FinanceHistoryBean financeHistoryBean = null;
                        // Scans for the first entry whose investFlag is "1". If none matches, the
                        // loop ends on the last entry, which is then shown. For example, with
                        // flags ["0","1","0"] the second entry is used, and with ["0","0"] the
                        // last one is used.
                        for (int i = 0; i < financeHistoryList.size(); i++) {
                            financeHistoryBean = financeHistoryList.get(i);
                            if (TextUtils.equals("1", financeHistoryBean.getInvestFlag())) {
                                break;
                            }
                        }
                        if (financeHistoryBean != null) {
                            // The time goes through getTime, which keeps only the first two
                            // dot-separated parts.
                            bottomTimeView.setText(getTime(financeHistoryBean.getTime()));
                            bottomLunciView.setText(financeHistoryBean.getJieduan());
                            bottomMoneyView.setText(financeHistoryBean.getMoney());
                            viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                    }
                }
                break;
            // Person service-plan card. It reuses the organization-case layout, but the bottom row
            // and the edit marker always end hidden for data items.
            case "type_value_person_service_case": // 人物-服务方案
                if (item == null) {
                    viewHolder.getView(R.id.organization_case_icon_view).setVisibility(View.VISIBLE);
                    ((ImageView) viewHolder.getView(R.id.organization_case_icon_view)).setImageResource(R.mipmap.detail_more_icon);
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_center_desc).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);
                    // Set visible here and then hidden again before the branch ends, so the later
                    // GONE decides what is shown.
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);

                    viewHolder.getView(R.id.organization_case_center_desc).setVisibility(View.VISIBLE);
                    PersonFacaseResponseBean.ListBean listBean = (PersonFacaseResponseBean.ListBean) item;
                    GlideUtils.getGlideUtils().cornersTransformation(listBean.getIcon(),
                            (ImageView) viewHolder.getView(R.id.organization_case_icon_view));
                    ((TextView) viewHolder.getView(R.id.organization_case_top_name)).setText(listBean.getProduct()); // 项目名称
                    TextView labelTextView = (TextView) viewHolder.getView(R.id.organization_case_top_label); // 轮次
                    String labelStr = listBean.getLunci();
                    if (!TextUtils.isEmpty(labelStr)) {
                        labelTextView.setVisibility(View.VISIBLE);
                        labelTextView.setText(labelStr);
                    } else {
                        labelTextView.setVisibility(View.GONE);
                    }
                    ((TextView) viewHolder.getView(R.id.organization_case_top_type)).setText(listBean.getHangye1()); // 分类名称
                    ((TextView) viewHolder.getView(R.id.organization_case_center_desc)).setText(listBean.getYewu()); // 业务说明
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                    viewHolder.getView(R.id.detail_title_edit).setVisibility(View.GONE);
                }
                break;
            // Same news layout as person_news and org_news, but the date comes from postTime.
            case "product_news": // 产品新闻
                ProductNewsResponseBean.ListBean newsBean1 = (ProductNewsResponseBean.ListBean) item;
                ((TextView) viewHolder.getView(R.id.news_name)).setText(newsBean1.getTitle());
                ((TextView) viewHolder.getView(R.id.news_from)).setText(newsBean1.getSource());
                ((TextView) viewHolder.getView(R.id.news_time)).setText(newsBean1.getPostTime());
                break;
            // Co-investment row. The description sentence depends on the item type string; an
            // unknown type leaves the description view with whatever text it had before.
            case "org_combine":// 机构合共投列表   合共投类型，包括共同投资合投、参投，combine,together
                IndexCombineTogetherResponseBean.ListBean listBean = (IndexCombineTogetherResponseBean.ListBean) item;
                ((TextView) viewHolder.getView(R.id.detail_combine_item_title)).setText(listBean.getName()); // 名称
                GlideUtils.getGlideUtils().cornersTransformation(listBean.getIcon(),
                        (ImageView) viewHolder.getView(R.id.detail_combine_item_icon));
                switch (listBean.getType()) {
                    case "combine": // 合投
                        // The count is placed inside a fixed sentence, then every match of the
                        // count text within the built string is colored with text_color. For
                        // example, count "12" colors the two digits "12" in the middle of the
                        // sentence.
                        String counts = listBean.getCount();
                        SpannableStringBuilder combineBuilder = new SpannableStringBuilder("合投" + counts + "次");
                        // The count string is compiled as a regular expression pattern and then
                        // matched against the built sentence.
                        Pattern combinePattern = Pattern.compile(counts);
                        Matcher combineMatcher = combinePattern.matcher(combineBuilder);
                        while (combineMatcher.find()) {
                            combineBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)),
                                    combineMatcher.start(), combineMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ((TextView) viewHolder.getView(R.id.detail_combine_item_desc)).setText(combineBuilder);
                        break;
                    case "together": // 参投
                        // Same highlighting as the combine branch, with a different fixed sentence
                        // around the count.
                        String countStr = listBean.getCount();
                        SpannableStringBuilder builder = new SpannableStringBuilder("参投项目" + countStr + "个");
                        Pattern pattern = Pattern.compile(countStr);
                        Matcher matcher = pattern.matcher(builder);
                        while (matcher.find()) {
                            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)),
                                    matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ((TextView) viewHolder.getView(R.id.detail_combine_item_desc)).setText(builder);
                        break;
                    default:
                        break;
                }
                break;
            // Investment-case card. Its placeholder hides top, bottom and description, and its
            // data branch adds grade stars to the logic used in org_facase.
            case "org_tzcase":
                if (item == null) {
                    viewHolder.getView(R.id.organization_case_icon_view).setVisibility(View.VISIBLE);
                    ((ImageView) viewHolder.getView(R.id.organization_case_icon_view)).setImageResource(R.mipmap.detail_more_icon_rect);
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_center_desc).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);

                    viewHolder.getView(R.id.organization_case_center_desc).setVisibility(View.VISIBLE);
                    InvestCaseResponseBean.ListBean listBean1 = (InvestCaseResponseBean.ListBean) item;
                    GlideUtils.getGlideUtils().cornersTransformation(listBean1.getIcon(),
                            (ImageView) viewHolder.getView(R.id.organization_case_icon_view));
                    ((TextView) viewHolder.getView(R.id.organization_case_top_name)).setText(listBean1.getProduct()); // 项目名称
                    TextView labelTextView = (TextView) viewHolder.getView(R.id.organization_case_top_label); // 轮次
                    String labelStr = listBean1.getLunci();
                    if (!TextUtils.isEmpty(labelStr)) {
                        labelTextView.setVisibility(View.VISIBLE);
                        labelTextView.setText(labelStr);
                    } else {
                        labelTextView.setVisibility(View.GONE);
                    }
                    ImageView imvAgencyItemGradle = viewHolder.getView(R.id.agency_item_gradle);// 星 stars
                    imvAgencyItemGradle.setVisibility(View.VISIBLE);
                    //根据不同的情况处理
                    switch (Integer.valueOf(listBean1.getProductGrade())) {
                        case 1:
                            imvAgencyItemGradle.setImageResource(R.drawable.featured_one_star);
                            break;
                        case 2:
                            imvAgencyItemGradle.setImageResource(R.drawable.featured_two_star);
                            break;
                        case 3:
                            imvAgencyItemGradle.setImageResource(R.drawable.featured_three_star);
                            break;
                        case 4:
                            imvAgencyItemGradle.setImageResource(R.drawable.featured_four_star);
                            break;
                        case 5:
                            imvAgencyItemGradle.setImageResource(R.drawable.featured_five_star);
                            break;
                        case 0:
                            imvAgencyItemGradle.setVisibility(View.GONE);
                            break;
                        default:
                            imvAgencyItemGradle.setVisibility(View.GONE);
                            break;
                    }
                    ((TextView) viewHolder.getView(R.id.organization_case_top_type)).setText(listBean1.getHangye1()); // 分类名称
                    ((TextView) viewHolder.getView(R.id.organization_case_center_desc)).setText(listBean1.getYewu()); // 业务说明

                    // The bottom row uses the same rule as org_facase: the first history entry
                    // flagged "1", or else the last entry.
                    List<InvestCaseResponseBean.ListBean.FinanceHistoryBean> financeHistoryBeans = listBean1.getFinanceHistory(); // 融资历史
                    // 判断是否有融资历史
                    TextView bottomTimeView = (TextView) viewHolder.getView(R.id.organization_case_bottom_time);
                    TextView bottomLunciView = (TextView) viewHolder.getView(R.id.organization_case_bottom_lunci);
                    TextView bottomMoneyView = (TextView) viewHolder.getView(R.id.organization_case_bottom_money);
                    if (financeHistoryBeans != null && financeHistoryBeans.size() > 0) {
                        InvestCaseResponseBean.ListBean.FinanceHistoryBean financeHistoryBean = null;
                        for (int i = 0; i < financeHistoryBeans.size(); i++) {
                            financeHistoryBean = financeHistoryBeans.get(i);
                            if (TextUtils.equals("1", financeHistoryBean.getInvestFlag())) {
                                break;
                            }
                        }
                        if (financeHistoryBean != null) {
                            bottomTimeView.setText(getTime(financeHistoryBean.getTime()));
                            bottomLunciView.setText(financeHistoryBean.getJieduan());
                            bottomMoneyView.setText(financeHistoryBean.getMoney());
                            viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.GONE);
                    }
                }
                break;
            // Agency news rows bind title, source and post time without any formatting.
            case "org_news": // 机构新闻
                AgencyNewsResponseBean.ListBean listBean2 = (AgencyNewsResponseBean.ListBean) item;
                ((TextView) viewHolder.getView(R.id.news_name)).setText(listBean2.getTitle()); // 新闻
                ((TextView) viewHolder.getView(R.id.news_from)).setText(listBean2.getSource()); // 来源
                ((TextView) viewHolder.getView(R.id.news_time)).setText(listBean2.getPostTime());// 时间
                break;
            // LP row: an agency header and a nested list of its LPs. The braces give this case its
            // own scope, so the variable names can be reused in org_fund.
            case "org_lp": { // 机构-Lp管理基金
                AgencyLpInfoResponseBean.ListBean listBean3 = (AgencyLpInfoResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(listBean3.getIcon(),
                        (ImageView) viewHolder.getView(R.id.org_exit_image));
                ((TextView) viewHolder.getView(R.id.org_exit_title)).setText(listBean3.getAgencyName());// 名称
                // 列表
                RecyclerView orgExitRecyclerView = viewHolder.getView(R.id.org_exit_recycler);
                // A new LinearLayoutManager is set on every bind, so the nested list always has a
                // vertical manager, even on a recycled holder.
                orgExitRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Only the first LP is shown, through a one-element subList view of the bean's
                // list. An empty or null list clears the nested adapter, so rows from an earlier
                // bind do not linger.
                if (listBean3.getLpList() != null && listBean3.getLpList().size() > 0) {
                    // 子列表
                    DetailLpAdapter lpAdapter = new DetailLpAdapter(mContext, listBean3.getLpList().subList(0, 1), false);
                    // A click on the nested row opens the business detail for that LP, using its
                    // detail URL. The LP name is passed along as the second argument.
                    lpAdapter.setOnItemClickListener((holder, item1, position1) -> {
                                toBusinessDetail(item1.getDetail(), item1.getLp());
                            }
                    );
                    orgExitRecyclerView.setAdapter(lpAdapter);
                } else {
                    // Clearing the adapter matters because holders are reused; without it a
                    // recycled row would still show another agency's LP.
                    orgExitRecyclerView.setAdapter(null);
                }
                break;
            }
            // Fund row: the same structure as org_lp, using the fund list, and on click the
            // tnDetail URL and tzName.
            case "org_fund": { // 机构投资基金
                AgencyInvestFundResponseBean.ListBeanX fundBean = (AgencyInvestFundResponseBean.ListBeanX) item;
                GlideUtils.getGlideUtils().cornersTransformation(fundBean.getIcon(),
                        (ImageView) viewHolder.getView(R.id.org_exit_image));
                ((TextView) viewHolder.getView(R.id.org_exit_title)).setText(fundBean.getAgencyName());// 名称
                // 列表
                RecyclerView orgExitRecyclerView = viewHolder.getView(R.id.org_exit_recycler);
                orgExitRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Only the first fund is shown, through subList(0, 1). A null or empty list
                // removes the nested adapter.
                if (fundBean.getList() != null && fundBean.getList().size() > 0) {
                    // 子列表
                    DetailFundAdapter fundAdapter = new DetailFundAdapter(mContext, fundBean.getList().subList(0, 1), false);
                    fundAdapter.setOnItemClickListener((holder, item1, position1) -> {
                                toBusinessDetail(item1.getTnDetail(), item1.getTzName());
                            }
                    );
                    orgExitRecyclerView.setAdapter(fundAdapter);
                } else {
                    orgExitRecyclerView.setAdapter(null);
                }
                break;
            }
            // Private fund row: four text fields written as received.
            case "org_private": // 私募管理基金
                AgencyPrivateFundResponseBean.ListBean listBean4 = (AgencyPrivateFundResponseBean.ListBean) item;
                ((TextView) viewHolder.getView(R.id.private_title)).setText(listBean4.getFundManager()); // 标题
                ((TextView) viewHolder.getView(R.id.private_time)).setText(listBean4.getOpentime()); // 注册时间
                ((TextView) viewHolder.getView(R.id.private_name)).setText(listBean4.getQyFaren()); // 法人
                ((TextView) viewHolder.getView(R.id.private_money)).setText(listBean4.getQyZiben()); // 资本
                break;
            // Exit case row. The round label is hidden when empty, dashes in the exit time become
            // dots through DateUtils, and the method, amount and return multiple get fixed text
            // prefixes.
            case "org_exit": // 机构退出案例
                AgencyExitCaseResponseBean.ListBean listBean5 = (AgencyExitCaseResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(listBean5.getIcon(),
                        (ImageView) viewHolder.getView(R.id.org_exit_image));
                ((TextView) viewHolder.getView(R.id.org_exit_title)).setText(listBean5.getProduct()); // 产品
                TextView orgExitLabelTextView = (TextView) viewHolder.getView(R.id.org_exit_label);
                if (!TextUtils.isEmpty(listBean5.getLunci())) {
                    orgExitLabelTextView.setVisibility(View.VISIBLE);
                    orgExitLabelTextView.setText(listBean5.getLunci());
                } else {
                    orgExitLabelTextView.setVisibility(View.GONE);
                }
                ((TextView) viewHolder.getView(R.id.org_exit_time)).setText(DateUtils.formatDashToPoint(listBean5.getExitTime())); // 时间
                ((TextView) viewHolder.getView(R.id.org_exit_type)).setText("退出方式：" + listBean5.getExitWay()); // 退出方式
                ((TextView) viewHolder.getView(R.id.org_exit_money)).setText("退出金额：" + listBean5.getReturnMoney() + "   回报率：" + listBean5.getReturnMultiple());
                break;
            // Service product card. It reuses the case layout but hides the round label and
            // repurposes the bottom row to show the financing need.
            case "agency_service": // 机构服务产品
                if (item == null) {
                    viewHolder.getView(R.id.organization_case_icon_view).setVisibility(View.VISIBLE);
                    ((ImageView) viewHolder.getView(R.id.organization_case_icon_view)).setImageResource(R.mipmap.detail_more_icon_rect);
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.organization_case_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.organization_case_top).setVisibility(View.VISIBLE);

                    AgencyServiceProductResponseBean.ListBean listBean6 = (AgencyServiceProductResponseBean.ListBean) item;
                    GlideUtils.getGlideUtils().cornersTransformation(listBean6.getIcon(),
                            (ImageView) viewHolder.getView(R.id.organization_case_icon_view));
                    ((TextView) viewHolder.getView(R.id.organization_case_top_name)).setText(listBean6.getProduct()); // 产品
                    ((TextView) viewHolder.getView(R.id.organization_case_top_label)).setVisibility(View.GONE); // 轮次
                    ((TextView) viewHolder.getView(R.id.organization_case_top_type)).setText(listBean6.getHangye1()); // 分类
                    ((TextView) viewHolder.getView(R.id.organization_case_center_desc)).setText(listBean6.getYewu()); // 业务

                    ((TextView) viewHolder.getView(R.id.organization_case_bottom_time)).setText("融资需求：");
                    ((TextView) viewHolder.getView(R.id.organization_case_bottom_lunci)).setText(listBean6.getNeedLunci());
                    ((TextView) viewHolder.getView(R.id.organization_case_bottom_money)).setText(listBean6.getNeedMoney());
                    ((TextView) viewHolder.getView(R.id.organization_case_bottom_money)).setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                    // Always visible for service products, because the need fields replace the
                    // financing history used by the other case types.
                    viewHolder.getView(R.id.organization_case_bottom).setVisibility(View.VISIBLE);
                }
                break;

            // Related company row. Only the name and a letter badge are bound.
            case "org_firm": // 机构关联公司
                AgencyRegisterResponseBean.ListBean listBean7 = (AgencyRegisterResponseBean.ListBean) item;

                String company = listBean7.getCompany();
                TextView relevantName = viewHolder.getView(R.id.relevant_name);
                relevantName.setText(company); // 名称
                TextView relevantTv = viewHolder.getView(R.id.relevant_text);
                // Badge text is the first character of the company name, or blank when empty, on a
                // rectangle color from TextColorUtils.
                relevantTv.setText(TextUtils.isEmpty(company) ? "" : company.substring(0,1));
                relevantTv.setVisibility(View.VISIBLE);
                relevantTv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                break;
            // Fund manager row: eight text fields copied straight from the bean with no empty
            // handling.
            case "org_manager":// 机构基金管理人
                AgencyManagerFundResponseBean.ListBean listBean8 = (AgencyManagerFundResponseBean.ListBean) item;
                ((TextView) viewHolder.getView(R.id.manager_title)).setText(listBean8.getFund());
                ((TextView) viewHolder.getView(R.id.manager_create_time_text)).setText(listBean8.getOpentime());
                ((TextView) viewHolder.getView(R.id.manager_filing_time_text)).setText(listBean8.getLoginTime());
                ((TextView) viewHolder.getView(R.id.manager_money_text)).setText(listBean8.getQyZiben());
                ((TextView) viewHolder.getView(R.id.manager_num_text)).setText(listBean8.getInvestNum());
                ((TextView) viewHolder.getView(R.id.manager_partner_text)).setText(listBean8.getQyFaren());
                ((TextView) viewHolder.getView(R.id.manager_invest_time_text)).setText(listBean8.getInvestTime());
                ((TextView) viewHolder.getView(R.id.manager_invest_project_text)).setText(listBean8.getInvestProduct());
                break;
            // Unknown types bind nothing, matching getItemLayoutId, which returns 0 for them.
            default:
                break;
        }
    }

    /**
     * Keeps the first two dot-separated parts of a time string and drops the rest. For example,
     * "x.y.z" becomes "x.y", while a value with no dot is returned unchanged.
     */
    private String getTime(String time) {
        // The split pattern is a character class, so the dot is literal rather than "any
        // character".
        String[] times = time.split("[.]");
        if (times.length > 1) {
            return times[0] + "." + times[1];
        }
        return time;
    }

    /**
     * Maps the type key to its row layout. Several keys share one layout, and their convert
     * branches must write only into views that this layout contains.
     */
    @Override
    protected int getItemLayoutId() {
        switch (type) {
            case "org_tzcase": // 机构-投资案例
            case "org_facase": // 机构-融资案例
            case "person_tzcase":// 人物智投案例
            case "type_value_person_service_case": // 人物服务方案
            case "agency_service": // 机构服务产品
                // The shared card layout holds the icon, top name, label and type, description,
                // bottom time, round and money, the "more" overlay and the edit marker used by the
                // case branches.
                return R.layout.detail_organization_case_item;
            case "org_lp":
            case "org_fund": // 机构投资基金
                return R.layout.detail_organization_fund_item;
            case "org_manager":// 机构基金管理人
                return R.layout.detail_organization_manager_item;
            case "product_dynamic_new": // 产品-动态
                return R.layout.detail_dynamic_new_item;
            case "org_firm": // 机构关联公司
                return R.layout.detail_org_relevant_item;
            case "org_private":// 机构私募基金
                return R.layout.detail_organization_private_item;
            case "org_member":
            case "product_member":// 产品团队
                return R.layout.detail_member_item;
            case "org_combine":// 合共投
                return R.layout.detail_combine_item;
            case "org_exit":// 机构退出案例
                return R.layout.detail_organization_exit_item;

            case "product_win":
            case "person_win": // 人物获奖经历
            case "person_edu": // 人物教育经历
            case "person_work":// 工作经历
            case "agency_win": // 获奖
                // The shared experience layout provides the timeline connectors, icon image or
                // text badge, title, job line, time, status and edit control.
                return R.layout.detail_person_experience;
            case "product_tzr_persons": // 产品-投资人
                return R.layout.detail_product_tzr_person;
            case "product_app_data": // 产品-榜单
                return R.layout.detail_product_app_data;
            case "company_business":// 相关产品
            case "product_similar": // 竞品
                return R.layout.detail_product_similar;
            case "product_recruit": // 招聘
            // agency_recruit inflates the same layout as product_recruit; convert has no branch
            // keyed on it.
            case "agency_recruit":
                return R.layout.detail_recruit_item;
            case "product_news": // 新闻
            case "person_news":// 人物-动态
            case "org_news":// 机构新闻
                return R.layout.detail_news_item;
        }
        // Reached for any type not listed above, including types that convert handles but this
        // switch does not.
        return 0;
    }


    /**
     * 跳转到详情
     *
     * @param detailUrl 链接
     * @param lp        名称
     */
    private void toBusinessDetail(String detailUrl, String lp) {
        // With no URL there is nothing to open, so the click is ignored.
        if (TextUtils.isEmpty(detailUrl)) {
            return;
        }
        // Splits off the query at the first "?". With no query part, the parameter array is empty
        // and the loop below does not run.
        String[] split = detailUrl.split("[?]");
        String[] split1 = split.length > 1 ? split[1].split("[&]") : new String[0];
        String ticket = null;
        for (String s : split1) {
            // Each parameter is split on "=". The first parameter named "ticket" wins; for
            // example, "path?id=7&ticket=abc" yields "abc".
            String[] split2 = s.split("[=]");
            if ("ticket".equals(split2[0])) {
                ticket = split2[1];
                break;
            }
        }
        // The activity is started even when no ticket was found; in that case the extra is null.
        Intent intent = new Intent(mContext, BusinessDetailActivity.class);
        intent.putExtra("ticket", ticket);
        mContext.startActivity(intent);
    }
}
