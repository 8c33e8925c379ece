/*
 * Binds one kind of business-register list to row views, with the kind fixed at construction by
 * one of the CHILD_ string constants. getItemLayoutId picks the row layout for that kind, and
 * convert casts each item to the matching response bean and fills that layout's views. A closed
 * flag starts true and caps getItemCount at closedCount rows. updateClosed flips the flag and
 * redraws, so one adapter serves both the collapsed and the expanded list.
 */
package com.brisatia.ui.detail_secondary.business;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.RegexUtils;

import java.util.List;

public class BusinessChildAdapter extends CommonBaseAdapter {

    /**
     * Chooses both the row layout and the binding branch, so it should equal one of the CHILD_
     * constants. It must not be null, because switching on a null String throws
     * NullPointerException.
     */
    private String type;
    private Context context;
    /**
     * Starts true, so a new adapter shows at most closedCount rows until updateClosed is called
     * once.
     */
    private boolean closed = true;  // 是否收起
    /**
     * Row cap while collapsed. The presenter treats a list of more than 3 items as having more to
     * show, which matches this value.
     */
    private int closedCount = 3;  // 收起时展示的 Item 数

    // 股东
    public static final String CHILD_PARTNER = "product_partner";

    // 主要成员
    public static final String CHILD_MEMBER = "product_member";

    // 对外投资
    public static final String CHILD_INVEST = "product_invest";

    // 网站备案
    public static final String CHILD_ICP = "product_icp";

    // 工商变更
    public static final String CHILD_CHANGE = "product_change";

    public BusinessChildAdapter(Context context, List listData, boolean hasLoadMore, String type) {
        super(context, listData, hasLoadMore);
        this.type = type;
        this.context = context;
    }

    public boolean getClosed() {
        return closed;
    }

    /**
     * Toggles between collapsed and expanded and asks for a full redraw, so getItemCount is read
     * again with the new flag.
     */
    public void updateClosed() {
        closed = !closed;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int i) {
        // Each branch casts o to the bean class for its kind, so an item of another class throws
        // ClassCastException. A type that matches no case binds nothing.
        switch (type) {
            // 股东
            case CHILD_PARTNER: {
                BusinessRegisterResponseBean.RegisterShareholdersBean registerShareholdersBean =
                        (BusinessRegisterResponseBean.RegisterShareholdersBean) o;
                CustomIconView customIconView = viewHolder.getView(R.id.head_partner);
                TextView partnerName = viewHolder.getView(R.id.partner_name);
                // 0 机构，1, 产品，2 个人
                if (!TextUtils.isEmpty(registerShareholdersBean.getAgencyName())) {
                    customIconView.setText("")
                            .setIconIv(registerShareholdersBean.getAgencyIcon())
                            .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();
                } else if (!TextUtils.isEmpty(registerShareholdersBean.getProduct())) {
                    customIconView.setText("")
                            .setIconIv(registerShareholdersBean.getIcon())
                            .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();
                } else if (!TextUtils.isEmpty(registerShareholdersBean.getPersonName())) {
                    customIconView
                            .setText(registerShareholdersBean.getGdName())
                            .setIconIv(registerShareholdersBean.getPersonIcon())
                            .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
                } else {
                    customIconView.setText("").setIconIv("").setIconType(CustomIconView.IconType.ICON_TYPE_DEFAULT)
                            .show();
                }
                // The name text is set whichever icon branch ran.
                partnerName.setText(registerShareholdersBean.getGdName());
            }
            break;
            // 主要成员
            case CHILD_MEMBER: {
                BusinessRegisterResponseBean.RegisterPeoplesBean registerPeoplesBean =
                        (BusinessRegisterResponseBean.RegisterPeoplesBean) o;
                CustomIconView customIconView = viewHolder.getView(R.id.head_member);
                // Member rows always use the person icon style, with the member's name as the icon
                // text.
                customIconView.setText(registerPeoplesBean.getName())
                        .setIconIv(registerPeoplesBean.getIcon())
                        .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
                TextView memberName = viewHolder.getView(R.id.member_name);
                TextView memberJob = viewHolder.getView(R.id.member_job);
                memberName.setText(registerPeoplesBean.getName());
                memberJob.setText(registerPeoplesBean.getZhiwu());
            }
            break;
            // 对外投资
            case CHILD_INVEST: {
                BusinessRegisterResponseBean.RegisterInvestmentBean registerInvestmentBean =
                        (BusinessRegisterResponseBean.RegisterInvestmentBean) o;
                ImageView investIcon = viewHolder.getView(R.id.invest_icon);
                TextView investName = viewHolder.getView(R.id.invest_name);
                // The icon image is loaded through the app's Glide helper rather than set on the
                // view directly.
                GlideUtils.getGlideUtils().defaultImage(registerInvestmentBean.getIcon(), investIcon);
                investName.setText(registerInvestmentBean.getTzName());
            }
            break;
            // 网站备案
            case CHILD_ICP: {
                BusinessRegisterResponseBean.RegisterIcpBean registerIcpBean =
                        (BusinessRegisterResponseBean.RegisterIcpBean) o;
                TextView icpDate = viewHolder.getView(R.id.icp_date);
                TextView icpName = viewHolder.getView(R.id.icp_name);
                TextView icpSite = viewHolder.getView(R.id.icp_site);
                TextView icpType = viewHolder.getView(R.id.icp_type);
                TextView icpLiscense = viewHolder.getView(R.id.icp_liscense);
                icpDate.setText(registerIcpBean.getExamineDate());
                icpName.setText(registerIcpBean.getWebName());
                icpSite.setText(registerIcpBean.getWebSite());
                icpType.setText(registerIcpBean.getCompanyType());
                icpLiscense.setText(registerIcpBean.getLiscense());
            }
            break;
            // 工商变更
            case CHILD_CHANGE: {
                BusinessRegisterResponseBean.RegisterChangeBean registerChangeBean =
                        (BusinessRegisterResponseBean.RegisterChangeBean) o;
                TextView changeName = viewHolder.getView(R.id.change_name);
                TextView changeTime = viewHolder.getView(R.id.change_time);
                TextView changeBefore = viewHolder.getView(R.id.change_before);
                TextView changeAfter = viewHolder.getView(R.id.change_after);
                // Each of the four change fields goes through RegexUtils.delHTMLTag before it is
                // set.
                changeName.setText(RegexUtils.delHTMLTag(registerChangeBean.getChangeName()));
                changeTime.setText(RegexUtils.delHTMLTag(registerChangeBean.getChangeTime()));
                changeBefore.setText(RegexUtils.delHTMLTag(registerChangeBean.getChangeBefore()));
                changeAfter.setText(RegexUtils.delHTMLTag(registerChangeBean.getChangeAfter()));
            }
            break;
        }
    }

    @Override
    protected int getItemLayoutId() {
        // Must agree with convert: each kind's layout has to contain the view ids that convert
        // looks up for that kind.
        switch (type) {
            case CHILD_PARTNER:
                return R.layout.business_partner_view;
            case CHILD_MEMBER:
                return R.layout.business_member_view;
            case CHILD_INVEST:
                return R.layout.business_invest_view;
            case CHILD_ICP:
                return R.layout.business_icp_view;
            case CHILD_CHANGE:
                return R.layout.business_change_view;
        }
        // Reached only when type matches none of the five constants.
        return 0;
    }

    @Override
    public int getItemCount() {
        // A collapsed list longer than closedCount reports closedCount. With 5 items, closed gives
        // 3 and open gives 5; with 2 items, both states give 2.
        return super.getItemCount() > closedCount && closed
                ? closedCount : super.getItemCount();
    }
}
