/*
 * Binds the rows of many different secondary detail lists with one BaseQuickAdapter. The type
 * string given at construction picks one branch of convert, which casts each item to that list's
 * bean class and fills the views of the row layout passed in. Several branches build nested
 * content: finance history timelines through createRoundsView, round rows through createView, or
 * inner RecyclerViews whose item clicks go to toBusinessDetail or QMPFlutterUtil. checkTime
 * shortens the time text shown by both row builders. Because rows are recycled, branches reset
 * visibility and clear containers on each bind, and the layout, type string and item class must
 * belong together.
 */
package com.brisatia.ui.detail_secondary.detaildatamore;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.response.AgencyCombineCase470ResponseBean;
import com.brisatia.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.common.bean.response.AgencyManagerFundResponseBean;
import com.brisatia.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.common.bean.response.AgencyPrivateFundResponseBean;
import com.brisatia.common.bean.response.AgencyRegisterResponseBean;
import com.brisatia.common.bean.response.AgencyTeamClaimResponseBean;
import com.brisatia.common.bean.response.AgencyTogetherCaseResponseBean;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.bean.response.CompanyAppResponseBean;
import com.brisatia.common.bean.response.CompanyBusinessResponseBean;
import com.brisatia.common.bean.response.CompanyInvestorResponseBean;
import com.brisatia.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.common.bean.response.GetFacaseResponseBean;
import com.brisatia.common.bean.response.GetProByTagResponseBean;
import com.brisatia.common.bean.response.GetRecruitResponseBean;
import com.brisatia.common.bean.response.InvestCaseResponseBean;
import com.brisatia.common.bean.response.OrgScoreResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.bean.response.ProductNewsResponseBean;
import com.brisatia.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.common.bean.response.ShowPersonEduListResponseBean;
import com.brisatia.common.bean.response.ShowProductContactsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.TextColorUtils;
import com.brisatia.ui.detail.adapter.DetailFundAdapter;
import com.brisatia.ui.detail.adapter.DetailLpAdapter;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;

import java.util.List;

/**
 * Generic over the item type so that one class serves every list. convert casts each item itself,
 * so an item whose class does not match the branch chosen by type fails with ClassCastException.
 */
public class DetailMoreAdapter<T> extends BaseQuickAdapter<T, CommonViewHolder> {

    /**
     * Callback stored by setCheckChat; it is null until that setter is called.
     */
    private CheckChat mCheckChat;

    /**
     * Branch key for convert, fixed at construction. A value that matches no case leaves every row
     * unbound.
     */
    private String type;

    /**
     * layoutResId is handed to BaseQuickAdapter as the row layout. It must contain the view ids
     * that the branch chosen by type looks up, for example news_name, news_from and news_time for
     * "org_news".
     */
    public DetailMoreAdapter(int layoutResId, String type) {
        super(layoutResId);
        this.type = type;
    }

    /**
     * Replaces any earlier callback, and passing null clears it.
     */
    public void setCheckChat(CheckChat checkChat) {
        mCheckChat = checkChat;
    }

