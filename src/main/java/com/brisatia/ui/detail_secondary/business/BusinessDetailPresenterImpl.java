/*
 * Loads one company's business-register record by ticket and turns it into screen sections, each
 * backed by its own BusinessChildAdapter. setExtras must run before businessRegister or
 * refreshData, since both send the stored ticket. The response arrives in businessRegisterSuccess,
 * which builds the relation, basic info, shareholder, contact, member, investment, ICP and change
 * sections, each only when its data is present. Item clicks open other detail screens with a
 * ticket that getTicketUrl pulls from the item's detail link, or fall back to isRelateTyc1, whose
 * response is routed using the stored hid. Results come back through the OnApiSuccess and
 * OnApiFailed methods for each API event type, which close the loading view or progress shown when
 * the request was sent.
 */
package com.brisatia.ui.detail_secondary.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BusinessRegisterRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.GetIsRelateTycRequestBean;
import com.brisatia.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.personrole.PersonRoleActivity;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.List;

public class BusinessDetailPresenterImpl extends BasePresenterImpl implements BusinessDetailContact.Presenter {

    /**
     * Extras key for an int that names the section to open at. businessRegisterSuccess expands the
     * shareholder, member, investment and ICP lists for 2, 3, 4 and 6, and passes the value to
     * scrollPosition.
     */
    public static final String SCROLL_DEFAULT_POSITION = "scroll_default_position";
    /**
     * Extras key for the register ticket. The same key carries the ticket when a click opens
     * another BusinessDetailActivity.
     */
    public static final String BUSINESS_TICKET = "ticket";

    private BusinessDetailContact.View mView;
    private String ticket;
    /**
     * Stays 0 when the extras hold no position, which expands none of the lists.
     */
    private int position = 0;  // 初始定位位置
    private String companyName;
    /**
     * Last hid sent by isRelateTyc1. onIsRelateTyc1Success reads it, so if two lookups are in
     * flight, both responses use the later hid.
     */
    private String hid;
    private String src = "magic";

    /**
     * The presenter registers itself with the view during construction, so the view holds it
     * before any other call.
     */
    BusinessDetailPresenterImpl(BusinessDetailContact.View view, DataSource dataSource) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    // 设置
    @Override
    public void setExtras(Bundle bundle) {
        // Checking for the key first keeps the default 0 instead of overwriting it.
        if (bundle.containsKey(SCROLL_DEFAULT_POSITION)) {
            position = bundle.getInt(SCROLL_DEFAULT_POSITION);
        }
        // Bundle.getString gives null when the key is absent, and that null ticket is then sent
        // unchanged.
        ticket = bundle.getString(BUSINESS_TICKET);
    }

    @Override
    public void businessRegister() {
        BusinessRegisterRequestBean businessRegisterRequestBean = new BusinessRegisterRequestBean();
        businessRegisterRequestBean.setTicket(ticket);
        mDataSource.businessRegister(this,businessRegisterRequestBean);
        // The loading view shown here is closed by businessRegisterSuccess or
        // businessRegisterFail.
        mView.showLoadingView();
    }

    @Override
    public void refreshData() {
        BusinessRegisterRequestBean businessRegisterRequestBean = new BusinessRegisterRequestBean();
        businessRegisterRequestBean.setTicket(ticket);
        // Same request as businessRegister plus update_register set to "1". No loading view is
        // shown before it is sent.
        businessRegisterRequestBean.setUpdate_register("1");
        mDataSource.businessRegister(this,businessRegisterRequestBean);
    }

