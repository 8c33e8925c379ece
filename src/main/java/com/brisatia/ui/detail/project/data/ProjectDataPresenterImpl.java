/*
 * Presenter for a product detail screen. It sends data requests through the shared DataSource,
 * receives each reply in a method marked OnApiSuccess or OnApiFailed, and turns the reply into
 * adapters and click listeners that it hands to the view contract. setTicket must run first,
 * because nearly every request carries that ticket. getFirstData starts the upper sections. When
 * the product detail arrives, its handler fills the basic, business and service sections and then
 * calls getEndData for team, recruit, apps, awards and news. Fields taken from the detail, above
 * all productName, are read later by handlers and click listeners that build intents, and many
 * links ask SPrefUtils.isPayedUser before opening.
 */
package com.brisatia.ui.detail.project.data;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddUserShareLogRequestBean;
import com.brisatia.common.bean.request.BannerIosRequestBean;
import com.brisatia.common.bean.request.CompetingInfoRequestBean;
import com.brisatia.common.bean.request.DetailInformRequestBean;
import com.brisatia.common.bean.request.GetAllIpoRequestBean;
import com.brisatia.common.bean.request.GetAwardsRequestBean;
import com.brisatia.common.bean.request.GetCompanyAppRequestBean;
import com.brisatia.common.bean.request.GetIsRelateTycRequestBean;
import com.brisatia.common.bean.request.GetMyTrackContentRequestBean;
import com.brisatia.common.bean.request.GetRecruitRequestBean;
import com.brisatia.common.bean.request.ProductNewsRequestBean;
import com.brisatia.common.bean.request.ShowCapitalProcessListRequestBean;
import com.brisatia.common.bean.request.ShowCompanyTeamRequestBean;
import com.brisatia.common.bean.response.AddTagUrlResponseBean;
import com.brisatia.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.CompanyAppResponseBean;
import com.brisatia.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.common.bean.response.GetRecruitResponseBean;
import com.brisatia.common.bean.response.GetTrackProductContentResponseBean;
import com.brisatia.common.bean.response.ProductNewsResponseBean;
import com.brisatia.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent.ApiEventType;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.MeasureTextUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail.project.news.ProductNewsActivity;
import com.brisatia.ui.detail.project.news.ProductNewsAdapter;
import com.brisatia.ui.detail.project.track.ProjectTrackActivity;
import com.brisatia.ui.detail.securities.SecuritiesDetailActivity;
import com.brisatia.ui.detail_secondary.appdata.AppDataDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.ui.detail_secondary.recruit.RecruitDetailActivity;
import com.brisatia.ui.detail_web.DetailWebActivity;
import com.brisatia.ui.encyclopedia_edit.EncyclopediaEditActivity;
import com.brisatia.ui.personrole.PersonRoleActivity;
import com.brisatia.ui.team_member.TeamMemberActivity;
import com.brisatia.ui.track_all.TrackAllAdapter;
import com.brisatia.ui.track_all.TrackAllBean;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class ProjectDataPresenterImpl extends BasePresenterImpl implements ProjectDataContract.Presenter {

    /**
     * View this presenter drives; every handler reads its context to build adapters and start
     * activities, so the handlers assume the view still has a context when a reply arrives.
     */
    private ProjectDataContract.View mView;

    /**
     * Identifier of the shown product, set through setTicket; every request except the banner-use
     * request and the legal-person lookup sends it, and several intents pass it on as an extra.
     */
    private String ticket;
    private String productId;
    /**
     * Set by updateBasicView from the detail reply and null until then; team, similar, app, tag,
     * IPO and website intents put it in their extras.
     */
    private String productName;
    private String introduceDesc;
    private String introduceCompany;
    private String introduceLegal;
    private String introduceLegalHid;
    private String introduceTime;
    private String introduceProvince;
    private String introduceService;
    /**
     * Website link from the detail reply, read lazily by the website click listener, so the
     * listener opens whatever value the field holds at click time.
     */
    private String introduceLink;
    private String introduceValuationMoney;
    private String introduceValuationTime;
    private String iconUrl;
    private String tempTag;
    private String cardTurn;
    private String cardService;

    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    /**
     * Null until the product detail succeeds; changeIpo's click listener checks it so the
     * securities page is not opened before productName is known.
     */
    private DetailProductResponseBean detailProductResponseBean;

    /**
     * Reused across app replies: it is cleared and refilled each time, then trimmed in place to
     * three items for the adapter.
     */
    private List<CompanyAppResponseBean.ListBean> appsDatas;

    /**
     * Set to 4 by getFirstData and decremented by finishFirstData from the detail, competing-info
     * and capital-process handlers.
     */
    private int getDataCount1 = 0;
    private int getDataCount2 = 0;
    private String companyDesc;

    /**
     * Names of the team members from the latest team reply, cleared at the start of each reply so
     * repeated replies do not pile up names.
     */
    private List<String> feedTeams = new ArrayList<>();
    /**
     * Track adapter created lazily by initAdapter on the first track reply and reused for later
     * replies, so its click listeners are attached only once.
     */
    TrackAllAdapter mAdapter;

    /**
     * Portrait tags from the detail reply, rebuilt as a new list on each detail success;
     * updatePortsView measures them and the tag click listener reads them by position.
     */
    List<String> portList;
    /**
     * Latest IPO reply, stored before the empty check so changeIpo can index into its list.
     */
    GetAllIpoResponseBean getAllIpoResponseBean;
    /**
     * Legal-person id saved by isRelateTyc1, because the success handler needs it for the
     * role-list intent and the reply may not carry it.
     */
    String hid;

    /**
     * Registers this presenter with the view right away, so the view can call back into it as soon
     * as it is built.
     */
    public ProjectDataPresenterImpl(DataSource dataSource, ProjectDataContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getFirstData() {
        getDataCount1 = 4;
        detailProduct();
        getCompetingInfo();
        getInformation();
        showCapitalProcessList();
        getIpo();
    }

    /**
     * Only decrements the first-batch counter; it is called on both success and failure of detail,
     * competing info and capital process.
     */
    private void finishFirstData() {
        getDataCount1--;
    }

    @Override
    public void getEndData() {
        getDataCount2 = 5;
        getTeam();
        getRecruit();
        getCompanyApp();
        getCompanyAwards();
        getNews();
    }

    @Override
    public void getShareUrl() {
        AddUserShareLogRequestBean bean = new AddUserShareLogRequestBean();
        bean.setProjectType("product");
        bean.setProjectId(ticket);
        mDataSource.addUserShareLog(this, bean);
    }

    @Override
    public void detailProduct() {
        DetailInformRequestBean bean = new DetailInformRequestBean();
        bean.setTicket(ticket);
        mDataSource.detailProduct(this, bean);
    }

    @Override
    public void getBanner() {
        BannerIosRequestBean bean = new BannerIosRequestBean();
        bean.setBannerUse("11");
        mDataSource.bannerIos(this, bean);
        getAdBanner();
    }

    private void getAdBanner() {
        BannerIosRequestBean bean = new BannerIosRequestBean();
        bean.setTicket(ticket);
        mDataSource.bannerForBaiKeProfileAdBannner(this, bean);
    }

    @OnApiSuccess(ApiEventType.API_BANNER_IOS)
    void onBannerIosSuccess(BannerIosResponseBean responseBean) {
        mView.showBanner(responseBean.getList());
    }

    @OnApiFailed(ApiEventType.API_BANNER_IOS)
    void onBannerIosFailed() {
    }


    @OnApiSuccess(ApiEventType.API_BAI_KE_PROFILE_AD_BANNER)
    void onBaiKeProfileAdBannerSuccess(BaiKeProfileAdResponseBean responseBean) {
        mView.showBaikeProfileAdBanner(responseBean.getList());
    }

    @OnApiFailed(ApiEventType.API_BAI_KE_PROFILE_AD_BANNER)
    void onBaiKeProfileAdBannerFailed() {
    }

    private void getTeam() {
        // Asks for the team with type "1" and a limit of 3 members.
        ShowCompanyTeamRequestBean bean = new ShowCompanyTeamRequestBean();
        bean.setTicket(ticket);
        bean.setType("1");
        bean.setNum(3);
        mDataSource.showCompanyTeam(this, bean);
    }

    @OnApiSuccess(ApiEventType.API_SHOW_COMPANY_TEAM)
    void showCompanySuccess(ShowCompanyTeamResponseBean responseBean) {
        feedTeams.clear();
        List<ShowCompanyTeamResponseBean.ListBean> list = responseBean.getList();
        final int count = list == null ? 0 : Integer.parseInt(responseBean.getCount());
        if (count <= 0) return;
        for (int i = 0; i < list.size(); i++) {
            feedTeams.add(list.get(i).getName());
        }
        DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), list,
                false, "product_member");

        adapter.setOnItemClickListener((holder, data, position) -> {
            if (data == null) toDetailMoreConnect();
            else {
                ShowCompanyTeamResponseBean.ListBean bean = (ShowCompanyTeamResponseBean.ListBean) data;
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
            }
        });

        // The "more" button asks for a paid user first, while the null-item path in the adapter
        // opens the same team page without that check.
        mView.updateTeamView(count, adapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                toDetailMoreConnect();
            }
        }, feedTeams);
    }

    private void toDetailMoreConnect() {
        // Opens the team member page for this company, passing productName and ticket, so it
        // relies on updateBasicView having run.
        Intent intent = new Intent(mView.getContext(), TeamMemberActivity.class);
        intent.putExtra("team_member_from", "team_member_from_company");
        intent.putExtra("team_member_company", productName);
        intent.putExtra("team_member_ticket", ticket);
        mView.getContext().startActivity(intent);
    }

    @Override
    public void getRecruit() {
        // Requests recruitment data for the ticket, with debug set to 0.
        GetRecruitRequestBean bean = new GetRecruitRequestBean();
        bean.setTicket(ticket);
        bean.setDebug(0);
        mDataSource.getRecruit(this, bean);
    }

    private void getIpo() {
        // Requests the IPO listings for the ticket; the reply goes to onIpoSuccess.
        GetAllIpoRequestBean allIpoList = new GetAllIpoRequestBean();
        allIpoList.setTicket(ticket);
        mDataSource.getIpo(this, allIpoList);
    }

    @OnApiSuccess(ApiEventType.API_DETAIL_PRODUCT)
    public void onDetailProduceSuccess(DetailProductResponseBean bean) {
        detailProductResponseBean = bean;
        updateBasicView();
        updateBusinessView();
        updateCompanyBusiness();
        finishFirstData();
        getEndData();
    }


    @OnApiSuccess(ApiEventType.API_PROJECT_IPO)
    public void onIpoSuccess(GetAllIpoResponseBean bean) {
        getAllIpoResponseBean=bean;
        List<GetAllIpoResponseBean.ListBean> list = bean.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        mView.updateIop(list);
        changeIpo(0);
    }

    @OnApiFailed(ApiEventType.API_DETAIL_PRODUCT)
    public void onDetailProduceFail() {
        finishFirstData();
    }

    @Override
    public void getCompetingInfo() {
        CompetingInfoRequestBean bean = new CompetingInfoRequestBean();
        bean.setTicket(ticket);
        mDataSource.competingInfo(this, bean);
    }

    @OnApiSuccess(ApiEventType.API_COMPANY_COMPETING_INFO)
    void onCompetingInfoSuccess(CompetingInfoResponseBean bean) {
        updateSimilarView(bean.getList(), bean.getCount());
        finishFirstData();
    }

    @OnApiFailed(ApiEventType.API_COMPANY_COMPETING_INFO)
    void onCompetingInfoFailed() {
        finishFirstData();
    }

    @OnApiSuccess(ApiEventType.API_GET_RECRUIT)
    public void getRecruitSuccess(GetRecruitResponseBean bean) {
        final int count = bean.getCount();
        final List<GetRecruitResponseBean.ListBean> list = bean.getList();

        if (list == null || list.size() <= 0) return;
        // getCountData trims the reply's list in place, so after this line the bean holds at most
        // three entries.
        DetailChildVerticalAdapter mDetailChildVerticalAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3),
                false, "product_recruit");
        mDetailChildVerticalAdapter.setOnItemClickListener((holder, data, position) -> {
            GetRecruitResponseBean.ListBean listBean = (GetRecruitResponseBean.ListBean) data;
            Intent intent = new Intent(mView.getContext(), RecruitDetailActivity.class);
            intent.putExtra("recruit_product_info", listBean);
            mView.getContext().startActivity(intent);
        });
        mView.updateRecruitView(count, mDetailChildVerticalAdapter, count > 3 ? new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_type", "type_value_product_recruit");
                intent.putExtra("detail_more_title", "招聘信息");
                mView.getContext().startActivity(intent);
            }
        } : null);
    }

    private void showCapitalProcessList() {
        // Requests the capital process list for the ticket.
        ShowCapitalProcessListRequestBean bean = new ShowCapitalProcessListRequestBean();
        bean.setTicket(ticket);
        mDataSource.showCapitalProcessList(this, bean);
    }

    @OnApiSuccess(ApiEventType.API_SHOW_CAPITAL_PROCESS_LIST)
    void showCapitalProcessListSuccess(ShowCapitalProcessListResponseBean bean) {
        finishFirstData();
        if (bean.getProcessList() == null || bean.getProcessList().size() <= 0)
            return;
        mView.updateCapitalProcess(bean);
    }

    @OnApiFailed(ApiEventType.API_SHOW_CAPITAL_PROCESS_LIST)
    void showCapitalProcessListFailed() {
        finishFirstData();
    }

    // 根据 ticket 查找应用
    private void getCompanyApp() {
        // Sends the ticket to fetch the apps linked to this company.
        GetCompanyAppRequestBean bean = new GetCompanyAppRequestBean();
        bean.setTicket(ticket);
        mDataSource.getCompanyApp(this, bean);
    }

    @OnApiSuccess(ApiEventType.API_GET_COMPANY_APP)
    public void getCompanyAppSuccess(CompanyAppResponseBean companyAppResponseBean) {
        List<CompanyAppResponseBean.ListBean> list = companyAppResponseBean.getList();
        final int count = list.size();
        if (count > 0) {
            if (appsDatas == null)
                appsDatas = new ArrayList<>();
            appsDatas.clear();
            appsDatas.addAll(list);

            DetailChildVerticalAdapter mDetailChildVerticalAdapterApp = new DetailChildVerticalAdapter(mView.getContext(), getCountData(appsDatas, 3),
                    true, "product_app_data");
            mDetailChildVerticalAdapterApp.setOnItemClickListener((holder, data, position) -> {
                Intent intent = new Intent(mView.getContext(), AppDataDetailActivity.class);
                CompanyAppResponseBean.ListBean listBean = (CompanyAppResponseBean.ListBean) data;
                intent.putExtra("app_id", listBean.getAppId());
                intent.putExtra("app_name", listBean.getAppName());
                intent.putExtra("app_scroe", listBean.getRank());
                mView.getContext().startActivity(intent);
            });

            // The more page gets the product name under both the product key and the other-value
            // key, together with the whole reply bean.
            mView.updateAppDateView(count, mDetailChildVerticalAdapterApp, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_app_data");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_product", productName);
                    intent.putExtra("detail_more_data", companyAppResponseBean);
                    intent.putExtra("detail_more_title", "APP数据");
                    intent.putExtra("detail_more_other_value", productName);
                    mView.getContext().startActivity(intent);
                }
            });
        }
    }

    @OnApiFailed(ApiEventType.API_GET_COMPANY_APP)
    public void getCompanyAppFail() {
    }

    // 公司奖项
    private void getCompanyAwards() {
        // Requests the first page of awards with five per page.
        GetAwardsRequestBean bean = new GetAwardsRequestBean();
        bean.setTicket(ticket);
        bean.setNum(5);
        bean.setPage(1);
        mDataSource.companyAwards(this, bean);
    }


    @OnApiSuccess(ApiEventType.API_GET_COMPANY_AWARDS)
    void getAwardsSuccess(AwardsResponseBean bean) {
        if (bean.getList().size() > 0) {
            DetailChildVerticalAdapter detailChildVerticalAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(bean.getList(), 3),
                    true, "product_win");
            mView.updateAwardsView(detailChildVerticalAdapter, bean.getCount(), v -> {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "product_win");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "获奖经历");
                mView.getContext().startActivity(intent);
            });
        }
    }


    @OnApiFailed(ApiEventType.API_GET_COMPANY_AWARDS)
    void getAwardsFailed() {
    }

    @OnApiSuccess(ApiEventType.API_ADD_TAG_URL)
    public void addTagUrlSuccess(AddTagUrlResponseBean responseBean) {
        if ("success".equals(responseBean.getMessage())) {
            Toast.makeText(mView.getContext(), "添加成功", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(ApiEventType.API_ADD_TAG_URL)
    public void addTagUrlFail() {
    }

    @Override
    public void addTags(final String url) {
    }


    @OnApiFailed(ApiEventType.API_GET_RECRUIT)
    public void getRecruitFail() {
    }

    @Override
    public void changeIpo(int index) {
        final GetAllIpoResponseBean.ListBean listBean = getAllIpoResponseBean.getList().get(index);
        mView.changeIop(listBean, v -> {
            if (detailProductResponseBean == null) {
                return;
            }
            Intent intent = new Intent(mView.getContext(), SecuritiesDetailActivity.class);
            // Plate name, code and listing place come from the selected IPO entry, and ticket and
            // name come from this presenter.
            intent.putExtra("securities_plate_name", listBean.getIpoType());
            intent.putExtra("securities_ipo_code", listBean.getIpoCode());
            intent.putExtra("notice_ticket", ticket);
            intent.putExtra("notice_name", productName);
            intent.putExtra("notice_shangshididian", listBean.getShangshididian());
            mView.getContext().startActivity(intent);
        });
    }

    private void updateBasicView() {
        // Copies the company basics into fields, so click listeners created later read the values
        // of the latest reply. The portrait tags are rebuilt before updatePortsView runs because
        // that method reads portList.
        final DetailProductResponseBean.CompanyBasicBean companyBasicBean = detailProductResponseBean.getCompanyBasic();
        productId = companyBasicBean.getProductId();
        productName = companyBasicBean.getProduct();
        portList = new ArrayList<>();
        if (companyBasicBean.getTagsPortrait() != null
                && companyBasicBean.getTagsPortrait().size() > 0) {
            portList.addAll(companyBasicBean.getTagsPortrait());
        }
        updatePortsView();

        introduceDesc = companyBasicBean.getMiaoshu();
        introduceCompany = companyBasicBean.getCompany();
        introduceLegal = companyBasicBean.getFaren();
        introduceLegalHid = companyBasicBean.getLegalHid();
        introduceTime = companyBasicBean.getOpenTime();
        introduceProvince = companyBasicBean.getProvince();
        introduceService = companyBasicBean.getHangye1();
        introduceLink = companyBasicBean.getGwLink();
        introduceValuationMoney = companyBasicBean.getValuationsMoney();
        introduceValuationTime = companyBasicBean.getValuationsTime();
        companyDesc = companyBasicBean.getYewu();

        // The first argument is true only when the country code is exactly "CN"; the click always
        // opens section 2 of the business detail, which toBusinessDetail gates on payment.
        mView.updatePartnerData(TextUtils.equals(detailProductResponseBean.getCompanyBasic().getCountry(), "CN"), new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                toBusinessDetail(2);
            }
        });

        mView.updateCodeView(companyBasicBean.getCreditCode(), companyBasicBean.getQyRegAddress());

        // Arguments are passed by position: description, company with its click, legal person with
        // its click, time, province, industry, link with its click, valuation money, valuation
        // time, capital and business text.
        mView.updateIntroduceView(introduceDesc, introduceCompany,
                new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // The company name opens the business detail only for registered companies
                        // (is_register == 1); otherwise the click does nothing.
                        if (companyBasicBean.getIs_register() == 1)
                            toBusinessDetail(0);
                    }
                }, introduceLegal,
                new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Reads the legal id from the captured bean, not from the
                        // introduceLegalHid field.
                        isRelateTyc1(companyBasicBean.getLegalHid());
                    }
                }, introduceTime, introduceProvince, introduceService, introduceLink,
                new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (!SPrefUtils.isPayedUser(mView.getContext())) {
                            mView.checkPermission(70003);
                            return;
                        }
                        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                        intent.putExtra("url", introduceLink);
                        intent.putExtra("title", productName);
                        mView.getContext().startActivity(intent);
                    }
                }, introduceValuationMoney, TextUtils.isEmpty(introduceValuationTime) ? "" : "(" + introduceValuationTime + ")",
                companyBasicBean.getQyZiben(),
                companyDesc);

        // 公司百科
        final DetailProductResponseBean.ProductBkBean productBkBean = detailProductResponseBean.getProductBk();
        // The edit listener is given only when the encyclopedia entry exists and has both content
        // and id, otherwise null is passed. The CheckLogin annotation sits on the click method,
        // and company and product are written into the bean just before it is sent.
        mView.updateIntroduceAllView(productBkBean != null
                && !TextUtils.isEmpty(productBkBean.getContent())
                && !TextUtils.isEmpty(productBkBean.getId()) ? new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(android.view.View view) {
                Intent intent = new Intent(mView.getContext(), EncyclopediaEditActivity.class);
                productBkBean.setCompany(detailProductResponseBean.getCompanyBasic().getCompany());
                productBkBean.setProduct(productName);
                intent.putExtra("baike_data", productBkBean);
                mView.getContext().startActivity(intent);
            }
        } : null);

        // 融资历史
        mView.updateFinancingHistory(detailProductResponseBean.getCompanyRongzi(), productName, introduceCompany, null);

        // Only the first contact entry is shown; an empty or null contact list leaves the card
        // untouched.
        if (detailProductResponseBean.getCompanyContact() != null
                && detailProductResponseBean.getCompanyContact().size() > 0) {
            final DetailProductResponseBean.CompanyContactBean companyContactBean = detailProductResponseBean.getCompanyContact().get(0);
            mView.updateCardContact(companyContactBean.getEmail(), companyContactBean.getAddress());
        }
    }


    private void updatePortsView() {
        // Collapses the portrait tags to at most two rows, with an expand entry when they do not
        // fit, and sends null to the view when there are no tags.
        if (portList == null
                || portList.size() == 0) {
            mView.updatePortraitView(null);
        } else {
            // list holds the collapsed view (fitting tags plus expand), and shouListTags holds
            // every tag plus collapse.
            final List<String> list = new ArrayList<>();
            final List<String> shouListTags = new ArrayList<>();
            shouListTags.addAll(portList);

            IntroduceTagAdapter adapter = new IntroduceTagAdapter();
            // The adapter is already built, but without a context nothing can be measured, so the
            // method returns without updating the view.
            if (mView.getContext() == null) {
                return;
            }
            // Usable width is the screen width less 24dp. Each tag takes its measured text width
            // plus an 8dp margin and 20dp padding.
            int screenWidth = ScreenUtils.getScreenSize(mView.getContext())[0] - DisplayUtil.dip2px(mView.getContext(), 24);
            final int margin = DisplayUtil.dip2px(mView.getContext(), 8);
            final int padding = DisplayUtil.dip2px(mView.getContext(), 20);

            float w = MeasureTextUtils.getWidth(mView.getContext(), 12, "展开");
            // x is the width reserved for the expand entry (its text, margin, padding and 13dp
            // more) and is used as the start of the second row.
            float x = w + margin + padding + DisplayUtil.dip2px(mView.getContext(), 13);

            // 折叠时最多显示两行标签，第二行从"展开"按钮之后开始排
            int count = 0;
            int tagPosition = -1;
            // tagPosition starts at -1 and after each row holds the index of the tag that
            // overflowed that row, or portList.size() when every tag fitted.
            while (count < 2 && tagPosition < portList.size()) {
                int dwi;
                count++;
                if (count == 1) {
                    dwi = 0;
                } else {
                    dwi = (int) x;
                }

                // 上一行放不下的标签移到本行重新排
                if (tagPosition != -1) {
                    tagPosition--;
                }
                // Each pass moves to the next tag and then adds its width, so the loop ends on the
                // first tag whose right edge reaches the width. For example, with width 1000, tags
                // of 300 each and x of 150, row one ends at index 3 and row two, starting at 150,
                // takes indexes 3 and 4 and ends on 5.
                for (; dwi < screenWidth; dwi = (int) (dwi
                        + (MeasureTextUtils.getWidth(mView.getContext(), 12, portList.get(tagPosition)) + margin + padding))) {
                    tagPosition++;
                    if (tagPosition >= portList.size()) {
                        break;
                    }
                }
            }

            // With the example above and ten tags, tagPosition 5 is below 10, so tags 0 to 4 plus
            // expand are shown. When tagPosition reached the list size, all tags fitted and no
            // button is added.
            if (tagPosition < portList.size()) {
                list.addAll(portList.subList(0, tagPosition));
                list.add("展开");
                shouListTags.add("收起");
            } else if (tagPosition >= portList.size()) {
                list.addAll(portList);
            }
            adapter.setNewData(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                    // The paid-user check runs before everything, so expand and collapse are
                    // blocked too for unpaid users.
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    String s = ((String) adapter.getData().get(position));
                    if ("展开".equals(s)) {
                        adapter.setNewData(shouListTags);
                    } else if ("收起".equals(s)) {
                        adapter.setNewData(list);
                    } else {
                        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                        intent.putExtra("detail_more_type", "type_value_tag");
                        // position matches the portList index, because in both the collapsed and
                        // expanded lists the real tags come first in their original order, and the
                        // button entries are handled above.
                        intent.putExtra("detail_more_title", portList.get(position));
                        intent.putExtra("detail_more_product", productName);
                        intent.putExtra("detail_more_tag", portList.get(position));
                        mView.getContext().startActivity(intent);
                    }
                }
            });

            mView.updatePortraitView(adapter);
        }
    }

    private void updateBusinessView() {
        // Without a module block the business section is left as the view had it.
        final DetailProductResponseBean.ModuleBean moduleBean = detailProductResponseBean.getModule();
        if (moduleBean == null) return;

        // Each sub-module is shown only when its flag is exactly "1", and the whole block is shown
        // if any one of them is.
        final boolean isBusiness = TextUtils.equals(moduleBean.getBasic(), "1");
        final boolean isShareholders = TextUtils.equals(moduleBean.getGudong(), "1");
        final boolean isPeople = TextUtils.equals(moduleBean.getPeople(), "1");
        final boolean isInvestmentEvent = TextUtils.equals(moduleBean.getInvest(), "1");
        final boolean isChangeRecord = TextUtils.equals(moduleBean.getChangeRecord(), "1");
        final boolean isSmallModelsOpen = isBusiness || isShareholders || isPeople || isInvestmentEvent || isChangeRecord;

        // The header click is given only for registered companies. Each sub-module opens the
        // business detail scrolled to its own section: 1, 2, 3, 4 and 7 for the five flags, and 0
        // for the header.
        mView.updateBusinessModule(isSmallModelsOpen ? android.view.View.VISIBLE : android.view.View.GONE,
                detailProductResponseBean.getCompanyBasic().getIs_register() == 1
                        ? new SingleClickListener() {
                    @Override
                    protected void onSingleClick(android.view.View view) {
                        toBusinessDetail(0);
                    }
                } : null,
                isBusiness ? android.view.View.VISIBLE : android.view.View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(android.view.View view) {
                        toBusinessDetail(1);
                    }
                },
                isShareholders ? android.view.View.VISIBLE : android.view.View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(android.view.View view) {
                        toBusinessDetail(2);
                    }
                },
                isPeople ? android.view.View.VISIBLE : android.view.View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(android.view.View view) {
                        toBusinessDetail(3);
                    }
                },
                isInvestmentEvent ? android.view.View.VISIBLE : android.view.View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(android.view.View view) {
                        toBusinessDetail(4);
                    }
                },
                isChangeRecord ? android.view.View.VISIBLE : android.view.View.GONE, new SingleClickListener() {
                    @Override
                    protected void onSingleClick(android.view.View view) {
                        toBusinessDetail(7);
                    }
                });
    }

    private void updateCompanyBusiness() {
        // The count is read before trimming, so the header shows the full number while the adapter
        // holds at most three items. A null list throws on size.
        final List<DetailProductResponseBean.CompanyBusinessBean> companyBusinessBeans = detailProductResponseBean.getCompanyBusiness();
        final int count = companyBusinessBeans.size();


        DetailChildVerticalAdapter detailChildVerticalAdapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(companyBusinessBeans, 3),
                true, "company_business");
        detailChildVerticalAdapter.setOnItemClickListener((holder, data, position) -> {
            // A null item acts as the "more" row and opens the business list without a payment
            // check; real items open their own product detail.
            if (data == null) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_business");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "公司业务");
                mView.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", ((DetailProductResponseBean.CompanyBusinessBean) data).getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        mView.updateServicesView(count, detailChildVerticalAdapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(android.view.View view) {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_business");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "公司业务");
                mView.getContext().startActivity(intent);
            }
        });

    }

    private void updateSimilarView(List<CompetingInfoResponseBean.ListBean> data, String count) {
        // data is trimmed in place to three entries. A null item opens the similar-company list
        // directly, while a real item requires a paid user.
        DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(data, 3),
                true, "product_similar");
        adapter.setOnItemClickListener((holder, data1, position) -> {
            if (data1 == null) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_similar");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_product", productName);
                intent.putExtra("detail_more_title", "相似企业");
                mView.getContext().startActivity(intent);
            } else {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", ((CompetingInfoResponseBean.ListBean) data1).getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        // The count string is parsed, and Integer.valueOf throws if it is not numeric; the view is
        // updated only when it is above 0, so a count of "0" leaves the section untouched.
        if (Integer.valueOf(count) > 0)
            mView.updateSimilarView(Integer.valueOf(count), adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(android.view.View view) {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_similar");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_product", productName);
                    intent.putExtra("detail_more_title", "相似企业");
                    intent.putExtra("detail_more_other_value", productName);
                    mView.getContext().startActivity(intent);
                }
            });
    }

    // 工商详情的各个分区只对付费用户开放
    private void toBusinessDetail(int position) {
        // Every section this class passes (0, 1, 2, 3, 4, 7) is in this check; any other position
        // would open the page with no payment check.
        if ((position == 1
                || position == 3
                || position == 2
                || position == 4
                || position == 7
                || position == 0)
                && !SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }

        Intent intent = new Intent(mView.getContext(), BusinessDetailActivity.class);
        // The section number becomes the scroll_default_position extra, telling the business page
        // where to start.
        intent.putExtra("scroll_default_position", position);
        intent.putExtra("ticket", ticket);
        mView.getContext().startActivity(intent);
    }

    /**
     * Trims the given list in place by removing the element at index size until size elements
     * remain, and returns the same list. For example, five items with size 3 lose index 3 twice
     * and keep items 0 to 2. The list must be non-null and modifiable.
     */
    private List getCountData(List listData, int size) {
        while (listData.size() > size) {
            listData.remove(size);
        }
        return listData;
    }

    // 查询法人是否关联人物：有关联进人物详情，否则进商业角色列表
    public void isRelateTyc1(final String uniq_hid) {
        // An empty id shows a toast and sends no request, so no progress indicator is left
        // showing.
        if (TextUtils.isEmpty(uniq_hid)) {
            Toast.makeText(mView.getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
        } else {
            // Stored before sending, because onIsRelateTyc1Success builds the role-list intent
            // from this field.
            hid = uniq_hid;
            GetIsRelateTycRequestBean getIsRelateTycRequestBean = new GetIsRelateTycRequestBean();
            getIsRelateTycRequestBean.setUniqHid(uniq_hid);
            // Progress is shown before the request, and both the success and failure handlers hide
            // it.
            AppEventBus.showProgress();
            mDataSource.getIsRelateTyc(this, getIsRelateTycRequestBean);
        }
    }

    @OnApiSuccess(ApiEventType.API_GET_IS_RELATE_TYC)
    public void onIsRelateTyc1Success(GetIsRelateTycResponseBean getIsRelateTycResponseBean) {
        // An empty person id sends the user to the role list for the stored hid; otherwise the
        // person detail opens with that id.
        if (TextUtils.isEmpty(getIsRelateTycResponseBean.getPersonId())) {
            Intent intent = new Intent(mView.getContext(), PersonRoleActivity.class);
            intent.putExtra("title", "所有的商业角色");
            intent.putExtra("uniq_hid", hid);
            mView.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
            intent.putExtra("detail", getIsRelateTycResponseBean.getPersonId());
            mView.getContext().startActivity(intent);
        }
        AppEventBus.hideProgress();
    }

    @OnApiFailed(ApiEventType.API_GET_IS_RELATE_TYC)
    public void onIsRelateTyc1Fail() {
        AppEventBus.hideProgress();
    }

    // 公司动态
    private void getInformation() {
        GetMyTrackContentRequestBean bean = new GetMyTrackContentRequestBean();
        // Asks for four track items although only three are shown; getting a fourth back is the
        // signal that more exist.
        bean.setNum(4);
        bean.setTicket(ticket);
        bean.setPage(1);
        mDataSource.getTrackProductContent(this, bean);
    }

    @OnApiSuccess(ApiEventType.API_GET_TRACK_PRODUCT_CONTENT)
    void getTrackProductSuccess(GetTrackProductContentResponseBean bean) {
        if (null == mAdapter) {
            initAdapter();
        }

        // When exactly four items return, the first three are shown and the more link is offered.
        // Fewer than four are shown in full with a null listener, so no more link appears.
        mAdapter.setNewData(bean.getList().size() == 4 ? bean.getList().subList(0, 3) : bean.getList());
        mView.updateInformationView(mAdapter, bean.getList().size() == 4 ? v -> {
            if (!SPrefUtils.isPayedUser(mView.getContext())) {
                mView.checkPermission(70003);
                return;
            }
            // Opens the full track list for this ticket, reached only when four items came back
            // and the user is paid.
            ProjectTrackActivity.toMe(mView.getContext(), ticket);
        } : null);
    }

    @OnApiFailed(ApiEventType.API_GET_TRACK_PRODUCT_CONTENT)
    void getTrackProductFailed() {
    }


    private void initAdapter() {
        // setFromDetail(true) marks the adapter for use on a detail page. The two listeners below
        // are attached once, because this method runs only while mAdapter is null.
        mAdapter = new TrackAllAdapter();
        mAdapter.setFromDetail(true);
        mAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            TrackAllBean bean = ((TrackAllBean) adapter.getItem(position1));
            // Image and title always open the item's detail; the content view dispatches by the
            // item's type string, and types not listed do nothing.
            switch (view.getId()) {
                case R.id.track_all_img:
                case R.id.track_all_title:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                    break;
                case R.id.track_all_content:
                    // Financing-round, media and investment items open their URL in a web view
                    // titled with the content. Business-change items open the business detail with
                    // a ticket taken from the item's detail, and the other listed types open the
                    // item's detail.
                    switch (bean.getType()) {
                        case "已投项目完成新一轮融资":
                            Intent webIntent = new Intent(mView.getContext(), WebViewActivity.class);
                            webIntent.putExtra("url", bean.getUrl());
                            webIntent.putExtra("title", bean.getContent());
                            mView.getContext().startActivity(webIntent);
                            break;

                        case "媒体报道":
                            Intent Website = new Intent(mView.getContext(), WebViewActivity.class);
                            Website.putExtra("url", bean.getUrl());
                            Website.putExtra("title", bean.getContent());
                            mView.getContext().startActivity(Website);
                            break;

                        case "工商变更":
                            Intent companyChangeIntent = new Intent(mView.getContext(), BusinessDetailActivity.class);
                            companyChangeIntent.putExtra("ticket", DetailUtils.getDetailUtils().getTicket(bean.getDetail()));
                            mView.getContext().startActivity(companyChangeIntent);
                            break;

                        case "投资事件":
                            Intent Event = new Intent(mView.getContext(), WebViewActivity.class);
                            Event.putExtra("url", bean.getUrl());
                            Event.putExtra("title", bean.getContent());
                            mView.getContext().startActivity(Event);
                            break;
                        case "知识产权":
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                            break;

                        case "已投项目启动新一轮融资":
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                            break;

                        case "退出事件":
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                            break;
                    }
                    break;
                default:
                    break;
            }
        });

        // A click on the row itself uses the same dispatch by type as the content view above, so
        // the two switches must be kept in step when a type is added.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrackAllBean bean = ((TrackAllBean) adapter.getItem(position));
            switch (bean.getType()) {
                case "已投项目完成新一轮融资":
                    Intent webIntent = new Intent(mView.getContext(), WebViewActivity.class);
                    webIntent.putExtra("url", bean.getUrl());
                    webIntent.putExtra("title", bean.getContent());
                    mView.getContext().startActivity(webIntent);
                    break;

                case "媒体报道":
                    Intent Website = new Intent(mView.getContext(), WebViewActivity.class);
                    Website.putExtra("url", bean.getUrl());
                    Website.putExtra("title", bean.getContent());
                    mView.getContext().startActivity(Website);
                    break;

                case "工商变更":
                    Intent companyChangeIntent = new Intent(mView.getContext(), BusinessDetailActivity.class);
                    companyChangeIntent.putExtra("ticket", DetailUtils.getDetailUtils().getTicket(bean.getDetail()));
                    mView.getContext().startActivity(companyChangeIntent);
                    break;

                case "投资事件":
                    Intent Event = new Intent(mView.getContext(), WebViewActivity.class);
                    Event.putExtra("url", bean.getUrl());
                    Event.putExtra("title", bean.getContent());
                    mView.getContext().startActivity(Event);
                    break;
                case "知识产权":
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                    break;

                case "已投项目启动新一轮融资":
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                    break;

                case "退出事件":
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                    break;
            }
        });
    }

    // 产品资讯
    private void getNews() {
        // Requests the first page of product news, three items per page.
        ProductNewsRequestBean bean = new ProductNewsRequestBean();
        bean.setTicket(ticket);
        bean.setNum(3);
        bean.setPage(1);
        mDataSource.productNews(this, bean);
    }

    @OnApiSuccess(ApiEventType.API_PRODUCT_NEWS)
    public void productNewsSuccess(ProductNewsResponseBean bean) {
        ProductNewsAdapter adapter = new ProductNewsAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ProductNewsResponseBean.ListBean listBean = (ProductNewsResponseBean.ListBean) adapter1.getItem(position);
            Intent intent = new Intent(mView.getContext(), DetailWebActivity.class);
            intent.putExtra("detail_web_url", listBean.getNewsDetail());
            intent.putExtra("detail_web_title", listBean.getTitle());
            intent.putExtra("detail_web_news_id", listBean.getNewsId());

            intent.putExtra("detail_web_relation_id", ticket);
            intent.putExtra("detail_web_relation_type", "product");
            mView.getContext().startActivity(intent);
        });
        adapter.setNewData(bean.getList());

        // The more link is always supplied here, unlike recruit and track, and it asks for a paid
        // user before opening the news list for this ticket.
        mView.updateNewsView(Integer.parseInt(bean.getCount()), adapter, v -> {
            if (!SPrefUtils.isPayedUser(mView.getContext())) {
                mView.checkPermission(70003);
                return;
            }
            ProductNewsActivity.toMe(mView.getContext(), ticket);
        });
    }

    @OnApiFailed(ApiEventType.API_PRODUCT_NEWS)
    public void productNewsFail() {
    }


}