    /**
     * Called for each row as it is bound, recycled rows included. This is why the branches set
     * both the shown and the hidden state of the views they toggle instead of relying on layout
     * defaults.
     */
    @Override
    protected void convert(CommonViewHolder holder, T item) {
        // Switching on a String calls hashCode on type, so a null type throws NullPointerException
        // on the first bind.
        switch (type) {
            case "org_news":// 新闻
                // News rows copy title, source and post time as given, with no formatting.
                AgencyNewsResponseBean.ListBean list = (AgencyNewsResponseBean.ListBean) item;
                ((TextView) holder.getView(R.id.news_name)).setText(list.getTitle());
                ((TextView) holder.getView(R.id.news_from)).setText(list.getSource());
                ((TextView) holder.getView(R.id.news_time)).setText(list.getPostTime());
                break;
            case "more_fa_case":// 财务顾问
                GetFacaseResponseBean.ListBean listFacase = (GetFacaseResponseBean.ListBean) item;
                // This row layout is shared with the score, vote, pcase, service case, tzcase and
                // together branches. It has the icon org_item_iv, then name, label, type and
                // description on top, and a history container org_item_bottom below.
                ImageView imageView = holder.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(listFacase.getIcon(), imageView);
                // In this holder the boolean of setGone is a show flag, as comparing the explicit
                // setVisibility calls in person_win with the chained calls in product_win shows.
                // Passing true here therefore keeps the label visible.
                holder.setText(R.id.org_item_top_name, listFacase.getProduct())
                        .setGone(R.id.org_item_top_label, true)
                        .setText(R.id.org_item_top_label, listFacase.getJieduan())
                        .setText(R.id.org_item_top_type, listFacase.getHangye1())
                        .setText(R.id.org_item_desc, listFacase.getYewu());
                // getFinanceHistory is used without a null check, so this branch needs a list,
                // which may be empty.
                List<GetFacaseResponseBean.ListBean.FinanceHistoryBean> financeHistory = listFacase.getFinanceHistory();
                LinearLayout linearLayout = holder.getView(R.id.org_item_bottom);
                // A recycled row may still hold the previous item's timeline, so the container is
                // emptied before any new rows go in.
                linearLayout.removeAllViews();
                if (financeHistory.size() > 0) {
                    for (int i = 0; i < financeHistory.size(); i++) {
                        GetFacaseResponseBean.ListBean.FinanceHistoryBean bean = financeHistory.get(i);
                        // Each history entry becomes one timeline row, and investFlag "1" draws
                        // the highlighted dot. The first row drops its top connector and the last
                        // drops its bottom one: with three entries, row 0 has no top line, row 2
                        // has no bottom line and row 1 keeps both. investFlag must parse as an
                        // int, or Integer.valueOf throws NumberFormatException.
                        View view = createRoundsView(Integer.valueOf(bean.getInvestFlag()) == 1, i == financeHistory.size() -
                                1, i == 0, bean.getTime(), bean.getJieduan(), bean.getMoney(), linearLayout);
                        linearLayout.addView(view);
                    }
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    // An empty history hides the whole bottom strip instead of leaving blank
                    // space.
                    linearLayout.setVisibility(View.GONE);
                }
                break;
            case "type_value_fund":// 投资基金
                // Fund rows show the agency, with an inner list of its funds in org_exit_recycler.
                AgencyInvestFundResponseBean.ListBeanX listBeanX = (AgencyInvestFundResponseBean.ListBeanX) item;
                GlideUtils.getGlideUtils().cornersTransformation(listBeanX.getIcon(), (ImageView) holder.getView(R.id.org_exit_image));
                ((TextView) holder.getView(R.id.org_exit_title)).setText(listBeanX.getAgencyName());
                RecyclerView fundRecycler = holder.getView(R.id.org_exit_recycler);
                // A fresh layout manager is set on every bind.
                fundRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                // A null or empty list takes the else branch. That branch detaches the adapter so
                // a recycled row does not keep the previous agency's funds.
                if (listBeanX.getList() != null && listBeanX.getList().size() > 0) {
                    DetailFundAdapter detailFundAdapter = new DetailFundAdapter(mContext, listBeanX.getList(), false);
                    // Clicking a fund passes getTnDetail and getTzName to toBusinessDetail, which
                    // pulls the ticket parameter from the link. An empty link does nothing.
                    detailFundAdapter.setOnItemClickListener((holder1, bean, position) -> {
                        String url = bean.getTnDetail();
                        toBusinessDetail(url, bean.getTzName());
                    });
                    fundRecycler.setAdapter(detailFundAdapter);
                } else {
                    fundRecycler.setAdapter(null);
                }
                break;
            case "type_value_exit":// 退出案例
                AgencyExitCaseResponseBean.ListBean exitBean = (AgencyExitCaseResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(exitBean.getIcon(), (ImageView) holder.getView(R.id.org_exit_image));
                ((TextView) holder.getView(R.id.org_exit_title)).setText(exitBean.getProduct());
                // The label is hidden when the lunci text is empty, so a recycled row does not
                // show the previous item's label.
                TextView labelView = holder.getView(R.id.org_exit_label);
                if (!TextUtils.isEmpty(exitBean.getLunci())) {
                    labelView.setText(exitBean.getLunci());
                    labelView.setVisibility(View.VISIBLE);
                } else {
                    labelView.setVisibility(View.GONE);
                }
                ((TextView) holder.getView(R.id.org_exit_time)).setText(DateUtils.formatDashToPoint(exitBean.getExitTime()));
                ((TextView) holder.getView(R.id.org_exit_type)).setText("退出方式：" + exitBean.getExitWay());
                ((TextView) holder.getView(R.id.org_exit_money)).setText("退出金额：" + exitBean.getReturnMoney() + "  回报率：" + exitBean.getReturnMultiple());
                break;
            case "type_value_project_process":
                // Process rows take the title, size and report time strings as given.
                ShowCapitalProcessListResponseBean.ZhaoguListBean zhaoguListBean = (ShowCapitalProcessListResponseBean.ZhaoguListBean) item;
                holder.setText(R.id.process_item_title, zhaoguListBean.getTitle())
                        .setText(R.id.process_item_size, zhaoguListBean.getSize())
                        .setText(R.id.process_item_time, zhaoguListBean.getReportTime());
                break;
            case "type_value_relevant":
                // Registered company rows show a one-letter badge next to the full company name.
                AgencyRegisterResponseBean.ListBean listRelevant = (AgencyRegisterResponseBean.ListBean) item;
                String name = listRelevant.getCompany();
                TextView viewText = holder.getView(R.id.relevant_text);
                // The badge is the first character of the company name, so the name must be
                // non-null and non-empty or substring throws.
                viewText.setText(name.substring(0, 1));
                // The background drawable comes from TextColorUtils.getRectColor, which decides
                // the colour.
                viewText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                viewText.setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.relevant_name)).setText(name);
                break;
            case "type_value_tag":
                GetProByTagResponseBean.ListBean tagListBean = (GetProByTagResponseBean.ListBean) item;
                // In tag rows the financ view is hidden, the lunci label shows only when its text
                // is non-empty, and the heat number and trend arrow are both shown. The arrow is
                // up when changeHeatNum parses to zero or more: "0" and "5" give the up arrow,
                // "-3" gives the down one. A non-numeric value throws NumberFormatException.
                holder.setText(R.id.detail_more_portrait_name, tagListBean.getProduct())
                        .setText(R.id.detail_more_portrait_desc, tagListBean.getYewu())
                        .setGone(R.id.detail_more_portrait_financ, false)
                        .setText(R.id.detail_more_portrait_label, tagListBean.getLunci())
                        .setGone(R.id.detail_more_portrait_label, !TextUtils.isEmpty(tagListBean.getLunci()))
                        .setGone(R.id.detail_more_portrait_num, true)
                        .setText(R.id.detail_more_portrait_num, tagListBean.getHeatNum())
                        .setGone(R.id.detail_more_portrait_state, true)
                        .setImageResource(R.id.detail_more_portrait_state, Integer.valueOf(tagListBean.getChangeHeatNum()) >= 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
                GlideUtils.getGlideUtils().defaultImage(tagListBean.getIcon(), (ImageView) holder.getView(R.id.detail_more_portrait_icon));
                break;
            case "type_value_business":
                // Here the item is the response bean itself, not a nested list bean.
                CompanyBusinessResponseBean businessListBean = (CompanyBusinessResponseBean) item;
                // For this list product_similar_more is hidden and product_similar_view is shown.
                holder.setGone(R.id.product_similar_more, false)
                        .setGone(R.id.product_similar_view, true)
                        .setText(R.id.product_similar_name, businessListBean.getProduct())
                        .setText(R.id.product_similar_desc, businessListBean.getYewu());
                GlideUtils.getGlideUtils().cornersTransformation(businessListBean.getIcon(), (ImageView) holder.getView(R.id.product_similar_icon));
                // The lunci label is shown with its text only when that text is non-empty, and
                // hidden otherwise for recycled rows.
                TextView textView = holder.getView(R.id.product_similar_label);
                if (!TextUtils.isEmpty(businessListBean.getLunci())) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(businessListBean.getLunci());
                } else {
                    textView.setVisibility(View.GONE);
                }
                break;
            case "type_value_field":// 领域
                // Field rows use the same bean class and the same bindings as the "type_value_tag"
                // branch, so both layouts need the same detail_more_portrait ids.
                GetProByTagResponseBean.ListBean fieldBean = (GetProByTagResponseBean.ListBean) item;
                holder.setText(R.id.detail_more_portrait_name, fieldBean.getProduct())
                        .setText(R.id.detail_more_portrait_desc, fieldBean.getYewu())
                        .setGone(R.id.detail_more_portrait_financ, false)
                        .setText(R.id.detail_more_portrait_label, fieldBean.getLunci())
                        .setGone(R.id.detail_more_portrait_label, !TextUtils.isEmpty(fieldBean.getLunci()))
                        .setGone(R.id.detail_more_portrait_num, true)
                        .setText(R.id.detail_more_portrait_num, fieldBean.getHeatNum())
                        .setGone(R.id.detail_more_portrait_state, true)
                        .setImageResource(R.id.detail_more_portrait_state, Integer.valueOf(fieldBean.getChangeHeatNum()) >= 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
                GlideUtils.getGlideUtils().defaultImage(fieldBean.getIcon(), (ImageView) holder.getView(R.id.detail_more_portrait_icon));
                break;
            case "type_value_similar":// 竞品详情
                CompetingInfoResponseBean.ListBean similarListBean = (CompetingInfoResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().defaultImage(similarListBean.getIcon(), (ImageView) holder.getView(R.id.similar_icon));
                // The trend arrow is up only when getTrend equals "1". Any other value, null
                // included, gives the down arrow.
                holder.setText(R.id.similar_name, similarListBean.getProduct())
                        .setText(R.id.similar_desc, similarListBean.getYewu())
                        .setText(R.id.similar_label, similarListBean.getLunci())
                        .setText(R.id.similar_num, similarListBean.getHeatNum())
                        .setImageResource(R.id.similar_state, TextUtils.equals("1", similarListBean.getTrend()) ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                        .setGone(R.id.similar_label, !TextUtils.isEmpty(similarListBean.getLunci()));
                // The grade image is made visible first, so a row recycled from one whose grade
                // was hidden can show again.
                ImageView imageView4 = holder.getView(R.id.product_item_gradle);
                imageView4.setVisibility(View.VISIBLE);
                // Grades 1 to 5 pick the matching star drawable, so "3" picks featured_three_star.
                // Any other number hides the image, and a value that does not parse as an int
                // throws NumberFormatException.
                switch (Integer.valueOf(similarListBean.getProductGrade())) {
                    case 1:
                        imageView4.setImageResource(R.drawable.featured_one_star);
                        break;
                    case 2:
                        imageView4.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 3:
                        imageView4.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 4:
                        imageView4.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 5:
                        imageView4.setImageResource(R.drawable.featured_five_star);
                        break;
                    default:
                        imageView4.setVisibility(View.GONE);
                        break;
                }
                break;
            case "person_win":// 人物详情个人获奖
                // Award rows form a vertical timeline, where a connector above and below the icon
                // joins neighbouring rows.
                PersonDetailResponseBean.ListBean.WinExperienceBean winExperienceBean = (PersonDetailResponseBean.ListBean.WinExperienceBean) item;
                // The first row has nothing above it, so its top connector is hidden. With four
                // rows, only position 0 hides it.
                holder.getView(R.id.win_bg_top).setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
                // The last row, at getData().size() - 1, hides its bottom connector in the same
                // way. A one-row list hides both connectors.
                holder.getView(R.id.win_bg_bottom).setVisibility(holder.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
                ((ImageView) holder.getView(R.id.detail_person_experience_icon_img)).setImageResource(R.mipmap.win_icon);
                holder.getView(R.id.detail_person_experience_icon_img).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.detail_person_experience_title)).setText(winExperienceBean.getWinning());
                // The awards line is shown only when it has text, so an empty value does not leave
                // a blank line.
                if (!TextUtils.isEmpty(winExperienceBean.getAwards())) {
                    ((TextView) holder.getView(R.id.detail_person_experience_job)).setText(winExperienceBean.getAwards());
                    holder.getView(R.id.detail_person_experience_job).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.detail_person_experience_job).setVisibility(View.GONE);
                }
                ((TextView) holder.getView(R.id.detail_person_experience_time)).setText(winExperienceBean.getTime() + "   ");
                break;
            case "product_win":// 项目详情项目获奖
            case "agency_win":
                // Project and agency awards share one bean. They drive the same timeline views as
                // person_win through chained setGone calls, using the prize name as the title and
                // the prize date as the time.
                AwardsResponseBean.ListBean listWin = (AwardsResponseBean.ListBean) item;
                holder.setGone(R.id.win_bg_top, holder.getAdapterPosition() != 0).setGone(R.id.win_bg_bottom, holder.getAdapterPosition() != getData().size() - 1).setImageResource(R.id.detail_person_experience_icon_img, R.mipmap.win_icon).setGone(R.id.detail_person_experience_icon_img, true).setText(R.id.detail_person_experience_title, listWin.getPrizeName()).setText(R.id.detail_person_experience_job, listWin.getAwards()).setGone(R.id.detail_person_experience_job, !TextUtils.isEmpty(listWin.getAwards())).setText(R.id.detail_person_experience_time, listWin.getPrizeDate() + "   ");
                break;
            case "type_value_edu":
                // Education rows show a round avatar when there is an icon URL, and a letter badge
                // otherwise.
                ShowPersonEduListResponseBean.ListBean eduBean = (ShowPersonEduListResponseBean.ListBean) item;
                ImageView imageEdu = holder.getView(R.id.exper_image_icon);
                TextView textViewEdu = holder.getView(R.id.exper_text_icon);
                // With no icon, the first character of getName fills the badge, so the name must
                // be non-empty. The image view is hidden so a recycled avatar does not remain.
                if (TextUtils.isEmpty(eduBean.getIcon())) {
                    textViewEdu.setText(eduBean.getName().substring(0, 1));
                    textViewEdu.setVisibility(View.VISIBLE);
                    imageEdu.setVisibility(View.GONE);
                } else {
                    GlideUtils.getGlideUtils().circleTransformation(eduBean.getIcon(), imageEdu);
                    imageEdu.setVisibility(View.VISIBLE);
                    textViewEdu.setVisibility(View.GONE);
                }
                ((TextView) holder.getView(R.id.exper_name)).setText(eduBean.getName());
                // An empty company or zhiwei becomes "-", so a row with neither reads "- | -".
                String company = TextUtils.isEmpty(eduBean.getCompany()) ? "-" : eduBean.getCompany();
                String zhiwei = TextUtils.isEmpty(eduBean.getZhiwei()) ? "-" : eduBean.getZhiwei();
                ((TextView) holder.getView(R.id.exper_text)).setText(company + " | " + zhiwei);
                // The chat view in this layout is always hidden for this list.
                holder.getView(R.id.exper_chat).setVisibility(View.GONE);
                break;
            case "type_value_lp"://基金详情投资机构
                // Uses the same layout as "type_value_fund", with the inner list built from
                // getLpList through DetailLpAdapter.
                AgencyLpInfoResponseBean.ListBean lpListBean = (AgencyLpInfoResponseBean.ListBean) item;
                GlideUtils.getGlideUtils().cornersTransformation(lpListBean.getIcon(), (ImageView) holder.getView(R.id.org_exit_image));
                ((TextView) holder.getView(R.id.org_exit_title)).setText(lpListBean.getAgencyName());
                RecyclerView recyclerView2 = holder.getView(R.id.org_exit_recycler);
                recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
                if (lpListBean.getLpList() != null && lpListBean.getLpList().size() > 0) {
                    DetailLpAdapter detailLpAdapter = new DetailLpAdapter(mContext, lpListBean.getLpList(), false);
                    // Clicking an inner row passes getDetail and getLp to toBusinessDetail, which
                    // uses the ticket parameter found in that link.
                    detailLpAdapter.setOnItemClickListener((holder1, bean2, position) -> {
                        String url = bean2.getDetail();
                        toBusinessDetail(url, bean2.getLp());
                    });
                    recyclerView2.setAdapter(detailLpAdapter);
                } else {
                    // Clearing the adapter stops a recycled row from keeping the previous agency's
                    // rows.
                    recyclerView2.setAdapter(null);
                }
                break;
            case "type_value_score"://基金详情历史评分
                // Score rows use the shared org_item layout, with the label always shown.
                OrgScoreResponseBean.ListBean scoreBean = (OrgScoreResponseBean.ListBean) item;
                ImageView imageViewScore = holder.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(scoreBean.getIcon(), imageViewScore);
                ((TextView) holder.getView(R.id.org_item_top_name)).setText(scoreBean.getProduct());
                holder.getView(R.id.org_item_top_label).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.org_item_top_label)).setText(scoreBean.getLunci());
                ((TextView) holder.getView(R.id.org_item_top_type)).setText(scoreBean.getHangye1());
                ((TextView) holder.getView(R.id.org_item_desc)).setText(scoreBean.getYewu());
                List<OrgScoreResponseBean.ListBean.FinanceHistoryBean> scoreHistoryBeans = scoreBean.getFinanceHistory();
                // Like the other history branches, this one reads getFinanceHistory without a null
                // check.
                LinearLayout linearScore = holder.getView(R.id.org_item_bottom);
                //创建圆点view
                if (scoreHistoryBeans.size() > 0) {
                    // Unlike "more_fa_case", children are removed only when there is history. With
                    // none, the container is just hidden, so earlier rows stay inside it unseen.
                    linearScore.removeAllViews();//移除所有的子控件
                    for (int i = 0; i < scoreHistoryBeans.size(); i++) {
                        OrgScoreResponseBean.ListBean.FinanceHistoryBean bean = scoreHistoryBeans.get(i);
                        View view = createRoundsView(Integer.valueOf(bean.getInvestFlag()) == 1, i == scoreHistoryBeans.size() - 1, i == 0, bean.getTime(), bean.getJieduan(), bean.getMoney(), linearScore);
                        linearScore.addView(view);
                    }
                    linearScore.setVisibility(View.VISIBLE);
                } else {
                    linearScore.setVisibility(View.GONE);
                }
                break;
            case "type_value_vote_item"://LP投票项目
                // Vote rows put the item's own round first, followed by one row per entry of
                // getInvestTurns.
                AgencyTogetherCaseResponseBean.ListBean voteListBean = (AgencyTogetherCaseResponseBean.ListBean) item;
                ImageView imageVote = holder.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(voteListBean.getIcon(), imageVote);
                holder.getView(R.id.org_item_top_label).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.org_item_top_name)).setText(voteListBean.getProduct());
                ((TextView) holder.getView(R.id.org_item_top_type)).setText(voteListBean.getHangye1());
                ((TextView) holder.getView(R.id.org_item_desc)).setText(voteListBean.getYewu());
                LinearLayout linearVote = holder.getView(R.id.org_item_bottom);
                // Clears rows left from a recycled view before the first row is added.
                linearVote.removeAllViews();
                // createView with true gives the "current round" label style, and the rows added
                // in the loop get the "previously invested round" style.
                View viewVote = createView(true, voteListBean.getCurtime(), voteListBean.getLunci(), voteListBean.getMoney());
                linearVote.addView(viewVote);
                // When getInvestTurns is null or empty, the whole container is hidden, the first
                // row included.
                if (voteListBean.getInvestTurns() != null && voteListBean.getInvestTurns().size() > 0) {
                    for (int i = 0; i < voteListBean.getInvestTurns().size(); i++) {
                        AgencyTogetherCaseResponseBean.ListBean.InvestTurnsBean bean = voteListBean.getInvestTurns().get(i);
                        View viewVote1 = createView(false, bean.getTime(), bean.getJieduan(), bean.getMoney());
                        linearVote.addView(viewVote1);
                    }
                    linearVote.setVisibility(View.VISIBLE);
                } else {
                    linearVote.setVisibility(View.GONE);
                }
                break;
            case "type_value_news":// 项目详情最新消息
            case "product_news":
                // Both type strings bind the same news bean to the news_name, news_from and
                // news_time views.
                ProductNewsResponseBean.ListBean listBean1 = (ProductNewsResponseBean.ListBean) item;
                holder.setText(R.id.news_name, listBean1.getTitle())
                        .setText(R.id.news_from, listBean1.getSource())
                        .setText(R.id.news_time, listBean1.getPostTime());
                break;
            case "type_value_pcase":// 人物详情投资案例
                // Personal investment case rows use the org_item layout without a history strip,
                // adding a heat count and a trend arrow.
                PersonInvestInfoResponseBean.ListBean.TzanliBean investInfo = (PersonInvestInfoResponseBean.ListBean.TzanliBean) item;
                ImageView imageViewCase = holder.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(investInfo.getIcon(), imageViewCase);
                ((TextView) holder.getView(R.id.org_item_top_name)).setText(investInfo.getProduct());
                TextView tvLabel = holder.getView(R.id.org_item_top_label);
                String jdText = investInfo.getLunci();
                if (!TextUtils.isEmpty(jdText)) {
                    tvLabel.setText(jdText);
                    tvLabel.setVisibility(View.VISIBLE);
                } else {
                    tvLabel.setVisibility(View.GONE);
                }
                ImageView hotImg = holder.getView(R.id.home_item_state);
                // The arrow is up only when trend equals "1"; null and every other value give the
                // down arrow.
                hotImg.setImageResource(TextUtils.equals(investInfo.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
                ((TextView) holder.getView(R.id.home_item_num)).setText(investInfo.getHeatNum());
                ((TextView) holder.getView(R.id.org_item_desc)).setText(investInfo.getYewu());
                // This list has no history, so the bottom strip is hidden.
                holder.getView(R.id.org_item_bottom).setVisibility(View.GONE);
                break;
            case "type_value_app_data"://项目详情APP数据
                // App data rows copy the app name, tages, rank and downloads strings straight into
                // four text views.
                CompanyAppResponseBean.ListBean appBean = (CompanyAppResponseBean.ListBean) item;
                holder.setText(R.id.detail_app_data_title, appBean.getAppName())
                        .setText(R.id.detail_app_data_label, appBean.getTages())
                        .setText(R.id.detail_app_data_appstore_text, appBean.getRank())
                        .setText(R.id.detail_app_data_android_text, appBean.getDownloads());
                GlideUtils.getGlideUtils().cornersTransformation(appBean.getIcon(), (ImageView) holder.getView(R.id.detail_app_data_icon));
                break;
            case "type_value_person_service_case"://人物详情服务案例
                // Service case rows reuse the org_item layout with both the label and the bottom
                // strip hidden.
                PersonFacaseResponseBean.ListBean personBean = (PersonFacaseResponseBean.ListBean) item;
                ImageView imageViewPerson = holder.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(personBean.getIcon(), imageViewPerson);
                ((TextView) holder.getView(R.id.org_item_top_name)).setText(personBean.getProduct());
                holder.getView(R.id.org_item_top_label).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.org_item_top_type)).setText(personBean.getHangye1());
                ((TextView) holder.getView(R.id.org_item_desc)).setText(personBean.getYewu());
                holder.getView(R.id.org_item_bottom).setVisibility(View.GONE);
                break;
            case "type_value_product_recruit":// 项目详情-招聘
                GetRecruitResponseBean.ListBean listBean = (GetRecruitResponseBean.ListBean) item;
                // Each '-' in the start date becomes '.'. A null start date throws
                // NullPointerException at replace.
                holder.setText(R.id.recruit_name, listBean.getTitle())
                        .setText(R.id.recruit_salary_text, listBean.getOriSalary())
                        .setText(R.id.recruit_position, listBean.getCity() + "  " + listBean.getExperience())
                        .setText(R.id.recruit_time, listBean.getStartDate().replace("-", "."));
                break;
            case "type_value_dynamic_news":
                // Dynamic rows show the content and the creation time as given.
                DynamicsItemBean dynamicsItemBean = (DynamicsItemBean) item;
                holder.setText(R.id.dynamic_new_name, dynamicsItemBean.getContent())
                        .setText(R.id.dynamic_new_time, dynamicsItemBean.getCreateTime());
                break;
            case "type_value_tzcase":// 产品详情-投资案例
                // Investment case rows combine the label, a star grade and a finance history
                // timeline in the org_item layout.
                InvestCaseResponseBean.ListBean investCaseListBean = (InvestCaseResponseBean.ListBean) item;
                ImageView imageViewTzCase = holder.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(investCaseListBean.getIcon(), imageViewTzCase);
                ((TextView) holder.getView(R.id.org_item_top_name)).setText(investCaseListBean.getProduct());
                ((TextView) holder.getView(R.id.org_item_top_label)).setText(investCaseListBean.getLunci());
                ((TextView) holder.getView(R.id.org_item_top_label)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.org_item_top_type)).setText(investCaseListBean.getHangye1());
                ((TextView) holder.getView(R.id.org_item_desc)).setText(investCaseListBean.getYewu());

                // Made visible before the grade switch, so the default case is the only path that
                // hides it.
                ImageView imageView5 = holder.getView(R.id.product_item_gradle);
                imageView5.setVisibility(View.VISIBLE);
                // Uses the same mapping as "type_value_similar": 1 to 5 pick star drawables, any
                // other number hides the image, and non-numeric text throws.
                switch (Integer.valueOf(investCaseListBean.getProductGrade())) {
                    case 1:
                        imageView5.setImageResource(R.drawable.featured_one_star);
                        break;
                    case 2:
                        imageView5.setImageResource(R.drawable.featured_two_star);
                        break;
                    case 3:
                        imageView5.setImageResource(R.drawable.featured_three_star);
                        break;
                    case 4:
                        imageView5.setImageResource(R.drawable.featured_four_star);
                        break;
                    case 5:
                        imageView5.setImageResource(R.drawable.featured_five_star);
                        break;
                    default:
                        imageView5.setVisibility(View.GONE);
                        break;
                }
                // 创建圆点view
                List<InvestCaseResponseBean.ListBean.FinanceHistoryBean> historyListBean = investCaseListBean.getFinanceHistory();
                LinearLayout linearLayoutHis = holder.getView(R.id.org_item_bottom);
                // Emptied before the timeline is rebuilt, as in "more_fa_case".
                linearLayoutHis.removeAllViews();
                if (historyListBean.size() > 0) {
                    for (int i = 0; i < historyListBean.size(); i++) {
                        InvestCaseResponseBean.ListBean.FinanceHistoryBean caseBean = historyListBean.get(i);
                        // With a single history entry, i == 0 and i == size - 1 both hold, so that
                        // row shows neither connector.
                        View view = createRoundsView(Integer.valueOf(caseBean.getInvestFlag()) == 1, i == historyListBean.size() - 1, i == 0, caseBean.getTime(), caseBean.getJieduan(), caseBean.getMoney(), linearLayoutHis);
                        linearLayoutHis.addView(view);
                    }
                    linearLayoutHis.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutHis.setVisibility(View.GONE);
                }
                break;
            case "type_value_together_item":// lp参与产品详情-投资案例
                // Combined case rows hide the label. Unlike the other timeline branches, this one
                // also accepts a null history list.
                AgencyCombineCase470ResponseBean.ListBean listBean2 = (AgencyCombineCase470ResponseBean.ListBean) item;
                ImageView imageViewItem5 = holder.getView(R.id.org_item_iv);
                GlideUtils.getGlideUtils().cornersTransformation(listBean2.getIcon(), imageViewItem5);
                holder.getView(R.id.org_item_top_label).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.org_item_top_name)).setText(listBean2.getProduct());
                ((TextView) holder.getView(R.id.org_item_top_type)).setText(listBean2.getHangye1());
                ((TextView) holder.getView(R.id.org_item_desc)).setText(listBean2.getYewu());
                LinearLayout linearLayoutHis5 = holder.getView(R.id.org_item_bottom);
                linearLayoutHis5.removeAllViews();
                List<AgencyCombineCase470ResponseBean.ListBean.FinanceHistoryBean> historyListBean5 = listBean2.getFinanceHistory();
                // Both null and empty take the else branch and hide the strip.
                if (historyListBean5 != null && historyListBean5.size() > 0) {
                    for (int i = 0; i < historyListBean5.size(); i++) {
                        AgencyCombineCase470ResponseBean.ListBean.FinanceHistoryBean financeHistoryBean = historyListBean5.get(i);
                        View view = createRoundsView(Integer.valueOf(financeHistoryBean.getInvestFlag()) == 1, i == historyListBean5.size() - 1, i == 0, financeHistoryBean.getTime(), financeHistoryBean.getJieduan(), financeHistoryBean.getMoney(), linearLayoutHis5);
                        linearLayoutHis5.addView(view);
                    }
                    linearLayoutHis5.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutHis5.setVisibility(View.GONE);
                }
                break;
            case "type_value_project_contact":// 项目详情人员信息
                // Here each item is a whole list of contacts, so each adapter row is one contact
                // group. The unchecked cast does not check the element types.
                List<ShowProductContactsResponseBean.TeamListBean> list1 = (List<ShowProductContactsResponseBean.TeamListBean>) item;
                TextView textViewTitle = holder.getView(R.id.product_contact_title);
                RecyclerView recyclerView = holder.getView(R.id.product_contact_recycler);
                // An empty or null group hides its title and inner list. The break here leaves the
                // outer switch, so nothing below runs for that row.
                if (list1 == null || list1.size() <= 0) {
                    textViewTitle.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    break;
                }
                textViewTitle.setVisibility(View.VISIBLE);
                // The title depends only on the row position. Positions 0 to 5 map to official
                // company contacts, company contacts, financial adviser (FA), investors, partners
                // and related contacts. Past 5 no title is set, so the text already in the view
                // stays.
                switch (holder.getAdapterPosition()) {
                    case 0:
                        textViewTitle.setText("企业官方联系人");
                        break;
                    case 1:
                        textViewTitle.setText("企业联系人");
                        break;
                    case 2:
                        textViewTitle.setText("财务顾问（FA）");
                        break;
                    case 3:
                        textViewTitle.setText("投资人");
                        break;
                    case 4:
                        textViewTitle.setText("合作伙伴");
                        break;
                    case 5:
                        textViewTitle.setText("相关联系人");
                        break;
                }
                recyclerView.setVisibility(View.VISIBLE);
                // Vertical and not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                // Each bind makes a new inner adapter with its own click handlers, replacing the
                // one the recycled row held.
                DetailMoreProductContactAdapter detailMoreProductContactAdapter = new DetailMoreProductContactAdapter();
                // On a row click, a missing item does nothing. A contact with neither company nor
                // usercode gets a "no detail page yet" toast. Otherwise
                // QMPFlutterUtil.openUserCardByImID is called with getImId.
                detailMoreProductContactAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ShowProductContactsResponseBean.TeamListBean item1 = (ShowProductContactsResponseBean.TeamListBean) adapter.getItem(position);
                    if (item1 == null) {
                        return;
                    }
                    if(item1.getCompany()==null && item1.getUsercode()==null){
                        Toast.makeText(mContext, "暂无详情页",Toast.LENGTH_LONG).show();
                        return;
                    }
                    QMPFlutterUtil.openUserCardByImID(mContext, item1.getImId());
                });
                // Handles child clicks on the views the inner adapter registers. A contact with
                // neither company nor usercode calls openUserChat with getImId and an empty second
                // argument. Otherwise it calls openUserCardByImID, the same call a row click
                // makes.
                detailMoreProductContactAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    ShowProductContactsResponseBean.TeamListBean item1 = (ShowProductContactsResponseBean.TeamListBean) adapter.getItem(position);
                    if (item1 == null) {
                        return;
                    }
                    if(item1.getCompany()==null && item1.getUsercode()==null){
                        QMPFlutterUtil.openUserChat(mContext, item1.getImId(),"");
                    }else{
                        QMPFlutterUtil.openUserCardByImID(mContext, item1.getImId());
                    }
                });
                // The data is set before the adapter is attached to the RecyclerView.
                detailMoreProductContactAdapter.setNewData(list1);
                recyclerView.setAdapter(detailMoreProductContactAdapter);
                break;
            case "person_news":// 个人详情相关新闻
                // Person news rows use getNewsDate for the time view instead of a post time.
                PersonDetailResponseBean.ListBean.PersonNewsBean personNewsBean = (PersonDetailResponseBean.ListBean.PersonNewsBean) item;
                ((TextView) holder.getView(R.id.news_name)).setText(personNewsBean.getTitle());
                ((TextView) holder.getView(R.id.news_from)).setText(personNewsBean.getSource());
                ((TextView) holder.getView(R.id.news_time)).setText(personNewsBean.getNewsDate());
                break;
            case "type_value_manager"://基金详情管理人 基金信息
                // Manager fund rows copy eight strings into their text views as given.
                AgencyManagerFundResponseBean.ListBean managerListBean = (AgencyManagerFundResponseBean.ListBean) item;
                ((TextView) holder.getView(R.id.manager_title)).setText(managerListBean.getFund());
                ((TextView) holder.getView(R.id.manager_create_time_text)).setText(managerListBean.getOpentime());
                ((TextView) holder.getView(R.id.manager_filing_time_text)).setText(managerListBean.getLoginTime());
                ((TextView) holder.getView(R.id.manager_money_text)).setText(managerListBean.getQyZiben());
                ((TextView) holder.getView(R.id.manager_num_text)).setText(managerListBean.getInvestNum());
                ((TextView) holder.getView(R.id.manager_partner_text)).setText(managerListBean.getQyFaren());
                ((TextView) holder.getView(R.id.manager_invest_time_text)).setText(managerListBean.getInvestTime());
                ((TextView) holder.getView(R.id.manager_invest_project_text)).setText(managerListBean.getInvestProduct());
                break;
            case "type_value_private"://基金详情管理人 私募基金
                // Private fund rows copy fundManager, opentime, qyFaren and qyZiben as given.
                AgencyPrivateFundResponseBean.ListBean privateListBean = (AgencyPrivateFundResponseBean.ListBean) item;
                ((TextView) holder.getView(R.id.private_title)).setText(privateListBean.getFundManager());
                ((TextView) holder.getView(R.id.private_time)).setText(privateListBean.getOpentime());
                ((TextView) holder.getView(R.id.private_name)).setText(privateListBean.getQyFaren());
                ((TextView) holder.getView(R.id.private_money)).setText(privateListBean.getQyZiben());
                break;
            case "type_value_org_contact"://基金详情管理人 团队信息
                // Team rows reuse the manager layout. They hide manager_exist, manager_job and
                // manager_old, and show the zhiwu text in manager_desc.
                AgencyTeamClaimResponseBean.ListBean teamListBean = (AgencyTeamClaimResponseBean.ListBean) item;
                String managerName = teamListBean.getName();
                ImageView imageManager = holder.getView(R.id.manager_icon);
                TextView textView2 = holder.getView(R.id.manager_text);
                // An icon URL gives a circular avatar. Without one, the first character of the
                // name goes on an oval background, which an empty name leaves blank.
                if (!TextUtils.isEmpty(teamListBean.getIcon())) {
                    textView2.setVisibility(View.GONE);
                    GlideUtils.getGlideUtils().circleTransformation(teamListBean.getIcon(), imageManager);
                    imageManager.setVisibility(View.VISIBLE);
                } else {
                    imageManager.setVisibility(View.GONE);
                    textView2.setText(TextUtils.isEmpty(managerName) ? "" : managerName.substring(0, 1));
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor()));
                }
                holder.getView(R.id.manager_exist).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.manager_name)).setText(teamListBean.getName());
                ((TextView) holder.getView(R.id.manager_desc)).setText(teamListBean.getZhiwu());
                holder.getView(R.id.manager_desc).setVisibility(View.VISIBLE);
                holder.getView(R.id.manager_job).setVisibility(View.GONE);
                holder.getView(R.id.manager_old).setVisibility(View.GONE);
                break;
            case "type_value_project_investor"://项目详情投资人
                // Investor rows always show the content block and the inform block.
                CompanyInvestorResponseBean.ListBean listBean3 = (CompanyInvestorResponseBean.ListBean) item;

                holder.setGone(R.id.tzr_person_content, true)
                        .setText(R.id.tzr_person_title, listBean3.getPersonName())
                        .setText(R.id.tzr_person_desc, listBean3.getLingyu())
                        .setGone(R.id.tzr_person_desc, !TextUtils.isEmpty(listBean3.getJieshao()))
                        .setText(R.id.tzr_person_inform1, listBean3.getCompany())
                        .setText(R.id.tzr_person_inform2, listBean3.getZhiwu());
                String icon5 = listBean3.getIcon();
                TextView textViewTzr = (TextView) holder.getView(R.id.tzr_person_text);
                ImageView imageViewTztr = holder.getView(R.id.tzr_person_image);
                holder.getView(R.id.tzr_person_inform).setVisibility(View.VISIBLE);
                // An icon URL that contains "default.png" counts as missing, so those rows get the
                // letter badge too.
                if (!TextUtils.isEmpty(icon5) && !icon5.contains("default.png")) {
                    GlideUtils.getGlideUtils().circleTransformation(icon5, imageViewTztr);
                    imageViewTztr.setVisibility(View.VISIBLE);
                    textViewTzr.setVisibility(View.GONE);
                } else {
                    textViewTzr.setText(TextUtils.isEmpty(listBean3.getPersonName()) ? "" : listBean3.getPersonName().substring(0, 1));
                    // Here getOvalColor takes the row position, unlike the no-argument call in
                    // "type_value_org_contact". TextColorUtils decides how the position maps to a
                    // drawable.
                    textViewTzr.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor(holder.getAdapterPosition())));
                    textViewTzr.setVisibility(View.VISIBLE);
                    imageViewTztr.setVisibility(View.GONE);
                }
                break;
            // Unknown types bind nothing, so the row keeps whatever the layout or a recycled view
            // already holds.
            default:
                break;
        }
    }

    /**
     * Reads the ticket query parameter from a link and starts BusinessDetailActivity with it. For
     * "detail?id=3&ticket=abc" the query "id=3&ticket=abc" splits into "id=3" and "ticket=abc",
     * giving the ticket "abc". A null or empty link returns without starting anything.
     */
    private void toBusinessDetail(String url, String tgName) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The regex "[?]" matches a literal question mark. Only the text between the first '?' and
        // any second one is used as the query.
        String[] urls = url.split("[?]");
        // A link without '?' gives an empty query, whose split yields one empty argument, so no
        // ticket is found.
        String params = urls.length > 1 ? urls[1] : "";
        String[] args = params.split("[&]");
        // Stays null when no argument is named ticket. The activity is still started, with a null
        // extra.
        String ticket = null;
        // Stops at the first argument named ticket, so a second one later in the query is ignored.
        for (String arg : args) {
            String[] argText = arg.split("[=]");
            if ("ticket".equals(argText[0])) {
                // A bare "ticket" with no '=' gives an empty ticket. "ticket=a=b" gives "a",
                // because only the piece after the first '=' is kept.
                ticket = argText.length > 1 ? argText[1] : "";
                break;
            }
        }
        Intent intent = new Intent(mContext, BusinessDetailActivity.class);
        intent.putExtra("ticket", ticket);
        mContext.startActivity(intent);
    }

    /**
     * Builds one round row for the vote list. isCur picks the "current round" label style,
     * otherwise the "previously invested round" style, and the time goes through checkTime.
     */
    private View createView(boolean isCur, String time, String lunci, String money) {
        // Inflated with no parent, so the root's XML layout params are not applied. The next two
        // lines set full width and wrapped height explicitly.
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.detail_org_history_item, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view1.setLayoutParams(params);
        // The label view is looked up again for each call, and each branch sets background, text
        // and colour, so no earlier style carries over.
        if (isCur) {
            view1.findViewById(R.id.org_history_label).setBackground(ContextCompat.getDrawable(mContext, R.drawable.score_cur_state));
            ((TextView) view1.findViewById(R.id.org_history_label)).setText("当前轮次");
            ((TextView) view1.findViewById(R.id.org_history_label)).setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
        } else {
            view1.findViewById(R.id.org_history_label).setBackground(ContextCompat.getDrawable(mContext, R.drawable.score_last_state));
            ((TextView) view1.findViewById(R.id.org_history_label)).setText("曾投轮次");
            ((TextView) view1.findViewById(R.id.org_history_label)).setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
        }
        ((TextView) view1.findViewById(R.id.org_history_time)).setText(checkTime(time));
        ((TextView) view1.findViewById(R.id.org_history_lunci)).setText(lunci);
        ((TextView) view1.findViewById(R.id.org_history_money)).setText(money);
        // The caller adds the returned view to its own container.
        return view1;
    }

    /**
     * 创建View
     *
     * @param isCur    是否高亮显示
     * @param endView  是否是最后视图
     * @param headView 是否是头部视图
     */
    private View createRoundsView(boolean isCur, boolean endView, boolean headView,
                                  String time, String lunci, String money, ViewGroup viewGroup) {
        // Inflated against the container to get its layout params but not attached, because the
        // caller adds it. The explicit params that follow override the root's width and height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.detail_org_round_item, viewGroup, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        ImageView imageView = view.findViewById(R.id.org_round_image);
        TextView tvTime = view.findViewById(R.id.org_round_time);
        TextView tvLunci = view.findViewById(R.id.org_round_lunci);
        TextView tvMoney = view.findViewById(R.id.org_round_money);
        View line = view.findViewById(R.id.org_round_line);
        View lineTop = view.findViewById(R.id.org_round_top_line);
        // Highlighted entries get the red dot and orange text for time, lunci and money. The
        // others get a gray dot and text_level_3 text.
        if (isCur) {
            imageView.setImageResource(R.drawable.round_red);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
            tvLunci.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
        } else {
            imageView.setImageResource(R.drawable.round_gray);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            tvLunci.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
        }

        // Hiding the top line on the head row and the bottom line on the end row leaves connectors
        // only between dots.
        lineTop.setVisibility(headView ? View.GONE : View.VISIBLE);
        line.setVisibility(endView ? View.GONE : View.VISIBLE);
        // Time text goes through checkTime, so a dotted value is cut to its first two parts.
        tvTime.setText(checkTime(time));
        tvLunci.setText(lunci);
        tvMoney.setText(money);

        return view;
    }


    /**
     * Joins the first two dot-separated parts of a time with '/': "yyyy.MM.dd" becomes "yyyy/MM"
     * and "a.b" becomes "a/b". Null or empty input gives "", and a string with no '.' is returned
     * unchanged.
     */
    private String checkTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // "[.]" matches a literal dot, not any character.
        String[] strings = time.split("[.]");
        // Any parts after the second are dropped.
        if (strings.length > 1) {
            return strings[0] + "/" + strings[1];
        }
        return time;
    }


    /**
     * Callback with one method taking an id string. An implementation is stored through
     * setCheckChat.
     */
    public interface CheckChat {
        void toUserChat(String id);
    }
}
