/*
 * Drives the find screen. Each public request method builds a fixed first-page request and hands
 * it to the data layer with this presenter as receiver. The annotated handlers then turn the
 * matching success or failure event into view updates. Financing, contact and agency results are
 * wrapped in list adapters that the view shows, and item clicks open a detail page or a chat. Card
 * lookups arrive from Flutter with a MethodChannel reply: the reply is queued on request and
 * polled by the handler of the same API event, so replies are matched to requests only by the
 * order the answers arrive in.
 */
package com.brisatia.ui.main.find;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BannerIosRequestBean;
import com.brisatia.common.bean.request.CooperateAgencyRequestBean;
import com.brisatia.common.bean.request.RongziAbutmentListRequestBean;
import com.brisatia.common.bean.request.UserCardInfoRequestBean;
import com.brisatia.common.bean.request.UserCardInfoRequestByImIdBean;
import com.brisatia.common.bean.request.WorkplaceContactsRequestBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.CooperateAgencyResponseBean;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.bean.response.UserCardInfo;
import com.brisatia.common.bean.response.WorkplaceContactsResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.vc_club.VcClubAdapter;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class FindPresenterImpl extends BasePresenterImpl implements FindContract.Presenter {

    /**
     * Set once in the constructor; every handler writes to it, and the click listeners use its
     * context to open pages.
     */
    private FindContract.View mView;
    /**
     * The Flutter replies of the card lookups waiting for an answer, one queue per lookup, oldest
     * first: each answer or failure goes to the oldest caller of its lookup, once.
     */
    private final Queue<MethodChannel.Result> mCardResults = new LinkedList<>();
    /**
     * Kept apart from mCardResults because the two lookups report under different API events; one
     * shared queue would let a user-code answer reach an IM-id caller.
     */
    private final Queue<MethodChannel.Result> mImCardResults = new LinkedList<>();

    /**
     * Hands itself to the view during construction, so the view's calls reach this presenter from
     * the start.
     */
    public FindPresenterImpl(DataSource dataSource, FindContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getBanner() {
        BannerIosRequestBean requestBean = new BannerIosRequestBean();
        // The banner-use value is sent as given; the returned list goes to the view in
        // onBannerIosSuccess.
        requestBean.setBannerUse("11");
        mDataSource.bannerIos(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosSuccess(BannerIosResponseBean responseBean) {
        // The list is passed to the view as received, with no size check.
        mView.showBanner(responseBean.getList());
    }


    /**
     * A failed banner load leaves the view unchanged.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosFailed() {

    }


    /**
     * 获取名片信息
     */
    @Override
    public void getCardInfo(String userCode, MethodChannel.Result result) {
        // The reply is queued before the request goes out, so the handler can find it even if the
        // answer comes back at once. With two lookups in flight, the first answer polled goes to
        // the first caller.
        mCardResults.add(result);
        UserCardInfoRequestBean requestBody = new UserCardInfoRequestBean();
        requestBody.setUserCode(userCode);
        // Goes through the repository singleton rather than mDataSource, but the answer still
        // reaches this presenter's annotated handlers because this presenter is passed as the
        // receiver.
        DataRepository.getInstance().getUserCardInfo(this, requestBody);
    }

    /**
     * 获取IM的名片信息
     */
    @Override
    public void getCardInfoByImId(String imId, MethodChannel.Result result) {
        mImCardResults.add(result);
        UserCardInfoRequestByImIdBean requestBody = new UserCardInfoRequestByImIdBean();
        requestBody.setImid(imId);
        DataRepository.getInstance().getUserCardInfoByImID(this, requestBody);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_USER_CARD_INFO)
    void getCardInfoResponseSuccess(UserCardInfo userCardInfo) {
        // Builds the plain map that Flutter receives, with snake_case keys. HashMap accepts nulls,
        // so an empty card field arrives as a null value, not as a missing key.
        Map<String, Object> map = new HashMap<>();
        map.put("uniq_id", userCardInfo.getUniqId());
        map.put("name", userCardInfo.getName());
        map.put("phone", userCardInfo.getPhone());
        map.put("company", userCardInfo.getCompany());
        map.put("company_full_name", userCardInfo.getCompanyFullName());
        map.put("position", userCardInfo.getPosition());
        map.put("school", userCardInfo.getSchool());
        map.put("city", userCardInfo.getCity());
        map.put("sex", userCardInfo.getSex());
        map.put("icon", userCardInfo.getIcon());
        map.put("hometown", userCardInfo.getmHometown());
        // poll returns null when no caller is waiting; the map is then dropped and nothing is
        // answered.
        MethodChannel.Result result = mCardResults.poll();
        if (result != null) {
            result.success(map);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_USER_CARD_INFO_BY_IM_ID)
    void getCardInfoResponseByImIdSuccess(UserCardInfo userCardInfo) {
        // Same fields as the user-code lookup, except that im_id takes the place of uniq_id.
        Map<String, Object> map = new HashMap<>();
        map.put("im_id", userCardInfo.getIm_id());
        map.put("name", userCardInfo.getName());
        map.put("phone", userCardInfo.getPhone());
        map.put("company", userCardInfo.getCompany());
        map.put("company_full_name", userCardInfo.getCompanyFullName());
        map.put("position", userCardInfo.getPosition());
        map.put("school", userCardInfo.getSchool());
        map.put("city", userCardInfo.getCity());
        map.put("sex", userCardInfo.getSex());
        map.put("hometown", userCardInfo.getmHometown());
        map.put("icon", userCardInfo.getIcon());
        // Answers the oldest caller of the IM-id lookup, never a caller of the user-code lookup.
        MethodChannel.Result result = mImCardResults.poll();
        if (result != null) {
            result.success(map);
        }
    }


    @Override
    public void showFinance() {
        RongziAbutmentListRequestBean bean = new RongziAbutmentListRequestBean();
        bean.setNum(4);
        bean.setPage(1);
        bean.setPageName("rongzi");
        // The adapter is created and given to the view only on the first call, before any request
        // goes out, so the success handler has an adapter to fill; later calls reuse it.
        if (rongZiAdapter == null) {
            initAdapter();
        }
        mDataSource.rongziAbutmentList(this, bean);
    }

    FindRongZiAdapter rongZiAdapter;
    /**
     * The item-child listener set here is replaced when a result arrives in
     * getInvestChanceSuccess.
     */
    private void initAdapter() {
        rongZiAdapter = new FindRongZiAdapter();
        rongZiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RongziAbutmentListResponseBean.ListBean listBean = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        mView.updateFinancingView(rongZiAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getInvestChanceSuccess(RongziAbutmentListResponseBean responseBean) {
        // With more than 8 items, only the first 8 are set here; for example, 10 items give
        // indices 0 to 7. subList is a view onto the response list, not a copy.
        if (responseBean.getList().size() > 8) {
            rongZiAdapter.setNewData(responseBean.getList().subList(0, 8));
        } else {
            rongZiAdapter.setNewData(responseBean.getList());
        }
        // Both listeners are set again on every success, each replacing the previous one, and both
        // open the tapped item's detail page.
        rongZiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RongziAbutmentListResponseBean.ListBean listBean = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        rongZiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RongziAbutmentListResponseBean.ListBean listBean = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        mView.updateFinancingView(rongZiAdapter);
        // The financing section is shown only for a non-empty list; a failed request hides it as
        // well.
        mView.updateFinancing(responseBean.getList().size() > 0);
        // Sets the complete response list on the adapter after the view already has the adapter
        // and the visibility flag.
        rongZiAdapter.setNewData(responseBean.getList());


    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getInvestChanceFailed() {
        mView.updateFinancing(false);
    }

    /**
     * A failed card lookup answers its caller with an error.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_USER_CARD_INFO)
    void getCardInfoFail() {
        MethodChannel.Result result = mCardResults.poll();
        if (result != null) {
            result.error("CARD_INFO_FAILED", "Card info request failed", null);
        }
    }

    /**
     * Same as getCardInfoFail, but it answers the oldest caller waiting on the IM-id queue.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_USER_CARD_INFO_BY_IM_ID)
    void getCardInfoByImIdFail() {
        MethodChannel.Result result = mImCardResults.poll();
        if (result != null) {
            result.error("CARD_INFO_FAILED", "Card info request failed", null);
        }
    }

    @Override
    public void workplaceContacts() {
        WorkplaceContactsRequestBean requestBody = new WorkplaceContactsRequestBean();
        requestBody.setPage(1);
        requestBody.setNum(8);
        mDataSource.workplaceContacts(this, requestBody);
    }
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_WORK_PLACE_CONTACTS)
    void workPlaceContractsSuccess(WorkplaceContactsResponseBean responseBean) {
        // Each success builds a fresh adapter and hands it to the view, unlike the financing
        // adapter, which is kept in a field and reused.
        FindPersonAdapter findPersonAdapter = new FindPersonAdapter();
        findPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users not marked as paid in shared preferences are sent to the VIP check instead
                // of the chat; the child-click listener below has no such check.
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkVip();
                    return;
                }
                WorkplaceContactsResponseBean.ListBean listBean = (WorkplaceContactsResponseBean.ListBean) adapter.getItem(position);
                // The chat is opened by the contact's IM id taken from the tapped row.
                mView.toUserChat(listBean.getImId());
            }
        });
        findPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WorkplaceContactsResponseBean.ListBean listBean = (WorkplaceContactsResponseBean.ListBean) adapter.getItem(position);
                mView.toUserChat(listBean.getImId());
            }
        });
        // The view receives the adapter before its data is set.
        mView.updatePersonAdapter(findPersonAdapter);
        findPersonAdapter.setNewData(responseBean.getList());
    }
    /**
     * A failure leaves the contacts section unchanged, unlike the agency lists, which hide theirs.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_WORK_PLACE_CONTACTS)
    void workPlaceContractsFailed() {

    }

    @Override
    public void cooperateAgencyFa() {
        // Same page and size as the JiGou request; only the data-source call differs, and each
        // answer comes back under its own event.
        CooperateAgencyRequestBean requestBean = new CooperateAgencyRequestBean();
        requestBean.setPage(1);
        requestBean.setNum(8);
        mDataSource.cooperateAgencyFA(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA)
    void cooperateAgencyFaSuccess(CooperateAgencyResponseBean responseBean) {
        // Data is set before the adapter reaches the view, and the section is then shown only for
        // a non-empty list.
        VcClubAdapter vcClubAdapter = new VcClubAdapter();
        vcClubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CooperateAgencyResponseBean.ListBean listBean = (CooperateAgencyResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        vcClubAdapter.setNewData(responseBean.getList());
        mView.updateCooperateAgencyFa(vcClubAdapter);
        mView.updateCooperateAgencyFaView(responseBean.getList().size() > 0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA)
    void cooperateAgencyFaFailed() {
        // A failure hides the section instead of keeping stale entries visible.
        mView.updateCooperateAgencyFaView(false);
    }

    @Override
    public void cooperateAgencyJiGou() {
        CooperateAgencyRequestBean requestBean = new CooperateAgencyRequestBean();
        requestBean.setPage(1);
        requestBean.setNum(8);
        mDataSource.cooperateAgencyJiGou(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_JI_GOU)
    void cooperateAgencyJiGouSuccess(CooperateAgencyResponseBean responseBean) {
        // Mirrors cooperateAgencyFaSuccess, but fills the JiGou adapter and the JiGou section of
        // the view.
        VcClubAdapter vcClubAdapter = new VcClubAdapter();
        vcClubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CooperateAgencyResponseBean.ListBean listBean = (CooperateAgencyResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        vcClubAdapter.setNewData(responseBean.getList());
        mView.updateCooperateAgencyJiGou(vcClubAdapter);
        mView.updateCooperateAgencyJiGouView(responseBean.getList().size() > 0);
    }
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_JI_GOU)
    void cooperateAgencyJiGouFailed() {
        // Hides the JiGou section on failure, as the FA handler does for its own section.
        mView.updateCooperateAgencyJiGouView(false);
    }

}