    @Override
    public void isRelateTyc1(final String hid) {
        // A null or empty hid shows a short toast and sends no request, so no progress is shown
        // either.
        if (TextUtils.isEmpty(hid)) {
            Toast.makeText(mView.getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the request so the success callback can pass it on.
        this.hid = hid;
        GetIsRelateTycRequestBean getIsRelateTycRequestBean = new GetIsRelateTycRequestBean();
        getIsRelateTycRequestBean.setUniqHid(hid);
        mDataSource.getIsRelateTyc(this, getIsRelateTycRequestBean);
        // Hidden again by onIsRelateTyc1Success or onIsRelateTyc1Fail.
        AppEventBus.showProgress();
    }

    @Override
    public void editFeedBack(String desc) {
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC2("0");
        // companyName is set only by businessRegisterSuccess, so before the first successful load
        // it is null here.
        editFeedBackRequestBean.setCompany(companyName);
        editFeedBackRequestBean.setDesc(desc);
        editFeedBackRequestBean.setProduct("");
        editFeedBackRequestBean.setType("工商信息");
        mDataSource.editFeedBack(this, editFeedBackRequestBean);
        AppEventBus.showProgress();
    }

    /**
     * Each section needs a non-null, non-empty list. The contact row and the shareholder list also
     * need registerInfo, while the member, investment, ICP and change sections do not.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BUSINESS_REGISTER)
    public void businessRegisterSuccess(final BusinessRegisterResponseBean businessRegisterResponseBean) {
        // 归属项目
        if (businessRegisterResponseBean.getRelProject() != null) {
            mView.updateRelationView(businessRegisterResponseBean.getRelProject());
        }

        if (businessRegisterResponseBean.getRegisterInfo() != null) {

            // The refresh time comes from registerInfo, so it is updated only when registerInfo is
            // present.
            mView.updateRefreshTime(businessRegisterResponseBean.getRegisterInfo().getUpdate_time());

            companyName = businessRegisterResponseBean.getRegisterInfo().getCompany();

            BusinessRegisterResponseBean.RegisterInfoBean bean
                    = businessRegisterResponseBean.getRegisterInfo();

            // 基础信息
            mView.updateBaseRegister(companyName, bean);

            // 股东
            if (businessRegisterResponseBean.getRegisterShareholders() != null
                    && businessRegisterResponseBean.getRegisterShareholders().size() > 0) {
                List<BusinessRegisterResponseBean.RegisterShareholdersBean> registerSharholdersBean
                        = businessRegisterResponseBean.getRegisterShareholders();

                // Built with a null list and filled by setNewData, unlike the other sections,
                // which pass their list to the constructor.
                BusinessChildAdapter businessChildAdapter =
                        new BusinessChildAdapter(mView.getContext(), null, false
                                , BusinessChildAdapter.CHILD_PARTNER);
                businessChildAdapter.setNewData(registerSharholdersBean);

                businessChildAdapter.setOnItemClickListener((holder, o, position) -> {
                    BusinessRegisterResponseBean.RegisterShareholdersBean bean1
                            = (BusinessRegisterResponseBean.RegisterShareholdersBean) o;

                    // Natural-person shareholders open a person page, or query related persons
                    // when there is no detail link. All other shareholders open another business
                    // register page when they have a detail link.
                    if (TextUtils.equals("自然人", bean1.getGdType()) ||
                            TextUtils.equals("自然人股东", bean1.getGdType())) {
                        // With no person detail link, the shareholder's uniq hid goes to
                        // isRelateTyc1, which shows a toast instead when that hid is empty.
                        if (TextUtils.isEmpty(bean1.getPersonDetail())) {
                            isRelateTyc1(bean1.getUniqHid());
                        } else {
                            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
                            intent.putExtra("intent_detail_person_ticket", getTicketUrl(bean1.getPersonDetail()));
                            mView.getContext().startActivity(intent);
                        }
                    } else {
                        // A shareholder that is not a natural person and has no detail link
                        // ignores the click.
                        if (TextUtils.isEmpty(bean1.getDetail())) {
                            return;
                        }
                        Intent intent = new Intent(mView.getContext(), BusinessDetailActivity.class);
                        intent.putExtra(BUSINESS_TICKET, getTicketUrl(bean1.getDetail()));
                        mView.getContext().startActivity(intent);
                    }
                });

                // updateClosed on a new adapter flips closed from true to false, so position 2
                // opens the shareholder list fully.
                if (position == 2) {
                    businessChildAdapter.updateClosed();
                }

                // The limit 3 equals the adapter's closedCount. For 5 shareholders, hasMore is
                // true and 3 rows show until the list is expanded; for 3, hasMore is false and all
                // 3 show.
                if (registerSharholdersBean.size() > 3) {
                    mView.updatePartnerView(true, businessChildAdapter);
                    mView.updatePartnerData(true, businessRegisterResponseBean.getRegisterShareholders());
                } else {
                    mView.updatePartnerView(false, businessChildAdapter);
                    mView.updatePartnerData(false, businessRegisterResponseBean.getRegisterShareholders());
                }
            }

            // 联系方式
            if (!TextUtils.isEmpty(bean.getEmail()) || !TextUtils.isEmpty(bean.getPhoneNumber())) {
                // Called when either value is non-empty, so the other value may arrive empty or
                // null.
                mView.updateContact(bean.getEmail(), bean.getPhoneNumber());
            }
        }

        // 成员
        if (businessRegisterResponseBean.getRegisterPeoples() != null
                && businessRegisterResponseBean.getRegisterPeoples().size() > 0) {
            // This check sits outside the registerInfo check, so members are shown even when
            // registerInfo is null; the same holds for the sections below.
            List<BusinessRegisterResponseBean.RegisterPeoplesBean> list
                    = businessRegisterResponseBean.getRegisterPeoples();

            BusinessChildAdapter businessChildAdapter =
                    new BusinessChildAdapter(mView.getContext(), list, false
                            , BusinessChildAdapter.CHILD_MEMBER);

            businessChildAdapter.setOnItemClickListener((holder, o, position) -> {
                BusinessRegisterResponseBean.RegisterPeoplesBean bean
                        = (BusinessRegisterResponseBean.RegisterPeoplesBean) o;

                    // 无详情链接时查询关联人物，否则进入人物详情
                    if (TextUtils.isEmpty(bean.getDetail())) {
                        isRelateTyc1(bean.getUniqHid());
                    } else {
                        Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
                        intent.putExtra("intent_detail_person_ticket", getTicketUrl(bean.getDetail()));
                        mView.getContext().startActivity(intent);
                    }
            });

            // Position 3 expands the member list the same way.
            if (position == 3) {
                businessChildAdapter.updateClosed();
            }

            if (list.size() > 3) {
                mView.updateMemberView(true, businessChildAdapter);
            } else {
                mView.updateMemberView(false, businessChildAdapter);
            }
        }

        // 对外投资
        if (businessRegisterResponseBean.getRegisterInvestment() != null
                && businessRegisterResponseBean.getRegisterInvestment().size() > 0) {
            List<BusinessRegisterResponseBean.RegisterInvestmentBean> registerInvestmentBean
                    = businessRegisterResponseBean.getRegisterInvestment();
            BusinessChildAdapter businessChildAdapter =
                    new BusinessChildAdapter(mView.getContext(), registerInvestmentBean, false
                            , BusinessChildAdapter.CHILD_INVEST);
            businessChildAdapter.setOnItemClickListener((holder, o, position) -> {
                BusinessRegisterResponseBean.RegisterInvestmentBean bean
                        = (BusinessRegisterResponseBean.RegisterInvestmentBean) o;

                // A row without a detail link does nothing when clicked.
                if (TextUtils.isEmpty(bean.getDetail())) {
                    return;
                }

                Intent intent = new Intent(mView.getContext(), BusinessDetailActivity.class);
                intent.putExtra(BUSINESS_TICKET, getTicketUrl(bean.getDetail()));
                mView.getContext().startActivity(intent);
            });

            // Tapping the icon itself opens a project page with the raw detail link, not the
            // extracted ticket.
            businessChildAdapter.setOnItemChildClickListener(R.id.invest_icon, (holder, o, position) -> {
                BusinessRegisterResponseBean.RegisterInvestmentBean bean
                        = (BusinessRegisterResponseBean.RegisterInvestmentBean) o;

                if (TextUtils.isEmpty(bean.getDetail())) {
                    return;
                }

                // Opens only when the ticket taken from the link has no '%'. For "x?ticket=ab" the
                // page opens; for "x?ticket=a%b" nothing happens.
                if (!getTicketUrl(bean.getDetail()).contains("%")) {
                    Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", bean.getDetail());
                    mView.getContext().startActivity(intent);
                }
            });

            // Position 4 expands the investment list.
            if (position == 4) {
                businessChildAdapter.updateClosed();
            }

            if (registerInvestmentBean.size() > 3) {
                mView.updateInvestView(true, businessChildAdapter);
            } else {
                mView.updateInvestView(false, businessChildAdapter);
            }
        }

        // 工信部备案
        if (businessRegisterResponseBean.getRegisterIcp() != null
                && businessRegisterResponseBean.getRegisterIcp().size() > 0) {
            List<BusinessRegisterResponseBean.RegisterIcpBean> registerIcpBean
                    = businessRegisterResponseBean.getRegisterIcp();
            BusinessChildAdapter businessChildAdapter =
                    new BusinessChildAdapter(mView.getContext(), registerIcpBean, false
                            , BusinessChildAdapter.CHILD_ICP);
            // Tapping the site text opens WebViewActivity with the site address as url and the
            // site name as title.
            businessChildAdapter.setOnItemChildClickListener(R.id.icp_site, (holder, o, position) -> {
                Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                BusinessRegisterResponseBean.RegisterIcpBean bean
                        = (BusinessRegisterResponseBean.RegisterIcpBean) o;
                intent.putExtra("url", bean.getWebSite());
                intent.putExtra("title", bean.getWebName());
                mView.getContext().startActivity(intent);
            });

            // Position 6 expands the ICP list. No position value affects the change list, which is
            // always opened below.
            if (position == 6) {
                businessChildAdapter.updateClosed();
            }

            if (registerIcpBean.size() > 3) {
                mView.updateIcpView(true, businessChildAdapter);
            } else {
                mView.updateIcpView(false, businessChildAdapter);
            }
        }

        // 工商变更
        if (businessRegisterResponseBean.getRegisterChange() != null
                && businessRegisterResponseBean.getRegisterChange().size() > 0) {
            List<BusinessRegisterResponseBean.RegisterChangeBean> registerChangeBean
                    = businessRegisterResponseBean.getRegisterChange();
            BusinessChildAdapter businessChildAdapter =
                    new BusinessChildAdapter(mView.getContext(), registerChangeBean, false
                            , BusinessChildAdapter.CHILD_CHANGE);

            // The change list is always expanded, and hasMore is passed as false for any size, so
            // every change shows at once.
            businessChildAdapter.updateClosed();
            mView.updateChangeView(false, businessChildAdapter);

        }

        // 初次进入时
        mView.scrollPosition(position);

        // The loading view is closed only after every section has been handed to the view.
        mView.dismissLoadingView();

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BUSINESS_REGISTER)
    public void businessRegisterFail() {
        // On failure only the loading view is closed, and the presenter leaves the sections
        // untouched.
        mView.dismissLoadingView();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_IS_RELATE_TYC)
    public void onIsRelateTyc1Success(GetIsRelateTycResponseBean getIsRelateBean) {
        // An empty person id opens the list of business roles for the stored hid. Otherwise the
        // person's page opens, with that id under the "detail" key.
        if (TextUtils.isEmpty(getIsRelateBean.getPersonId())) {
            Intent intent = new Intent(mView.getContext(), PersonRoleActivity.class);
            intent.putExtra("title", "所有的商业角色");
            intent.putExtra("uniq_hid", hid);
            mView.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
            intent.putExtra("detail", getIsRelateBean.getPersonId());
            mView.getContext().startActivity(intent);
        }

        // Progress is hidden after the new screen is started, on either branch.
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_IS_RELATE_TYC)
    public void onIsRelateTyc1Fail() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void editFeedBackSuccess(EditFeedBackResponseBean bean) {
        // The view is told of the success first, then the progress shown by editFeedBack is
        // hidden.
        mView.showFeedSuccess();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void editFeedBackFail() {
        AppEventBus.hideProgress();
    }

    // 从详情链接的查询参数中取出 ticket 的值
    private String getTicketUrl(String ticket) {
        // Example: "a?id=1&ticket=abc" gives "abc". Only the text between the first and second '?'
        // is scanned. A link without '?', without the key or with no value after '=' gives "".
        String[] parts = ticket.split("[?]");
        String[] x = parts.length > 1 ? parts[1].split("[&]") : new String[0];
        for (String str : x) {
            String[] nestedTicket = str.split("[=]");
            if ("ticket".equals(nestedTicket[0])) {
                return nestedTicket.length > 1 ? nestedTicket[1] : "";
            }
        }
        return "";
    }

}
